// Stand-in: structure type that a script declares: its name and fields.
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.struct.*;
import com.e1c.g5rt.types.struct.layout.*;
import com.e1c.g5rt.types.utils.*;

import java.util.*;
import java.util.function.*;

public final class BslStructureType extends G5TypeSpec implements IG5StructuralType, IStructureLayoutEx {
	private final List<Field> fields;

	public BslStructureType(String namespace, String name, Field... fields) {
		super(namespace, name);
		this.fields = List.of(fields);
	}

	public Name getOwnName() {return getQNames().getName();}

	@Override public List<Field> fields() {return fields;}

	@Override
	public Field getField(QName name) {
		return fields.stream().filter(f -> f.names.en().equals(name)).findFirst().orElse(null);
	}

	@Override public IG5StructuralType getType() {return this;}

	public static final class Field implements IStructureLayoutEx.Field {
		private final QNames names;
		private final Supplier<Object> initialValue;

		public Field(String namespace, String name, Supplier<Object> initialValue) {
			names = new QNames(namespace, name);
			this.initialValue = initialValue;
		}

		@Override public QNames names() {return names;}

		@Override public boolean hasInitialValue() {return initialValue != null;}

		@Override public Object computeInitValue() {return initialValue.get();}
	}
}
