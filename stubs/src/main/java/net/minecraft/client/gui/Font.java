// Stand-in, not the real game.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public final int lineHeight = 9;

    /**
     * Every character counts 6 wide after § codes are stripped, unlike the game's per-glyph
     * widths.
     */
    public int width(String text) { return text.replaceAll("§.", "").length() * 6; }
    public int width(FormattedText text) { return width(text.getString()); }
}
