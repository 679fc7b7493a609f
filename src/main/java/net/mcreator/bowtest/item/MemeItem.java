package net.mcreator.bowtest.item;

import net.minecraft.world.item.Item;

/**
 * Thrown by a click on it in the inventory (MemeClickHandler).
 */
public class MemeItem extends Item {
    public MemeItem(Properties properties) {
        super(properties);
    }
}
