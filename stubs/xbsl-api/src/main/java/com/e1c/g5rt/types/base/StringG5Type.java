// Stand-in: string type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.*;

public final class StringG5Type {
	public static final G5TypeSpec INSTANCE = new G5TypeSpec("String");

	public static G5TypeSet typeSet() {return new G5TypeSet(INSTANCE);}
}
