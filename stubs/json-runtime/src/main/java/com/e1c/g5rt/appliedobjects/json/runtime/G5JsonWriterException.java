// Stand-in: JSON runtime: an error in writing JSON.
package com.e1c.g5rt.appliedobjects.json.runtime;

public class G5JsonWriterException extends RuntimeException {
	public G5JsonWriterException(String message, Throwable cause) {super(message, cause);}
}
