// Stand-in, not the real game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;

    public BlockHitResult(Vec3 location, BlockPos blockPos) { super(location); this.blockPos = blockPos; }
    public BlockPos getBlockPos() { return blockPos; }
}
