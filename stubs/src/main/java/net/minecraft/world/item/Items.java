// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

/**
 * Each item here is built from default properties and, unlike the game's Items, this class puts
 * none of them in a registry.
 */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item ARROW = new Item(new Item.Properties());
    public static final Item FLINT = new Item(new Item.Properties());
    public static final Item GRAVEL = new Item(new Item.Properties());
    public static final Item SAND = new Item(new Item.Properties());
    public static final Item DIRT = new Item(new Item.Properties());
    public static final Item STICK = new Item(new Item.Properties());
    public static final Item ROTTEN_FLESH = new Item(new Item.Properties().food(new FoodProperties(4, 0.8f)));
    public static final Item BREAD = new Item(new Item.Properties().food(new FoodProperties(5, 6.0f)));
}
