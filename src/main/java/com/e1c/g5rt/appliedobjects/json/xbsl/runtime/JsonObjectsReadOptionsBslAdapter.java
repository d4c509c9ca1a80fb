/*
 * Exposes the settings of G5JsonObjectsReadOptions to BSL code. The adapter holds no state: every
 * getter and setter takes the options object as receiver and delegates to the property of the same
 * name. The only logic beyond delegation is in the constructor, which binds new options to a
 * BslHelper for the calling process. That helper is what later lets the options resolve types
 * through that process's stack frame.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects.G5JsonObjectsReadOptions;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonObjectsReadOptions;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public final class JsonObjectsReadOptionsBslAdapter
        implements IJsonObjectsReadOptions<G5JsonObjectsReadOptions> {

    @Override
    public String getEncoding(G5JsonObjectsReadOptions receiver) {
        return receiver.getEncoding();
    }

    @Override
    public void setEncoding(G5JsonObjectsReadOptions receiver, String encoding) {
        receiver.setEncoding(encoding);
    }

    @Override
    public boolean getIgnoreUnknownProperties(G5JsonObjectsReadOptions receiver) {
        return receiver.getIgnoreUnknownProperties();
    }

    @Override
    public void setIgnoreUnknownProperties(G5JsonObjectsReadOptions receiver, boolean value) {
        receiver.setIgnoreUnknownProperties(value);
    }

    /**
     * The alias table maps a target type to a map from property name to a set of alternative
     * names. The receiver's own map is returned.
     */
    @Override
    public IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> getPropertiesAliases(
            G5JsonObjectsReadOptions receiver) {
        return receiver.getPropertiesAliases();
    }

    @Override
    public void setPropertiesAliases(
            G5JsonObjectsReadOptions receiver,
            IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> value
    ) {
        // Replaces the whole alias table on the receiver in one call, not entry by entry.
        receiver.setPropertiesAliases(value);
    }

    @Override
    public boolean getInitializeMissingFields(G5JsonObjectsReadOptions receiver) {
        return receiver.getInitializeMissingFields();
    }

    @Override
    public void setInitializeMissingFields(G5JsonObjectsReadOptions receiver, boolean value) {
        receiver.setInitializeMissingFields(value);
    }

    @Override
    public boolean getInitializeEmptyCollections(G5JsonObjectsReadOptions receiver) {
        return receiver.getInitializeEmptyCollections();
    }

    @Override
    public void setInitializeEmptyCollections(G5JsonObjectsReadOptions receiver, boolean value) {
        receiver.setInitializeEmptyCollections(value);
    }

    @Override
    public boolean getIgnoreExtraDateTimeParts(G5JsonObjectsReadOptions receiver) {
        return receiver.getIgnoreExtraDateTimeParts();
    }

    @Override
    public void setIgnoreExtraDateTimeParts(G5JsonObjectsReadOptions receiver, boolean value) {
        receiver.setIgnoreExtraDateTimeParts(value);
    }

    /**
     * Options built here carry a BslHelper tied to bslProcess, so they are bound to the process
     * that created them.
     */
    @Override
    public G5JsonObjectsReadOptions constructor(IBslProcess bslProcess) {
        return new G5JsonObjectsReadOptions(new BslHelper(bslProcess));
    }
}
