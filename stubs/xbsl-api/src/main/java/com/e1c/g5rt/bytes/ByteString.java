// Stand-in: byte string: an immutable run of bytes.
package com.e1c.g5rt.bytes;

import java.util.*;

public final class ByteString {
	private final byte[] bytes;

	public ByteString(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	public byte[] toByteArray() {
		return bytes.clone();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes);
	}
}
