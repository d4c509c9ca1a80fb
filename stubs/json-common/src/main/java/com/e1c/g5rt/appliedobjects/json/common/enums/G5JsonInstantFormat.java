// Stand-in: enum: how the JSON writer writes an instant: ISO-8601 text or milliseconds since 1970.
package com.e1c.g5rt.appliedobjects.json.common.enums;

public enum G5JsonInstantFormat {
	ISO, MILLISECONDS
}
