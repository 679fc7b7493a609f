// Stand-in, not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); this.font = font; }

    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value.length() > maxLength ? value.substring(0, maxLength) : value; }

    /**
     * Appends any char at the end; the game inserts at the cursor and rejects § and control
     * characters.
     */
    @Override public boolean charTyped(char c, int modifiers) { setValue(value + c); return true; }
    @Override public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) { g.drawString(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0); }
}
