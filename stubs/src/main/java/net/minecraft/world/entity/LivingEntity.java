// Stand-in, not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    public int invulnerableTime;
    protected float lastHurt;
    protected float maxHealth = 20.0f;
    private float health = maxHealth;
    protected int xpReward;
    private Player lastHurtByPlayer;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public float getHealth() { return health; }
    public float getMaxHealth() { return maxHealth; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(maxHealth, health)); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    @Override public boolean isPickable() { return isAlive(); }
    public boolean isBaby() { return false; }

    /**
     * Always empty for non-players here; the game reads the entity's equipment.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
    }
    public void releaseUsingItem() {
        if (!useItem.isEmpty()) useItem.releaseUsing(level(), this, useItemRemaining);
        useItem = ItemStack.EMPTY;
    }

    @Override
    public void tick() {
        super.tick();
        if (invulnerableTime > 0) invulnerableTime--;
        if (!useItem.isEmpty()) useItemRemaining--;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isDeadOrDying()) return false;
        float dealt = amount;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            dealt = amount - lastHurt;
        } else {
            invulnerableTime = 20;
        }
        lastHurt = amount;
        if (source.getEntity() instanceof Player p) lastHurtByPlayer = p;
        setHealth(health - dealt);
        if (isDeadOrDying()) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        if (lastHurtByPlayer != null && xpReward > 0) {
            int xp = NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(this, lastHurtByPlayer, xpReward)).getDroppedExperience();
            level().addFreshEntity(new ExperienceOrb(level(), getX(), getY(), getZ(), xp));
        }
        if (!(this instanceof Player)) discard();
    }

    /**
     * The upward push is added even in the air and resistance is ignored, while the game adds it
     * only on the ground.
     */
    public void knockback(double strength, double x, double z) {
        Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
        Vec3 old = getDeltaMovement();
        setDeltaMovement(new Vec3(old.x / 2 - push.x, Math.min(0.4, old.y / 2 + strength), old.z / 2 - push.z));
    }
}
