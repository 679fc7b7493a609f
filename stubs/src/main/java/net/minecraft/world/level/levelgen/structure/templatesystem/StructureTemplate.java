// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;

public class StructureTemplate {
    private ListTag palette = new ListTag(), blocks = new ListTag();

    public void load(CompoundTag tag) {
        palette = tag.getList("palette", 10);
        blocks = tag.getList("blocks", 10);
    }

    /**
     * Unlike the game, this ignores settings, pivot and random, drops block properties, block
     * entities and entities, and always returns true.
     */
    public boolean placeInWorld(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        Blocks.AIR.defaultBlockState(); // loads vanilla blocks into the registry
        for (Object o : blocks) {
            CompoundTag b = (CompoundTag) o;
            ListTag p = b.getList("pos", 3);
            String name = ((CompoundTag) palette.get(b.getInt("state"))).getString("Name");
            Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(name));
            if (block != null) level.setBlock(pos.offset((Integer) p.get(0), (Integer) p.get(1), (Integer) p.get(2)), block.defaultBlockState(), flags);
        }
        return true;
    }
}
