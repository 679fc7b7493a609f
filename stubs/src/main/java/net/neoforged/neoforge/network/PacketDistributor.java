// Stand-in, not the real game.
package net.neoforged.neoforge.network;

import java.util.Map;

import io.netty.buffer.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Singleplayer: the client's player and its server player are one object. Each payload is written
 * with its codec, read back, and handed to the handler registered for its type on the other side.
 */
public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        deliver(PayloadRegistrar.TO_SERVER, payload, Minecraft.getInstance().player);
    }

    /** Only the local client listens; other players have none in singleplayer. */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        if (Minecraft.getInstance() != null && Minecraft.getInstance().player == player) deliver(PayloadRegistrar.TO_CLIENT, payload, player);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(Map<ResourceLocation, PayloadRegistrar.Registration<?>> side, T payload, Player player) {
        PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) side.get(payload.type().id());
        if (registration == null) throw new IllegalStateException("No handler for payload " + payload.type().id() + " on that side");
        ByteBuf buf = Unpooled.buffer();
        registration.codec().encode(buf, payload);
        registration.handler().handle(registration.codec().decode(buf), () -> player);
    }
}
