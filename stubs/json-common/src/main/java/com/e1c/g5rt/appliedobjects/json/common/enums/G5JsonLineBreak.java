// Stand-in: enum: the line break the JSON writer puts before each nested node.
package com.e1c.g5rt.appliedobjects.json.common.enums;

public enum G5JsonLineBreak {
	NONE, LF
}
