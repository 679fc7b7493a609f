/*
 * When the inventory screen is open and the cursor carries an item with a food component, a left
 * click inside a fixed box around the player model sends EatFoodPacket and cancels the click.
 * Other clicks, other items and other buttons pass to the screen unchanged.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.network.EatFoodPacket;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;

// Klik lewym przyciskiem myszy na skórce w ekwipunku z jedzeniem na kursorze
// wysyła pakiet EatFoodPacket i anuluje zdarzenie – karmienie tylko z lalki.
@EventBusSubscriber(modid = "bowtest", value = Dist.CLIENT)
public class FoodEatHandler {

    /**
     * The model box is in GUI-relative pixels and is inclusive on every edge: x runs from 26 to 78
     * and y from 8 to 78.
     */
    private static final int DOLL_X1 = 26;
    private static final int DOLL_Y1 = 8;
    private static final int DOLL_X2 = 78;
    private static final int DOLL_Y2 = 78;

    @SubscribeEvent
    public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
        if (!(event.getScreen() instanceof InventoryScreen screen)) return;
        if (event.getButton() != 0) return; // tylko LPM

        // The carried stack is the one held on the mouse cursor, not the contents of a slot.
        ItemStack carried = screen.getMenu().getCarried();
        if (carried.isEmpty() || !carried.has(DataComponents.FOOD)) return;

        // Subtracting the GUI origin makes these coordinates comparable with the box constants.
        // For example, with guiLeft 100 a click at screen x 140 becomes 40, which is inside
        // 26..78.
        double mouseX = event.getMouseX() - screen.getGuiLeft();
        double mouseY = event.getMouseY() - screen.getGuiTop();

        // Sprawdza czy kliknięcie trafiło w skórkę
        if (mouseX >= DOLL_X1 && mouseX <= DOLL_X2
                && mouseY >= DOLL_Y1 && mouseY <= DOLL_Y2) {
            PacketDistributor.sendToServer(new EatFoodPacket());
            event.setCanceled(true);
        }
    }
}
