// Stand-in: enum: which characters the JSON writer escapes by their code.
package com.e1c.g5rt.appliedobjects.json.common.enums;

public enum G5JsonCharactersEscapeMode {
	NONE, NOT_ASCII
}
