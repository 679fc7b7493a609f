// Stand-in, not the real game.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import static net.minecraft.tags.BlockTags.*;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone", MINEABLE_WITH_PICKAXE);
    public static final Block OAK_LOG = register("oak_log", LOGS);
    public static final Block BIRCH_LOG = register("birch_log", LOGS);
    public static final Block DIAMOND_ORE = register("diamond_ore", MINEABLE_WITH_PICKAXE,
            INCORRECT_FOR_STONE_TOOL);
    public static final Block CRAFTING_TABLE = register("crafting_table");

    /**
     * A block's tags are fixed here when it is made; the game loads block tags from data packs.
     */
    @SafeVarargs
    private static Block register(String name, TagKey<Block>... tags) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(tags));
    }
}
