// Stand-in: meta object of JsonObjectsWriteOptions, holding its adapter.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.*;

public final class JsonObjectsWriteOptionsRtMetaObject implements IMetaObject {
	private final Object adapter;
	public JsonObjectsWriteOptionsRtMetaObject(IJsonObjectsWriteOptions<?> adapter) {this.adapter = adapter;}
	@Override public Object getAdapter() {return adapter;}
}
