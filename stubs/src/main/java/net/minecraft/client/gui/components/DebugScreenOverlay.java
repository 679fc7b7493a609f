// Stand-in, not the real game.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
    private boolean show;

    public void toggleOverlay() { show = !show; }
    public boolean showDebugScreen() { return show; }
}
