// Stand-in: script interface of JsonSerialization, as its adapter answers it.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.*;

public interface IJsonSerializationBslInterface<S> {
	S getInstance();
	Object readObject(S receiver, Object source, Object type, Object options, IBslProcess bslProcess);
	Object readMap(S receiver, Object source, String encoding, IBslProcess bslProcess);
	Object readArray(S receiver, Object source, String encoding, IBslProcess bslProcess);
	void writeObject(S receiver, Object writableStream, Object value, Object options, IBslProcess bslProcess);
	String writeObject(S receiver, Object value, Object options, IBslProcess bslProcess);
}
