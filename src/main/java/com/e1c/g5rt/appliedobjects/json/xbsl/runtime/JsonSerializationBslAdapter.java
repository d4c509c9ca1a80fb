/*
 * Exposes the G5JsonSerialization singleton to BSL code for whole-object reading and writing. All
 * three read entry points pass through _readObject. readMap and readArray fix the target type and
 * build options whose only setting is the encoding. _readObject normalizes the requested type or
 * types, fills in default options when the argument was skipped, and picks the stream or string
 * overload from the source's class. Writing works the same way: a skipped options argument gets
 * default write options. Every call creates a new BslHelper for the calling process and nothing is
 * shared between calls.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.G5JsonObjectsReadOptions;
import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.G5JsonObjectsWriteOptions;
import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.G5JsonSerialization;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonSerializationBslInterface;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Collection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.ArrayList;
import java.util.Collection;

public final class JsonSerializationBslAdapter
        implements IJsonSerializationBslInterface<G5JsonSerialization> {
    /**
     * Target type for readMap: a map with string keys whose values may be any object or Undefined.
     */
    private static final G5GenType MAP_TYPE =
            MapG5Type.of(StringG5Type.typeSet(),
                    G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE));

    /**
     * Target type for readArray: an array whose elements may be any object or Undefined.
     */
    private static final G5GenType ARR_TYPE =
            ArrayG5Type.of(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE));

    @Override
    public G5JsonSerialization getInstance() {
        return G5JsonSerialization.INSTANCE;
    }

    @Override
    public Object readObject(
            G5JsonSerialization receiver,
            Object source, Object type, Object options,
            IBslProcess bslProcess
    ) {
        return _readObject(receiver, source, type, options, bslProcess);
    }

    @Override
    public Object readMap(
            G5JsonSerialization receiver, Object source,
            String encoding,
            IBslProcess bslProcess
    ) {
        // Only the encoding is set, and every other read option keeps the default of a newly built
        // options object.
        final G5JsonObjectsReadOptions options = new G5JsonObjectsReadOptions(
                new BslHelper(bslProcess)
        );
        options.setEncoding(encoding);
        return _readObject(
                receiver, source, MAP_TYPE, options,
                bslProcess
        );
    }

    @Override
    public Object readArray(
            G5JsonSerialization receiver, Object source,
            String encoding,
            IBslProcess bslProcess
    ) {
        final G5JsonObjectsReadOptions options = new G5JsonObjectsReadOptions(
                new BslHelper(bslProcess)
        );
        options.setEncoding(encoding);
        return _readObject(
                receiver, source, ARR_TYPE, options,
                bslProcess
        );
    }

    private Object _readObject(
            G5JsonSerialization receiver,
            Object source, Object type, Object options,
            IBslProcess bslProcess
    ) {
        // Normalizes the type argument to a collection of types. A skipped argument means Object,
        // a single type becomes a one-element list, and a collection of types is used as returned
        // by asCollection. Any other value throws IllegalStateException. The type argument must
        // not be null, because getClass() is called on it.
        Collection<IG5Type> types = new ArrayList<>();
        if (type instanceof Skipped) {
            types.add(ObjectG5Type.INSTANCE);
        } else if (IG5Type.class.isAssignableFrom(type.getClass())) {
            types.add((IG5Type) type);
        } else if (IG5Collection.class.isAssignableFrom(type.getClass())) {
            types = ((IG5Collection<IG5Type>) type).asCollection();
        } else {
            throw new IllegalStateException();
        }
        // A skipped options argument gets fresh defaults bound to this process. Any other value is
        // cast, so an argument that is not G5JsonObjectsReadOptions fails with ClassCastException.
        final G5JsonObjectsReadOptions opts =
                (options instanceof Skipped)
                ? new G5JsonObjectsReadOptions(new BslHelper(bslProcess))
                : (G5JsonObjectsReadOptions) options;
        // Any source that is not a G5ReadableStream is cast to String. The options and the call
        // each get their own BslHelper instance.
        return (source instanceof G5ReadableStream)
                ? receiver.readObject(
                (G5ReadableStream) source, types,
                opts,
                new BslHelper(bslProcess)
        )
                : receiver.readObject(
                (String) source, types,
                opts,
                new BslHelper(bslProcess)
        );
    }

    @Override
    public void writeObject(
            G5JsonSerialization receiver,
            Object writableStream, Object value, Object options,
            IBslProcess bslProcess
    ) {
        // The stream argument is cast without a check, so it must be a G5WritableStream.
        final G5WritableStream stream = (G5WritableStream) writableStream;
        final G5JsonObjectsWriteOptions opts =
                (options instanceof Skipped)
                ? new G5JsonObjectsWriteOptions()
                : (G5JsonObjectsWriteOptions) options;
        receiver
                .writeObject(
                        stream, value,
                        opts,
                        new BslHelper(bslProcess)
                );
    }

    @Override
    public String writeObject(
            G5JsonSerialization receiver,
            Object value, Object options, IBslProcess bslProcess
    ) {
        final G5JsonObjectsWriteOptions opts =
                (options instanceof Skipped)
                ? new G5JsonObjectsWriteOptions()
                : (G5JsonObjectsWriteOptions) options;
        return receiver
                .writeObject(
                        value,
                        opts,
                        new BslHelper(bslProcess)
                );
    }
}
