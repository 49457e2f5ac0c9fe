// Stand-in for Forge's Capability: a named capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}
}
