// Stand-in: namespace helpers: a full name is "namespace::name".
package com.e1c.g5rt.types.utils;

public final class NamespaceUtils {
	public static final String STD_NAMESPACE = "std";
	static final String SEPARATOR = "::";

	public static Name parseFullName(String fullName) {
		int at = fullName.lastIndexOf(SEPARATOR);
		return at < 0 ? new Name(fullName)
				: new QName(fullName.substring(0, at), fullName.substring(at + SEPARATOR.length()));
	}
}
