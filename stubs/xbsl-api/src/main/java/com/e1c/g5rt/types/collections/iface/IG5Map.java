// Stand-in: script map.
package com.e1c.g5rt.types.collections.iface;

import java.util.*;

public interface IG5Map<K, V> {
	Map<K, V> asMap();
}
