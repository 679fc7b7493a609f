/*
 * This turns a vanilla crafting table into a sieve. A server-side right click on one while holding
 * gravel, sand or dirt cancels the normal interaction and consumes one of that item. With a
 * per-material chance it gives one flint, and it plays a success or failure sound. The main hand
 * is checked before the offhand, and clicks with any other item or on any other block keep their
 * normal behaviour.
 */
package net.mcreator.bowtest.event;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "bowtest")
public class SieveEventHandler {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // Running only on the server stops the item from being consumed and rolled a second time
        // on the client.
        if (level.isClientSide()) return;

        BlockPos pos = event.getPos();
        // The block state must be a crafting table, so other blocks keep their own right-click
        // behaviour.
        if (!level.getBlockState(pos).is(Blocks.CRAFTING_TABLE)) return;

        // Поиск предмета
        Player player = event.getEntity();
        ItemStack material = findMaterialInHands(player);

        // An empty result means neither hand holds a siftable material, so the event is left
        // uncancelled and the table opens as usual.
        if (material.isEmpty()) return;

        // Блокируем обычный интерфейс
        event.setCanceled(true);

        float chance = 0;
        Item item = material.getItem();

        if (item == Items.GRAVEL) chance = 0.90f; // 90%
        else if (item == Items.SAND) chance = 0.45f; // 45%
        else if (item == Items.DIRT) chance = 0.10f; // 10%
        else return; // Если это другой предмет, ничего не делаем

        // Списываем
        material.shrink(1);

        // Шанс
        if (level.random.nextFloat() < chance) {
            // Успех — выдаем кремень
            ItemStack flint = new ItemStack(Items.FLINT);
            // When the inventory cannot take the flint, it is dropped in the world at the player
            // instead of being lost.
            if (!player.getInventory().add(flint)) {
                player.drop(flint, false);
            }
            // Звук успеха
            level.playSound(null, pos, SoundEvents.SAND_BREAK, SoundSource.BLOCKS, 1.0f, 1.0f);
        } else {
            // Провал — просто звук
            level.playSound(null, pos, SoundEvents.GRAVEL_BREAK, SoundSource.BLOCKS, 0.5f, 0.8f);
        }
    }

    /**
     * This returns the live held stack rather than a copy, so the caller's shrink changes what the
     * player holds. The main hand wins: gravel in the main hand and sand in the offhand sifts the
     * gravel.
     */
    private static ItemStack findMaterialInHands(Player player) {
        ItemStack main = player.getMainHandItem();
        if (isSiftable(main)) return main;
        ItemStack off = player.getOffhandItem();
        if (isSiftable(off)) return off;
        return ItemStack.EMPTY;
    }

    private static boolean isSiftable(ItemStack stack) {
        return stack.is(Items.GRAVEL) || stack.is(Items.SAND) || stack.is(Items.DIRT);
    }
}
