// Stand-in: script exception: an error that scripts see under a script type.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.*;

public abstract class BslException extends RuntimeException {
	protected BslException(String message, Throwable cause) {super(message, cause);}

	public abstract IG5Type getG5Type();
}
