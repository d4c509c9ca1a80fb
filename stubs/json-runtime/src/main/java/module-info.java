// Stand-in: JSON runtime: reading and writing on Jackson.
module com.e1c.g5rt.appliedobjects.json.runtime {
	requires transitive com.e1c.g5rt.appliedobjects.json.common;
	requires transitive com.e1c.g5rt.appliedobjects.stdlib.xbsl.runtime;
	requires transitive com.fasterxml.jackson.core;
	requires com.fasterxml.jackson.databind;
	requires transitive org.threeten.bp;
	requires transitive streamsupport;

	exports com.e1c.g5rt.appliedobjects.json.runtime;
	exports com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;
}
