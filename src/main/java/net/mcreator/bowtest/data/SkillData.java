/*
 * Holds one holder's progression numbers: upgrade levels, a score with its multiplier, an XP bonus
 * and two string-keyed counters. It converts all of them to and from a single CompoundTag.
 * serializeNBT writes each field under its own name and nests each map as a child tag of int
 * entries. deserializeNBT reads the same keys back, so a key renamed in one method must be renamed
 * in the other. Absent keys load as zero, except scoreMultiplier, which falls back to 1.0.
 */
package net.mcreator.bowtest.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class SkillData implements INBTSerializable<CompoundTag> {

    // Стрелки
    public int damageLevel = 0;
    public int rangeLevel = 0;
    public int multishotLevel = 0;
    public int luckLevel = 0;
    public int fireLevel = 0;
    public int woodChainLevel = 0;
    public int stoneChainLevel = 0;
    public int stoneTierLevel = 0;

    public int chekuskaTicks = 0;

    // Очки
    public long gameScore = 0;
    /**
     * The starting value 1.0 is the same value deserializeNBT falls back to, so a new holder and a
     * loaded one without this key agree.
     */
    public float scoreMultiplier = 1.0f;
    public int xpBonus = 0;

    // Статистика убийств
    public Map<String, Integer> mobKills = new HashMap<>();
    /**
     * Keys are arbitrary strings; each one becomes a tag key on save, so any key is stored as it
     * stands.
     */
    public Map<String, Integer> bonusProgress = new HashMap<>();

    @Override
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        // Writes a new tag on every call rather than reusing one, so callers may keep or modify
        // the result freely.
        CompoundTag tag = new CompoundTag();
        tag.putInt("damageLevel",      damageLevel);
        tag.putInt("rangeLevel",       rangeLevel);
        tag.putInt("multishotLevel",   multishotLevel);
        tag.putInt("luckLevel",        luckLevel);
        tag.putInt("fireLevel",        fireLevel);
        tag.putInt("woodChainLevel",   woodChainLevel);
        tag.putInt("stoneChainLevel",  stoneChainLevel);
        tag.putInt("stoneTierLevel",   stoneTierLevel);
        tag.putInt("chekuskaTicks",    chekuskaTicks);
        tag.putLong("gameScore",       gameScore);
        tag.putFloat("scoreMultiplier", scoreMultiplier);
        tag.putInt("xpBonus",          xpBonus);
        // Each entry is auto-unboxed into putInt, so a map entry with a null value would throw a
        // NullPointerException here.
        CompoundTag kills = new CompoundTag();
        for (Map.Entry<String, Integer> e : mobKills.entrySet())
            kills.putInt(e.getKey(), e.getValue());
        tag.put("mobKills", kills);
        CompoundTag bonus = new CompoundTag();
        for (Map.Entry<String, Integer> e : bonusProgress.entrySet())
            bonus.putInt(e.getKey(), e.getValue());
        tag.put("bonusProgress", bonus);
        return tag;
    }

    @Override
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        damageLevel      = tag.getInt("damageLevel");
        rangeLevel       = tag.getInt("rangeLevel");
        multishotLevel   = tag.getInt("multishotLevel");
        luckLevel        = tag.getInt("luckLevel");
        fireLevel        = tag.getInt("fireLevel");
        woodChainLevel   = tag.getInt("woodChainLevel");
        stoneChainLevel  = tag.getInt("stoneChainLevel");
        stoneTierLevel   = tag.getInt("stoneTierLevel");
        chekuskaTicks    = tag.getInt("chekuskaTicks");
        gameScore        = tag.getLong("gameScore");
        // getFloat returns 0 for a missing key. Without the contains check, a tag lacking this key
        // would load a multiplier of 0 instead of 1.0.
        scoreMultiplier  = tag.contains("scoreMultiplier") ? tag.getFloat("scoreMultiplier") : 1.0f;
        xpBonus          = tag.getInt("xpBonus");
        // Clearing first makes the map match the tag exactly, so no entry from earlier in-memory
        // state survives a load.
        mobKills.clear();
        // getCompound yields an empty tag when the key is missing, so the loop then adds nothing
        // and the map stays empty.
        CompoundTag kills = tag.getCompound("mobKills");
        for (String key : kills.getAllKeys()) mobKills.put(key, kills.getInt(key));
        bonusProgress.clear();
        CompoundTag bonus = tag.getCompound("bonusProgress");
        for (String key : bonus.getAllKeys()) bonusProgress.put(key, bonus.getInt(key));
    }
}
