// Stand-in, not the real game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;

    /**
     * Only the block position is kept, with no hit location, face or miss flag as in the game.
     */
    public BlockHitResult(BlockPos blockPos) { this.blockPos = blockPos; }
    public BlockPos getBlockPos() { return blockPos; }
}
