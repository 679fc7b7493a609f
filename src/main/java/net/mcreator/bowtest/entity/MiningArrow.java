/*
 * Defines a non-recoverable arrow that carries the shooter's fire, chain, tier and luck levels,
 * copied from SkillData when fired and kept through entity saves. Hitting a living target clears
 * its invulnerability window, deals the base damage, may set it on fire and pushes it away from
 * the shooter. Hitting a log or a suitably tiered pickaxe block breaks a connected group of blocks
 * breadth-first, sized by the chain levels. Any other block gets the vanilla arrow behaviour.
 */
package net.mcreator.bowtest.entity;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import net.mcreator.bowtest.data.SkillData;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class MiningArrow extends AbstractArrow {

    /**
     * All five start at 0, and an arrow built without SkillData keeps them there. At 0 nothing
     * ignites, luck never fires, chains break only the hit block and the tier is stone.
     */
    private int fireLevel      = 0;
    private int woodChainLevel = 0;
    private int stoneChainLevel = 0;
    private int stoneTierLevel = 0;
    private int luckLevel      = 0;

    public MiningArrow(EntityType<? extends MiningArrow> type, Level level) {
        super(type, level);
        this.pickup = Pickup.DISALLOWED;
    }

    /**
     * Fires with a copy of the shooter's main-hand item. Together with the empty pickup items,
     * pickup is never possible.
     */
    public MiningArrow(Level level, LivingEntity shooter) {
        super(BowtestEntities.MINING_ARROW.get(), shooter, level,
                new ItemStack(Items.ARROW),
                shooter.getMainHandItem().copy());
        this.pickup = Pickup.DISALLOWED;
    }

    // Конструктор с SkillData
    public MiningArrow(Level level, LivingEntity shooter, SkillData skills) {
        // The levels are copied as ints, so later changes to the SkillData do not affect an arrow
        // already in flight.
        this(level, shooter);
        this.fireLevel      = skills.fireLevel;
        this.woodChainLevel = skills.woodChainLevel;
        this.stoneChainLevel = skills.stoneChainLevel;
        this.stoneTierLevel = skills.stoneTierLevel;
        this.luckLevel      = skills.luckLevel;
    }

    public int getFireLevel()      { return fireLevel; }
    public int getWoodChainLevel() { return woodChainLevel; }
    public int getStoneChainLevel() { return stoneChainLevel; }
    public int getStoneTierLevel() { return stoneTierLevel; }
    public int getLuckLevel()      { return luckLevel; }

    @Override
    protected ItemStack getPickupItem() { return ItemStack.EMPTY; }

    @Override
    protected ItemStack getDefaultPickupItem() { return ItemStack.EMPTY; }

    // Сбрасываем i-frames у цели перед нанесением урона
    @Override
    protected void onHitEntity(EntityHitResult result) {
        // All effects are applied on the server only; on the client the hit is ignored.
        if (level().isClientSide()) return;

        Entity target = result.getEntity();

        // A dragon part is swapped for the dragon itself, so damage, fire and knockback land on
        // the entity that owns the health.
        if (target instanceof EnderDragonPart part) {
            target = part.getParent();
        }

        // Clearing invulnerableTime before hurt lets several arrows landing inside the target's
        // invulnerability window each deal damage.
        if (target instanceof LivingEntity living) {
            // Сбрасываем i-frames
            living.invulnerableTime = 0;

            float damage = (float) getBaseDamage();
            // Example: base damage 2.0 on a crit arrow gives 3.0.
            if (isCritArrow()) damage *= 1.5f;

            Entity owner = getOwner();
            DamageSource source = damageSources().arrow(this, owner);
            living.hurt(source, damage);

            // Горение с учётом уровня
            if (fireLevel > 0) {
                // Example: fireLevel 5 gives 120 ticks. Math.max keeps a longer burn the target
                // already had.
                int fireTicks = fireLevel * 24;
                living.setRemainingFireTicks(Math.max(living.getRemainingFireTicks(), fireTicks));
            }

            // Отталкивание от стрелка
            if (owner != null) {
                // The vector points from the arrow to the owner, and knockback pushes opposite to
                // its ratios, so the target moves away. Example: owner at x=0, arrow at x=3 gives
                // ratio -1, pushing toward +x.
                double dx  = owner.getX() - getX();
                double dz  = owner.getZ() - getZ();
                double len = Math.sqrt(dx * dx + dz * dz);
                // This skips the push when the owner is almost directly above or below, avoiding a
                // division by a near-zero length.
                if (len > 0.001) {
                    living.knockback(0.4, dx / len, dz / len);
                }
            }

            // The arrow is discarded after every entity hit and never sticks. A non-living target
            // takes no damage.
            playSound(SoundEvents.ARROW_HIT, 1.0f, 1.2f / (random.nextFloat() * 0.2f + 0.9f));
            discard();
        } else {
            discard();
        }
    }

    // Бревно или камень ломаются цепочкой, остальные блоки — как у обычной стрелы
    @Override
    protected void onHitBlock(BlockHitResult result) {
        // The state is read before anything breaks; its block type defines which neighbours a
        // stone chain may follow.
        BlockPos pos = result.getBlockPos();
        BlockState state = level().getBlockState(pos);
        boolean log = state.is(BlockTags.LOGS);
        int chain = 0;
        // The chain counts blocks including the one hit. Example: woodChainLevel 5 gives 1 + 2 = 3
        // logs; stoneChainLevel 9 gives 1 + 1 = 2 blocks. Stone needs a pickaxe block that
        // getTier's tier can harvest.
        if (log) chain = 1 + woodChainLevel / 2;
        else if (state.is(BlockTags.MINEABLE_WITH_PICKAXE) && !state.is(getTier().getIncorrectBlocksForDrops())) chain = 1 + stoneChainLevel / 5;
        // On the client, or when no chain applies, the vanilla handling runs and the arrow sticks
        // as usual.
        if (chain == 0 || level().isClientSide()) {
            super.onHitBlock(result);
            return;
        }

        // Breadth-first from the hit block: logs join any log, stone only the same block.
        Queue<BlockPos> queue = new ArrayDeque<>();
        // seen.add returns false for a position already queued, so each block is visited once even
        // when reachable by several paths.
        Set<BlockPos> seen = new HashSet<>();
        queue.add(pos);
        seen.add(pos);
        // The loop ends when the chain count is reached or no connected matching block remains,
        // whichever comes first.
        for (int broken = 0; broken < chain && !queue.isEmpty(); broken++) {
            BlockPos p = queue.poll();
            BlockState s = level().getBlockState(p);
            // The state is captured before destroyBlock, because afterwards the position holds air
            // and the bonus drop would have nothing to drop. The luck chance is 0.03 times the
            // level, so level 10 gives 30%, and level 34 or more always succeeds.
            level().destroyBlock(p, true, getOwner());
            // Удача: 3% за уровень на второй дроп
            if (random.nextFloat() < 0.03f * luckLevel) Block.dropResources(s, level(), p);
            for (Direction dir : Direction.values()) {
                BlockPos next = p.relative(dir);
                BlockState ns = level().getBlockState(next);
                // Neighbours are checked in all six directions. A log chain accepts any log, while
                // a stone chain accepts only the exact block first hit.
                if ((log ? ns.is(BlockTags.LOGS) : ns.is(state.getBlock())) && seen.add(next)) queue.add(next);
            }
        }
        discard();
    }

    /**
     * The same bands as SkillsScreen.getTierName: 0 stone, 1-2 iron, 3-4 gold, 5-6 diamond, 7 and
     * above netherite. Gold harvests what iron does, so no band harvests less than the one below.
     */
    private Tier getTier() {
        // The bands are tested from highest to lowest, so each level lands in the first threshold
        // it meets. Example: level 4 gives IRON.
        if (stoneTierLevel >= 7) return Tiers.NETHERITE;
        if (stoneTierLevel >= 5) return Tiers.DIAMOND;
        if (stoneTierLevel >= 1) return Tiers.IRON;
        return Tiers.STONE;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        // These keys must match readAdditionalSaveData. An absent key reads back as 0.
        super.addAdditionalSaveData(tag);
        tag.putInt("BowFire",       fireLevel);
        tag.putInt("BowWoodChain",  woodChainLevel);
        tag.putInt("BowStoneChain", stoneChainLevel);
        tag.putInt("BowTier",       stoneTierLevel);
        tag.putInt("BowLuck",       luckLevel);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        fireLevel      = tag.getInt("BowFire");
        woodChainLevel = tag.getInt("BowWoodChain");
        stoneChainLevel = tag.getInt("BowStoneChain");
        stoneTierLevel = tag.getInt("BowTier");
        luckLevel      = tag.getInt("BowLuck");
    }
}
