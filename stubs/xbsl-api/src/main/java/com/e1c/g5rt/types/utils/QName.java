// Stand-in: name within a namespace.
package com.e1c.g5rt.types.utils;

public final class QName extends Name {
	private final String namespace;

	public QName(String namespace, String name) {
		super(name);
		this.namespace = namespace;
	}

	public String getNamespace() {return namespace;}

	public String getFullName() {return namespace + NamespaceUtils.SEPARATOR + getName();}

	@Override public String toString() {return getFullName();}
}
