/*
 * Each online player has a tick counter that counts up to 3000. On reaching it, the player's
 * scoreMultiplier rises by 1.5 and their xpBonus by 6, they get a chat message with the new
 * values, and SkillData is synced to the client. The counter is cleared on login, so a partial
 * interval from an earlier session does not carry over. The boosted values themselves stay in
 * SkillData.
 */
package net.mcreator.bowtest.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.network.SyncSkillsPacket;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "bowtest")
public class ScoreMultiplierHandler {

    private static final int INTERVAL = 3000;
    /**
     * The step is additive, not compounding: from 1.0 the multiplier reads 2.5 after one boost and
     * 4.0 after two. GameScoreHandler then applies it to kill points.
     */
    private static final float MULTIPLIER_STEP = 1.5f;
    private static final int XP_STEP = 6;

    private static final Map<UUID, Integer> timers = new HashMap<>();

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            int timer = timers.getOrDefault(player.getUUID(), 0) + 1;
            if (timer >= INTERVAL) {
                timer = 0;
                boostPlayer(player);
            }
            timers.put(player.getUUID(), timer);
        }
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // With the entry removed, the next tick reads 1, so a full interval must pass after each
        // login before the next boost.
        timers.remove(event.getEntity().getUUID());
    }

    private static void boostPlayer(ServerPlayer player) {
        SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());

        data.scoreMultiplier += MULTIPLIER_STEP;
        data.xpBonus += XP_STEP;

        // Красивое сообщение через перевод
        Component msg = Component.translatable("bowtest.msg.5min",
                String.format("%.1f", data.scoreMultiplier),
                data.xpBonus
        );
        player.sendSystemMessage(msg);

        SyncSkillsPacket.sendTo(player, data);
    }
}
