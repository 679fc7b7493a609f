package net.mcreator.bowtest.client;

import net.mcreator.bowtest.init.MemeItems;
import net.mcreator.bowtest.network.ThrowMemePacket;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;

// W ekwipunku gracza klik LPM na slocie z Meme wysyła pakiet ThrowMemePacket
// i anuluje zdarzenie (żeby nie wyciągnąć itemu z ekwipunku).
@EventBusSubscriber(modid = "bowtest", value = Dist.CLIENT)
public class MemeClickHandler {

    @SubscribeEvent
    public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
        if (!(event.getScreen() instanceof InventoryScreen screen)) return;
        if (event.getButton() != 0) return; // tylko LPM

        double mouseX = event.getMouseX();
        double mouseY = event.getMouseY();

        // Znajdź slot pod kursorem
        Slot hovered = null;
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
        if (stack.getItem() != MemeItems.MEME_SHOT.get()) return;

        // Wyślij pakiet na serwer
        PacketDistributor.sendToServer(new ThrowMemePacket());
        // Zablokuj domyślne zachowanie (żeby nie chwycić itemu myszą)
        event.setCanceled(true);
    }
}
