// Stand-in: meta object of JsonSerialization, holding its adapter.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.*;

public final class JsonSerializationRtMetaObject implements IMetaObject {
	private final Object adapter;
	public JsonSerializationRtMetaObject(IJsonSerializationBslInterface<?> adapter) {this.adapter = adapter;}
	@Override public Object getAdapter() {return adapter;}
}
