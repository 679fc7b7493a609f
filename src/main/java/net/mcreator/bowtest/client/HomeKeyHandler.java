/*
 * Declares and registers the H key mapping. After each client tick it drains the presses and opens
 * MathScreen when no other screen is shown and a player exists. The other mappings live in
 * KeyBindings and are registered from ClientModEvents.
 */
package net.mcreator.bowtest.client;

import com.mojang.blaze3d.platform.InputConstants;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

// Rejestruje keybinding "Home" (klawisz H).
// Klient: naciśnięcie H → otwiera ekran z 5 równaniami do wpisania.
@EventBusSubscriber(modid = "bowtest", value = Dist.CLIENT)
public class HomeKeyHandler {

    /**
     * The mapping is active only in the in-game conflict context and is listed under the mod's key
     * category. H is only the default and can be rebound.
     */
    public static final KeyMapping HOME_KEY = new KeyMapping(
            "key.bowtest.home",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_H,
            "key.categories.bowtest"
    );

    @SubscribeEvent
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        event.register(HOME_KEY);
    }

    // Tick handler – sprawdza czy klawisz został wciśnięty
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // All queued presses are consumed. Once the first one opens MathScreen, mc.screen is
        // non-null and the rest are discarded.
        while (HOME_KEY.consumeClick()) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.screen == null && mc.player != null) {
                mc.setScreen(new MathScreen());
            }
        }
    }
}
