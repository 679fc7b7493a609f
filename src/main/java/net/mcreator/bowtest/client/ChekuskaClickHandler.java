/*
 * In the player inventory screen, a left click on a slot holding the Chekuska item sends a
 * UseChekuskaPacket to the server instead of the normal slot action. The handler runs on the Pre
 * phase of the press, so cancelling the event keeps the screen from handling the click.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.init.ChekuskaItems;
import net.mcreator.bowtest.network.UseChekuskaPacket;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;

// W ekwipunku gracza klik LPM na slocie z Chekuska wysyła pakiet UseChekuskaPacket
// i anuluje zdarzenie (żeby nie wyciągnąć itemu z gniazda).
@EventBusSubscriber(modid = "bowtest", value = Dist.CLIENT)
public class ChekuskaClickHandler {

    @SubscribeEvent
    public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
        if (!(event.getScreen() instanceof InventoryScreen screen)) return;
        if (event.getButton() != 0) return; // tylko LPM

        double mouseX = event.getMouseX();
        double mouseY = event.getMouseY();

        Slot hovered = null;
        // Each slot position is relative to the menu, so the GUI origin is added to get screen
        // coordinates. A slot covers 16×16 pixels with exclusive far edges, so a click at sx + 16
        // is outside it. The first match wins.
        for (Slot slot : screen.getMenu().slots) {
            int sx = screen.getGuiLeft() + slot.x;
            int sy = screen.getGuiTop() + slot.y;
            if (mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16) {
                hovered = slot;
                break;
            }
        }
        if (hovered == null) return;

        ItemStack stack = hovered.getItem();
        if (stack.getItem() != ChekuskaItems.CHEKUSKA.get()) return;

        // The packet is built with no arguments, so which slot was clicked is not sent.
        PacketDistributor.sendToServer(new UseChekuskaPacket());
        event.setCanceled(true);
    }
}
