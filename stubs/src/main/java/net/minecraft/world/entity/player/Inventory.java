// Stand-in, not the real game.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(INVENTORY_SIZE, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
    public int selected;

    /**
     * Slots 36 to 39 give empty here, where the game's inventory holds armor.
     */
    public ItemStack getItem(int slot) { return slot < INVENTORY_SIZE ? items.get(slot) : slot == 40 ? offhand.get(0) : ItemStack.EMPTY; }
    public void setItem(int slot, ItemStack stack) { if (slot < INVENTORY_SIZE) items.set(slot, stack); else if (slot == 40) offhand.set(0, stack); }
    public ItemStack getSelected() { return items.get(selected); }

    public boolean add(ItemStack stack) {
        for (ItemStack s : items) {
            if (s.is(stack.getItem()) && !s.isEmpty()) s.grow(stack.split(Math.max(0, s.getMaxStackSize() - s.getCount())).getCount());
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        }
        return stack.isEmpty();
    }

    public int findSlotMatchingItem(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty() && items.get(i).is(stack.getItem())) return i;
        return -1;
    }

    public ItemStack removeItem(int slot, int count) { return getItem(slot).split(count); }
}
