// Stand-in: meta object of a script type, through which the host calls the type's adapter.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject {
	Object getAdapter();
}
