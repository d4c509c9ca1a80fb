/*
 * Copies the JSON file named by the first argument to standard output twice, through the JSON
 * part's script adapters. The first pass walks the file node by node with the reader adapter and
 * replays each node on a writer set to LF line breaks and two-space padding. The second pass reads
 * the whole file into one script value with the serialization adapter and prints that value's
 * text. Runtime errors end the program with status 1.
 */
package com.e1c.g5rt.appliedobjects.json.example;

import com.e1c.g5rt.appliedobjects.json.common.*;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.appliedobjects.json.runtime.*;
import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.G5JsonSerialization;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.*;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.api.JsonBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.*;
import com.e1c.g5rt.xbsl.engine.runtime.BslProcess;
import com.fasterxml.jackson.core.JsonToken;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/** Does the host's part for the JSON file it is given. */
public final class JsonExample {

	static final JsonBslEnvironmentPart PART = JsonBslEnvironmentPart.INSTANCE;

	/**
	 * The caller's variable type picks A, so a wrong adapter type fails with ClassCastException at
	 * the assignment. A type this part does not provide gives a null meta object, as the test
	 * shows for String, and so a NullPointerException.
	 */
	static <A> A adapter(G5TypeSpec type) {
		return (A) PART.getMetaObject(type).getAdapter();
	}

	public static void main(String[] args) throws IOException {
		BslProcess process = new BslProcess(List.of(PART));
		JsonReaderBslAdapter reader = adapter(G5JsonReaderType.INSTANCE);
		JsonWriterBslAdapter writer = adapter(G5JsonWriterType.INSTANCE);
		JsonWriterOptionsBslAdapter options = adapter(G5JsonWriterOptionsType.INSTANCE);
		JsonSerializationBslAdapter serialization = adapter(G5JsonSerializationType.INSTANCE);
		try {
			// A missing file throws FileNotFoundException, which is not a RuntimeException, so it
			// leaves main without reaching the handler below.
			G5JsonReader in = reader.constructor(new G5ReadableStream(new FileInputStream(args[0])), "UTF-8");
			G5JsonWriterOptions lines = options.constructor();
			options.setNewLines(lines, G5JsonLineBreak.LF);
			options.setPaddingSymbols(lines, "  ");
			G5JsonWriter out = writer.constructor(new G5WritableStream(System.out), lines, "UTF-8");
			// getNodeKind is only a JsonToken after next has returned true, so the cast is safe to
			// make only inside the loop.
			while (reader.next(in)) {
				switch ((JsonToken) reader.getNodeKind(in)) {
					case START_OBJECT -> writer.writeObjectStart(out);
					case END_OBJECT -> writer.writeObjectEnd(out);
					case START_ARRAY -> writer.writeArrayStart(out);
					case END_ARRAY -> writer.writeArrayEnd(out);
					case FIELD_NAME -> writer.writePropertyName(out, reader.getValue(in));
					// Strings are read and written again so the writer quotes and escapes them.
					// The default branch copies the token's own text raw, so numbers, true, false
					// and null keep their source spelling.
					case VALUE_STRING -> writer.write(out, reader.readContentAsString(in));
					default -> writer.writeRaw(out, reader.getValue(in));
				}
			}
			// The first reader has used up its stream, so the file is opened again for the
			// whole-value read.
			G5JsonSerialization json = serialization.getInstance();
			Object value = serialization.readObject(json, new G5ReadableStream(new FileInputStream(args[0])),
					Skipped.INSTANCE, Skipped.INSTANCE, process);
			System.out.println("\n" + serialization.writeObject(json, value, Skipped.INSTANCE, process));
		} catch (RuntimeException e) {
			// wrapException may give null, and then the original exception is reported unchanged.
			BslException wrapped = PART.wrapException(e, process);
			RuntimeException shown = wrapped == null ? e : wrapped;
			System.err.println(shown.getClass().getSimpleName() + ": " + shown.getMessage());
			System.exit(1);
		}
	}
}
