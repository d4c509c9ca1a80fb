/*
 * Connects the JSON whole-object serializer to a running BSL process through the IBslHelper
 * interface. Type names, metadata objects and structure layouts are all resolved through the
 * process: its current stack frame for most calls, and its environment for object types. Structure
 * values are turned into string-keyed field maps and back. Fields in the standard namespace use
 * short names and all others use full names, so a map read from one structure can build another
 * structure of the same type.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.IBslHelper;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureType;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import java8.util.Objects;
import java8.util.function.Supplier;

final class BslHelper implements IBslHelper {

    /**
     * The helper's only state. The stack frame and environment are fetched from it on every call,
     * so each lookup runs against the frame that is active when the method is called.
     */
    private final IBslProcess bslProcess;

    public BslHelper(IBslProcess bslProcess) {
        this.bslProcess = bslProcess;
    }

    /**
     * Hands deserializeByName a resolver lambda, so each qualified name found while parsing
     * typeString is looked up with BslOperations.findType in the current stack frame.
     */
    public IG5Type findTypeByName(String typeString) {
        return IG5Type.deserializeByName(typeString,
                qn -> BslOperations.findType(bslProcess.getStackFrame(), qn)
        );
    }

    public IMetaObject getMetaObjectForType(G5TypeSpec type) {
        return BslOperations.getMetaObjectForType(bslProcess.getStackFrame(), type);
    }

    /**
     * Unlike getMetaObjectForType, this passes the process itself rather than its stack frame to
     * BslOperations.
     */
    public IMetaObject getMetaObject(Object object) {
        return BslOperations.getMetaObject(bslProcess, object);
    }

    /**
     * Resolved against the process environment rather than a stack frame.
     */
    public IG5Type getObjectType(Object object) {
        return BslOperations.getObjectType(bslProcess.getEnvironment(), object);
    }

    /**
     * toBslStructureObjectOrThrowError relies on this check, so any G5Structure instance is
     * accepted whatever its concrete type.
     */
    public boolean isStructureObject(Object object) {
        return object instanceof G5Structure;
    }

    public boolean isStructureType(IG5Type type) {
        return type instanceof IG5StructuralType;
    }

    /**
     * Returns a new map with one entry per layout field, keyed as getFieldName does. Throws
     * IllegalArgumentException when the argument is not a G5Structure.
     */
    public Map<String, Object> getStructureFields(Object bslStructure) {
        var structure = toBslStructureObjectOrThrowError(bslStructure);
        var type = structure.getG5Type();
        // The layout comes from the value's own runtime type, and the map is sized to its field
        // count.
        var layout = BslOperations.getStructureLayout(bslProcess.getStackFrame(), type);
        Collection<? extends IStructureLayoutEx.Field> fields = layout.fields();
        Map<String, Object> result = new HashMap<>(fields.size());
        for (IStructureLayoutEx.Field field : fields) {
            var fieldName = getFieldName(field);
            var fieldValue = structure.getFieldValue(field);
            result.put(fieldName, fieldValue);
        }
        return result;
    }

    public G5Structure createStructureObject(IG5StructuralType type, Map<String, Object> fields) {
        var layout = BslOperations.getStructureLayout(bslProcess.getStackFrame(), type);
        // The builder is created from the layout of the requested type, so field lookups below
        // resolve against that type only.
        var builder = G5Structure.builder(layout);
        for (var entry : fields.entrySet()) {
            var fieldName = entry.getKey();
            // A qualified name selects its field directly. A plain name is looked up in the
            // standard namespace, which mirrors getFieldName keying standard fields by short name,
            // so maps from getStructureFields round-trip.
            Name parsedFieldName = NamespaceUtils.parseFullName(fieldName);
            var field = (parsedFieldName instanceof QName)
                    ? layout.getField((QName) parsedFieldName)
                    : layout.getField(QNames.inStd(parsedFieldName.getName()));
            // The value is passed to the builder as given, and no conversion happens here.
            var fieldValue = entry.getValue();
            builder.setField(field, fieldValue);
        }
        return builder.build();
    }

    /**
     * Both branches return the English form of the name. A BslStructureType uses its own name, and
     * any other structural type uses the name in its type spec. Every other input, including null,
     * throws IllegalArgumentException whose message is Objects.toString of the type, which is
     * "null" for null.
     */
    public String getStructureTypeOwnName(IG5Type type) {
        if (type instanceof BslStructureType) {
            return ((BslStructureType) type).getOwnName().en();
        } else if (type instanceof IG5StructuralType) {
            return type.getSpec().getQNames().getName().en();
        } else {
            throw new IllegalArgumentException(Objects.toString(type));
        }
    }

    public Collection<? extends IG5Type> resolve(IG5Type type, ICompileTimeMetaProperty meta,
            Collection<? extends IG5TypeRef> refs) {
        // Forwards to GenericUtils.resolve with null as the second argument and the other
        // arguments unchanged.
        return GenericUtils.resolve(type, null, meta, refs);
    }

    /**
     * Shared guard for methods that accept an untyped structure. Anything that fails
     * isStructureObject, including null, raises an IllegalArgumentException with no message.
     */
    private G5Structure toBslStructureObjectOrThrowError(Object o) {
        if (!isStructureObject(o)) {
            throw new IllegalArgumentException();
        }
        return (G5Structure) o;
    }

    /**
     * Only fields with an initial value get an entry, and the map is empty when none have one.
     * Each entry holds a method reference, so nothing is computed here, and every get() call runs
     * computeInitValue again. Keys follow the same naming rule as getStructureFields.
     */
    public Map<String, Supplier<Object>> getFieldsWithInitialValues(IG5StructuralType type) {
        var layout = BslOperations.getStructureLayout(bslProcess.getStackFrame(), type);
        Collection<? extends IStructureLayoutEx.Field> fields = layout.fields();
        Map<String, Supplier<Object>> result = new HashMap<>();
        for (IStructureLayoutEx.Field field : fields) {
            if (field.hasInitialValue()) {
                String fieldName = getFieldName(field);
                result.put(fieldName, field::computeInitValue);
            }
        }
        return result;
    }

    // Fields from the standard namespace are keyed by short name, others by full name
    private static String getFieldName(IStructureLayoutEx.Field field) {
        // For example, a standard-namespace field named Amount is keyed "Amount", while a field in
        // any other namespace is keyed by its English full name.
        return field.names().getNamespace().equals(NamespaceUtils.STD_NAMESPACE)
                ? field.names().en().getName() : field.names().en().getFullName();
    }
}
