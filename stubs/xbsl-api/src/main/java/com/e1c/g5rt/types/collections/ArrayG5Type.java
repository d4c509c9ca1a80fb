// Stand-in: array type of given element types.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.*;

public final class ArrayG5Type extends G5GenType {
	private static final G5TypeSpec SPEC = new G5TypeSpec("Array");

	private ArrayG5Type(G5TypeSet elements) {super(SPEC, elements);}

	public static ArrayG5Type of(G5TypeSet elements) {return new ArrayG5Type(elements);}
}
