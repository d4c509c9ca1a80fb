// Stand-in: set of types that a value may have.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.base.*;

import java.util.*;

public final class G5TypeSet {
	private final List<IG5Type> types;

	public G5TypeSet(IG5Type... types) {this.types = List.of(types);}

	public static G5TypeSet typeSetUndef(IG5Type type) {return new G5TypeSet(type, UndefinedG5Type.INSTANCE);}

	public List<IG5Type> types() {return types;}
}
