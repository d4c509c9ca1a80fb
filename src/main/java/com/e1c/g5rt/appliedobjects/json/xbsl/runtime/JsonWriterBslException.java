/*
 * Turns a JSON writer runtime failure into a script-level exception that keeps the runtime
 * exception as its cause and reports the JSON writer exception type.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterBslExceptionType;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

public final class JsonWriterBslException extends BslExceptionWithUsefulJavaStack {

	public JsonWriterBslException(String javaMessage, G5JsonWriterException javaCause) {
		super(javaMessage, javaCause);
	}

	/**
	 * Reuses the cause's message, so callers need no separate text.
	 */
	public JsonWriterBslException(G5JsonWriterException javaCause) {
		super(javaCause.getMessage(), javaCause);
	}

	@Override
	public IG5Type getG5Type() {
		return G5JsonWriterBslExceptionType.INSTANCE;
	}
	
}
