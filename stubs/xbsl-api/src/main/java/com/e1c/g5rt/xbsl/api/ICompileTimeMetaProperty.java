// Stand-in: compile-time description of a property.
package com.e1c.g5rt.xbsl.api;

public interface ICompileTimeMetaProperty {
}
