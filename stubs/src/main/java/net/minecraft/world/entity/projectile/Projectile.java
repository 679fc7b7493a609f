// Stand-in, not the real game.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        owner = shooter;
        setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
    }

    public Entity getOwner() { return owner; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).normalize();
        setDeltaMovement(dir.add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy,
                random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity));
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double p = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        shoot(-Math.sin(yaw) * Math.cos(p), -Math.sin(Math.toRadians(xRot + zRot)), Math.cos(yaw) * Math.cos(p), velocity, inaccuracy);
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 from = position(), move = getDeltaMovement();
        int steps = Math.max(1, (int) Math.ceil(move.length() / 0.1));
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.add(move.scale((double) i / steps));
            AABB box = new AABB(p.x, p.y, p.z, p.x, p.y, p.z).inflate(0.3);
            for (Entity e : level().getEntitiesOfClass(Entity.class, box, this::canHitEntity)) {
                setPos(p);
                onHit(new EntityHitResult(e));
                return;
            }
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (!level().getBlockState(pos).isAir()) {
                setPos(p);
                onHit(new BlockHitResult(pos));
                return;
            }
        }
        setPos(from.add(move));
        setDeltaMovement(move.scale(0.99).add(0, -0.05, 0));
    }

    /**
     * The owner can never be hit here; the game allows it once the projectile has left its owner.
     */
    protected boolean canHitEntity(Entity e) { return e != this && e != owner && e.isPickable(); }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult e) onHitEntity(e);
        else onHitBlock((BlockHitResult) result);
    }
    protected void onHitEntity(EntityHitResult result) {}
    protected void onHitBlock(BlockHitResult result) {}

    @Override protected void addAdditionalSaveData(CompoundTag tag) {}
    @Override protected void readAdditionalSaveData(CompoundTag tag) {}
}
