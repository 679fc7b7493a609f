// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

/**
 * Unlike vanilla, releasing this bow shoots nothing.
 */
public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    public static float getPowerForTime(int charge) {
        float f = charge / 20.0f;
        return Math.min(1.0f, (f * f + f * 2.0f) / 3.0f);
    }

    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
}
