// Stand-in, not the real game.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

public class LivingExperienceDropEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final Player attackingPlayer;
    private int droppedExperience;

    /**
     * The starting amount is not kept apart, so unlike NeoForge there is no getOriginalExperience.
     */
    public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int experience) {
        this.entity = entity; this.attackingPlayer = attackingPlayer; this.droppedExperience = experience;
    }
    public LivingEntity getEntity() { return entity; }
    public Player getAttackingPlayer() { return attackingPlayer; }
    public int getDroppedExperience() { return droppedExperience; }
    public void setDroppedExperience(int experience) { droppedExperience = experience; }
}
