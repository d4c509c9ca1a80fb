// Stand-in: enum: how the JSON writer writes an instant.
package com.e1c.g5rt.appliedobjects.json.common.enums;

public enum G5JsonInstantFormat {
	/** ISO-8601 text in UTC, as 2024-01-31T12:00:00Z. */
	ISO,
	/** A number of milliseconds since 1970-01-01T00:00:00Z. */
	MILLISECONDS
}
