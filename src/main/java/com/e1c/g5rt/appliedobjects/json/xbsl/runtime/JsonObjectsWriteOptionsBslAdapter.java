/*
 * Exposes the settings of G5JsonObjectsWriteOptions to BSL code by delegating each getter and
 * setter to the options object passed in as receiver. The adapter itself holds no state. Unlike
 * the read options, the write options are built without a BslHelper. JsonSerializationBslAdapter
 * supplies a helper at write time instead. The per-type settings are maps keyed by type: one
 * renames properties, one lists ignored properties and one lists raw properties.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonValueTypeWriteMode;
import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.G5JsonObjectsWriteOptions;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonObjectsWriteOptions;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;

public final class JsonObjectsWriteOptionsBslAdapter implements
        IJsonObjectsWriteOptions<G5JsonObjectsWriteOptions> {

    /**
     * Keyed by type. Each value maps a property name to the name used in the output.
     */
    @Override
    public IG5Map<IG5Type, IG5Map<String, String>> getUsePropertiesNames(
            G5JsonObjectsWriteOptions receiver) {
        return receiver.getUsePropertiesNames();
    }

    @Override
    public void setUsePropertiesNames(G5JsonObjectsWriteOptions receiver,
            IG5Map<IG5Type, IG5Map<String, String>> value) {
        receiver.setUsePropertiesNames(value);
    }

    @Override
    public IG5Map<IG5Type, IG5Set<String>> getIgnoredProperties(G5JsonObjectsWriteOptions receiver) {
        return receiver.getIgnoredProperties();
    }

    @Override
    public void setIgnoredProperties(G5JsonObjectsWriteOptions receiver,
            IG5Map<IG5Type, IG5Set<String>> value) {
        receiver.setIgnoredProperties(value);
    }

    @Override
    public IG5Map<IG5Type, IG5Set<String>> getRawProperties(G5JsonObjectsWriteOptions receiver) {
        return receiver.getRawProperties();
    }

    @Override
    public void setRawProperties(G5JsonObjectsWriteOptions receiver,
            IG5Map<IG5Type, IG5Set<String>> value) {
        receiver.setRawProperties(value);
    }

    /**
     * The BSL name TypeWriteMode maps to the receiver's JsonValueTypeWriteMode property.
     */
    @Override
    public G5JsonValueTypeWriteMode getTypeWriteMode(G5JsonObjectsWriteOptions receiver) {
        return receiver.getJsonValueTypeWriteMode();
    }

    @Override
    public void setTypeWriteMode(G5JsonObjectsWriteOptions receiver,
            G5JsonValueTypeWriteMode value) {
        receiver.setJsonValueTypeWriteMode(value);
    }

    @Override
    public boolean getSkipUndefined(G5JsonObjectsWriteOptions receiver) {
        return receiver.getSkipUndefined();
    }

    @Override
    public void setSkipUndefined(G5JsonObjectsWriteOptions receiver, boolean value) {
        receiver.setSkipUndefined(value);
    }

    @Override
    public boolean getSkipEmptyCollections(G5JsonObjectsWriteOptions receiver) {
        return receiver.getSkipEmptyCollections();
    }

    @Override
    public void setSkipEmptyCollections(G5JsonObjectsWriteOptions receiver, boolean value) {
        receiver.setSkipEmptyCollections(value);
    }

    @Override
    public G5JsonObjectsWriteOptions constructor() {
        return new G5JsonObjectsWriteOptions();
    }
}
