// Stand-in: meta object of JsonWriter, holding its adapter.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.*;

public final class JsonWriterRtMetaObject implements IMetaObject {
	private final Object adapter;
	public JsonWriterRtMetaObject(IJsonWriterBslInterface<?, ?> adapter) {this.adapter = adapter;}
	@Override public Object getAdapter() {return adapter;}
}
