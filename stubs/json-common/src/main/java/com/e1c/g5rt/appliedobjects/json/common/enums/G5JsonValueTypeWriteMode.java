// Stand-in: enum: whether a structure's JSON object also carries its type's name.
package com.e1c.g5rt.appliedobjects.json.common.enums;

public enum G5JsonValueTypeWriteMode {
	DONT_WRITE, WRITE
}
