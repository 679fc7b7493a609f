// Stand-in, not the real game.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    private boolean critArrow;
    protected boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    /**
     * The pickup item and weapon are ignored here, unlike the game, which keeps both and allows
     * pickup for a player shooter.
     */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack firedFromWeapon) {
        super(type, owner, level);
    }

    protected abstract ItemStack getDefaultPickupItem();
    protected ItemStack getPickupItem() { return getDefaultPickupItem(); }

    public double getBaseDamage() { return baseDamage; }
    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
    public boolean isCritArrow() { return critArrow; }
    public void setCritArrow(boolean critArrow) { this.critArrow = critArrow; }

    @Override
    public void tick() { if (!inGround) super.tick(); }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        inGround = true;
        setDeltaMovement(Vec3.ZERO);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        tag.putDouble("damage", baseDamage);
        tag.putBoolean("crit", critArrow);
        tag.putBoolean("inGround", inGround);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        baseDamage = tag.getDouble("damage");
        critArrow = tag.getBoolean("crit");
        inGround = tag.getBoolean("inGround");
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
