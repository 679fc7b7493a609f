/*
 * Every tenth server tick, this finds the living tame wolves within 32 blocks of each online
 * player and lets each one eat one rotten flesh item lying within 2 blocks of it. A hurt wolf
 * heals by twice the food's nutrition. An adult wolf that is not already in love also enters love
 * mode together with the first matching tame partner within 8 blocks. Each feeding takes one item
 * from the dropped stack, and the item entity is removed once its stack is empty.
 */
package net.mcreator.bowtest.event;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "bowtest")
public class DogFeedHandler {
    /**
     * This counter is shared across all players and counts post-tick events since the class
     * loaded, so the scan runs on ticks 10, 20, 30 and so on.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        tickCounter++;
        if (tickCounter % 10 != 0) return;

        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            AABB area = player.getBoundingBox().inflate(32.0);
            ServerLevel level = player.serverLevel();

            List<Wolf> wolves = level.getEntitiesOfClass(Wolf.class, area, w -> w.isAlive() && w.isTame());

            for (Wolf wolf : wolves) {
                tryFeedWolf(level, wolf);
            }
        }
    }

    private static void tryFeedWolf(ServerLevel level, Wolf wolf) {
        AABB box = wolf.getBoundingBox().inflate(2.0);
        List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, box);

        for (ItemEntity itemEntity : items) {
            ItemStack stack = itemEntity.getItem();
            // The stack must be rotten flesh, so any other dropped item in the box is skipped and
            // left alone.
            if (stack.isEmpty() || !stack.is(Items.ROTTEN_FLESH)) continue;

            FoodProperties food = stack.get(DataComponents.FOOD);
            if (food == null) continue;

            if (wolf.getHealth() < wolf.getMaxHealth()) {
                // Healing is twice the nutrition value: a food with nutrition 4 heals 8 health
                // points, capped by the wolf's maximum health.
                wolf.heal(food.nutrition() * 2.0f);
            }

            // A partner must also be an adult, tame, alive and not in love, so two wolves are
            // never paired while one is already breeding.
            if (!wolf.isBaby() && !wolf.isInLove()) {
                List<Wolf> partners = level.getEntitiesOfClass(
                        Wolf.class, wolf.getBoundingBox().inflate(8.0),
                        w -> w != wolf && w.isAlive() && w.isTame() && !w.isBaby() && !w.isInLove()
                );
                if (!partners.isEmpty()) {
                    // Passing null puts the wolf in love mode without crediting any player as the
                    // breeder.
                    wolf.setInLove(null);
                    partners.get(0).setInLove(null);
                }
            }

            stack.shrink(1);
            if (stack.isEmpty()) itemEntity.discard();
            // Returning after the first match means each wolf eats at most one item per scan, even
            // when several stacks lie nearby.
            return;
        }
    }
}
