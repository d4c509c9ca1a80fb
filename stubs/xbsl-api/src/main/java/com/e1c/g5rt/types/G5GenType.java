// Stand-in: type built from a named type and type arguments.
package com.e1c.g5rt.types;

import java.util.*;

public class G5GenType implements IG5Type {
	private final G5TypeSpec spec;
	private final List<G5TypeSet> arguments;

	protected G5GenType(G5TypeSpec spec, G5TypeSet... arguments) {
		this.spec = spec;
		this.arguments = List.of(arguments);
	}

	@Override public G5TypeSpec getSpec() {return spec;}

	public List<G5TypeSet> getArguments() {return arguments;}

	@Override public String getSignature(String alias) {return spec.getSignature(alias);}
}
