/*
 * Wraps a G5JsonReaderException as a BSL exception. The one-argument constructor reuses the
 * cause's message. Every instance reports the same fixed G5 type, so BSL code can catch all of
 * them as one type.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonReaderBslExceptionType;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReaderException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

public final class JsonReaderBslException extends BslExceptionWithUsefulJavaStack {

    public JsonReaderBslException(String message, G5JsonReaderException cause) {
        super(message, cause);
    }

    public JsonReaderBslException(G5JsonReaderException cause) {
        super(cause.getMessage(), cause);
    }

    public IG5Type getG5Type() {
        return G5JsonReaderBslExceptionType.INSTANCE;
    }
}
