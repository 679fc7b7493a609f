// Stand-in, not the real game.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;

    protected PlayerInteractEvent(Player player, BlockPos pos) { super(player); this.pos = pos; }
    public BlockPos getPos() { return pos; }
    public Level getLevel() { return getEntity().level(); }

    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        /**
         * Carries no hand, face, hit vector or use-block and use-item results, unlike NeoForge's
         * RightClickBlock.
         */
        public RightClickBlock(Player player, BlockPos pos) { super(player, pos); }
    }
}
