// Stand-in, not the real game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/**
 * Carries no damage type, unlike the game's sources.
 */
public class DamageSource {
    private final Entity directEntity, causingEntity;

    public DamageSource(Entity directEntity, Entity causingEntity) { this.directEntity = directEntity; this.causingEntity = causingEntity; }
    public Entity getEntity() { return causingEntity; }
}
