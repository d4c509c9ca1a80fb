// Stand-in: JSON runtime: a node-by-node JSON reader on Jackson's parser.
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.bytes.*;
import com.fasterxml.jackson.core.*;

import java.io.*;
import java.math.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;

import org.threeten.bp.*;

public class G5JsonReader {
	private static final JsonFactory FACTORY = new JsonFactory();
	private static final Predicate<JsonToken> STRING = JsonToken.VALUE_STRING::equals;
	private final JsonParser parser;

	public G5JsonReader(String source) {
		parser = io(() -> FACTORY.createParser(source));
	}

	public G5JsonReader(G5ReadableStream stream, String encoding) {
		parser = io(() -> FACTORY.createParser(new InputStreamReader(stream, Charset.forName(encoding))));
	}

	private interface IoCall<T> {
		T call() throws IOException;
	}

	private static <T> T io(IoCall<T> call) {
		try {
			return call.call();
		} catch (IOException e) {
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	public boolean next() {return io(parser::nextToken) != null;}

	public JsonToken getJsonNodeKind() {return parser.currentToken();}

	public String getValue() {return io(parser::getText);}

	public JsonLocation getLocation() {return parser.currentLocation();}

	public boolean readContentAsBoolean() {return content(JsonToken::isBoolean, "a boolean", Boolean::valueOf);}

	public BigDecimal readContentAsNumber() {return content(JsonToken::isNumeric, "a number", BigDecimal::new);}

	public String readContentAsString() {return content(STRING, "a string", t -> t);}

	public LocalDateTime readContentAsDateTime() {return content(STRING, "a date and time", LocalDateTime::parse);}

	public Instant readContentAsInstant() {return content(STRING, "an instant", Instant::parse);}

	public LocalDate readContentAsDate(boolean ignoreTime) {
		return content(STRING, "a date", t -> ignoreTime && t.indexOf('T') >= 0 ? LocalDateTime.parse(t).toLocalDate() : LocalDate.parse(t));
	}

	public LocalTime readContentAsTime(boolean ignoreDate) {
		return content(STRING, "a time", t -> ignoreDate && t.indexOf('T') >= 0 ? LocalDateTime.parse(t).toLocalTime() : LocalTime.parse(t));
	}

	public Duration readContentAsDuration() {return content(STRING, "a duration", Duration::parse);}

	public ByteString readContentAsBytes() {
		return content(STRING, "Base64 bytes", t -> new ByteString(Base64.getDecoder().decode(t)));
	}

	public UUID readContentAsUuid() {return content(STRING, "a UUID", UUID::fromString);}

	private <T> T content(Predicate<JsonToken> kind, String expected, Function<String, T> parse) {
		JsonLocation at = parser.currentTokenLocation();
		String where = " at line " + at.getLineNr() + ", column " + at.getColumnNr();
		if (parser.currentToken() == null || !kind.test(parser.currentToken())) {
			throw new G5JsonReaderException("Expected " + expected + where + ", found " + parser.currentToken(), null);
		}
		String text = getValue();
		try {
			return parse.apply(text);
		} catch (RuntimeException e) {
			throw new G5JsonReaderException("Expected " + expected + where + ", found \"" + text + "\"", e);
		}
	}
}
