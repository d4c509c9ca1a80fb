// Stand-in: name; the stand-in knows English names only.
package com.e1c.g5rt.types.utils;

public class Name {
	private final String name;

	public Name(String name) {this.name = name;}

	public String getName() {return name;}

	public String en() {return name;}

	@Override public String toString() {return name;}

	@Override public boolean equals(Object o) {return o != null && o.getClass() == getClass() && o.toString().equals(toString());}

	@Override public int hashCode() {return toString().hashCode();}
}
