// Stand-in for Minecraft's Holder: only what this mod calls; plain behaviour.
package net.minecraft.core;

public interface Holder<T> {
	T m_203334_();

	// A holder bound straight to its value.
	record Direct<T>(T m_203334_) implements Holder<T> {
	}
}
