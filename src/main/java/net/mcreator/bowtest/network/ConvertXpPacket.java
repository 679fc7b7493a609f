package net.mcreator.bowtest.network;

import io.netty.buffer.ByteBuf;
import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.event.SkillKillHandler;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client to server, from a click on a row of SkillsScreen: one experience level becomes one point
 * of bonus progress for that row's skill.
 */
public record ConvertXpPacket(int skillIndex) implements CustomPacketPayload {
    public static final Type<ConvertXpPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bowtest", "convert_xp"));
    public static final StreamCodec<ByteBuf, ConvertXpPacket> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.VAR_INT, ConvertXpPacket::skillIndex, ConvertXpPacket::new);

    /**
     * The rows of SkillsScreen.SKILL_KEYS in the same order. That screen is client-only, so the
     * server keeps its own copy.
     */
    private static final String[] SKILL_KEYS = {"damageLevel", "rangeLevel", "multishotLevel", "luckLevel", "fireLevel", "woodChainLevel", "stoneChainLevel", "stoneTierLevel"};

    public static void handle(ConvertXpPacket packet, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer player)) return;
        int index = packet.skillIndex();
        if (index < 0 || index >= SKILL_KEYS.length || player.experienceLevel < 1) return;
        SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());
        // addBonusProgress would drop the point at max level, so the level is not taken either.
        if (SkillKillHandler.getSkillLevel(data, SKILL_KEYS[index]) >= SkillKillHandler.MAX_LEVEL) return;
        player.giveExperienceLevels(-1);
        SkillKillHandler.addBonusProgress(player, data, SKILL_KEYS[index], 1);
        SyncSkillsPacket.sendTo(player, data);
    }

    @Override
    public Type<ConvertXpPacket> type() { return TYPE; }
}
