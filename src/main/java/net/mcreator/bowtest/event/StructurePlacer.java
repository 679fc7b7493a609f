/*
 * The WorldFlags check runs before the template lookup, and the flag is set only after placement
 * succeeds. A missing template therefore just logs a warning and is tried again on the next load,
 * while a placed temple is never placed a second time. Client-side levels and every dimension
 * other than the overworld return at once.
 */
package net.mcreator.bowtest.event;

import java.util.Optional;

import net.mcreator.bowtest.BowtestMod;
import net.mcreator.bowtest.data.WorldFlags;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

/**
 * При загрузке верхнего мира ставит структуру temple в точке (0, 100, 0).
 * Флаг в WorldFlags защищает от повторных установок.
 *
 * Ожидаемый файл структуры: data/bowtest/structure/temple.nbt
 */
@EventBusSubscriber(modid = "bowtest")
public class StructurePlacer {

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!level.dimension().equals(Level.OVERWORLD)) return;

        WorldFlags flags = WorldFlags.get(level);
        if (flags.isStructurePlaced()) return;

        Optional<StructureTemplate> opt =
                level.getStructureManager().get(ResourceLocation.fromNamespaceAndPath("bowtest", "temple"));

        if (opt.isEmpty()) {
            BowtestMod.LOGGER.warn("[BOWTEST] Structure 'temple' not found — ожидается файл data/bowtest/structure/temple.nbt");
            return;
        }

        // The same position is passed as both placement origin and pivot; with default settings
        // there is no rotation or mirroring, so the pivot has no effect.
        BlockPos pos = new BlockPos(0, 100, 0);
        StructurePlaceSettings settings = new StructurePlaceSettings();
        // Block changes go to clients without neighbour updates.
        opt.get().placeInWorld(level, pos, pos, settings, level.random, Block.UPDATE_CLIENTS);

        // Set after placeInWorld so a failure during placement leaves the flag clear.
        flags.setStructurePlaced();
        BowtestMod.LOGGER.info("[BOWTEST] Structure 'temple' placed at 0 100 0");
    }
}
