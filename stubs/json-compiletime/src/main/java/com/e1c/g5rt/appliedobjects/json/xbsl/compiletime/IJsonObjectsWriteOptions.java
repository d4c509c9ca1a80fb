// Stand-in: script interface of JsonObjectsWriteOptions, as its adapter answers it.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.*;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.collections.iface.*;

public interface IJsonObjectsWriteOptions<O> {
	IG5Map<IG5Type, IG5Map<String, String>> getUsePropertiesNames(O receiver);
	void setUsePropertiesNames(O receiver, IG5Map<IG5Type, IG5Map<String, String>> value);
	IG5Map<IG5Type, IG5Set<String>> getIgnoredProperties(O receiver);
	void setIgnoredProperties(O receiver, IG5Map<IG5Type, IG5Set<String>> value);
	IG5Map<IG5Type, IG5Set<String>> getRawProperties(O receiver);
	void setRawProperties(O receiver, IG5Map<IG5Type, IG5Set<String>> value);
	G5JsonValueTypeWriteMode getTypeWriteMode(O receiver);
	void setTypeWriteMode(O receiver, G5JsonValueTypeWriteMode value);
	boolean getSkipUndefined(O receiver);
	void setSkipUndefined(O receiver, boolean value);
	boolean getSkipEmptyCollections(O receiver);
	void setSkipEmptyCollections(O receiver, boolean value);
	O constructor();
}
