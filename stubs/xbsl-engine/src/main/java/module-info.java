// Stand-in: script engine; the host also hands Guava on to the parts that it loads.
module com.e1c.g5rt.xbsl.engine {
	requires transitive com.e1c.g5rt.appliedobjects.api;
	requires transitive com.google.common;

	exports com.e1c.g5rt.xbsl.engine.runtime;
}
