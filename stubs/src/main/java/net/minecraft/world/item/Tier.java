// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public interface Tier {
    TagKey<Block> getIncorrectBlocksForDrops();
}
