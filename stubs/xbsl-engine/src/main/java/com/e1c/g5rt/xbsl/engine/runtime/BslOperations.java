// Stand-in: the engine's operations on types and values, through a process.
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.struct.layout.*;
import com.e1c.g5rt.types.utils.*;
import com.e1c.g5rt.xbsl.api.*;

public final class BslOperations {
	public static IG5Type findType(IBslProcess.StackFrame frame, QName name) {return frame.findType(name);}

	public static IMetaObject getMetaObjectForType(IBslProcess.StackFrame frame, G5TypeSpec type) {
		return frame.getMetaObject(type);
	}

	public static IMetaObject getMetaObject(IBslProcess process, Object value) {
		return getMetaObjectForType(process.getStackFrame(), getObjectType(process.getEnvironment(), value).getSpec());
	}

	public static IG5Type getObjectType(IBslProcess.Environment environment, Object value) {
		return environment.getType(value);
	}

	public static IStructureLayoutEx getStructureLayout(IBslProcess.StackFrame frame, IG5Type type) {
		return (IStructureLayoutEx) type;
	}
}
