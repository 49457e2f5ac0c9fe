// Stand-in for Netty's Unpooled: only what this mod calls.
package io.netty.buffer;

public class Unpooled {
	public static ByteBuf buffer() {
		return new ByteBuf();
	}
}
