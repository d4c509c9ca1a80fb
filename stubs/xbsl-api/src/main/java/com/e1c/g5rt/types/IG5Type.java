// Stand-in: script type.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.*;

import java.util.function.*;

public interface IG5Type {
	G5TypeSpec getSpec();

	String getSignature(String alias);

	static IG5Type deserializeByName(String name, Function<QName, IG5Type> finder) {
		Name parsed = NamespaceUtils.parseFullName(name);
		return finder.apply(parsed instanceof QName ? (QName) parsed : QNames.inStd(parsed.getName()));
	}
}
