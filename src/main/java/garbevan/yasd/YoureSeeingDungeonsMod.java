/*
 * Bootstraps the mod: the constructor subscribes this instance to Forge events, loads tabs, then
 * attaches every deferred registry to the mod event bus. Static helpers provide one network
 * channel with sequentially numbered messages and a countdown queue of server work, which the tick
 * handler decrements and runs.
 */
package garbevan.yasd;

import garbevan.yasd.init.YoureSeeingDungeonsModBlocks;
import garbevan.yasd.init.YoureSeeingDungeonsModEntities;
import garbevan.yasd.init.YoureSeeingDungeonsModFeatures;
import garbevan.yasd.init.YoureSeeingDungeonsModItems;
import garbevan.yasd.init.YoureSeeingDungeonsModMenus;
import garbevan.yasd.init.YoureSeeingDungeonsModMobEffects;
import garbevan.yasd.init.YoureSeeingDungeonsModParticleTypes;
import garbevan.yasd.init.YoureSeeingDungeonsModSounds;
import garbevan.yasd.init.YoureSeeingDungeonsModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("youre_seeing_dungeons")
public class YoureSeeingDungeonsMod {
	public static final String MODID = "youre_seeing_dungeons";

	public YoureSeeingDungeonsMod() {
		// Without this the tick handler below never receives ServerTickEvent, so queued work would
		// never run.
		MinecraftForge.EVENT_BUS.register(this);
		// The tabs must exist before the item suppliers run, since the items read their tab fields.
		YoureSeeingDungeonsModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		YoureSeeingDungeonsModSounds.REGISTRY.register(bus);
		YoureSeeingDungeonsModBlocks.REGISTRY.register(bus);
		YoureSeeingDungeonsModItems.REGISTRY.register(bus);
		YoureSeeingDungeonsModEntities.REGISTRY.register(bus);
		YoureSeeingDungeonsModFeatures.REGISTRY.register(bus);
		YoureSeeingDungeonsModMobEffects.REGISTRY.register(bus);
		YoureSeeingDungeonsModParticleTypes.REGISTRY.register(bus);
		YoureSeeingDungeonsModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Peers are accepted only when their version string equals PROTOCOL_VERSION exactly.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Uses the current messageID and then advances it, so ids follow call order from 0; both sides
	 * must register messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick is the number of server tick ends to wait: 1 runs at the next one, 3 at the third; only
	 * positive values ever reach exactly 0.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// setValue mutates the queued entry in place, so the countdown persists across
				// ticks without re-adding it.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Work queued while these run is counted from the next tick on.
			workQueue.removeAll(actions);
			// Running after removal and outside the iteration keeps an action that queues more
			// work from disturbing this pass.
			actions.forEach(e -> e.getKey().run());
		}
	}
}
