// Stand-in: script API module, with its type system and byte strings.
module com.e1c.g5rt.xbsl.api {
	exports com.e1c.g5rt.bytes;
	exports com.e1c.g5rt.types;
	exports com.e1c.g5rt.types.base;
	exports com.e1c.g5rt.types.collections;
	exports com.e1c.g5rt.types.collections.iface;
	exports com.e1c.g5rt.types.struct;
	exports com.e1c.g5rt.types.struct.layout;
	exports com.e1c.g5rt.types.utils;
	exports com.e1c.g5rt.xbsl.api;
}
