package net.mcreator.bowtest.entity;

import net.mcreator.bowtest.init.MemeItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Thrown by a click on a meme shot in the inventory. It deals 2.0 thrown damage to what it hits and
 * is removed on any hit.
 */
public class MemeProjectile extends ThrowableItemProjectile {

    public MemeProjectile(EntityType<? extends MemeProjectile> type, Level level) {
        super(type, level);
    }

    public MemeProjectile(Level level, LivingEntity shooter) {
        super(BowtestEntities.MEME_PROJECTILE.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() { return MemeItems.MEME_SHOT.get(); }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        result.getEntity().hurt(damageSources().thrown(this, getOwner()), 2.0f);
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!level().isClientSide()) discard();
    }
}
