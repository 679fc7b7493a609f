// Stand-in, not the real game.
package net.neoforged.neoforge.client.settings;

import net.minecraft.client.Minecraft;

public enum KeyConflictContext {
    UNIVERSAL, GUI, IN_GAME;

    public boolean isActive() {
        return this == UNIVERSAL || (this == GUI) == (Minecraft.getInstance().screen != null);
    }
}
