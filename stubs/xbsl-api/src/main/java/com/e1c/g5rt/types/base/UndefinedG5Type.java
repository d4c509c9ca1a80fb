// Stand-in: Undefined type and its one value.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.*;

public final class UndefinedG5Type {
	public static final G5TypeSpec INSTANCE = new G5TypeSpec("Undefined");

	public static final Object VALUE_INSTANCE = new Object();
}
