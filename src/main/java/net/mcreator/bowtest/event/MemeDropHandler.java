/*
 * Each online player has a tick counter that counts up to 6000. On reaching it, the player
 * receives one meme shot item and one chekuska item, unless the main inventory already holds at
 * least 64 or 8 of them respectively. Counters live in a map keyed by player UUID and advance only
 * while the player is in the server's player list.
 */
package net.mcreator.bowtest.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.bowtest.init.ChekuskaItems;
import net.mcreator.bowtest.init.MemeItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "bowtest")
public class MemeDropHandler {
    private static final int DROP_INTERVAL = 6000; // 5 минут
    private static final int MAX_MEMES = 64;
    private static final int MAX_CHEKUSKA = 8;

    /**
     * The per-player tick counts exist only in memory, so a server restart starts every player
     * from zero. Entries for players who leave keep their last value until they return.
     */
    private static final Map<UUID, Integer> timers = new HashMap<>();

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            // A player missing from the map starts at 0 and so reads 1 on their first tick.
            int timer = timers.getOrDefault(player.getUUID(), 0) + 1;
            if (timer >= DROP_INTERVAL) {
                timer = 0;
                giveMemeIfPossible(player);
                giveChekuskaIfPossible(player);
            }
            timers.put(player.getUUID(), timer);
        }
    }

    private static void giveMemeIfPossible(ServerPlayer player) {
        int count = 0;
        // Only the main inventory slots up to Inventory.INVENTORY_SIZE are summed, so copies in
        // armour or offhand slots do not count toward the cap.
        for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) {
            if (player.getInventory().getItem(i).getItem() == MemeItems.MEME_SHOT.get()) {
                count += player.getInventory().getItem(i).getCount();
            }
        }
        // The cap compares the total before adding, so a player holding 63 still gets one more and
        // reaches 64.
        if (count >= MAX_MEMES) return;

        ItemStack meme = new ItemStack(MemeItems.MEME_SHOT.get());
        player.getInventory().add(meme);
    }

    private static void giveChekuskaIfPossible(ServerPlayer player) {
        int count = 0;
        for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) {
            if (player.getInventory().getItem(i).getItem() == ChekuskaItems.CHEKUSKA.get()) {
                count += player.getInventory().getItem(i).getCount();
            }
        }
        // With a cap of 8, a player holding 7 receives an eighth, and from then on the check stops
        // further drops.
        if (count >= MAX_CHEKUSKA) return;

        ItemStack chekuska = new ItemStack(ChekuskaItems.CHEKUSKA.get());
        player.getInventory().add(chekuska);
    }
}
