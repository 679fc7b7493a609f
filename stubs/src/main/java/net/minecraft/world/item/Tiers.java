// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.Block;

/**
 * Unlike the game's Tiers, only four tiers exist here and each carries just its incorrect-blocks
 * tag, with no WOOD or GOLD tier and no durability, speed or damage.
 */
public enum Tiers implements Tier {
    STONE(BlockTags.INCORRECT_FOR_STONE_TOOL), IRON(BlockTags.INCORRECT_FOR_IRON_TOOL),
    DIAMOND(BlockTags.INCORRECT_FOR_DIAMOND_TOOL), NETHERITE(BlockTags.INCORRECT_FOR_NETHERITE_TOOL);

    private final TagKey<Block> incorrect;
    Tiers(TagKey<Block> incorrect) { this.incorrect = incorrect; }
    @Override public TagKey<Block> getIncorrectBlocksForDrops() { return incorrect; }
}
