// Stand-in: meta object of JsonWriterOptions, holding its adapter.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.*;

public final class JsonWriterOptionsRtMetaObject implements IMetaObject {
	private final Object adapter;
	public JsonWriterOptionsRtMetaObject(IJsonWriterOptionsBslInterface<?> adapter) {this.adapter = adapter;}
	@Override public Object getAdapter() {return adapter;}
}
