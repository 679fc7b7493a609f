/*
 * Handles a chekuska use on the server. One chekuska leaves the first slot that holds it,
 * chekuskaTicks is set to DURATION, and the new value is sent to the client at once.
 * ChekuskaTimerHandler then counts it down and syncs again at zero, and BowToolItem doubles damage
 * while it is above zero.
 */
package net.mcreator.bowtest.network;

import io.netty.buffer.ByteBuf;
import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.init.ChekuskaItems;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client to server, from a click on a chekuska in the inventory: one is used and arrow damage is
 * doubled while chekuskaTicks runs down (ChekuskaTimerHandler).
 */
public record UseChekuskaPacket() implements CustomPacketPayload {
    public static final Type<UseChekuskaPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bowtest", "use_chekuska"));
    public static final StreamCodec<ByteBuf, UseChekuskaPacket> STREAM_CODEC = StreamCodec.unit(new UseChekuskaPacket());

    /** One minute. */
    public static final int DURATION = 1200;

    public static void handle(UseChekuskaPacket packet, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer player)) return;
        Inventory inventory = player.getInventory();
        int slot = inventory.findSlotMatchingItem(new ItemStack(ChekuskaItems.CHEKUSKA.get()));
        // With no chekuska in the inventory, nothing is taken and the timer is left unchanged.
        if (slot < 0) return;
        inventory.removeItem(slot, 1);
        SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());
        // This assigns rather than adds, so a second use while the timer runs restarts it at 1200
        // instead of stacking.
        data.chekuskaTicks = DURATION;
        // Without this send, the client would keep showing the old timer until the zero sync
        // arrives.
        SyncSkillsPacket.sendTo(player, data);
    }

    @Override
    public Type<UseChekuskaPacket> type() { return TYPE; }
}
