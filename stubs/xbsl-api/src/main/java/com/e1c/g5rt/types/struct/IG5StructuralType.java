// Stand-in: type of structures.
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.*;

public interface IG5StructuralType extends IG5Type {
}
