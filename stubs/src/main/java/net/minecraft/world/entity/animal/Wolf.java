// Stand-in, not the real game.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Taming and love from vanilla's TamableAnimal and Animal, folded in; no babies. */
public class Wolf extends Mob {
    private boolean tame;
    private int inLove;

    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); xpReward = 1; }

    public boolean isTame() { return tame; }
    public void tame(Player owner) { tame = true; }
    public boolean isInLove() { return inLove > 0; }
    public void setInLove(Player cause) { inLove = 600; }

    @Override
    public void tick() {
        super.tick();
        if (inLove > 0) inLove--;
    }
}
