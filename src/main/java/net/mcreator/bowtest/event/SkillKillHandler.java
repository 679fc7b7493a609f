/*
 * Tracks a server player's kills per entity type and in total, turns those counts plus stored
 * bonus points into skill levels, and pushes the result to the client. A death event updates the
 * counters in the player's attached SkillData and maps the victim to at most one skill. It then
 * recomputes that skill and the total-based luck skill, and sends one sync packet. The threshold,
 * progress, translation, getter and setter switches all list the same eight skill names, so a new
 * skill needs a case in each. Within this class levels only rise, capped at MAX_LEVEL.
 */
package net.mcreator.bowtest.event;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.network.SyncSkillsPacket;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "bowtest")
public class SkillKillHandler {

    /**
     * Key for the all-kills counter, kept in the same map as the per-mob counts; it has no
     * namespace colon, so it never equals an entity id string.
     */
    private static final String TOTAL_KEY = "__total__";
    public static final int MAX_LEVEL = 10;

    /**
     * Progress points needed per level, since level = progress / threshold: luck needs 50 kills
     * per level while damage needs 5 creeper kills; names without a case get 1.
     */
    public static int getThresholdForSkill(String skill) {
        return switch (skill) {
            case "woodChainLevel"  -> 10;
            case "stoneChainLevel" -> 10;
            case "damageLevel"     -> 5;
            case "rangeLevel"      -> 10;
            case "multishotLevel"  -> 10;
            case "fireLevel"       -> 5;
            case "luckLevel"       -> 50;
            case "stoneTierLevel"  -> 3;
            default                -> 1;
        };
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        // Counting happens on the server only; the client learns the totals from the sync packet.
        if (victim.level().isClientSide()) return;
        // Uses the credited source entity rather than the direct one, so an arrow shot by the
        // player still counts; deaths with no player source change nothing.
        if (!(event.getSource().getEntity() instanceof ServerPlayer player)) return;

        SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());

        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(victim.getType());
        String mobId = id.toString();

        // Per-mob counts are keyed by the full registry id string, such as "minecraft:zombie".
        data.mobKills.put(mobId, data.mobKills.getOrDefault(mobId, 0) + 1);
        int total = data.mobKills.getOrDefault(TOTAL_KEY, 0) + 1;
        data.mobKills.put(TOTAL_KEY, total);

        String skill = getSkillForMob(mobId);
        // Mobs outside the mapping still raise the total but train no specific skill.
        if (skill != null) recomputeLevel(player, data, skill);

        // Luck is recomputed on every kill because its progress is the total counter that was just
        // incremented.
        recomputeLevel(player, data, "luckLevel");

