// Stand-in, not the real game.
package net.minecraft.world.entity.boss;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.phys.AABB;

public class EnderDragonPart extends Entity {
    private final EnderDragon parent;

    public EnderDragonPart(EnderDragon parent) { super(EntityType.ENDER_DRAGON, parent.level()); this.parent = parent; }

    public EnderDragon getParent() { return parent; }
    /**
     * Uses the whole dragon's box; a game part has its own smaller box.
     */
    @Override public AABB getBoundingBox() { return parent.getBoundingBox(); }
    @Override public boolean isPickable() { return parent.isAlive(); }

    @Override protected void addAdditionalSaveData(CompoundTag tag) {}
    @Override protected void readAdditionalSaveData(CompoundTag tag) {}
}
