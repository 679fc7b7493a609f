/*
 * Client-only setup code. It binds renderers for the two custom projectile entity types and
 * registers the Alt+4 mapping held in KeyBindings. It then polls that mapping after every client
 * tick and opens SkillsScreen.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.entity.BowtestEntities;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

// Rejestruje renderery encji po stronie klienta.
@EventBusSubscriber(modid = "bowtest", value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each constructor reference serves as a factory that the game calls with a provider
        // context when it builds entity renderers.
        event.registerEntityRenderer(BowtestEntities.MEME_PROJECTILE.get(),
                MemeProjectileRenderer::new);
        event.registerEntityRenderer(BowtestEntities.MINING_ARROW.get(),
                MiningArrowRenderer::new);
    }

    // Rejestruje keybindy (Alt+4) z odpowiednią kategorią
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(KeyBindings.OPEN_SKILLS);
    }

    // Alt+4 w grze otwiera ekran umiejętności, tak jak H otwiera MathScreen w HomeKeyHandler.
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // The loop drains every press queued this tick. Only the first can open the screen,
        // because after that mc.screen is no longer null and later presses do nothing.
        while (KeyBindings.OPEN_SKILLS.consumeClick()) {
            Minecraft mc = Minecraft.getInstance();
            // Nothing opens while another screen is showing or while no player exists, for example
            // on the title screen.
            if (mc.screen == null && mc.player != null) {
                mc.setScreen(new SkillsScreen());
            }
        }
    }
}
