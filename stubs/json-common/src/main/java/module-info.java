// Stand-in: JSON types, their provider and the JSON option enums.
module com.e1c.g5rt.appliedobjects.json.common {
	requires transitive com.e1c.g5rt.appliedobjects.api;

	exports com.e1c.g5rt.appliedobjects.json.common;
	exports com.e1c.g5rt.appliedobjects.json.common.enums;
}
