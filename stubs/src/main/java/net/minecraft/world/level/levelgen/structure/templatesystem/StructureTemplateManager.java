// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.*;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Function<String, InputStream> resources;

    public StructureTemplateManager(Function<String, InputStream> resources) { this.resources = resources; }

    /**
     * The file is read again on every call and a read error is thrown; the game caches templates
     * and gives an empty result when loading fails.
     */
    public Optional<StructureTemplate> get(ResourceLocation id) {
        try (InputStream in = resources.apply("data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt")) {
            if (in == null) return Optional.empty();
            StructureTemplate template = new StructureTemplate();
            template.load(NbtIo.readCompressed(in));
            return Optional.of(template);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
