// Stand-in: JSON runtime: the options that the JSON writer applies.
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.enums.*;

public class G5JsonWriterOptions {
	public boolean validateStructure = true;
	public G5JsonInstantFormat instantFormat = G5JsonInstantFormat.ISO;
	public G5JsonLineBreak newLines = G5JsonLineBreak.NONE;
	public String paddingSymbols = "  ";
	public G5JsonCharactersEscapeMode escapeCharacters = G5JsonCharactersEscapeMode.NONE;
	public boolean escapeAmpersand;
	public boolean escapeSingleQuotes;
	public boolean escapeLineTerminators;
	public boolean escapeSlash;
	public boolean escapeAngleBrackets;
}
