package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsReadOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsWriteOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonReaderType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonSerializationType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType;
import com.e1c.g5rt.appliedobjects.json.xbsl.runtime.api.JsonBslEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonBslEnvironmentPartTest {

    @Test
    void givesTheMetaObjectOfEachJsonTypeWithItsAdapter() {
        Map<G5TypeSpec, Class<?>> adapters = Map.of(
                G5JsonReaderType.INSTANCE, JsonReaderBslAdapter.class,
                G5JsonWriterType.INSTANCE, JsonWriterBslAdapter.class,
                G5JsonWriterOptionsType.INSTANCE, JsonWriterOptionsBslAdapter.class,
                G5JsonObjectsReadOptionsType.INSTANCE, JsonObjectsReadOptionsBslAdapter.class,
                G5JsonObjectsWriteOptionsType.INSTANCE, JsonObjectsWriteOptionsBslAdapter.class,
                G5JsonSerializationType.INSTANCE, JsonSerializationBslAdapter.class);
        JsonBslEnvironmentPart part = JsonBslEnvironmentPart.INSTANCE;

        adapters.forEach((type, adapter) -> assertInstanceOf(adapter, part.getMetaObject(type).getAdapter()));
        assertTrue(part.getTypesProvider().getTypes().containsAll(adapters.keySet()));
        assertNull(part.getMetaObject(StringG5Type.INSTANCE));
    }
}
