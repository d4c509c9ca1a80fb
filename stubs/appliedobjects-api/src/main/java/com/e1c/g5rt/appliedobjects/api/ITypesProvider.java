// Stand-in: provider of a part's script types.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.*;

import java.util.*;

public interface ITypesProvider {
	Collection<G5TypeSpec> getTypes();
}
