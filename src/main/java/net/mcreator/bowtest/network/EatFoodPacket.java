package net.mcreator.bowtest.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client to server, from food dropped on the player's doll (FoodEatHandler): one of the stack on the
 * cursor is eaten.
 */
public record EatFoodPacket() implements CustomPacketPayload {
    public static final Type<EatFoodPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bowtest", "eat_food"));
    public static final StreamCodec<ByteBuf, EatFoodPacket> STREAM_CODEC = StreamCodec.unit(new EatFoodPacket());

    public static void handle(EatFoodPacket packet, IPayloadContext context) {
        Player player = context.player();
        ItemStack carried = player.containerMenu.getCarried();
        // The client checked too, but the server trusts only the stack it holds itself.
        FoodProperties food = carried.get(DataComponents.FOOD);
        if (food == null) return;
        player.eat(player.level(), carried, food);
    }

    @Override
    public Type<EatFoodPacket> type() { return TYPE; }
}
