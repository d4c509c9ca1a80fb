// Stand-in: script collection.
package com.e1c.g5rt.types.collections.iface;

import java.util.*;

public interface IG5Collection<E> {
	Collection<E> asCollection();
}
