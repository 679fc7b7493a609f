/*
 * When a server player kills a living entity, this looks up base points from the victim's registry
 * id and scales them by the player's scoreMultiplier. It adds the rounded result to gameScore and
 * shows the gain on the action bar. If that kill crosses the victory threshold, it announces
 * victory in chat, and it then syncs SkillData to the client. Kills worth zero base points leave
 * the score unchanged and send no message or packet.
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

@EventBusSubscriber(modid = "bowtest")
public class GameScoreHandler {

    /**
     * The threshold is checked against the score before and after a kill, so the victory messages
     * fire only on the kill that crosses it.
     */
    private static final long VICTORY_SCORE = 1_000_000L;

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.level().isClientSide()) return;

        // The source's entity is the one responsible for the damage, so arrows a player shot also
        // credit that player.
        if (event.getSource().getEntity() instanceof ServerPlayer player) {
            SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());

            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(victim.getType());
            long basePoints = getPointsFor(id.toString());

            if (basePoints > 0) {
                // Example: a creeper's 60 base points with a multiplier of 2.5 give 150.
                // Math.round turns fractional products into the nearest whole number.
                long points = Math.round(basePoints * data.scoreMultiplier);
                long oldScore = data.gameScore;
                data.gameScore += points;

                // Используем перевод
                Component msg = Component.translatable("bowtest.msg.points_gain", points, String.format("%.1f", data.scoreMultiplier));
                player.displayClientMessage(msg, true);

                // If a kill takes the score from 999,990 to 1,000,050, old is below and new is at
                // or above the threshold, so the victory messages are sent.
                if (oldScore < VICTORY_SCORE && data.gameScore >= VICTORY_SCORE) {
                    player.sendSystemMessage(Component.translatable("bowtest.msg.victory"));
                    player.sendSystemMessage(Component.translatable("bowtest.msg.victory_sub"));
                }
                SyncSkillsPacket.sendTo(player, data);
            }
        }
    }

    /**
     * This maps a full namespaced id such as "minecraft:zombie" to base points. Any id not listed,
     * including mobs from other mods, yields 0 and so earns nothing.
     */
    private static long getPointsFor(String mobId) {
        return switch (mobId) {
            // 10
            case "minecraft:cow", "minecraft:pig", "minecraft:sheep", "minecraft:chicken" -> 10L;
            // 30
            case "minecraft:zombie", "minecraft:skeleton", "minecraft:spider", "minecraft:cave_spider", "minecraft:silverfish" -> 30L;
            // 60
            case "minecraft:creeper", "minecraft:drowned", "minecraft:husk", "minecraft:stray", "minecraft:slime", "minecraft:zombie_villager" -> 60L;
            // 300
            case "minecraft:enderman", "minecraft:blaze", "minecraft:ghast", "minecraft:witch", "minecraft:piglin_brute", "minecraft:piglin", "minecraft:hoglin", "minecraft:zoglin", "minecraft:phantom" -> 300L;
            // 500
            case "minecraft:iron_golem", "minecraft:ravager", "minecraft:elder_guardian", "minecraft:guardian" -> 500L;
            // Боссы
            case "minecraft:wither", "minecraft:warden" -> 50_000L;
            case "minecraft:ender_dragon" -> 500_000L;
            default -> 0L;
        };
    }
}
