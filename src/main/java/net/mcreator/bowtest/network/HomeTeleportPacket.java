/*
 * Handles the home request on the server with an empty payload. It takes the player's respawn
 * block and dimension, falls back to the overworld's shared spawn when either is missing, and
 * moves the player to the centre of that block while keeping their facing.
 */
package net.mcreator.bowtest.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client to server, once MathScreen's five sums are right: the player goes to their respawn point,
 * or to the overworld spawn without one.
 */
public record HomeTeleportPacket() implements CustomPacketPayload {
    public static final Type<HomeTeleportPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bowtest", "home_teleport"));
    /**
     * StreamCodec.unit writes no bytes and decodes every packet to this one instance.
     */
    public static final StreamCodec<ByteBuf, HomeTeleportPacket> STREAM_CODEC = StreamCodec.unit(new HomeTeleportPacket());

    public static void handle(HomeTeleportPacket packet, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer player)) return;
        BlockPos home = player.getRespawnPosition();
        // A respawn block in a dimension the server cannot return also leaves level null, so it
        // takes the same fallback as having no respawn point.
        ServerLevel level = home == null ? null : player.server.getLevel(player.getRespawnDimension());
        if (level == null) {
            level = player.server.overworld();
            home = level.getSharedSpawnPos();
        }
        // Adding 0.5 to x and z centres the player on the block, so the test's respawn point 100,
        // 70, -40 puts them at x 100.5 and z -39.5.
        player.teleportTo(level, home.getX() + 0.5, home.getY(), home.getZ() + 0.5, player.getYRot(), player.getXRot());
    }

    @Override
    public Type<HomeTeleportPacket> type() { return TYPE; }
}
