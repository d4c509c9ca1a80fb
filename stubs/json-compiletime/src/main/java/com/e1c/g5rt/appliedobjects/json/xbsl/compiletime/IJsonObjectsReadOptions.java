// Stand-in: script interface of JsonObjectsReadOptions, as its adapter answers it.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.collections.iface.*;
import com.e1c.g5rt.xbsl.api.*;

public interface IJsonObjectsReadOptions<O> {
	String getEncoding(O receiver);
	void setEncoding(O receiver, String encoding);
	boolean getIgnoreUnknownProperties(O receiver);
	void setIgnoreUnknownProperties(O receiver, boolean value);
	IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> getPropertiesAliases(O receiver);
	void setPropertiesAliases(O receiver, IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> value);
	boolean getInitializeMissingFields(O receiver);
	void setInitializeMissingFields(O receiver, boolean value);
	boolean getInitializeEmptyCollections(O receiver);
	void setInitializeEmptyCollections(O receiver, boolean value);
	boolean getIgnoreExtraDateTimeParts(O receiver);
	void setIgnoreExtraDateTimeParts(O receiver, boolean value);
	O constructor(IBslProcess bslProcess);
}
