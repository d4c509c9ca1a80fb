// Stand-in: script interface of JsonWriter, as its adapter answers it.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

public interface IJsonWriterBslInterface<W, S> {
	W writeRaw(W receiver, String text);
	W writeObjectStart(W receiver);
	W writeObjectEnd(W receiver);
	W writeArrayStart(W receiver);
	W writeArrayEnd(W receiver);
	W writePropertyName(W receiver, String propertyName);
	W write(W receiver, Object value);
	W writeNull(W receiver);
	W write(W receiver, String propertyName, Object value);
	W writeNull(W receiver, String propertyName);
	W constructor(S stream, Object options, String encoding);
}
