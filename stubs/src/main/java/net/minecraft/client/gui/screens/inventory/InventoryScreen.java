// Stand-in, not the real game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class InventoryScreen extends Screen {
    private final InventoryMenu menu;
    private int leftPos, topPos;

    public InventoryScreen(Player player) {
        super(Component.translatable("container.crafting"));
        menu = player.inventoryMenu;
    }

    @Override
    protected void init() {
        leftPos = (width - 176) / 2;
        topPos = (height - 166) / 2;
    }

    public int getGuiLeft() { return leftPos; }
    public int getGuiTop() { return topPos; }
    public InventoryMenu getMenu() { return menu; }

    /**
     * Any mouse button swaps the carried stack with the hovered slot's item directly here; the
     * game routes slot clicks through the menu's click handling instead.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (super.mouseClicked(mouseX, mouseY, button)) return true;
        for (Slot slot : menu.slots) {
            if (mouseX >= leftPos + slot.x && mouseX < leftPos + slot.x + 16 && mouseY >= topPos + slot.y && mouseY < topPos + slot.y + 16) {
                ItemStack carried = menu.getCarried();
                menu.setCarried(slot.getItem());
                slot.set(carried);
                return true;
            }
        }
        return false;
    }

    @Override public boolean isPauseScreen() { return false; }
}
