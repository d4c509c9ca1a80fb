// Stand-in: value of an argument that a script left out.
package com.e1c.g5rt.xbsl.api;

public final class Skipped {
	public static final Skipped INSTANCE = new Skipped();
}
