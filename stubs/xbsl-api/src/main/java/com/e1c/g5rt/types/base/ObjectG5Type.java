// Stand-in: type of any value.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.*;

public final class ObjectG5Type {
	public static final G5TypeSpec INSTANCE = new G5TypeSpec("Object");
}
