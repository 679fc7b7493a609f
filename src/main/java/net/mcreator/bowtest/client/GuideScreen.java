package net.mcreator.bowtest.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Ekran przewodnika przewijany kółkiem myszy.
 */
public class GuideScreen extends Screen {

    /**
     * Translation keys are numbered bowtest.guide.line.1 through .64, inclusive.
     */
    private static final int TOTAL_LINES = 64;
    private final List<Component> lines = new ArrayList<>();
    private int scrollOffset = 0;
    private int maxScroll = 0;
    private static final int LINE_HEIGHT = 12;
    private static final int MARGIN = 40;

    public GuideScreen() {
        super(Component.translatable("bowtest.guide.title"));
        buildContent();
    }

    private void buildContent() {
        for (int i = 1; i <= TOTAL_LINES; i++) {
            lines.add(Component.translatable("bowtest.guide.line." + i));
        }
    }

    @Override
    protected void init() {
        super.init();
        // init also runs on resize, so maxScroll is recomputed for the new height and the offset
        // is clamped before drawing.
        recalcScroll();
        addRenderableWidget(Button.builder(
                Component.translatable("bowtest.guide.close"),
                b -> onClose())
                .bounds(width / 2 - 40, height - 30, 80, 20).build());
    }

    private void recalcScroll() {
        int availableHeight = height - 93; // obszar z render(): od 48 do height - 45
        int contentHeight = lines.size() * LINE_HEIGHT;
        // Example: 64 lines * 12 = 768 px of content. With height 400 there are 307 px available,
        // so maxScroll is 461.
        maxScroll = Math.max(0, contentHeight - availableHeight);
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;
    }

    @Override
    public void renderBlurredBackground(float partialTick) {
        // brak rozmycia tła
    }

    @Override
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // brak rozmycia – tło rysowane w render()
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Tło overlay (bez rozmycia Gaussian)
        g.fill(0, 0, width, height, 0xE0000000); // ~88% krycia

        // Tytuł, złoty
        g.drawCenteredString(font, title, width / 2, 20, 0xFFFFD700);
        // Pozioma linia pod tytułem
        g.fill(MARGIN, 38, width - MARGIN, 39, 0xFFFFD700);

        // Obszar przewijanej treści
        int areaTop = 48;
        int areaBottom = height - 45;
        int textX = MARGIN + 10;

        // Scissor (przycinanie) żeby tekst nie wylewał się poza poniżej/powyżej strefy
        g.enableScissor(0, areaTop, width, areaBottom);
        for (int i = 0; i < lines.size(); i++) {
            // Lines wholly above the area are skipped, and the loop stops at the first line below
            // it. The scissor trims partly visible lines.
            int y = areaTop + i * LINE_HEIGHT - scrollOffset;
            if (y + LINE_HEIGHT < areaTop) continue;
            if (y > areaBottom) break;
            g.drawString(font, lines.get(i), textX, y, 0xFFFFFF);
        }
        g.disableScissor();

        // Wskaźnik scrolla (pionowy pasek po prawej)
        if (maxScroll > 0) {
            int barX = width - MARGIN + 10;
            int barH = areaBottom - areaTop;
            g.fill(barX, areaTop, barX + 6, areaBottom, 0xFF222222);
            // The thumb is barH * barH / content height, at least 20 px. Example: height 400 gives
            // barH 307, and 307*307/768 = 122 px.
            int thumbH = Math.max(20, barH * barH / (lines.size() * LINE_HEIGHT));
            // This is only reached with maxScroll > 0. Offset 0 puts the thumb at areaTop, and
            // maxScroll puts it at areaBottom - thumbH.
            int thumbY = areaTop + (barH - thumbH) * scrollOffset / maxScroll;
            g.fill(barX, thumbY, barX + 6, thumbY + thumbH, 0xFFFFD700);
        }

        // Hint
        g.drawCenteredString(font, Component.translatable("bowtest.guide.scroll_hint"),
                width / 2, height - 40, 0xAAAAAA);

        super.render(g, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY,
                                  double scrollX, double scrollY) {
        // Returning false when nothing can scroll leaves the event unhandled.
        if (maxScroll <= 0) return false;
        // One wheel notch (scrollY 1) moves 24 px, two lines. Positive scrollY scrolls toward the
        // top.
        scrollOffset -= (int) (scrollY * LINE_HEIGHT * 2);
        if (scrollOffset < 0) scrollOffset = 0;
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;
        return true;
    }

    @Override
    public boolean isPauseScreen() {
        // Not pausing keeps a single-player world running while the guide is open.
        return false;
    }
}
