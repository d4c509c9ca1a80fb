// Stand-in: JSON runtime: JSON that does not fit the type it is read as.
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.runtime.*;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.xbsl.api.*;

public class G5JsonObjectsReadException extends G5JsonReaderException {
	private final String format;
	private final transient IG5Type type;

	public G5JsonObjectsReadException(String format, IG5Type type, G5JsonObjectsReadException cause) {
		super(String.format(format, type.getSignature(null)), cause);
		this.format = format;
		this.type = type;
	}

	public String getMessage(IBslProcess process) {
		return String.format(format, type.getSignature(process.getEnvironment().getDefaultAlias()));
	}
}
