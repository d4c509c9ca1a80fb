// Stand-in: script set.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.collections.iface.*;

import java.util.*;

public class G5Set<E> extends LinkedHashSet<E> implements IG5Set<E> {
	@Override public Collection<E> asCollection() {return this;}
}
