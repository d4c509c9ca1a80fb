// Stand-in: script process: its current stack frame and its environment.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.utils.*;

public interface IBslProcess {
	StackFrame getStackFrame();

	Environment getEnvironment();

	interface StackFrame {
		IG5Type findType(QName name);

		IMetaObject getMetaObject(G5TypeSpec type);
	}

	interface Environment {
		IG5Type getType(Object value);

		String getDefaultAlias();
	}
}
