// Stand-in: script interface of JsonWriterOptions, as its adapter answers it.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.*;

public interface IJsonWriterOptionsBslInterface<O> {
	boolean getValidateStructure(O receiver);
	void setValidateStructure(O receiver, boolean value);
	G5JsonInstantFormat getInstantFormat(O receiver);
	void setInstantFormat(O receiver, G5JsonInstantFormat value);
	G5JsonLineBreak getNewLines(O receiver);
	void setNewLines(O receiver, G5JsonLineBreak value);
	String getPaddingSymbols(O receiver);
	void setPaddingSymbols(O receiver, String value);
	G5JsonCharactersEscapeMode getEscapeCharacters(O receiver);
	void setEscapeCharacters(O receiver, G5JsonCharactersEscapeMode value);
	boolean getEscapeAmpersand(O receiver);
	void setEscapeAmpersand(O receiver, boolean value);
	boolean getEscapeSingleQuotes(O receiver);
	void setEscapeSingleQuotes(O receiver, boolean value);
	boolean getEscapeLineTerminators(O receiver);
	void setEscapeLineTerminators(O receiver, boolean value);
	boolean getEscapeSlash(O receiver);
	void setEscapeSlash(O receiver, boolean value);
	boolean getEscapeAngleBrackets(O receiver);
	void setEscapeAngleBrackets(O receiver, boolean value);
	O constructor();
}
