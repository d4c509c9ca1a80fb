// Stand-in: meta object of JsonReader, holding its adapter.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.*;

public final class JsonReaderRtMetaObject implements IMetaObject {
	private final Object adapter;
	public JsonReaderRtMetaObject(IJsonReaderBslInterface<?, ?> adapter) {this.adapter = adapter;}
	@Override public Object getAdapter() {return adapter;}
}
