package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appliedobjects.json.common.*;
import com.e1c.g5rt.appliedobjects.json.common.enums.*;
import com.e1c.g5rt.appliedobjects.json.runtime.*;
import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.*;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.api.JsonBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.base.*;
import com.e1c.g5rt.types.collections.*;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.xbsl.api.*;
import com.e1c.g5rt.xbsl.engine.runtime.*;

import java.io.*;
import java.math.BigDecimal;
import java.nio.charset.*;
import java.util.*;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.threeten.bp.*;

class JsonBslEnvironmentPartTest {

	static final JsonBslEnvironmentPart PART = JsonBslEnvironmentPart.INSTANCE;
	static final JsonReaderBslAdapter READER = adapter(G5JsonReaderType.INSTANCE);
	static final JsonWriterBslAdapter WRITER = adapter(G5JsonWriterType.INSTANCE);
	static final JsonSerializationBslAdapter JSON = adapter(G5JsonSerializationType.INSTANCE);
	static final JsonObjectsReadOptionsBslAdapter READ = adapter(G5JsonObjectsReadOptionsType.INSTANCE);
	static final JsonObjectsWriteOptionsBslAdapter WRITE = adapter(G5JsonObjectsWriteOptionsType.INSTANCE);
	static final BslStructureType POINT = new BslStructureType("app", "Point",
			new BslStructureType.Field("std", "x", null), new BslStructureType.Field("app", "tag", () -> "none"));
	static final BslProcess PROCESS = new BslProcess(List.of(PART), POINT);
	static final G5JsonSerialization S = JSON.getInstance();

	static <A> A adapter(G5TypeSpec type) {
		return (A) PART.getMetaObject(type).getAdapter();
	}

