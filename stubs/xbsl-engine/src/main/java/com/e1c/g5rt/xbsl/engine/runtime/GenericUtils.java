// Stand-in: the engine's resolution of generic types; the stand-in has no type parameters.
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.xbsl.api.*;

import java.util.*;

public final class GenericUtils {

	public static Collection<? extends IG5Type> resolve(IG5Type type, Object context,
			ICompileTimeMetaProperty meta, Collection<? extends IG5TypeRef> refs) {return List.of(type);}
}
