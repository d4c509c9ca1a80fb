/*
 * Bridges script-level property access on JSON writer options to the public fields of
 * G5JsonWriterOptions. The runtime passes the options object as the receiver of each getter and
 * setter, and the constructor method supplies new instances. The adapter itself holds no state, so
 * one instance can serve every options object.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonCharactersEscapeMode;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonInstantFormat;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterOptions;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonWriterOptionsBslInterface;

/**
 * Every accessor reads or writes one field of the receiver directly, with no validation or
 * conversion, so a null enum or string value is stored exactly as given.
 */
public final class JsonWriterOptionsBslAdapter
		implements IJsonWriterOptionsBslInterface<G5JsonWriterOptions> {
	
	@Override
	public boolean getValidateStructure(G5JsonWriterOptions receiver) {return receiver.validateStructure;}
	@Override
	public void setValidateStructure(G5JsonWriterOptions receiver, boolean value) {receiver.validateStructure = value;}
	
	@Override
	public G5JsonInstantFormat getInstantFormat(G5JsonWriterOptions receiver) {return receiver.instantFormat;}
	@Override
	public void setInstantFormat(G5JsonWriterOptions receiver, G5JsonInstantFormat value) {receiver.instantFormat = value;}
	
	@Override
	public G5JsonLineBreak getNewLines(G5JsonWriterOptions receiver) {return receiver.newLines;}
	@Override
	public void setNewLines(G5JsonWriterOptions receiver, G5JsonLineBreak value) {receiver.newLines = value;}
	
	/**
	 * The string is not checked here, so empty or null padding reaches the options object
	 * unchanged.
	 */
	@Override
	public String getPaddingSymbols(G5JsonWriterOptions receiver) {return receiver.paddingSymbols;}
	@Override
	public void setPaddingSymbols(G5JsonWriterOptions receiver, String value) {receiver.paddingSymbols = value;}
	
	/**
	 * The escape mode and the boolean escape flags below are separate fields, and setting one
	 * never changes another.
	 */
	@Override
	public G5JsonCharactersEscapeMode getEscapeCharacters(G5JsonWriterOptions receiver) {return receiver.escapeCharacters;}
	@Override
	public void setEscapeCharacters(G5JsonWriterOptions receiver, G5JsonCharactersEscapeMode value) {receiver.escapeCharacters = value;}

	@Override
	public boolean getEscapeAmpersand(G5JsonWriterOptions receiver) {return receiver.escapeAmpersand;}
	@Override
	public void setEscapeAmpersand(G5JsonWriterOptions receiver, boolean value) {receiver.escapeAmpersand = value;}

	@Override
	public boolean getEscapeSingleQuotes(G5JsonWriterOptions receiver) {return receiver.escapeSingleQuotes;}
	@Override
	public void setEscapeSingleQuotes(G5JsonWriterOptions receiver, boolean value) {receiver.escapeSingleQuotes = value;}

	@Override
	public boolean getEscapeLineTerminators(G5JsonWriterOptions receiver) {return receiver.escapeLineTerminators;}
	@Override
	public void setEscapeLineTerminators(G5JsonWriterOptions receiver, boolean value){receiver.escapeLineTerminators = value;}

	@Override
	public boolean getEscapeSlash(G5JsonWriterOptions receiver) {return receiver.escapeSlash;}
	@Override
	public void setEscapeSlash(G5JsonWriterOptions receiver, boolean value) {receiver.escapeSlash = value;}

	@Override
	public boolean getEscapeAngleBrackets(G5JsonWriterOptions receiver) {return receiver.escapeAngleBrackets;}
	@Override
	public void setEscapeAngleBrackets(G5JsonWriterOptions receiver, boolean value) {receiver.escapeAngleBrackets = value;}

	/**
	 * Creates options with whatever defaults the no-argument constructor of G5JsonWriterOptions
	 * assigns; script code then adjusts them through the setters.
	 */
	@Override
	public G5JsonWriterOptions constructor() {
		return new G5JsonWriterOptions();
	}
	
}
