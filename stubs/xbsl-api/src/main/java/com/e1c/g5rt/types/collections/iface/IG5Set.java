// Stand-in: script set.
package com.e1c.g5rt.types.collections.iface;

public interface IG5Set<E> extends IG5Collection<E> {
}
