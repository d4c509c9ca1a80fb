// Stand-in: JSON runtime: a value that the writer cannot write.
package com.e1c.g5rt.appliedobjects.json.runtime;

public class G5JsonWriterUnsupportedTypeException extends G5JsonWriterException {
	private final transient Object value;

	public G5JsonWriterUnsupportedTypeException(Object value) {
		super("Cannot write a value of " + value.getClass() + " to JSON", null);
		this.value = value;
	}

	public Object getValue() {return value;}
}
