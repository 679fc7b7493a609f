package net.mcreator.bowtest.entity;

import net.mcreator.bowtest.data.SkillData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Skill levels are copied from SkillData at launch, so later upgrades don't affect arrows already
 * in flight. The arrow never yields a pickup item.
 */
public class MiningArrow extends AbstractArrow {

    private int fireLevel      = 0;
    private int woodChainLevel = 0;
    private int stoneChainLevel = 0;
    private int stoneTierLevel = 0;
    private int luckLevel      = 0;

    /**
     * Used when the entity is created by type, such as on load. All levels stay 0 until
     * readAdditionalSaveData runs.
     */
    public MiningArrow(EntityType<? extends MiningArrow> type, Level level) {
        super(type, level);
        this.pickup = Pickup.DISALLOWED;
    }

    public MiningArrow(Level level, LivingEntity shooter) {
        super(BowtestEntities.MINING_ARROW.get(), shooter, level,
                new ItemStack(Items.ARROW),
                shooter.getMainHandItem().copy());
        this.pickup = Pickup.DISALLOWED;
    }

    // Конструктор с SkillData
    public MiningArrow(Level level, LivingEntity shooter, SkillData skills) {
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
        // The client copy does nothing here, and the server's discard removes it.
        if (level().isClientSide()) return;

        Entity target = result.getEntity();

        // EnderDragonPart is not a LivingEntity. Without this redirect, a hit on the dragon would
        // fall to the else branch and deal no damage.
        if (target instanceof EnderDragonPart part) {
            target = part.getParent();
        }

        // Clearing i-frames lets several arrows landing inside the target's invulnerability window
        // each deal full damage.
        if (target instanceof LivingEntity living) {
            // Сбрасываем i-frames
            living.invulnerableTime = 0;

            float damage = (float) getBaseDamage();
            // A crit is a flat 1.5 multiplier, e.g. base damage 2.0 becomes 3.0.
            if (isCritArrow()) damage *= 1.5f;

            Entity owner = getOwner();
            DamageSource source = damageSources().arrow(this, owner);
            living.hurt(source, damage);

            // Горение с учётом уровня
            if (fireLevel > 0) {
                // 24 ticks per level, e.g. level 3 gives 72 ticks (3.6 seconds). Math.max keeps a
                // longer burn already in progress.
                int fireTicks = fireLevel * 24;
                living.setRemainingFireTicks(Math.max(living.getRemainingFireTicks(), fireTicks));
            }

            // Отталкивание от стрелка
            if (owner != null) {
                // knockback pushes opposite to the given direction. Passing the arrow-to-owner
                // vector therefore sends the target away from the shooter.
                double dx  = owner.getX() - getX();
                double dz  = owner.getZ() - getZ();
                double len = Math.sqrt(dx * dx + dz * dz);
                // Skips normalizing when the owner is at the arrow's horizontal position, to avoid
                // dividing by nearly zero.
                if (len > 0.001) {
                    living.knockback(0.4, dx / len, dz / len);
                }
            }

            playSound(SoundEvents.ARROW_HIT, 1.0f, 1.2f / (random.nextFloat() * 0.2f + 0.9f));
            // The arrow is removed on any hit, so it damages at most one entity and never pierces.
            discard();
        } else {
            discard();
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Keys must match readAdditionalSaveData. A missing key reads as 0, meaning the skill is
        // not learned.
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
