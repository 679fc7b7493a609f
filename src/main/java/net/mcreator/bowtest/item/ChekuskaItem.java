package net.mcreator.bowtest.item;

import net.minecraft.world.item.Item;

/**
 * Used by a click on it in the inventory (ChekuskaClickHandler), which doubles arrow damage for a
 * while.
 */
public class ChekuskaItem extends Item {
    public ChekuskaItem(Properties properties) {
        super(properties);
    }
}
