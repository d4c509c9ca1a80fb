// Stand-in: script type JsonSerialization.
package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.*;

public final class G5JsonSerializationType {
	public static final G5TypeSpec INSTANCE = new G5TypeSpec("JsonSerialization");
}