	static BslException wrapped(Runnable call) {
		return PART.wrapException(assertThrows(RuntimeException.class, call::run), PROCESS);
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

	static <K, V> G5Map<K, V> map(Object key, Object value) {
		G5Map<K, V> map = new G5Map<>();
		map.put((K) key, (V) value);
		return map;
	}

	static <E> G5Array<E> array(E... elements) {
		G5Array<E> array = new G5Array<>();
		array.addAll(List.of(elements));
		return array;
	}

	static G5Structure point(Object x, Object tag) {
		return new BslHelper(PROCESS).createStructureObject(POINT, Map.of("x", x, "app::tag", tag));
	}

	static Map<String, Object> fields(Object point) {
		return new BslHelper(PROCESS).getStructureFields(point);
	}

	@Test
	void givesTheMetaObjectOfEachJsonTypeWithItsAdapter() {
		assertEquals(6, PART.getTypesProvider().getTypes().size());
		for (G5TypeSpec type : PART.getTypesProvider().getTypes()) {
			assertEquals(type.getSignature("en") + "BslAdapter", PART.getMetaObject(type).getAdapter().getClass().getSimpleName());
		}
		assertNull(PART.getMetaObject(StringG5Type.INSTANCE));
	}

	@Test
	void readsNodeByNode() {
		G5JsonReader r = READER.constructor("{\"n\": 1.5,\n \"b\": true, \"s\": \"x\"}");
		assertEquals(UndefinedG5Type.VALUE_INSTANCE, READER.getNodeKind(r));
		assertEquals("START_OBJECT", READER.getNodeKind(at(r, 1)).toString());
		assertEquals("n", READER.getValue(at(r, 1)));
		assertEquals(new BigDecimal("1.5"), READER.readContentAsNumber(at(r, 1)));
		assertTrue(READER.readContentAsBoolean(at(r, 2)));
		assertEquals(2, READER.getCurrentLine(r));
		assertEquals(11, READER.getCurrentColumn(r));
		assertEquals("x", READER.readContentAsString(at(r, 2)));
		assertFalse(READER.next(at(r, 1)));
		assertEquals("Привет", READER.readContentAsString(at(READER.constructor(new G5ReadableStream(new ByteArrayInputStream("[\"Привет\"]".getBytes(Charset.forName("cp1251")))), "cp1251"), 2)));

		String uuid = "123e4567-e89b-12d3-a456-426614174000";
		r = at(READER.constructor("[\"2024-01-31T10:15:30\", \"2024-01-31T10:15:30Z\", \"PT1H\", \"AQID\", \"" + uuid + "\"]"), 2);
		assertEquals(LocalDateTime.of(2024, 1, 31, 10, 15, 30), READER.readContentAsDateTime(r));
		assertEquals(LocalDate.of(2024, 1, 31), READER.readContentAsDate(r, true));
		assertEquals(LocalTime.of(10, 15, 30), READER.readContentAsTime(r, true));
		G5JsonReader dateTime = r;
		assertInstanceOf(JsonReaderBslException.class, wrapped(() -> READER.readContentAsDate(dateTime, false)));
		assertEquals(Instant.parse("2024-01-31T10:15:30Z"), READER.readContentAsInstant(at(r, 1)));
		assertEquals(Duration.ofHours(1), READER.readContentAsDuration(at(r, 1)));
		assertArrayEquals(new byte[] {1, 2, 3}, READER.readContentAsBytes(at(r, 1)).toByteArray());
		assertEquals(UUID.fromString(uuid), READER.readContentAsUuid(at(r, 1)));
	}

	@Test
	void writesNodeByNodeInAnEncoding() {
		assertEquals("{\"s\":\"ё\",\"u\":null,\"a\":[1.5,true,null,{\"r\":1},\"2024-01-31\",\"AQID\"]}",
				written(Skipped.INSTANCE, "UTF-16", w -> {
					WRITER.writeNull(WRITER.write(WRITER.writeObjectStart(w), "s", "ё"), "u");
					WRITER.writeArrayStart(WRITER.writePropertyName(w, "a"));
					WRITER.writeNull(WRITER.write(WRITER.write(w, new BigDecimal("1.5")), true));
					WRITER.write(WRITER.writeRaw(w, "{\"r\":1}"), LocalDate.of(2024, 1, 31));
					WRITER.writeObjectEnd(WRITER.writeArrayEnd(WRITER.write(w, new ByteString(new byte[] {1, 2, 3}))));
				}));
	}

	@Test
	void appliesTheWriterOptionsThatAScriptSet() {
		JsonWriterOptionsBslAdapter adapter = adapter(G5JsonWriterOptionsType.INSTANCE);
		G5JsonWriterOptions options = adapter.constructor();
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
				written(options, "UTF-8", w -> WRITER.writeObjectEnd(WRITER.write(WRITER.write(WRITER.writeObjectStart(w),
						"i", Instant.ofEpochMilli(1500)), "s", "ё&'\u2028/<>"))));

		adapter.setValidateStructure(options, false);
		adapter.setNewLines(options, G5JsonLineBreak.NONE);
		assertEquals("\"a\":1}", written(options, "UTF-8", w -> WRITER.writeObjectEnd(WRITER.write(w, "a", BigDecimal.ONE))));
	}

	@Test
	void writesAndReadsBackScriptValues() {
		G5JsonObjectsWriteOptions options = WRITE.constructor();
		WRITE.setTypeWriteMode(options, G5JsonValueTypeWriteMode.WRITE);
		Object value = map("a", array(point(BigDecimal.ONE, "t"), "s", true, UndefinedG5Type.VALUE_INSTANCE));
		String text = JSON.writeObject(S, value, options, PROCESS);
		assertEquals("{\"a\":[{\"#type\":\"Point\",\"x\":1,\"app::tag\":\"t\"},\"s\",true,null]}", text);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		JSON.writeObject(S, new G5WritableStream(out), value, Skipped.INSTANCE, PROCESS);
		assertEquals(text.replace("\"#type\":\"Point\",", ""), out.toString());

		Object read = ((Map<?, ?>) JSON.readObject(S, text, Skipped.INSTANCE, Skipped.INSTANCE, PROCESS)).get("a");
		assertEquals(List.of("s", true, UndefinedG5Type.VALUE_INSTANCE), ((List<?>) read).subList(1, 4));
		assertEquals(Map.of("x", BigDecimal.ONE, "app::tag", "t"), fields(((List<?>) read).get(0)));
		G5JsonObjectsReadOptions initialize = READ.constructor(PROCESS);
		READ.setInitializeMissingFields(initialize, true);
		READ.setInitializeEmptyCollections(initialize, true);
		assertEquals(Map.of("x", BigDecimal.TEN, "app::tag", "none"),
				fields(JSON.readObject(S, "{\"x\":10}", array(StringG5Type.INSTANCE, POINT), initialize, PROCESS)));
		assertEquals(new G5Array<>(), JSON.readObject(S, "null", ArrayG5Type.of(StringG5Type.typeSet()), initialize, PROCESS));
		assertEquals(map("k", List.of()), JSON.readMap(S, new G5ReadableStream(new ByteArrayInputStream("{\"k\":[]}".getBytes(StandardCharsets.UTF_16))), "UTF-16", PROCESS));
		assertEquals(List.of(BigDecimal.ONE), JSON.readArray(S, "[1]", "UTF-8", PROCESS));
		assertThrows(IllegalStateException.class, () -> JSON.readObject(S, "1", "Point", Skipped.INSTANCE, PROCESS));
	}

