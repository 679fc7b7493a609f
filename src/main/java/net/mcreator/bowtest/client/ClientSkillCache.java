/*
 * Keeps one shared SkillData on the client. The apply method overwrites it from incoming tags and
 * get returns it to readers such as the HUD.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.data.SkillData;
import net.minecraft.nbt.CompoundTag;

// Klient-side cache ostatnio otrzymanych danych umiejętności.
public class ClientSkillCache {

    private static final SkillData CACHE = new SkillData();

    public static void apply(CompoundTag tag) {
        CACHE.deserializeNBT(null, tag);
    }

    public static SkillData get() {
        return CACHE;
    }
}
