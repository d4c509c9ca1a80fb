// Stand-in: names of a type or field in its namespace.
package com.e1c.g5rt.types.utils;

public final class QNames {
	private final QName en;

	public QNames(String namespace, String name) {en = new QName(namespace, name);}

	public static QName inStd(String name) {return new QName(NamespaceUtils.STD_NAMESPACE, name);}

	public String getNamespace() {return en.getNamespace();}

	public QName en() {return en;}

	public Name getName() {return new Name(en.getName());}
}
