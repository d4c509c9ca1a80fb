/*
 * Exposes G5JsonWriter to BSL code. Each write method delegates to the receiver and returns the
 * writer result, so BSL calls can be chained. The overloads that take a property name write the
 * name and its value in a single call. The constructor accepts options of any kind and passes them
 * on only when they are G5JsonWriterOptions.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriter;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterOptions;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonWriterBslInterface;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;

public final class JsonWriterBslAdapter
        implements IJsonWriterBslInterface<G5JsonWriter, G5WritableStream> {

    @Override
    public G5JsonWriter writeRaw(G5JsonWriter receiver, String text) {
        return receiver.writeRaw(text);
    }

    @Override
    public G5JsonWriter writeObjectStart(G5JsonWriter receiver) {
        return receiver.writeObjectStart();
    }

    @Override
    public G5JsonWriter writeObjectEnd(G5JsonWriter receiver) {
        return receiver.writeObjectEnd();
    }

    @Override
    public G5JsonWriter writeArrayStart(G5JsonWriter receiver) {
        return receiver.writeArrayStart();
    }

    @Override
    public G5JsonWriter writeArrayEnd(G5JsonWriter receiver) {
        return receiver.writeArrayEnd();
    }

    @Override
    public G5JsonWriter writePropertyName(G5JsonWriter receiver, String propertyName) {
        return receiver.writePropertyName(propertyName);
    }

    @Override
    public G5JsonWriter write(G5JsonWriter receiver, Object value) {
        return receiver.write(value);
    }

    @Override
    public G5JsonWriter writeNull(G5JsonWriter receiver) {
        return receiver.writeNull();
    }

    @Override
    public G5JsonWriter write(G5JsonWriter receiver, String propertyName, Object value) {
        return receiver.write(propertyName, value);
    }

    @Override
    public G5JsonWriter writeNull(G5JsonWriter receiver, String propertyName) {
        return receiver.writeNull(propertyName);
    }

    @Override
    public G5JsonWriter constructor(G5WritableStream stream, Object options, String encoding) {
        G5JsonWriterOptions opts = (options instanceof G5JsonWriterOptions)
                ? (G5JsonWriterOptions)  options
                : null;
        return new G5JsonWriter(stream, opts, encoding);
    }
}
