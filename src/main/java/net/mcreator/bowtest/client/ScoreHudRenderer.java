/*
 * Draws the player's game score from ClientSkillCache on the HUD, after the vanilla GUI, together
 * with the next tier goal and a progress bar. The score is placed among five ascending TIERS
 * thresholds, and that tier sets the goal text, the bar's fill fraction and the fill colour.
 * Nothing is drawn without a player, or while the GUI is hidden or the debug screen is shown.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.data.SkillData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

// Rysuje licznik "Punkty: X / Y" u góry ekranu + cienki pasek postępu pod nim.
@EventBusSubscriber(modid = "bowtest", value = Dist.CLIENT)
public class ScoreHudRenderer {

    // Progi kolejnych poziomów
    private static final long[] TIERS = {
        15_000L,
        75_000L,
        200_000L,
        500_000L,
        1_000_000L
    };

    private static final int TOP_Y = 10;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        if (mc.options.hideGui) return;             // F1
        if (mc.getDebugOverlay().showDebugScreen()) return; // F3
        GuiGraphics g = event.getGuiGraphics();
        int width = mc.getWindow().getGuiScaledWidth();
        int centerX = width / 2;

        SkillData data = ClientSkillCache.get();
        long score = data.gameScore;

        // Znajdź bieżący tier (ile progów przekroczył) i następny cel
        int currentTier = 0;
        long nextThreshold = TIERS[0];
        // The value of currentTier counts thresholds already reached. A score of 80,000 passes
        // 15,000 and 75,000, giving tier 2, and stops at 200,000 as the next threshold. At
        // 1,000,000 or more the tier is 5.
        for (int i = 0; i < TIERS.length; i++) {
            if (score < TIERS[i]) { nextThreshold = TIERS[i]; break; }
            currentTier = i + 1;
            nextThreshold = (i + 1 < TIERS.length) ? TIERS[i + 1] : TIERS[TIERS.length - 1];
        }
        String scoreStr = format(score);
        // Once every threshold is passed, the goal shows the translated max text instead of a
        // number.
        String goalStr = (currentTier >= TIERS.length)
            ? Component.translatable("bowtest.hud.max").getString()
            : format(nextThreshold);
        Component text = Component.translatable("bowtest.hud.points", scoreStr, goalStr);

        g.drawCenteredString(mc.font, text, centerX, TOP_Y, 0xFFFFD700);

        // ---- PASEK POSTĘPU pod tekstem ----
        int barWidth = 120;
        int barHeight = 6;
        int barX = centerX - barWidth / 2;
        int barY = TOP_Y + 12;
        // tło
        g.fill(barX - 1, barY - 1, barX + barWidth + 1, barY + barHeight + 1, 0xFF000000);
        g.fill(barX, barY, barX + barWidth, barY + barHeight, 0xFF222222);
        // wypełnienie
        long prevThreshold = (currentTier == 0) ? 0L : TIERS[currentTier - 1];
        float ratio;
        if (currentTier >= TIERS.length) ratio = 1f;
        else {
            long span = nextThreshold - prevThreshold;
            // The span check guards the division, and the clamp keeps the ratio between 0 and 1.
            ratio = span > 0 ? (float) (score - prevThreshold) / span : 0f;
            if (ratio < 0) ratio = 0; if (ratio > 1) ratio = 1;
        }
        int fillW = (int)(barWidth * ratio);
        // Truncation leaves the fill at 0, so nothing is drawn, until the ratio reaches 1/120.
        if (fillW > 0) {
            // Kolor zależny od tier (żeby widać było różnicę)
            int color = getBarColor(currentTier);
            g.fill(barX, barY, barX + fillW, barY + barHeight, color);
        }
    }

    private static int getBarColor(int tier) {
        // Colour is chosen by tier index. Tier 5, reached at the maximum, falls through to white,
        // though at that point the fill uses the full width.
        return switch (tier) {
            case 0 -> 0xFFFFAA00;     // pomarańczowy
            case 1 -> 0xFF55FF55;     // zielony
            case 2 -> 0xFF55FFFF;     // błękitny
            case 3 -> 0xFFFF55FF;     // magenta
            case 4 -> 0xFFFFD700;     // złoty
            default -> 0xFFFFFFFF;
        };
    }

    /**
     * Digits are read from the right and a space is inserted before each completed group of three
     * that has more digits to its left. For example, 1234567 becomes "1 234 567" and 15000 becomes
     * "15 000".
     */
    private static String format(long n) {
        String s = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = s.length() - 1; i >= 0; i--) {
            sb.insert(0, s.charAt(i));
            count++;
            if (count % 3 == 0 && i > 0) sb.insert(0, ' ');
        }
        return sb.toString();
    }
}
