// Stand-in, not the real game.
package net.minecraft.server;

import java.io.InputStream;
import java.util.*;
import java.util.function.Function;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private final StructureTemplateManager structureManager;

    /**
     * save holds each dimension's data files and outlives the server, as the world folder does;
     * resources opens the mod's data files by path, null where there is none.
     */
    public MinecraftServer(Map<String, Map<String, CompoundTag>> save, Function<String, InputStream> resources) {
        structureManager = new StructureTemplateManager(resources);
        for (ResourceKey<Level> dim : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
            Map<String, CompoundTag> files = save.computeIfAbsent(dim.location().toString(), k -> new HashMap<>());
            levels.put(dim, new ServerLevel(this, dim, new DimensionDataStorage(files, null)));
        }
        levels.values().forEach(level -> NeoForge.EVENT_BUS.post(new LevelEvent.Load(level)));
    }

    public MinecraftServer(Map<String, Map<String, CompoundTag>> save) {
        this(save, MinecraftServer.class.getClassLoader()::getResourceAsStream);
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }
    public StructureTemplateManager getStructureManager() { return structureManager; }

    /**
     * Only the Post event fires here; the game also posts ServerTickEvent.Pre before it ticks the
     * levels.
     */
    public void tickServer() {
        levels.values().forEach(ServerLevel::tick);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    public void saveAllChunks() { levels.values().forEach(level -> level.getDataStorage().save()); }
}
