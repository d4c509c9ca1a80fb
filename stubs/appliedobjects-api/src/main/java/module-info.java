// Stand-in: API of the parts that it loads.
module com.e1c.g5rt.appliedobjects.api {
	requires transitive com.e1c.g5rt.xbsl.api;

	exports com.e1c.g5rt.appliedobjects.api;
}
