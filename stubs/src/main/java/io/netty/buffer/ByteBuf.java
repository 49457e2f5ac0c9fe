// Stand-in for Netty's ByteBuf: only what this mod calls; a plain queue of the values written.
package io.netty.buffer;

import java.util.LinkedList;

public class ByteBuf {
	protected final LinkedList<Object> values;

	public ByteBuf() {
		this.values = new LinkedList<>();
	}

	// A wrapper reads and writes the same values as the buffer it wraps.
	protected ByteBuf(ByteBuf wrapped) {
		this.values = wrapped.values;
	}

	public ByteBuf writeInt(int value) {
		values.add(value);
		return this;
	}

	public int readInt() {
		return (Integer) values.remove();
	}
}
