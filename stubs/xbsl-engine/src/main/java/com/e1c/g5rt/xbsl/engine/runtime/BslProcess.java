// Stand-in: script process: the environment parts it was given and a script's types.
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.appliedobjects.api.*;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.base.*;
import com.e1c.g5rt.types.struct.*;
import com.e1c.g5rt.types.utils.*;
import com.e1c.g5rt.xbsl.api.*;

import java.util.*;

public final class BslProcess implements IBslProcess, IBslProcess.StackFrame, IBslProcess.Environment {
	private final List<IBslEnvironmentPart> parts;
	private final List<G5TypeSpec> scriptTypes;

	public BslProcess(List<IBslEnvironmentPart> parts, G5TypeSpec... scriptTypes) {
		this.parts = parts;
		this.scriptTypes = List.of(scriptTypes);
	}

	@Override public StackFrame getStackFrame() {return this;}

	@Override public Environment getEnvironment() {return this;}

	@Override
	public IG5Type findType(QName name) {
		for (G5TypeSpec type : scriptTypes) {
			QName typeName = type.getQNames().en();
			if (typeName.equals(name) || name.getNamespace().equals(NamespaceUtils.STD_NAMESPACE)
					&& typeName.getName().equals(name.getName())) {return type;}
		}
		return null;
	}

	@Override
	public IMetaObject getMetaObject(G5TypeSpec type) {
		return parts.stream().map(p -> p.getMetaObject(type)).filter(Objects::nonNull).findFirst().orElse(null);
	}

	@Override
	public IG5Type getType(Object value) {
		if (value instanceof G5Structure) {
			return ((G5Structure) value).getG5Type();
		}
		return value == null || value == UndefinedG5Type.VALUE_INSTANCE ? UndefinedG5Type.INSTANCE
				: new G5TypeSpec(value.getClass().getSimpleName());
	}

	@Override public String getDefaultAlias() {return "en";}
}
