// Stand-in, not the real game.
package net.neoforged.neoforge.client.settings;

import org.lwjgl.glfw.GLFW;

public enum KeyModifier {
    CONTROL(GLFW.GLFW_MOD_CONTROL), SHIFT(GLFW.GLFW_MOD_SHIFT), ALT(GLFW.GLFW_MOD_ALT), NONE(0);

    private final int mod;
    KeyModifier(int mod) { this.mod = mod; }

    public boolean isActive(int mods) { return (mods & mod) == mod; }
}
