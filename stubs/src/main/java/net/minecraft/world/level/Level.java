// Stand-in, not the real game.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

    public final RandomSource random;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {};

    protected Level(ResourceKey<Level> dimension, long seed) {
        this.dimension = dimension;
        this.random = RandomSource.create(seed);
    }

    /**
     * Always false here, even on the client; the game returns whether the level is the client's
     * copy.
     */
    public boolean isClientSide() { return false; }
    public ResourceKey<Level> dimension() { return dimension; }
    public DamageSources damageSources() { return damageSources; }
    public HolderLookup.Provider registryAccess() { return registries; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * The flags argument is ignored and the result is always true; the game's setBlock can return
     * false, for example outside the build height.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        return true;
    }
    /**
     * The breaker is ignored and no break particles or sound are made, unlike the game's
     * destroyBlock.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock) Block.dropResources(state, this, pos);
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }
    /**
     * Empty body: no sound is played, unlike the game.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<Entity> all = new ArrayList<>();
        for (Entity e : entities) {
            all.add(e);
            if (e instanceof EnderDragon dragon) all.addAll(List.of(dragon.getSubEntities()));
        }
        List<T> found = new ArrayList<>();
        for (Entity e : all) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) { return getEntitiesOfClass(type, area, e -> true); }
}
