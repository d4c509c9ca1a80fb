// Stand-in: layout of a structure type: its fields.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.*;
import com.e1c.g5rt.types.utils.*;

import java.util.*;

public interface IStructureLayoutEx {
	Collection<? extends Field> fields();

	Field getField(QName name);

	IG5StructuralType getType();

	interface Field {
		QNames names();

		boolean hasInitialValue();

		Object computeInitValue();
	}
}
