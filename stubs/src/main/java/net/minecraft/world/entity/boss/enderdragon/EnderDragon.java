// Stand-in, not the real game.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.level.Level;

/** Only its part can be hit, as in vanilla; the level finds it through getSubEntities. */
public class EnderDragon extends Mob {
    private final EnderDragonPart[] parts = { new EnderDragonPart(this) };

    public EnderDragon(EntityType<? extends EnderDragon> type, Level level) { super(type, level); maxHealth = 200; setHealth(200); xpReward = 500; }

    public EnderDragonPart[] getSubEntities() { return parts; }
    @Override public boolean isPickable() { return false; }
}
