/*
 * After the inventory screen finishes init, a 20×16 button is added near the top right of its
 * panel. Clicking it replaces the inventory with GuideScreen.
 */
package net.mcreator.bowtest.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

// Dodaje przycisk przewodnika do ekwipunku.
@EventBusSubscriber(modid = "bowtest", value = Dist.CLIENT)
public class GuideButtonHandler {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof InventoryScreen screen)) return;
        // The offsets are relative to the GUI origin, so the button moves with the panel. Its
        // right edge lies 172 pixels from guiLeft.
        int x = screen.getGuiLeft() + 152;
        int y = screen.getGuiTop() + 4;
        Button btn = Button.builder(Component.translatable("bowtest.guide.button"),
                b -> Minecraft.getInstance().setScreen(new GuideScreen()))
                .bounds(x, y, 20, 16).build();
        // Registering the button through the event adds it to the screen so it is drawn and
        // receives clicks.
        event.addListener(btn);
    }
}
