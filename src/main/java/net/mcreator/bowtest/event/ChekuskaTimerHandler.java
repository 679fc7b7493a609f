package net.mcreator.bowtest.event;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.network.SyncSkillsPacket;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "bowtest")
public class ChekuskaTimerHandler {

    /**
     * Counts chekuskaTicks down once a tick. The client hears only when it runs out, so its damage
     * figure drops back then.
     */
    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());
            if (data.chekuskaTicks <= 0) continue;
            data.chekuskaTicks--;
            if (data.chekuskaTicks == 0) SyncSkillsPacket.sendTo(player, data);
        }
    }
}
