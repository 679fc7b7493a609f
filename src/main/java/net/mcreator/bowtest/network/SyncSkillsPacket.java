/*
 * Carries a SkillData snapshot as NBT. sendTo serializes it on the server and pushes it to one
 * player, and handle, on the client, passes the tag to ClientSkillCache.apply. Server code calls
 * sendTo after each change the client must see, such as an XP conversion, a chekuska use or the
 * timer reaching zero.
 */
package net.mcreator.bowtest.network;

import io.netty.buffer.ByteBuf;
import net.mcreator.bowtest.client.ClientSkillCache;
import net.mcreator.bowtest.data.SkillData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server to client: the whole SkillData, which the client keeps in ClientSkillCache for the HUD and
 * the skills screen.
 */
public record SyncSkillsPacket(CompoundTag data) implements CustomPacketPayload {
    public static final Type<SyncSkillsPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bowtest", "sync_skills"));
    public static final StreamCodec<ByteBuf, SyncSkillsPacket> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.COMPOUND_TAG, SyncSkillsPacket::data, SyncSkillsPacket::new);

    public static void sendTo(ServerPlayer player, SkillData data) {
        // The tag is built at send time, so later changes to data reach the client only through
        // another sendTo.
        PacketDistributor.sendToPlayer(player, new SyncSkillsPacket(data.serializeNBT(player.registryAccess())));
    }

    public static void handle(SyncSkillsPacket packet, IPayloadContext context) {
        // Runs only on the client, since the payload is registered play-to-client.
        ClientSkillCache.apply(packet.data());
    }

    @Override
    public Type<SyncSkillsPacket> type() { return TYPE; }
}
