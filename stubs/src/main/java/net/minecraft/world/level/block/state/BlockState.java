// Stand-in, not the real game.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;
    private final Set<TagKey<Block>> tags;

    public BlockState(Block block, Set<TagKey<Block>> tags) { this.block = block; this.tags = tags; }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return tags.contains(tag); }
    /**
     * True only for Blocks.AIR; the game also counts cave air and void air as air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
}
