package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonReaderType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonCharactersEscapeMode;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonInstantFormat;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReader;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriter;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterOptions;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.api.JsonBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.runtime.BslProcess;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

class JsonReaderWriterTest {

	static final JsonBslEnvironmentPart PART = JsonBslEnvironmentPart.INSTANCE;
	static final JsonReaderBslAdapter READER = adapter(G5JsonReaderType.INSTANCE);
	static final JsonWriterBslAdapter WRITER = adapter(G5JsonWriterType.INSTANCE);

	@SuppressWarnings("unchecked")
	static <A> A adapter(G5TypeSpec type) {
		return (A) PART.getMetaObject(type).getAdapter();
	}

	static BslException wrapped(Runnable call, G5TypeSpec... scriptTypes) {
		RuntimeException e = assertThrows(RuntimeException.class, call::run);
		return PART.wrapException(e, new BslProcess(List.of(PART), scriptTypes));
	}

	static G5JsonReader at(G5JsonReader reader, int nodes) {
		for (int i = 0; i < nodes; i++) {
			READER.next(reader);
		}
		return reader;
	}

	static String written(Object options, String encoding, Consumer<G5JsonWriter> writing) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writing.accept(WRITER.constructor(new G5WritableStream(out), options, encoding));
		return out.toString(Charset.forName(encoding));
	}

	@Test
	void readsNodeByNode() {
		G5JsonReader r = READER.constructor("{\"n\": 1.5,\n \"b\": true, \"s\": \"x\"}");
		assertEquals(UndefinedG5Type.VALUE_INSTANCE, READER.getNodeKind(r));
		assertTrue(READER.next(r));
		assertEquals("START_OBJECT", READER.getNodeKind(r).toString());
		assertEquals("n", READER.getValue(at(r, 1)));
		assertEquals(new BigDecimal("1.5"), READER.readContentAsNumber(at(r, 1)));
		assertTrue(READER.readContentAsBoolean(at(r, 2)));
		assertEquals(2, READER.getCurrentLine(r));
		assertEquals(11, READER.getCurrentColumn(r));
		assertEquals("x", READER.readContentAsString(at(r, 2)));
		assertFalse(READER.next(at(r, 1)));

		byte[] cp1251 = "[\"Привет\"]".getBytes(Charset.forName("windows-1251"));
		r = READER.constructor(new G5ReadableStream(new ByteArrayInputStream(cp1251)), "windows-1251");
		assertEquals("Привет", READER.readContentAsString(at(r, 2)));
	}

	@Test
	void readsTypedValues() {
		G5JsonReader r = at(READER.constructor("[\"2024-01-31T10:15:30\", \"2024-01-31T10:15:30Z\", \"PT1H\", \"AQID\","
				+ " \"123e4567-e89b-12d3-a456-426614174000\"]"), 2);
		assertEquals(LocalDateTime.of(2024, 1, 31, 10, 15, 30), READER.readContentAsDateTime(r));
		assertEquals(LocalDate.of(2024, 1, 31), READER.readContentAsDate(r, true));
		assertEquals(LocalTime.of(10, 15, 30), READER.readContentAsTime(r, true));
		assertInstanceOf(JsonReaderBslException.class, wrapped(() -> READER.readContentAsDate(r, false)));
		assertInstanceOf(JsonReaderBslException.class, wrapped(() -> READER.readContentAsTime(r, false)));
		assertEquals(Instant.parse("2024-01-31T10:15:30Z"), READER.readContentAsInstant(at(r, 1)));
		assertEquals(Duration.ofHours(1), READER.readContentAsDuration(at(r, 1)));
		assertArrayEquals(new byte[] {1, 2, 3}, READER.readContentAsBytes(at(r, 1)).toByteArray());
		assertEquals(UUID.fromString("123e4567-e89b-12d3-a456-426614174000"), READER.readContentAsUuid(at(r, 1)));
	}

	@Test
	void writesNodeByNodeInAnEncoding() {
		assertEquals("{\"s\":\"ё\",\"u\":null,\"a\":[1.5,true,null,null,{\"r\":1},\"2024-01-31\",\"AQID\"]}",
				written(Skipped.INSTANCE, "UTF-16", w -> WRITER.writeObjectEnd(WRITER.writeArrayEnd(WRITER.write(WRITER.write(
						WRITER.writeRaw(WRITER.write(WRITER.writeNull(WRITER.write(WRITER.write(WRITER.writeArrayStart(
						WRITER.writePropertyName(WRITER.writeNull(WRITER.write(WRITER.writeObjectStart(w), "s", "ё"), "u"), "a")),
						new BigDecimal("1.5")), true)), UndefinedG5Type.VALUE_INSTANCE), "{\"r\":1}"),
						LocalDate.of(2024, 1, 31)), new ByteString(new byte[] {1, 2, 3}))))));
	}

	@Test
	void appliesTheOptionsThatAScriptSet() {
		JsonWriterOptionsBslAdapter adapter = adapter(G5JsonWriterOptionsType.INSTANCE);
		G5JsonWriterOptions options = adapter.constructor();
		Consumer<G5JsonWriter> writing = w -> WRITER.writeObjectEnd(WRITER.write(WRITER.write(WRITER.writeObjectStart(w),
				"i", Instant.ofEpochMilli(1500)), "s", "ё&'\u2028/<>"));
		assertEquals("{\"i\":\"1970-01-01T00:00:01.500Z\",\"s\":\"ё&'\u2028/<>\"}", written(options, "UTF-8", writing));

		adapter.setNewLines(options, G5JsonLineBreak.LF);
		adapter.setPaddingSymbols(options, "\t");
		adapter.setInstantFormat(options, G5JsonInstantFormat.MILLISECONDS);
		adapter.setEscapeCharacters(options, G5JsonCharactersEscapeMode.NOT_ASCII);
		adapter.setEscapeAmpersand(options, true);
		adapter.setEscapeSingleQuotes(options, true);
		adapter.setEscapeLineTerminators(options, true);
		adapter.setEscapeSlash(options, true);
		adapter.setEscapeAngleBrackets(options, true);
		assertEquals("{\n\t\"i\": 1500,\n\t\"s\": \"\\u0451\\u0026\\u0027\\u2028\\u002F\\u003C\\u003E\"\n}",
				written(options, "UTF-8", writing));

		adapter.setValidateStructure(options, false);
		adapter.setNewLines(options, G5JsonLineBreak.NONE);
		assertEquals("\"a\":1}", written(options, "UTF-8", w -> WRITER.writeObjectEnd(WRITER.write(w, "a", BigDecimal.ONE))));
	}

	@Test
	void wrapsReaderAndWriterErrors() {
		G5JsonReader r = at(READER.constructor("[1, ]"), 2);
		BslException e = wrapped(() -> READER.readContentAsString(r));
		assertInstanceOf(JsonReaderBslException.class, e);
		assertEquals("Expected a string at line 1, column 2, found VALUE_NUMBER_INT", e.getMessage());
		assertTrue(wrapped(() -> READER.next(r)).getMessage().contains("line: 1, column: 5"));

		assertInstanceOf(JsonWriterBslException.class, wrapped(() -> written(null, "UTF-8", WRITER::writeArrayEnd)));
		assertInstanceOf(JsonWriterBslException.class,
				wrapped(() -> written(null, "UTF-8", w -> WRITER.write(WRITER.writeObjectStart(w), "x"))));

		BslStructureType point = new BslStructureType("app", "Point");
		G5Structure structure = G5Structure.builder(point).build();
		e = wrapped(() -> written(null, "UTF-8", w -> WRITER.write(w, structure)), point);
		assertEquals("A value of type app::Point cannot be written to JSON", e.getMessage());
	}
}
