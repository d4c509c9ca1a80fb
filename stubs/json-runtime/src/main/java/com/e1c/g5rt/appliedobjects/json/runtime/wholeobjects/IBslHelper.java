// Stand-in: JSON runtime: what the whole-object serialization asks of the script engine.
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.struct.*;

import java.util.*;
import java8.util.function.*;

public interface IBslHelper {
	IG5Type findTypeByName(String typeString);

	IG5Type getObjectType(Object object);

	boolean isStructureObject(Object object);

	boolean isStructureType(IG5Type type);

	Map<String, Object> getStructureFields(Object bslStructure);

	G5Structure createStructureObject(IG5StructuralType type, Map<String, Object> fields);

	String getStructureTypeOwnName(IG5Type type);

	Map<String, Supplier<Object>> getFieldsWithInitialValues(IG5StructuralType type);
}
