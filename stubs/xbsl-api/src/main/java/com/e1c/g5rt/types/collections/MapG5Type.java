// Stand-in: map type of given key and value types.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.*;

public final class MapG5Type extends G5GenType {
	private static final G5TypeSpec SPEC = new G5TypeSpec("Map");

	private MapG5Type(G5TypeSet keys, G5TypeSet values) {super(SPEC, keys, values);}

	public static MapG5Type of(G5TypeSet keys, G5TypeSet values) {return new MapG5Type(keys, values);}
}
