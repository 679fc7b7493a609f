// Stand-in, not the real game.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_CLIENTS = 2;
    private final BlockState defaultState;
    private final Item item = new Item(new Item.Properties());

    @SafeVarargs
    public Block(TagKey<Block>... tags) { defaultState = new BlockState(this, Set.of(tags)); }

    public BlockState defaultBlockState() { return defaultState; }
    public Item asItem() { return item; }

    /**
     * Drops one item of the block itself at the block's centre; the game rolls the block's loot
     * table instead.
     */
    public static void dropResources(BlockState state, Level level, BlockPos pos) {
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.getBlock().asItem())));
    }
}
