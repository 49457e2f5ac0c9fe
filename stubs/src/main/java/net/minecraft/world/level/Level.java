// Stand-in for Minecraft's Level: block states in a map (air where unset), entities in a list; explosions, particles, sounds and level events are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.m_216327_();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<ResourceLocation> sounds = new ArrayList<>();
	public final List<Integer> levelEvents = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/** Puts the state, runs the old block's removal and the new block's onPlace, then tells the six neighbours. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		// The flags are ignored: both blocks' hooks and all six neighbours always run, whereas in
		// Minecraft the flags decide which updates happen.
		blocks.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		state.m_60734_().m_6807_(state, this, pos, old, false);
		for (Direction direction : Direction.values()) {
			BlockPos neighbour = pos.m_121945_(direction);
			BlockState neighbourState = m_8055_(neighbour);
			neighbourState.m_60734_().m_6861_(neighbourState, this, neighbour, state.m_60734_(), pos, false);
		}
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		// The drop argument is ignored, so nothing drops; Minecraft drops the block's loot when it
		// is true.
		m_46796_(2001, pos, Block.m_49956_(state));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** The strongest signal beside the position: 15 from a block of redstone, else 0. */
	public int m_46755_(BlockPos pos) {
		int signal = 0;
		for (Direction direction : Direction.values())
			if (m_8055_(pos.m_121945_(direction)).m_60734_() == Blocks.f_50330_)
				signal = 15;
		return signal;
	}

	public boolean m_46805_(BlockPos pos) {
		// Every position counts as loaded here; Minecraft checks that its chunk is loaded.
		return true;
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		// Any non-air block above blocks the sky here, glass included; Minecraft compares the
		// position's sky light with its maximum.
		for (BlockPos above = pos.m_7494_(); above.m_123342_() < 320; above = above.m_7494_())
			if (!m_8055_(above).m_60795_())
				return false;
		return true;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		entities.add(entity);
		return true;
	}

	/** Every entity in the level, removed ones included until the next tick. */
	public List<Entity> entities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(area) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return m_6443_(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true);
	}

	/** One tick of every entity; removed ones leave the list. */
	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public LevelData m_6106_() {
		return () -> m_7654_().m_129900_();
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.m_11660_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		sounds.add(sound.m_11660_());
	}

	@Override
	public void m_5898_(Player player, int type, BlockPos pos, int data) {
		levelEvents.add(type);
	}

	/** Records the explosion; unless NONE, non-air blocks within the radius become air. */
	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, radius, interaction);
		explosions.add(explosion);
		// This damages no entities and ignores blast resistance, so even tough blocks within the
		// radius become air, unlike Minecraft's explosions.
		if (interaction != Explosion.BlockInteraction.NONE && !isClientSide) {
			int r = (int) Math.ceil(radius);
			BlockPos centre = new BlockPos(x, y, z);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++)
						if (dx * dx + dy * dy + dz * dz <= radius * radius) {
							BlockPos pos = new BlockPos(centre.m_123341_() + dx, centre.m_123342_() + dy, centre.m_123343_() + dz);
							if (!m_8055_(pos).m_60795_())
								m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
		}
		return explosion;
	}
}
