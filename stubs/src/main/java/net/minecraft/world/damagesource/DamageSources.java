// Stand-in, not the real game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    public DamageSource arrow(AbstractArrow arrow, Entity owner) { return new DamageSource(arrow, owner); }
    public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource(projectile, owner); }
    public DamageSource playerAttack(Player player) { return new DamageSource(player, player); }
}
