// Stand-in, not the real game.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {}
