// Stand-in: script exception whose Java cause and stack are kept.
package com.e1c.g5rt.xbsl.api;

public abstract class BslExceptionWithUsefulJavaStack extends BslException {
	protected BslExceptionWithUsefulJavaStack(String message, Throwable cause) {super(message, cause);}
}
