// Stand-in: stream module.
module com.e1c.g5rt.appliedobjects.stdlib.xbsl.runtime {
	exports com.e1c.g5rt.appliedobjects.stream.runtime;
}
