/*
 * Registers the JSON reader, writer, options and serialization types with the script runtime, and
 * turns JSON runtime exceptions into script exceptions. A fixed map ties each JSON type spec to a
 * meta object built around its adapter, and getMetaObject looks types up there. At class load, the
 * static block checks that every mapped type is among those the types provider reports.
 * wrapException dispatches on the exception class and uses the process environment to resolve type
 * names and objects-read messages.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsReadOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsWriteOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonReaderType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonSerializationType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonTypesProvider;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReaderException;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterException;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterUnsupportedTypeException;
import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.G5JsonObjectsReadException;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonObjectsReadOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonObjectsWriteOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonReaderRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonSerializationRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonWriterOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonWriterRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonObjectsReadOptionsBslAdapter;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonObjectsWriteOptionsBslAdapter;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonReaderBslAdapter;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonReaderBslException;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonSerializationBslAdapter;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonWriterBslAdapter;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonWriterBslException;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.JsonWriterOptionsBslAdapter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class JsonBslEnvironmentPart implements IBslEnvironmentPart {
	
	/**
	 * Shared instance; the part's only other state is the static, immutable map.
	 */
	public static final JsonBslEnvironmentPart INSTANCE = new JsonBslEnvironmentPart();
	
	private static final Map<G5TypeSpec, IMetaObject> META_OBJECTS = new ImmutableMap.Builder<G5TypeSpec, IMetaObject>()
			.put(G5JsonReaderType.INSTANCE, new JsonReaderRtMetaObject(new JsonReaderBslAdapter()))
			.put(G5JsonWriterType.INSTANCE, new JsonWriterRtMetaObject(new JsonWriterBslAdapter()))
			.put(G5JsonWriterOptionsType.INSTANCE, new JsonWriterOptionsRtMetaObject(new JsonWriterOptionsBslAdapter()))
			.put(G5JsonObjectsReadOptionsType.INSTANCE, new JsonObjectsReadOptionsRtMetaObject(new JsonObjectsReadOptionsBslAdapter()))
			.put(G5JsonObjectsWriteOptionsType.INSTANCE, new JsonObjectsWriteOptionsRtMetaObject(new JsonObjectsWriteOptionsBslAdapter()))
			.put(G5JsonSerializationType.INSTANCE, new JsonSerializationRtMetaObject(new JsonSerializationBslAdapter()))
			.build();
	
	static {
		// If a mapped type is missing from the provider, class initialization fails, which Java
		// reports as an ExceptionInInitializerError, so the map and the provider cannot drift
		// apart unnoticed.
		if (!G5JsonTypesProvider.INSTANCE.getTypes().containsAll(META_OBJECTS.keySet()))
			throw new IllegalStateException();
	}
	
	@Override
	public BslException wrapException(RuntimeException e, IBslProcess process) {
		// The objects-read check comes before the plain reader check, so if
		// G5JsonObjectsReadException extends G5JsonReaderException, it still gets the chained
		// message.
		if (e instanceof G5JsonWriterException) {
			return wrapWriterException((G5JsonWriterException)e, process);
		} else if (e instanceof G5JsonObjectsReadException) {
			return wrapObjectsReadException((G5JsonObjectsReadException)e, process);
		} else if (e instanceof G5JsonReaderException) {
			return new JsonReaderBslException(e.getMessage(), (G5JsonReaderException)e);
		}
		
		// Null means the exception is not one of the JSON types handled here.
		return null;
	}
	
	private BslException wrapWriterException(final G5JsonWriterException e, final IBslProcess process) {
		if (e instanceof G5JsonWriterUnsupportedTypeException) {
			// The message names the script-level type of the offending value, resolved through the
			// process environment and written with its default alias, instead of the Java class.
			final IG5Type type = process.getEnvironment().getType(((G5JsonWriterUnsupportedTypeException)e).getValue());
			final String typeName = type.getSignature(process.getEnvironment().getDefaultAlias());
			final String message = IMessageList.MESSAGES.json_write_unsupported_object_type(typeName);
			return new JsonWriterBslException(message, e);
		} else {
			return new JsonWriterBslException(e);
		}
	}
	
	private BslException wrapObjectsReadException(
			final G5JsonObjectsReadException e,
			final IBslProcess process) 
	{
		// Builds one message from the exception and its chain of reader-exception causes. Each
		// step prepends the message and then a newline with two spaces, so the innermost cause
		// comes first. For outer A caused by reader exception B with no further cause, the result
		// is "\n  B\n  A".
		StringBuilder sb = new StringBuilder();
		Throwable th = e;
		while (true) {
			// A plain reader cause in the chain gives its own message.
			String currentMessage = th instanceof G5JsonObjectsReadException
					? ((G5JsonObjectsReadException)th).getMessage(process) : th.getMessage();
			sb.insert(0, currentMessage);
			sb.insert(0, "\n  ");
			// The walk stops at the first cause that is null or not a G5JsonReaderException, so
			// other causes add nothing to the message.
			if (th.getCause() != null && G5JsonReaderException.class.isAssignableFrom(th.getCause().getClass())) {
				th = th.getCause();
			} else {
				break;
			}
		}
		
		// The outermost exception stays the cause, even though its message comes last.
		return new JsonReaderBslException(sb.toString(), e);
	}

	@Override
	public ITypesProvider getTypesProvider() {
		return G5JsonTypesProvider.INSTANCE;
	}

	@Override
	public IMetaObject getMetaObject(G5TypeSpec type) {
		// Returns null for a type spec that has no entry in the map.
		return META_OBJECTS.get(type);
	}

}
