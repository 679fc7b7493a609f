// Stand-in, not the real game.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;

/** Draws nothing; records each text that would show, where, so a screen can be read. */
public class GuiGraphics {
    public record Text(String text, int x, int y) {}

    public final List<Text> texts = new ArrayList<>();
    private int scissorTop = Integer.MIN_VALUE, scissorBottom = Integer.MAX_VALUE;

    public int drawString(Font font, String text, int x, int y, int color) {
        if (y + font.lineHeight > scissorTop && y < scissorBottom) texts.add(new Text(text, x, y));
        return x + font.width(text);
    }
    public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color); }
    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }

    /** A fill of alpha 0x80 or more hides the texts recorded inside it, clipped to the scissor. */
    public void fill(int x1, int y1, int x2, int y2, int color) {
        if (color >>> 24 >= 0x80) texts.removeIf(t -> t.x >= x1 && t.x < x2 && t.y >= Math.max(y1, scissorTop) && t.y < Math.min(y2, scissorBottom));
    }
    public void renderOutline(int x, int y, int width, int height, int color) {}
    public void enableScissor(int x1, int y1, int x2, int y2) { scissorTop = y1; scissorBottom = y2; }
    public void disableScissor() { scissorTop = Integer.MIN_VALUE; scissorBottom = Integer.MAX_VALUE; }

    public List<String> strings() { return texts.stream().map(Text::text).toList(); }
}
