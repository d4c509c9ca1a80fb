// Stand-in: reference to a type argument.
package com.e1c.g5rt.types;

public interface IG5TypeRef {
}
