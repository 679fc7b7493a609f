/*
 * Gives each online player one arrow every time their own counter reaches 3600 server ticks,
 * counting on each post-tick server event. Counters live in a static in-memory map keyed by UUID.
 * A player's count therefore continues after a rejoin but starts over when the server restarts.
 */
package net.mcreator.bowtest.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "bowtest")
public class ArrowDropHandler {

    private static final int DROP_INTERVAL  = 3600; // каждые 3600 тиков (3 минуты)
    private static final int ARROWS_PER_DROP = 1;
    /**
     * Entries are added on a player's first tick and are never removed here.
     */
    private static final Map<UUID, Integer> timers = new HashMap<>();

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            // The counter is incremented before the comparison, so a new player receives the first
            // arrow on their 3600th tick.
            int timer = timers.getOrDefault(player.getUUID(), 0) + 1;

            // Resetting to 0 rather than subtracting is exact here, because the counter rises by
            // one per tick and never passes 3600.
            if (timer >= DROP_INTERVAL) {
                timer = 0;
                giveArrow(player);
            }

            timers.put(player.getUUID(), timer);
        }
    }

    private static void giveArrow(ServerPlayer player) {
        ItemStack arrow = new ItemStack(Items.ARROW, ARROWS_PER_DROP);

        // When the inventory cannot take the stack, it is dropped at the player's position
        // instead, so the arrow is not lost.
        if (!player.getInventory().add(arrow)) {
            // Если инвентарь полон — кидаем на пол рядом
            player.drop(arrow, false);
        }

        // Passing true shows the message in the action-bar overlay rather than in chat.
        player.displayClientMessage(
                Component.literal("§a+" + ARROWS_PER_DROP + " стрела"),
                true // overlay
        );
    }
}
