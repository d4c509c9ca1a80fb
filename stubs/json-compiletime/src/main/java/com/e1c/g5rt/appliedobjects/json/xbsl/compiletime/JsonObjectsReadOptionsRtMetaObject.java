// Stand-in: meta object of JsonObjectsReadOptions, holding its adapter.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.*;

public final class JsonObjectsReadOptionsRtMetaObject implements IMetaObject {
	private final Object adapter;
	public JsonObjectsReadOptionsRtMetaObject(IJsonObjectsReadOptions<?> adapter) {this.adapter = adapter;}
	@Override public Object getAdapter() {return adapter;}
}
