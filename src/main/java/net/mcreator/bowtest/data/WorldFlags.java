/*
 * Keeps one per-level flag recording that a structure has been placed, persisted through the
 * level's saved-data storage under the name bowtest_flags. get returns the stored instance, or
 * builds one from disk with load or empty with the constructor.
 */
package net.mcreator.bowtest.data;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class WorldFlags extends SavedData {

    private boolean structurePlaced = false;

    public boolean isStructurePlaced() { return structurePlaced; }
    /**
     * The flag can only go from false to true. setDirty ensures the change is written on the next
     * save.
     */
    public void setStructurePlaced() { this.structurePlaced = true; setDirty(); }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        tag.putBoolean("structurePlaced", structurePlaced);
        return tag;
    }

    public static WorldFlags load(CompoundTag tag, HolderLookup.Provider provider) {
        WorldFlags data = new WorldFlags();
        data.structurePlaced = tag.getBoolean("structurePlaced");
        return data;
    }

    public static WorldFlags get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
                new Factory<>(WorldFlags::new, WorldFlags::load),
                "bowtest_flags"
        );
    }
}
