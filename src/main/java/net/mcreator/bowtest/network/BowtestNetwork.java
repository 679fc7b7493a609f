/*
 * Registers the mod's six payload types when NeoForge fires RegisterPayloadHandlersEvent. One is a
 * server-to-client sync and five are client-to-server requests, and each is bound to its stream
 * codec and its static handle method.
 */
package net.mcreator.bowtest.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "bowtest")
public class BowtestNetwork {

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        // The only server-to-client payload, sent by SyncSkillsPacket.sendTo.
        registrar.playToClient(SyncSkillsPacket.TYPE, SyncSkillsPacket.STREAM_CODEC, SyncSkillsPacket::handle);
        // The remaining five run their handlers on the server for the sending player.
        registrar.playToServer(ConvertXpPacket.TYPE, ConvertXpPacket.STREAM_CODEC, ConvertXpPacket::handle);
        registrar.playToServer(UseChekuskaPacket.TYPE, UseChekuskaPacket.STREAM_CODEC, UseChekuskaPacket::handle);
        registrar.playToServer(ThrowMemePacket.TYPE, ThrowMemePacket.STREAM_CODEC, ThrowMemePacket::handle);
        registrar.playToServer(EatFoodPacket.TYPE, EatFoodPacket.STREAM_CODEC, EatFoodPacket::handle);
        registrar.playToServer(HomeTeleportPacket.TYPE, HomeTeleportPacket.STREAM_CODEC, HomeTeleportPacket::handle);
    }
}
