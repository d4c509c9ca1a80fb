// Stand-in: JSON runtime: whole script values to JSON and back; it reads no dates, so ignoreExtraDateTimeParts changes nothing.
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.common.enums.*;
import com.e1c.g5rt.appliedobjects.json.runtime.*;
import com.e1c.g5rt.appliedobjects.stream.runtime.*;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.base.*;
import com.e1c.g5rt.types.collections.*;
import com.e1c.g5rt.types.collections.iface.*;
import com.e1c.g5rt.types.struct.*;
import com.fasterxml.jackson.databind.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public final class G5JsonSerialization {
	public static final G5JsonSerialization INSTANCE = new G5JsonSerialization();
	/** The property under which a structure's object carries its type's name. */
	private static final String TYPE = "#type";
	private static final List<IG5Type> ANY = List.of(ObjectG5Type.INSTANCE);
	private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);

	public Object readObject(String source, Collection<IG5Type> types, G5JsonObjectsReadOptions options, IBslHelper helper) {
		return read(new StringReader(source), types, options, helper);
	}

	public Object readObject(G5ReadableStream source, Collection<IG5Type> types, G5JsonObjectsReadOptions options, IBslHelper helper) {
		return read(new InputStreamReader(source, Charset.forName(options.getEncoding())), types, options, helper);
	}

	private Object read(Reader source, Collection<IG5Type> types, G5JsonObjectsReadOptions options, IBslHelper helper) {
		try {
			return read(MAPPER.readTree(source), types, options, helper);
		} catch (IOException e) {
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	private Object read(JsonNode node, Collection<? extends IG5Type> types, G5JsonObjectsReadOptions options, IBslHelper helper) {
		IG5Type carried = node.has(TYPE) ? helper.findTypeByName(node.get(TYPE).asText()) : null;
		Collection<? extends IG5Type> targets = carried == null ? types : List.of(carried);
		G5JsonObjectsReadException error = null;
		for (IG5Type type : targets) {
			try {
				Object value = readAs(node, type, options, helper);
				if (value != null) {
					return value;
				}
			} catch (G5JsonObjectsReadException e) {
				error = e;
			}
		}
		throw error != null ? error : new G5JsonObjectsReadException("Cannot read a JSON " + node.getNodeType() + " as %s", targets.iterator().next(), null);
	}

	private Object readAs(JsonNode node, IG5Type type, G5JsonObjectsReadOptions options, IBslHelper helper) {
		boolean any = type == ObjectG5Type.INSTANCE;
		boolean map = any || type instanceof MapG5Type;
		boolean array = any || type instanceof ArrayG5Type;
		if (node.isNull() && options.getInitializeEmptyCollections() && !any) {
			node = map ? MAPPER.createObjectNode() : array ? MAPPER.createArrayNode() : node;
		}
		if (node.isObject() && helper.isStructureType(type)) {
			return readStructure(node, (IG5StructuralType) type, options, helper);
		} else if (node.isObject() && map) {
			List<IG5Type> values = any ? ANY : ((G5GenType) type).getArguments().get(1).types();
			G5Map<String, Object> result = new G5Map<>();
			node.fields().forEachRemaining(e -> result.put(e.getKey(), read(e.getValue(), values, options, helper)));
			return result;
		} else if (node.isArray() && array) {
			List<IG5Type> elements = any ? ANY : ((G5GenType) type).getArguments().get(0).types();
			G5Array<Object> result = new G5Array<>();
			node.forEach(e -> result.add(read(e, elements, options, helper)));
			return result;
		} else if (node.isNull() && (any || type == UndefinedG5Type.INSTANCE)) {
			return UndefinedG5Type.VALUE_INSTANCE;
		} else if (node.isTextual() && (any || type == StringG5Type.INSTANCE)) {
			return node.textValue();
		} else if (any && (node.isNumber() || node.isBoolean())) {
			return node.isNumber() ? node.decimalValue() : node.booleanValue();
		}
		return null;
	}

	private Object readStructure(JsonNode node, IG5StructuralType type, G5JsonObjectsReadOptions options, IBslHelper helper) {
		Collection<String> fields = helper.getStructureFields(helper.createStructureObject(type, Map.of())).keySet();
		Map<String, String> aliases = new HashMap<>();
		IG5Map<String, IG5Set<String>> typeAliases = options.getPropertiesAliases().asMap().get(type);
		if (typeAliases != null) {
			typeAliases.asMap().forEach((field, names) -> names.asCollection().forEach(name -> aliases.put(name, field)));
		}
		Map<String, Object> values = new HashMap<>();
		node.fields().forEachRemaining(e -> {
			String field = aliases.getOrDefault(e.getKey(), e.getKey());
			if (fields.contains(field)) {
				try {
					values.put(field, read(e.getValue(), ANY, options, helper));
				} catch (G5JsonObjectsReadException cause) {
					throw new G5JsonObjectsReadException("Cannot read property " + e.getKey() + " of %s", type, cause);
				}
			} else if (!options.getIgnoreUnknownProperties() && !e.getKey().equals(TYPE)) {
				throw new G5JsonObjectsReadException("Unknown property " + e.getKey() + " of %s", type, null);
			}
		});
		if (options.getInitializeMissingFields()) {
			helper.getFieldsWithInitialValues(type).forEach((field, value) -> values.computeIfAbsent(field, f -> value.get()));
		}
		return helper.createStructureObject(type, values);
	}

	public void writeObject(G5WritableStream stream, Object value, G5JsonObjectsWriteOptions options, IBslHelper helper) {
		write(new G5JsonWriter(stream, null, "UTF-8"), value, options, helper);
	}

	public String writeObject(Object value, G5JsonObjectsWriteOptions options, IBslHelper helper) {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		writeObject(new G5WritableStream(text), value, options, helper);
		return text.toString(StandardCharsets.UTF_8);
	}

	private void write(G5JsonWriter writer, Object value, G5JsonObjectsWriteOptions options, IBslHelper helper) {
		boolean structure = helper.isStructureObject(value);
		if (structure || value instanceof IG5Map) {
			IG5Type type = structure ? helper.getObjectType(value) : null;
			IG5Map<String, String> names = options.getUsePropertiesNames().asMap().get(type);
			IG5Set<String> ignored = options.getIgnoredProperties().asMap().get(type);
			IG5Set<String> raw = options.getRawProperties().asMap().get(type);
			writer.writeObjectStart();
			if (structure && options.getJsonValueTypeWriteMode() == G5JsonValueTypeWriteMode.WRITE) {
				writer.write(TYPE, helper.getStructureTypeOwnName(type));
			}
			(structure ? helper.getStructureFields(value) : ((IG5Map<?, ?>) value).asMap()).forEach((key, property) -> {
				String name = (String) key;
				if (!(has(ignored, name) || options.getSkipUndefined() && property == UndefinedG5Type.VALUE_INSTANCE
						|| options.getSkipEmptyCollections() && isEmpty(property))) {
					writer.writePropertyName(names == null ? name : names.asMap().getOrDefault(name, name));
					if (has(raw, name)) {
						writer.writeRaw((String) property);
					} else {
						write(writer, property, options, helper);
					}
				}
			});
			writer.writeObjectEnd();
		} else if (value instanceof IG5Collection) {
			writer.writeArrayStart();
			((IG5Collection<?>) value).asCollection().forEach(element -> write(writer, element, options, helper));
			writer.writeArrayEnd();
		} else {
			writer.write(value);
		}
	}

	private static boolean has(IG5Set<String> names, String name) {
		return names != null && names.asCollection().contains(name);
	}

	private static boolean isEmpty(Object value) {
		return value instanceof IG5Collection && ((IG5Collection<?>) value).asCollection().isEmpty()
				|| value instanceof IG5Map && ((IG5Map<?, ?>) value).asMap().isEmpty();
	}
}
