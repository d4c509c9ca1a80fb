// Stand-in: script array.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.collections.iface.*;

import java.util.*;

public class G5Array<E> extends ArrayList<E> implements IG5Collection<E> {
	@Override public Collection<E> asCollection() {return this;}
}
