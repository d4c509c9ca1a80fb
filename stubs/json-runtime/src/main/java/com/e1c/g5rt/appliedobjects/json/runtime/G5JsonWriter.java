// Stand-in: JSON runtime: a node-by-node JSON writer on Jackson's generator.
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.enums.*;
import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.bytes.*;
import com.e1c.g5rt.types.base.*;
import com.fasterxml.jackson.core.*;
import com.fasterxml.jackson.core.io.*;
import com.fasterxml.jackson.core.util.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;

import org.threeten.bp.*;

public class G5JsonWriter {
	private static final JsonFactory FACTORY = new JsonFactory();
	private final G5JsonWriterOptions options;
	private final JsonGenerator generator;

	public G5JsonWriter(G5WritableStream stream, G5JsonWriterOptions options, String encoding) {
		G5JsonWriterOptions o = options == null ? new G5JsonWriterOptions() : options;
		this.options = o;
		try {
			generator = FACTORY.createGenerator(new OutputStreamWriter(stream, Charset.forName(encoding)));
		} catch (IOException e) {
			throw new G5JsonWriterException(e.getMessage(), e);
		}
		if (o.newLines == G5JsonLineBreak.LF) {
			DefaultIndenter indenter = new DefaultIndenter(o.paddingSymbols, "\n");
			generator.setPrettyPrinter(new DefaultPrettyPrinter(Separators.createDefaultInstance()
					.withObjectFieldValueSpacing(Separators.Spacing.AFTER))
					.withObjectIndenter(indenter).withArrayIndenter(indenter));
		}
		if (o.escapeCharacters == G5JsonCharactersEscapeMode.NOT_ASCII) {
			generator.setHighestNonEscapedChar(127);
		}
		int[] codes = CharacterEscapes.standardAsciiEscapesForJSON();
		String escaped = (o.escapeAmpersand ? "&" : "") + (o.escapeSingleQuotes ? "'" : "")
				+ (o.escapeSlash ? "/" : "") + (o.escapeAngleBrackets ? "<>" : "");
		escaped.chars().forEach(c -> codes[c] = CharacterEscapes.ESCAPE_STANDARD);
		generator.setCharacterEscapes(new CharacterEscapes() {
			@Override public int[] getEscapeCodesForAscii() {return codes;}

			@Override
			public SerializableString getEscapeSequence(int ch) {
				return o.escapeLineTerminators && (ch == '\u2028' || ch == '\u2029')
						? new SerializedString(String.format("\\u%04x", ch)) : null;
			}
		});
	}

	private interface IoAction {
		void run() throws IOException;
	}

	// Where validateStructure is off, a node that is out of place is written as the given text.
	private G5JsonWriter run(IoAction write, Supplier<String> unchecked) {
		try {
			try {
				write.run();
			} catch (JsonGenerationException e) {
				if (options.validateStructure) {
					throw e;
				}
				generator.writeRaw(unchecked.get());
			}
			generator.flush();
		} catch (IOException e) {
			throw new G5JsonWriterException(e.getMessage(), e);
		}
		return this;
	}

	private String text(Object value) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new G5JsonWriter(new G5WritableStream(out), options, "UTF-8").write(value);
		return out.toString(StandardCharsets.UTF_8);
	}

	public G5JsonWriter writeRaw(String text) {
		return run(() -> generator.writeRawValue(text), () -> text);
	}

	public G5JsonWriter writeObjectStart() {
		return run(generator::writeStartObject, () -> "{");
	}

	public G5JsonWriter writeObjectEnd() {
		return run(generator::writeEndObject, () -> "}");
	}

	public G5JsonWriter writeArrayStart() {
		return run(generator::writeStartArray, () -> "[");
	}

	public G5JsonWriter writeArrayEnd() {
		return run(generator::writeEndArray, () -> "]");
	}

	public G5JsonWriter writePropertyName(String propertyName) {
		return run(() -> generator.writeFieldName(propertyName), () -> text(propertyName) + ":");
	}

	public G5JsonWriter writeNull() {
		return run(generator::writeNull, () -> "null");
	}

	public G5JsonWriter write(Object value) {
		return run(() -> writeValue(value), () -> text(value));
	}

	public G5JsonWriter write(String propertyName, Object value) {return writePropertyName(propertyName).write(value);}

	public G5JsonWriter writeNull(String propertyName) {return writePropertyName(propertyName).writeNull();}

	private void writeValue(Object value) throws IOException {
		if (value == null || value == UndefinedG5Type.VALUE_INSTANCE) {
			generator.writeNull();
		} else if (value instanceof Boolean) {
			generator.writeBoolean((Boolean) value);
		} else if (value instanceof Number) {
			generator.writeNumber(value.toString());
		} else if (value instanceof Instant && options.instantFormat == G5JsonInstantFormat.MILLISECONDS) {
			generator.writeNumber(((Instant) value).toEpochMilli());
		} else if (value instanceof ByteString) {
			generator.writeString(Base64.getEncoder().encodeToString(((ByteString) value).toByteArray()));
		} else if (value instanceof String || value instanceof UUID || value instanceof Instant || value instanceof Duration
				|| value instanceof LocalDateTime || value instanceof LocalDate || value instanceof LocalTime) {
			generator.writeString(value.toString());
		} else {
			throw new G5JsonWriterUnsupportedTypeException(value);
		}
	}
}
