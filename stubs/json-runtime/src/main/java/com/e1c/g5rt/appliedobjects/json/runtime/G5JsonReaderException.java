// Stand-in: JSON runtime: an error in reading JSON.
package com.e1c.g5rt.appliedobjects.json.runtime;

public class G5JsonReaderException extends RuntimeException {
	public G5JsonReaderException(String message, Throwable cause) {super(message, cause);}
}
