// Stand-in: environment part: a set of script types that the host loads.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.xbsl.api.*;

public interface IBslEnvironmentPart {
	BslException wrapException(RuntimeException e, IBslProcess process);

	ITypesProvider getTypesProvider();

	IMetaObject getMetaObject(G5TypeSpec type);
}
