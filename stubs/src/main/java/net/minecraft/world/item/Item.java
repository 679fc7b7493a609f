// Stand-in, not the real game.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) { components = properties.components; }

    /**
     * Vanilla returns the eating time for food items; this stub always returns 0.
     */
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));

        public Properties stacksTo(int max) { components.put(DataComponents.MAX_STACK_SIZE, max); return this; }
        public Properties food(FoodProperties food) { components.put(DataComponents.FOOD, food); return this; }
    }
}
