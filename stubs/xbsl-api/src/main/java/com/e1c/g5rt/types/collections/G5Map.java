// Stand-in: script map.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.collections.iface.*;

import java.util.*;

public class G5Map<K, V> extends LinkedHashMap<K, V> implements IG5Map<K, V> {
	@Override public Map<K, V> asMap() {return this;}
}
