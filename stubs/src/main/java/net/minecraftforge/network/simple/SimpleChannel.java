// Stand-in for Forge's SimpleChannel: only what this mod calls; messages are encoded, decoded and handled in-process.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Host;

public class SimpleChannel {
	public final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private record Registration<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is ignored; Forge writes it ahead of each message to tell the types apart.
		messages.put(messageType, new Registration<>(encoder, decoder, messageConsumer));
	}

	// The server side handles it with the host's player as sender.
	public <M> void sendToServer(M message) {
		deliver(message, Host.player);
	}

	// The client side handles it (no sender); the one client is the host player's.
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Messages addressed to any other player are dropped silently.
		if (target.player == Host.player)
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder().accept(message, buffer);
		M decoded = registration.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		registration.handler().accept(decoded, () -> context);
	}
}
