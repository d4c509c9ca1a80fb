/**
 * Declares the JSON BSL runtime module. Its dependencies are transitive, so modules that read it
 * also see the JSON runtime, the compile-time interfaces and the BSL engine APIs. It exports the
 * runtime package and its api subpackage.
 */
module com.e1c.g5rt.appliedobjects.json.xbsl.runtime {
    requires transitive auto.service.annotations;

    requires transitive com.e1c.g5rt.appliedobjects.api;
    requires transitive com.e1c.g5rt.appliedobjects.json.common;
    requires transitive com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;
    requires transitive com.e1c.g5rt.appliedobjects.json.runtime;
    requires transitive com.e1c.g5rt.appliedobjects.stdlib.xbsl.runtime;

    requires transitive com.e1c.g5rt.xbsl.api;
    requires transitive com.e1c.g5rt.xbsl.engine;

    exports com.e1c.g5rt.appliedobjects.json.xbsl.runtime;
    exports com.e1c.g5rt.appliedobjects.json.xbsl.runtime.api;

}
