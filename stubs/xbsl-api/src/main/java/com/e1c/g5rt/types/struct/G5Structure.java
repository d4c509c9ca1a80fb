// Stand-in: structure value: field values by the fields of its layout.
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.base.*;
import com.e1c.g5rt.types.struct.layout.*;

import java.util.*;

public final class G5Structure {
	private final IStructureLayoutEx layout;
	private final Map<IStructureLayoutEx.Field, Object> values = new HashMap<>();

	private G5Structure(IStructureLayoutEx layout) {this.layout = layout;}

	public IG5Type getG5Type() {return layout.getType();}

	public Object getFieldValue(IStructureLayoutEx.Field field) {
		return values.getOrDefault(field, UndefinedG5Type.VALUE_INSTANCE);
	}

	public static Builder builder(IStructureLayoutEx layout) {return new Builder(new G5Structure(layout));}

	public static final class Builder {
		private final G5Structure structure;

		private Builder(G5Structure structure) {this.structure = structure;}

		public Builder setField(IStructureLayoutEx.Field field, Object value) {
			structure.values.put(field, value);
			return this;
		}

		public G5Structure build() {return structure;}
	}
}
