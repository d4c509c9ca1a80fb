// Stand-in: named script type.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.*;

public class G5TypeSpec implements IG5Type {
	private final QNames qNames;

	public G5TypeSpec(String name) {this(NamespaceUtils.STD_NAMESPACE, name);}

	public G5TypeSpec(String namespace, String name) {qNames = new QNames(namespace, name);}

	public QNames getQNames() {return qNames;}

	@Override public G5TypeSpec getSpec() {return this;}

	@Override
	public String getSignature(String alias) {
		return qNames.getNamespace().equals(NamespaceUtils.STD_NAMESPACE)
				? qNames.en().getName() : qNames.en().getFullName();
	}
}
