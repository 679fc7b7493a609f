// Stand-in, not the real game.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int index;
    public final int x, y;

    public Slot(Inventory container, int index, int x, int y) { this.container = container; this.index = index; this.x = x; this.y = y; }
    public ItemStack getItem() { return container.getItem(index); }
    /**
     * Unlike vanilla, setChanged is not called afterwards.
     */
    public void set(ItemStack stack) { container.setItem(index, stack); }
}
