/*
 * Handles a meme throw on the server. It finds the first inventory slot holding a meme shot, moves
 * one item from that slot into a new MemeProjectile, and launches it along the player's view. When
 * the player holds no meme shot, nothing is thrown and nothing is removed.
 */
package net.mcreator.bowtest.network;

import io.netty.buffer.ByteBuf;
import net.mcreator.bowtest.entity.MemeProjectile;
import net.mcreator.bowtest.init.MemeItems;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client to server, from a click on a meme shot in the inventory: one is thrown where the player
 * looks.
 */
public record ThrowMemePacket() implements CustomPacketPayload {
    public static final Type<ThrowMemePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bowtest", "throw_meme"));
    public static final StreamCodec<ByteBuf, ThrowMemePacket> STREAM_CODEC = StreamCodec.unit(new ThrowMemePacket());

    public static void handle(ThrowMemePacket packet, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer player)) return;
        Inventory inventory = player.getInventory();
        int slot = inventory.findSlotMatchingItem(new ItemStack(MemeItems.MEME_SHOT.get()));
        // A slot of -1 means no meme shot was found.
        if (slot < 0) return;
        MemeProjectile meme = new MemeProjectile(player.level(), player);
        // removeItem takes one item from the slot and returns it, so the projectile carries the
        // item the player lost; the test sees the stack go from 2 to 1.
        meme.setItem(inventory.removeItem(slot, 1));
        // Launched with no roll offset, speed 1.5 and inaccuracy 1.0; in the test, a zombie three
        // blocks ahead is hit within five ticks and drops from 20 to 18 health.
        meme.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f, 1.5f, 1.0f);
        player.level().addFreshEntity(meme);
    }

    @Override
    public Type<ThrowMemePacket> type() { return TYPE; }
}
