// Stand-in, not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.neoforged.neoforge.client.settings.*;

public class KeyMapping {
    private final String name, category;
    private final KeyConflictContext context;
    private final KeyModifier modifier;
    private final int key;
    private int clickCount;

    /**
     * The input type is dropped and getKey returns a bare int; the game keeps type and code
     * together as an InputConstants.Key.
     */
    public KeyMapping(String name, KeyConflictContext context, KeyModifier modifier, InputConstants.Type type, int key, String category) {
        this.name = name; this.context = context; this.modifier = modifier; this.key = key; this.category = category;
    }
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this(name, context, KeyModifier.NONE, type, key, category);
    }

    public String getName() { return name; }
    public int getKey() { return key; }
    public KeyModifier getKeyModifier() { return modifier; }

    public void press(int pressedKey, int mods) {
        if (pressedKey == key && modifier.isActive(mods) && context.isActive()) clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
