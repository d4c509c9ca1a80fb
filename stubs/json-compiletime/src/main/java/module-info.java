// Stand-in: compile-time side of the JSON types: adapter interfaces and meta objects.
module com.e1c.g5rt.appliedobjects.json.xbsl.compiletime {
	requires transitive com.e1c.g5rt.appliedobjects.json.common;
	requires transitive org.threeten.bp;

	exports com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;
}
