// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public ItemStack split(int n) {
        int k = Math.min(n, getCount());
        ItemStack part = new ItemStack(getItem(), k);
        shrink(k);
        return part;
    }
    public int getMaxStackSize() { return get(DataComponents.MAX_STACK_SIZE); }
    /**
     * Reads only the item's defaults; stacks here carry no components of their own.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) getItem().components.get(type); }
    public boolean has(DataComponentType<?> type) { return get(type) != null; }
    public void releaseUsing(Level level, LivingEntity entity, int timeLeft) { getItem().releaseUsing(this, level, entity, timeLeft); }
}
