// Stand-in, not the real game.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
    /**
     * Only main slots; no crafting, armor or offhand.
     */
    public InventoryMenu(Inventory inventory) {
        for (int i = 9; i < Inventory.INVENTORY_SIZE; i++) slots.add(new Slot(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) slots.add(new Slot(inventory, i, 8 + i * 18, 142));
    }
}
