// Stand-in: JSON runtime: the options of reading whole script values.
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.collections.*;
import com.e1c.g5rt.types.collections.iface.*;

public class G5JsonObjectsReadOptions {
	private String encoding = "UTF-8";
	private boolean ignoreUnknownProperties;
	private IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> propertiesAliases = new G5Map<>();
	private boolean initializeMissingFields;
	private boolean initializeEmptyCollections;
	private boolean ignoreExtraDateTimeParts;

	/** The stand-in's serialization takes the helper with each read. */
	public G5JsonObjectsReadOptions(IBslHelper helper) {}

	public String getEncoding() {return encoding;}
	public void setEncoding(String value) {encoding = value;}

	public boolean getIgnoreUnknownProperties() {return ignoreUnknownProperties;}
	public void setIgnoreUnknownProperties(boolean value) {ignoreUnknownProperties = value;}

	public IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> getPropertiesAliases() {return propertiesAliases;}
	public void setPropertiesAliases(IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> value) {propertiesAliases = value;}

	public boolean getInitializeMissingFields() {return initializeMissingFields;}
	public void setInitializeMissingFields(boolean value) {initializeMissingFields = value;}

	public boolean getInitializeEmptyCollections() {return initializeEmptyCollections;}
	public void setInitializeEmptyCollections(boolean value) {initializeEmptyCollections = value;}

	public boolean getIgnoreExtraDateTimeParts() {return ignoreExtraDateTimeParts;}
	public void setIgnoreExtraDateTimeParts(boolean value) {ignoreExtraDateTimeParts = value;}
}