        // Sent once, after all updates, so the client receives counts and levels together.
        SyncSkillsPacket.sendTo(player, data);
    }

    /**
     * Sends the stored skill data at login so the client view matches the server before any kill
     * happens.
     */
    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        SkillData data = sp.getData(BowtestAttachments.SKILL_DATA.get());
        SyncSkillsPacket.sendTo(sp, data);
    }

    /** Пересчитать уровень скилла и записать в SkillData, отправить сообщение при повышении */
    public static void recomputeLevel(ServerPlayer player, SkillData data, String skill) {
        int oldLevel = getSkillLevel(data, skill);
        int threshold = getThresholdForSkill(skill);
        int progress = getSkillProgress(data, skill);
        // Integer division floors before the cap: 23 creeper kills at threshold 5 give level 4,
        // and 600 total kills for luck give 12, capped to 10.
        int newLevel = Math.min(MAX_LEVEL, progress / threshold);

        // A lower computed level is ignored, so levels never drop; gaining several levels at once
        // sends a single message naming the final level.
        if (newLevel > oldLevel) {
            setSkillLevel(data, skill, newLevel);
            Component name = Component.translatable(getSkillTranslationKey(skill));
            Component msg = Component.translatable("bowtest.msg.skill_up", name.getString(), newLevel);
            player.sendSystemMessage(msg);
        }
    }

    /**
     * Добавить бонусный прогресс к скиллу.
     * Бонус сохраняется отдельно от счётчика убийств мобов.
     * После добавления пересчитывает уровень (через recomputeLevel).
     */
    public static void addBonusProgress(ServerPlayer player, SkillData data, String skill, int amount) {
        int level = getSkillLevel(data, skill);
        // Once a skill is at the cap, further bonus is discarded rather than stored.
        if (level >= MAX_LEVEL) return;
        // merge adds the amount to any earlier bonus for this skill, or stores it as is when none
        // exists.
        data.bonusProgress.merge(skill, amount, Integer::sum);
        recomputeLevel(player, data, skill);
    }

    /** Получить текущий суммарный прогресс скилла (убийства + бонус) */
    public static int getSkillProgress(SkillData data, String skill) {
        // Base progress sums the kill counts of the mobs that getSkillForMob maps to this skill,
        // for example 3 zombies, 2 husks and 1 drowned give 6 for stoneChainLevel; luck uses the
        // total counter instead.
        int base = switch (skill) {
            case "woodChainLevel" -> data.mobKills.getOrDefault("minecraft:cow", 0)
                    + data.mobKills.getOrDefault("minecraft:pig", 0)
                    + data.mobKills.getOrDefault("minecraft:sheep", 0)
                    + data.mobKills.getOrDefault("minecraft:chicken", 0);
            case "stoneChainLevel" -> data.mobKills.getOrDefault("minecraft:zombie", 0)
                    + data.mobKills.getOrDefault("minecraft:husk", 0)
                    + data.mobKills.getOrDefault("minecraft:drowned", 0);
            case "damageLevel"    -> data.mobKills.getOrDefault("minecraft:creeper", 0);
            case "rangeLevel"     -> data.mobKills.getOrDefault("minecraft:phantom", 0)
                    + data.mobKills.getOrDefault("minecraft:ghast", 0);
            case "multishotLevel" -> data.mobKills.getOrDefault("minecraft:skeleton", 0)
                    + data.mobKills.getOrDefault("minecraft:stray", 0);
            case "fireLevel"      -> data.mobKills.getOrDefault("minecraft:blaze", 0);
            case "luckLevel"      -> data.mobKills.getOrDefault(TOTAL_KEY, 0);
            case "stoneTierLevel" -> data.mobKills.getOrDefault("minecraft:enderman", 0);
            default               -> 0;
        };
        // A name with no case yields only its stored bonus.
        return base + data.bonusProgress.getOrDefault(skill, 0);
    }

    /**
     * Must stay consistent with the sums in getSkillProgress, otherwise kills of a mob could add
     * progress to a skill without ever triggering its recompute; returns null for mobs that train
     * nothing.
     */
    private static String getSkillForMob(String mobId) {
        return switch (mobId) {
            case "minecraft:cow", "minecraft:pig", "minecraft:sheep", "minecraft:chicken" -> "woodChainLevel";
            case "minecraft:zombie", "minecraft:husk", "minecraft:drowned" -> "stoneChainLevel";
            case "minecraft:skeleton", "minecraft:stray" -> "multishotLevel";
            case "minecraft:creeper" -> "damageLevel";
            case "minecraft:phantom", "minecraft:ghast" -> "rangeLevel";
            case "minecraft:blaze" -> "fireLevel";
            case "minecraft:enderman" -> "stoneTierLevel";
            default -> null;
        };
    }

    public static String getSkillTranslationKey(String skill) {
        return switch (skill) {
            case "woodChainLevel"  -> "bowtest.skill.wood";
            case "stoneChainLevel" -> "bowtest.skill.stone";
            case "damageLevel"     -> "bowtest.skill.damage";
            case "rangeLevel"      -> "bowtest.skill.range";
            case "multishotLevel"  -> "bowtest.skill.multishot";
            case "fireLevel"       -> "bowtest.skill.fire";
            case "stoneTierLevel"  -> "bowtest.skill.tier";
            case "luckLevel"       -> "bowtest.skill.luck";
            // Unknown names fall back to the raw skill name as the translation key.
            default                -> skill;
        };
    }

    public static int getSkillLevel(SkillData data, String skill) {
        return switch (skill) {
            case "woodChainLevel"  -> data.woodChainLevel;
            case "stoneChainLevel" -> data.stoneChainLevel;
            case "damageLevel"     -> data.damageLevel;
            case "rangeLevel"      -> data.rangeLevel;
            case "multishotLevel"  -> data.multishotLevel;
            case "fireLevel"       -> data.fireLevel;
            case "stoneTierLevel"  -> data.stoneTierLevel;
            case "luckLevel"       -> data.luckLevel;
            // Unknown names read as level 0.
            default                -> 0;
        };
    }

    /**
     * Called only from recomputeLevel; names without a case are ignored without error.
     */
    private static void setSkillLevel(SkillData data, String skill, int level) {
        switch (skill) {
            case "woodChainLevel"  -> data.woodChainLevel  = level;
            case "stoneChainLevel" -> data.stoneChainLevel = level;
            case "damageLevel"     -> data.damageLevel     = level;
            case "rangeLevel"      -> data.rangeLevel      = level;
            case "multishotLevel"  -> data.multishotLevel  = level;
            case "fireLevel"       -> data.fireLevel       = level;
            case "stoneTierLevel"  -> data.stoneTierLevel  = level;
            case "luckLevel"       -> data.luckLevel       = level;
        }
    }
}
