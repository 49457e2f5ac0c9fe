// Stand-in for Minecraft's FriendlyByteBuf: only what this mod calls, over a Netty buffer; a tag travels as it is.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.util.LinkedList;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;
	private final LinkedList<CompoundTag> tags = new LinkedList<>();

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	// writeBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Writes three ints, where Minecraft packs the position into one long.
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	// readBlockPos
	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	// writeNbt (null allowed)
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// The tag is queued beside the bytes, not written into them.
		tags.add(tag);
		return this;
	}

	// readNbt
	public CompoundTag m_130260_() {
		return tags.remove();
	}
}
