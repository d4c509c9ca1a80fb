// Stand-in: script type JsonWriterException.
package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.*;

public final class G5JsonWriterBslExceptionType {
	public static final G5TypeSpec INSTANCE = new G5TypeSpec("JsonWriterException");
}
