// Stand-in: provider of the JSON script types.
package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.appliedobjects.api.*;
import com.e1c.g5rt.types.*;

import java.util.*;

public final class G5JsonTypesProvider implements ITypesProvider {
	public static final G5JsonTypesProvider INSTANCE = new G5JsonTypesProvider();

	@Override
	public Collection<G5TypeSpec> getTypes() {
		return List.of(G5JsonReaderType.INSTANCE, G5JsonWriterType.INSTANCE, G5JsonWriterOptionsType.INSTANCE,
				G5JsonObjectsReadOptionsType.INSTANCE, G5JsonObjectsWriteOptionsType.INSTANCE,
				G5JsonSerializationType.INSTANCE);
	}
}
