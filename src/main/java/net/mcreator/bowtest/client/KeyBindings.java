/*
 * Holds the Alt+4 mapping for the skills screen as a shared constant. ClientModEvents registers it
 * and polls it every tick.
 */
package net.mcreator.bowtest.client;

import com.mojang.blaze3d.platform.InputConstants;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.client.settings.KeyModifier;

// Keybindingi inne niż Home (ten jest w HomeKeyHandler).
// OPEN_SKILLS to Alt+4.
public class KeyBindings {
    /**
     * With KeyModifier.ALT the mapping fires only when Alt is held together with 4 during play.
     */
    public static final KeyMapping OPEN_SKILLS = new KeyMapping(
            "key.bowtest.open_skills",
            KeyConflictContext.IN_GAME,
            KeyModifier.ALT,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_4,
            "key.categories.bowtest"
    );
}