	@Test
	void appliesTheObjectsOptions() {
		G5JsonObjectsWriteOptions write = WRITE.constructor();
		WRITE.setUsePropertiesNames(write, map(POINT, map("x", "X")));
		WRITE.setRawProperties(write, map(POINT, set("app::tag")));
		assertEquals("{\"X\":2,\"app::tag\":[0]}", JSON.writeObject(S, point(BigDecimal.valueOf(2), "[0]"), write, PROCESS));
		WRITE.setIgnoredProperties(write, map(POINT, set("app::tag")));
		WRITE.setSkipUndefined(write, true);
		WRITE.setSkipEmptyCollections(write, true);
		assertEquals("[{},{}]", JSON.writeObject(S, array(point(UndefinedG5Type.VALUE_INSTANCE, "t"), map("m", new G5Map<>())), write, PROCESS));

		G5JsonObjectsReadOptions read = READ.constructor(PROCESS);
		READ.setIgnoreUnknownProperties(read, true);
		READ.setPropertiesAliases(read, map(POINT, map("x", set("X"))));
		assertEquals(Map.of("x", BigDecimal.valueOf(3), "app::tag", UndefinedG5Type.VALUE_INSTANCE),
				fields(JSON.readObject(S, "{\"X\":3,\"y\":4}", POINT, read, PROCESS)));
	}

	static G5Set<String> set(String element) {
		G5Set<String> set = new G5Set<>();
		set.add(element);
		return set;
	}

	@Test
	void wrapsErrorsAsScriptExceptions() {
		G5JsonReader r = at(READER.constructor("[1, ]"), 2);
		BslException e = wrapped(() -> READER.readContentAsString(r));
		assertEquals("Expected a string at line 1, column 2, found VALUE_NUMBER_INT", e.getMessage());
		assertTrue(wrapped(() -> READER.next(r)).getMessage().contains("line: 1, column: 5"));
		assertInstanceOf(JsonReaderBslException.class, wrapped(() -> JSON.readMap(S, "{", "UTF-8", PROCESS)));

		assertInstanceOf(JsonWriterBslException.class, wrapped(() -> written(null, "UTF-8", w -> WRITER.write(WRITER.writeObjectStart(w), "x"))));
		e = wrapped(() -> written(null, "UTF-8", w -> WRITER.write(w, point(1, 2))));
		assertEquals("A value of type app::Point cannot be written to JSON", e.getMessage());

		e = wrapped(() -> JSON.readObject(S, "{\"#type\":\"Point\",\"x\":{\"#type\":\"Point\",\"z\":1}}", POINT, Skipped.INSTANCE, PROCESS));
		assertEquals("\n  Unknown property z of app::Point\n  Cannot read property x of app::Point", e.getMessage());
		assertEquals("\n  Cannot read a JSON ARRAY as Map", wrapped(() -> JSON.readMap(S, "[]", "UTF-8", PROCESS)).getMessage());
	}
}
