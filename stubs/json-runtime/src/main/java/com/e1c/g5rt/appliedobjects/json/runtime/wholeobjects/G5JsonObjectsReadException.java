// Stand-in: JSON runtime: JSON that does not fit the type it is read as.
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import static java.util.stream.Collectors.joining;

import com.e1c.g5rt.appliedobjects.json.runtime.*;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.xbsl.api.*;

import java.util.*;

public class G5JsonObjectsReadException extends G5JsonReaderException {
	private final String format;
	private final transient Collection<? extends IG5Type> types;

	public G5JsonObjectsReadException(String format, Collection<? extends IG5Type> types,
			G5JsonObjectsReadException cause) {
		super(String.format(format, types), cause);
		this.format = format;
		this.types = types;
	}

	public String getMessage(IBslProcess process) {
		String alias = process.getEnvironment().getDefaultAlias();
		return String.format(format, types.stream().map(t -> t.getSignature(alias)).collect(joining("|")));
	}
}
