// Stand-in: JSON runtime: the options of writing whole script values.
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.common.enums.*;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.collections.*;
import com.e1c.g5rt.types.collections.iface.*;

public class G5JsonObjectsWriteOptions {
	private IG5Map<IG5Type, IG5Map<String, String>> usePropertiesNames = new G5Map<>();
	private IG5Map<IG5Type, IG5Set<String>> ignoredProperties = new G5Map<>();
	private IG5Map<IG5Type, IG5Set<String>> rawProperties = new G5Map<>();
	private G5JsonValueTypeWriteMode jsonValueTypeWriteMode = G5JsonValueTypeWriteMode.DONT_WRITE;
	private boolean skipUndefined;
	private boolean skipEmptyCollections;

	public IG5Map<IG5Type, IG5Map<String, String>> getUsePropertiesNames() {return usePropertiesNames;}
	public void setUsePropertiesNames(IG5Map<IG5Type, IG5Map<String, String>> value) {usePropertiesNames = value;}

	public IG5Map<IG5Type, IG5Set<String>> getIgnoredProperties() {return ignoredProperties;}
	public void setIgnoredProperties(IG5Map<IG5Type, IG5Set<String>> value) {ignoredProperties = value;}

	public IG5Map<IG5Type, IG5Set<String>> getRawProperties() {return rawProperties;}
	public void setRawProperties(IG5Map<IG5Type, IG5Set<String>> value) {rawProperties = value;}

	public G5JsonValueTypeWriteMode getJsonValueTypeWriteMode() {return jsonValueTypeWriteMode;}
	public void setJsonValueTypeWriteMode(G5JsonValueTypeWriteMode value) {jsonValueTypeWriteMode = value;}

	public boolean getSkipUndefined() {return skipUndefined;}
	public void setSkipUndefined(boolean value) {skipUndefined = value;}

	public boolean getSkipEmptyCollections() {return skipEmptyCollections;}
	public void setSkipEmptyCollections(boolean value) {skipEmptyCollections = value;}
}
