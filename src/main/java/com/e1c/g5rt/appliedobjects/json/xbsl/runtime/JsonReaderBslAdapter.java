/*
 * Exposes the streaming G5JsonReader to BSL code. A reader is built either from a JSON string or
 * from a readable stream with an encoding. The script then advances it with next and reads the
 * current value with one of the typed readContentAs methods or as raw text. Each method delegates
 * to the receiver. The only conversion made here is turning a null node kind into the BSL
 * Undefined value.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReader;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonReaderBslInterface;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class JsonReaderBslAdapter
        implements IJsonReaderBslInterface<G5JsonReader, G5ReadableStream> {

    @Override
    public G5JsonReader constructor(String source) {
        return new G5JsonReader(source);
    }

    @Override
    public G5JsonReader constructor(G5ReadableStream stream, String encoding) {
        return new G5JsonReader(stream, encoding);
    }

    /**
     * Returns the reader's own result, which is what a BSL loop tests to keep advancing.
     */
    @Override
    public boolean next(G5JsonReader receiver) {
        return receiver.next();
    }

    @Override
    public boolean readContentAsBoolean(G5JsonReader receiver) {
        return receiver.readContentAsBoolean();
    }

    @Override
    public BigDecimal readContentAsNumber(G5JsonReader receiver) {
        return receiver.readContentAsNumber();
    }

    @Override
    public String readContentAsString(G5JsonReader receiver) {
        return receiver.readContentAsString();
    }

    @Override
    public LocalDateTime readContentAsDateTime(G5JsonReader receiver) {
        return receiver.readContentAsDateTime();
    }

    @Override
    public Instant readContentAsInstant(G5JsonReader receiver) {
        return receiver.readContentAsInstant();
    }

    /**
     * The ignoreTime flag is passed through unchanged. The same holds for ignoreDate in
     * readContentAsTime.
     */
    @Override
    public LocalDate readContentAsDate(G5JsonReader receiver, boolean ignoreTime) {
        return receiver.readContentAsDate(ignoreTime);
    }

    @Override
    public LocalTime readContentAsTime(G5JsonReader receiver, boolean ignoreDate) {
        return receiver.readContentAsTime(ignoreDate);
    }

    @Override
    public Duration readContentAsDuration(G5JsonReader receiver) {
        return receiver.readContentAsDuration();
    }

    @Override
    public ByteString readContentAsBytes(G5JsonReader receiver) {
        return receiver.readContentAsBytes();
    }

    @Override
    public UUID readContentAsUuid(G5JsonReader receiver) {
        return receiver.readContentAsUuid();
    }

    /**
     * Returns the current value as raw text, without typed conversion.
     */
    @Override
    public String getValue(G5JsonReader receiver) {
        return receiver.getValue();
    }

    /**
     * A null node kind is turned into the Undefined value, so BSL code never receives a Java null
     * from this property.
     */
    @Override
    public Object getNodeKind(G5JsonReader receiver) {
        return nullToUndefined(receiver.getJsonNodeKind());
    }

    /**
     * Line and column both come from the same location object of the reader.
     */
    @Override
    public int getCurrentLine(G5JsonReader receiver) {
        return receiver.getLocation().getLineNr();
    }

    @Override
    public int getCurrentColumn(G5JsonReader receiver) {
        return receiver.getLocation().getColumnNr();
    }

    /**
     * Non-null values pass through unchanged. Only null is replaced, by the shared Undefined
     * instance.
     */
    private Object nullToUndefined(Object value) {
        return (value == null) ? UndefinedG5Type.VALUE_INSTANCE : value;
    }
}
