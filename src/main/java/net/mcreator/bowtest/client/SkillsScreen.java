/*
 * Draws a client-side skills screen: a scrollable column of eight skill rows, plus a fixed stats
 * panel on the left built from the cached SkillData. Each row shows the skill's level, its
 * progress within the current level as a segmented bar, and a hint. The parallel arrays are
 * indexed by row number and tie each skill's data field name, translation keys and per-level
 * threshold together, so they must keep the same length and order. init places the Close button
 * and computes maxScroll from the screen height. render and mouseClicked share the same row
 * geometry from calcLeftX and scrollOffset, so a left click hits the row drawn under the cursor
 * and sends that row's index to the server in a ConvertXpPacket.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.event.SkillKillHandler;
import net.mcreator.bowtest.network.ConvertXpPacket;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

public class SkillsScreen extends Screen {
    /**
     * Field names looked up by getLevel and SkillKillHandler.getSkillProgress; a row's position
     * here is also the index sent in ConvertXpPacket, so reordering changes which index each row
     * sends.
     */
    private static final String[] SKILL_KEYS = {"damageLevel", "rangeLevel", "multishotLevel", "luckLevel", "fireLevel", "woodChainLevel", "stoneChainLevel", "stoneTierLevel"};
    private static final String[] SKILL_NAME_KEYS = {
            "bowtest.skill.damage", "bowtest.skill.range", "bowtest.skill.multishot",
            "bowtest.skill.luck", "bowtest.skill.fire", "bowtest.skill.wood",
            "bowtest.skill.stone", "bowtest.skill.tier"
    };
    private static final String[] HINT_KEYS = {
            "bowtest.hint.damage", "bowtest.hint.range", "bowtest.hint.multishot",
            "bowtest.hint.luck", "bowtest.hint.fire", "bowtest.hint.wood",
            "bowtest.hint.stone", "bowtest.hint.tier"
    };
    /**
     * Progress units per level, in SKILL_KEYS order, which also sets how many segments the bar
     * has; luck's 50 splits the 160px bar into segments of 3.2px each.
     */
    private static final int[] THRESHOLDS = {5, 10, 10, 50, 5, 10, 10, 3};
    private static final int MAX_LEVEL = 10;

    private static final int ROW_HEIGHT = 50;
    private static final int ROW_WIDTH = 420;

    // Stats panel layout constants
    private static final int PANEL_X = 10;
    private static final int PANEL_Y = 10;
    private static final int PANEL_W = 175;

    /**
     * calcLeftX never returns less than this, so the list starts right of the stats panel, which
     * ends at PANEL_X + PANEL_W = 185.
     */
    private static final int MIN_LEFT = 200; // минимальный отступ справа для панели

    // Предел прокрутки: список начинается чуть ниже верха
    private static final int CONTENT_TOP = 50;
    private static final int CONTENT_BOTTOM = 45; // отступ снизу под кнопку Close

    private int scrollOffset = 0;
    private int maxScroll = 0;

    public SkillsScreen() {
        super(Component.translatable("bowtest.skills.title"));
    }

    @Override
    protected void init() {
        super.init();
        // Кнопка Close по центру
        addRenderableWidget(Button.builder(Component.translatable("bowtest.skills.close"), b -> onClose())
                .bounds(width / 2 - 40, height - 30, 80, 20).build());
        // maxScroll depends on height, so it is computed here once the screen size is known.
        recalcMaxScroll();
    }

    private void recalcMaxScroll() {
        int availableHeight = height - CONTENT_TOP - CONTENT_BOTTOM;
        int contentHeight = SKILL_KEYS.length * ROW_HEIGHT;
        // Example: height 240 gives 145px of room for 400px of rows, so maxScroll is 255; at
        // height 500 the 405px room fits all rows, maxScroll is 0 and no scrollbar is drawn.
        maxScroll = Math.max(0, contentHeight - availableHeight);
        // Pulls an existing offset back in when the visible area has grown.
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;
    }

    // Левый отступ списка навыков: центрирован, но не ближе MIN_LEFT к панели
    private int calcLeftX() {
        int preferred = (width - ROW_WIDTH) / 2;
        int maxLeft = width - ROW_WIDTH - 15; // оставляем 15px справа под скроллбар
        int left = Math.min(preferred, maxLeft);
        // Example: width 854 gives preferred 217 and maxLeft 419, so 217; width 500 gives
        // preferred 40, and the MIN_LEFT floor raises it to 200.
        return Math.max(MIN_LEFT, left);
    }

    @Override
    public void renderBlurredBackground(float partialTick) {
        // Disable blur — no-op
    }

    @Override
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Disable vanilla background — render() draws its own fill
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Простой полупрозрачный фон вместо блюра
        g.fill(0, 0, this.width, this.height, 0xF0101010);

        int leftX = calcLeftX();
        // Заголовок по центру области навыков
        int titleCenterX = leftX + ROW_WIDTH / 2;
        g.drawCenteredString(this.font, this.title, titleCenterX, 20, 0xFFFFD700);

        SkillData data = ClientSkillCache.get();

        // Рисуем строки навыков со скроллингом
        int areaTop = CONTENT_TOP;
        int areaBottom = this.height - CONTENT_BOTTOM;

        // Clips rows that are partly scrolled out, with 5px of slack on each side of the row
        // width.
        g.enableScissor(leftX - 5, areaTop, leftX + ROW_WIDTH + 5, areaBottom);

        for (int i = 0; i < SKILL_KEYS.length; i++) {
            int y = areaTop + i * ROW_HEIGHT - scrollOffset;
            // Rows wholly above or below the visible area are skipped; mouseClicked repeats the
            // same test so hits match what is drawn.
            if (y + ROW_HEIGHT < areaTop || y > areaBottom) continue;

            String key = SKILL_KEYS[i];
            int level = getLevel(data, key);
            int threshold = THRESHOLDS[i];
            int progress = SkillKillHandler.getSkillProgress(data, key);
            int inLevel = progress % threshold;
            // Progress within the level is the remainder; with damage's threshold 5, progress 13
            // shows 3/5. At MAX_LEVEL the bar is forced full instead.
            if (level >= MAX_LEVEL) inLevel = threshold;

            // Название навыка
            g.drawString(this.font, Component.translatable(SKILL_NAME_KEYS[i]), leftX, y + 3, 0xFFFFFF);

            // Уровень справа от названия
            Component levelText = Component.translatable("bowtest.skills.level", level);
            g.drawString(this.font, levelText, leftX + 110, y + 3, 0xFFFFD700);

            // Прогресс внутри уровня, выровнен по правому краю перед баром
            String progressText = inLevel + "/" + threshold;
            int progressW = this.font.width(progressText);
            // Right-aligns the text to end at leftX + 190, 10px before the bar starts.
            g.drawString(this.font, progressText, leftX + 190 - progressW, y + 3, 0xAAAAAA);

            // Прогресс-бар сегментированный
            int barX = leftX + 200;
            int barY = y;
            int barW = 160;
            int barH = 12;
            int segments = threshold;
            float segWidth = (float) barW / segments;

            int barColor = getBarColor(level);

            for (int s = 0; s < segments; s++) {
                int segX = barX + (int) (s * segWidth);
                // Segment starts come from the float width, so rounding does not pile up, and the
                // truncated width minus 1 leaves a 1px gap. Example: threshold 3 gives segWidth
                // 53.33, segments at 0, 53 and 106, each 52px wide.
                int segW = Math.max(1, (int) segWidth - 1);
                int color = (s < inLevel) ? barColor : 0xFF222222;
                g.fill(segX, barY, segX + segW, barY + barH, color);
            }
            g.renderOutline(barX - 1, barY - 1, barW + 2, barH + 2, 0xFF000000);

            // Порог справа
            g.drawString(this.font, String.valueOf(threshold), barX + barW + 8, y + 3, 0xFFFFFF);

            // Список того, как конвертировать, под названием
            g.drawString(this.font, Component.translatable(HINT_KEYS[i]), leftX + 4, y + 19, 0x888888);

            // Подсказка
            g.drawString(this.font, Component.translatable("bowtest.skills.lmb_hint"), leftX + 4, y + 33, 0x666666);
        }

        g.disableScissor();

        // Скроллбар
        if (maxScroll > 0) {
            int trackX = leftX + ROW_WIDTH + 10;
            int trackH = areaBottom - areaTop;
            g.fill(trackX, areaTop, trackX + 6, areaBottom, 0xFF222222);
            int totalContent = SKILL_KEYS.length * ROW_HEIGHT;
            // The thumb height is proportional to the visible fraction, at least 20px; a 145px
            // track over 400px of content gives 145*145/400 = 52.
            int thumbH = Math.max(20, trackH * trackH / totalContent);
            // Moves the thumb linearly from areaTop to areaBottom - thumbH as the offset goes from
            // 0 to maxScroll; the maxScroll > 0 check above keeps this division from hitting zero.
            int thumbY = areaTop + (trackH - thumbH) * scrollOffset / maxScroll;
            g.fill(trackX, thumbY, trackX + 6, thumbY + thumbH, 0xFFFFD700);
        }

        // Панель статистики — ВСЕГДА слева
        renderStatsPanel(g, data);

        // Widgets such as the Close button are drawn last, on top of the rows and panel.
        super.render(g, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Сначала передаём кнопкам (Close)
        if (super.mouseClicked(mouseX, mouseY, button)) return true;

        if (button == 0) {
            int leftX = calcLeftX();
            int areaTop = CONTENT_TOP;
            int areaBottom = this.height - CONTENT_BOTTOM;

            for (int i = 0; i < SKILL_KEYS.length; i++) {
                int y = areaTop + i * ROW_HEIGHT - scrollOffset;
                if (y + ROW_HEIGHT < areaTop || y > areaBottom) continue;
                // The hit box is clipped to the visible area like the scissor, so clicks on a
                // row's hidden part fall through.
                if (mouseY >= Math.max(y, areaTop) && mouseY < Math.min(y + ROW_HEIGHT, areaBottom)
                        && mouseX >= leftX && mouseX < leftX + ROW_WIDTH) {
                    PacketDistributor.sendToServer(new ConvertXpPacket(i));
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (maxScroll <= 0) return false;
        // One wheel notch moves one row. Scrolling up has positive scrollY and
        // lowers the offset.
        scrollOffset -= (int) (scrollY * ROW_HEIGHT);
        if (scrollOffset < 0) scrollOffset = 0;
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;
        return true;
    }

    // ========== ПАНЕЛЬ СТАТИСТИКИ ==========
    private void renderStatsPanel(GuiGraphics g, SkillData data) {
        int lineHeight = 11;
        int lines = 13;
        // Reserves 13 lines of 11px plus padding, 157px in all, covering the header, eight stat
        // lines and the three currency lines below them.
        int panelH = 8 + lines * lineHeight + 6;

        // Фон
        g.fill(PANEL_X, PANEL_Y, PANEL_X + PANEL_W, PANEL_Y + panelH, 0xF0000000);
        g.renderOutline(PANEL_X, PANEL_Y, PANEL_W, panelH, 0xFFFFD700);

        int textX = PANEL_X + 6;
        int textY = PANEL_Y + 5;
        int labelColor = 0xFFFFD700;

        g.drawString(this.font, Component.translatable("bowtest.skills.stats"), textX, textY, labelColor);
        textY += lineHeight + 2;

        // --- Статы навыков ---
        double damage = 4.0 + data.damageLevel * 1.5;
        // Base 4 plus 1.5 per level, doubled while chekuskaTicks is positive; level 4 gives 10.0,
        // or 20.0 when doubled.
        if (data.chekuskaTicks > 0) damage *= 2.0;
        int tier = computeTier(data.gameScore);
        // A score tier of 3 or more (gameScore of at least 200000) doubles it again, so level 4
        // with both shows 40.0.
        if (tier >= 3) damage *= 2.0;
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.damage"), Component.literal(String.format("%.1f", damage)));

        double range = 1.0 + data.rangeLevel * 0.05;
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.range"), Component.literal("x" + String.format("%.2f", range)));

        // One extra arrow per two levels: level 5 gives 3.
        int arrows = 1 + data.multishotLevel / 2;
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.arrows"), Component.literal(String.valueOf(arrows)));

        int luck = data.luckLevel * 3;
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.luck"), Component.literal(luck + "%"));

        double fire = data.fireLevel * 1.2;
        Component fireVal = Component.literal(String.format("%.1f", fire)).append(Component.translatable("bowtest.skills.seconds_suffix"));
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.fire"), fireVal);

        int wood = 1 + data.woodChainLevel / 2;
        Component woodVal = Component.literal(wood + " ").append(Component.translatable("bowtest.skills.blocks_suffix"));
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.wood"), woodVal);

        // One extra block per five levels: level 10 gives 3.
        int stone = 1 + data.stoneChainLevel / 5;
        Component stoneVal = Component.literal(stone + " ").append(Component.translatable("bowtest.skills.blocks_suffix"));
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.stone"), stoneVal);

        // Тир
        Component tierName = getTierName(data.stoneTierLevel);
        textY = drawStatLine(g, textX, textY, lineHeight, Component.translatable("bowtest.skills.tier"), tierName);

        // --- Разделитель + Валюта ---
        textY += 2;
        g.drawString(this.font, Component.translatable("bowtest.skills.points"), textX, textY, labelColor);
        Component scoreStr = Component.literal(formatScore(data.gameScore));
        // Right-aligned to end 8px inside the panel's right edge.
        g.drawString(this.font, scoreStr, PANEL_X + PANEL_W - 8 - this.font.width(scoreStr), textY, 0xFFFFFF);
        textY += lineHeight;

        g.drawString(this.font, Component.translatable("bowtest.skills.multiplier"), textX, textY, labelColor);
        Component multStr = Component.literal("x" + String.format("%.1f", data.scoreMultiplier));
        g.drawString(this.font, multStr, PANEL_X + PANEL_W - 8 - this.font.width(multStr), textY, 0xFFAAFF);
        textY += lineHeight;

        g.drawString(this.font, Component.translatable("bowtest.skills.xp_bonus"), textX, textY, labelColor);
        Component xpStr = Component.literal("+" + data.xpBonus);
        g.drawString(this.font, xpStr, PANEL_X + PANEL_W - 8 - this.font.width(xpStr), textY, 0x55FF55);
    }

    private int drawStatLine(GuiGraphics g, int x, int y, int lineHeight, Component label, Component value) {
        g.drawString(this.font, label, x, y, 0xCCCCCC);
        // With x at PANEL_X + 6, values end at PANEL_X + 171, 4px inside the panel border.
        g.drawString(this.font, value, x + PANEL_W - 10 - this.font.width(value), y, 0xFFFFFF);
        return y + lineHeight;
    }

    private static Component getTierName(int tier) {
        // Level bands: 7 and up, 5-6, 3-4, 1-2, then 0 or below.
        if (tier >= 7) return Component.translatable("bowtest.tier.netherite");
        if (tier >= 5) return Component.translatable("bowtest.tier.diamond");
        if (tier >= 3) return Component.translatable("bowtest.tier.gold");
        if (tier >= 1) return Component.translatable("bowtest.tier.iron");
        return Component.translatable("bowtest.tier.stone");
    }

    private static int computeTier(long score) {
        // Maps gameScore to tiers 0 to 4; this screen only checks whether the result is at least
        // 3.
        if (score >= 500000) return 4;
        if (score >= 200000) return 3;
        if (score >= 75000) return 2;
        if (score >= 15000) return 1;
        return 0;
    }

    private static String formatScore(long n) {
        String s = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = s.length() - 1; i >= 0; i--) {
            sb.insert(0, s.charAt(i));
            count++;
            // Built from the right, with a space before each group of three digits unless it is
            // the leading group: 1234567 becomes "1 234 567", and 999 stays "999".
            if (count % 3 == 0 && i > 0) sb.insert(0, ' ');
        }
        return sb.toString();
    }

    private static int getLevel(SkillData data, String key) {
        return switch (key) {
            case "damageLevel" -> data.damageLevel;
            case "rangeLevel" -> data.rangeLevel;
            case "multishotLevel" -> data.multishotLevel;
            case "luckLevel" -> data.luckLevel;
            case "fireLevel" -> data.fireLevel;
            case "woodChainLevel" -> data.woodChainLevel;
            case "stoneChainLevel" -> data.stoneChainLevel;
            case "stoneTierLevel" -> data.stoneTierLevel;
            // Any key not listed yields level 0.
            default -> 0;
        };
    }

    /**
     * MAX_LEVEL and above is gold. Bands 7-9, 4-6 and 1-3 step down, and 0
     * is dark red.
     */
    private int getBarColor(int level) {
        if (level >= MAX_LEVEL) return 0xFFFFD700;
        if (level >= 7) return 0xFF00FF00;
        if (level >= 4) return 0xFFFFFF00;
        if (level >= 1) return 0xFFFF8800;
        return 0xFFAA0000;
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
