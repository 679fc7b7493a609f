/*
 * Plays the mod from the client side: key presses, mouse clicks and scrolls go through the test's
 * Minecraft instance. Each assertion reads either the texts of a rendered frame, ClientSkillCache
 * or the server player's state. The tests cover the skills screen, inventory clicks on chekuskas,
 * meme shots and food, the math screen's home teleport, the guide screen and the HUD line.
 */
package net.mcreator.bowtest;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.bowtest.client.ClientSkillCache;
import net.mcreator.bowtest.client.GuideScreen;
import net.mcreator.bowtest.client.MathScreen;
import net.mcreator.bowtest.client.SkillsScreen;
import net.mcreator.bowtest.entity.MemeProjectile;
import net.mcreator.bowtest.init.ChekuskaItems;
import net.mcreator.bowtest.init.MemeItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

class ClientTest extends GameTest {
    /**
     * Opens a new inventory screen for the test player and returns it so slot clicks can use its
     * gui offsets.
     */
    private InventoryScreen inventory() {
        InventoryScreen screen = new InventoryScreen(player);
        mc.setScreen(screen);
        return screen;
    }

    /** Inventory index 0-8 is the hotbar row, 9-35 the three rows above it. */
    private void clickSlot(InventoryScreen s, int index) {
        // Columns step 18 pixels from x offset 16. The hotbar sits at y offset 150 and the main
        // rows at 74 + 18 per row, so index 9 is clicked at 16, 92 and index 35 at 160, 128.
        mc.mouseClick(s.getGuiLeft() + 16 + index % 9 * 18, s.getGuiTop() + 8 + (index < 9 ? 142 : 66 + index / 9 * 18), 0);
    }

    /** Types each sum's answer, wrong ones when asked, and presses Enter. */
    private void answerSums(boolean right) {
        for (GuiGraphics.Text t : mc.renderFrame().texts) {
            // Only labels of the form "a + b = ?" with the leading format code count as sums;
            // every other text in the frame is skipped.
            Matcher m = Pattern.compile("§e(\\d+) \\+ (\\d+) = \\?").matcher(t.text());
            if (!m.matches()) continue;
            // Clicks 110 pixels right of the label to focus its answer field before typing.
            mc.mouseClick(t.x() + 110, t.y() + 2, 0);
            // A wrong answer is the true sum plus one; for example, 7 + 5 is typed as 13.
            int sum = Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2)) + (right ? 0 : 1);
            for (char c : String.valueOf(sum).toCharArray()) mc.charTyped(c);
        }
        clickText(tr("bowtest.math.enter"));
    }

    @Test
    void altFourOpensTheSkillsScreenWhereARowClickConvertsXp() {
        for (int i = 0; i < 12; i++) kill(spawn(EntityType.ZOMBIE, 3, 64, 3));
        player.experienceLevel = 1;
        mc.keyPress(GLFW.GLFW_KEY_4, 0);
        assertNull(mc.screen);
        // A plain 4 opens nothing; only Alt+4 opens the skills screen.
        mc.keyPress(GLFW.GLFW_KEY_4, GLFW.GLFW_MOD_ALT);
        assertInstanceOf(SkillsScreen.class, mc.screen);
        // 4.0 is the damage figure at damageLevel 0, matching BowToolItem's 4.0 + 1.5 * level.
        assertNotNull(shown("4.0"));
        clickText(tr("bowtest.skill.damage"));
        // Clicked twice with one experience level: the second click is refused because no level is
        // left, so progress stays at 1.
        clickText(tr("bowtest.skill.damage"));
        assertEquals(1, ClientSkillCache.get().bonusProgress.get("damageLevel"));
        assertEquals(0, player.experienceLevel);
        assertNotNull(shown("1/5"));

        assertNull(shown(tr("bowtest.skill.stone")));
        // Scrolling down hides the top hint and brings the stone rows into view.
        mc.mouseScroll(300, 100, -4);
        assertNull(shown(tr("bowtest.hint.damage")));
        GuiGraphics.Text stone = shown(tr("bowtest.skill.stone"));
        // The name, level and progress of one row share a y position.
        assertEquals(stone.y(), shown(tr("bowtest.skills.level", 1)).y());
        assertEquals(stone.y(), shown("2/10").y());
        player.experienceLevel = 1;
        // Clicking the title instead of a row converts nothing: the level stays at 1 and the
        // progress map is unchanged.
        clickText(tr("bowtest.skills.title"));
        assertEquals(1, player.experienceLevel);
        assertEquals(java.util.Map.of("damageLevel", 1), ClientSkillCache.get().bonusProgress);
        clickText(tr("bowtest.skills.close"));
        assertNull(mc.screen);
    }

    @Test
    void clickingAChekuskaDoublesDamageUntilTheTimerRunsOut() {
        give(9, ChekuskaItems.CHEKUSKA.get(), 2);
        give(10, Items.DIRT, 1);
        InventoryScreen screen = inventory();
        // A click on a chekuska uses one without picking the stack up.
        clickSlot(screen, 9);
        assertEquals(1, player.getInventory().getItem(9).getCount());
        assertTrue(screen.getMenu().getCarried().isEmpty());
        assertEquals(1200, ClientSkillCache.get().chekuskaTicks);
        // A normal item in the same screen is still picked up as usual.
        clickSlot(screen, 10);
        assertTrue(screen.getMenu().getCarried().is(Items.DIRT));
        mc.setScreen(null);
        tick(1199);
        // The client copy stays at 1200 for 1199 ticks, because the server syncs only when the
        // timer reaches zero.
        assertEquals(1200, ClientSkillCache.get().chekuskaTicks);
        tick(1);
        assertEquals(0, ClientSkillCache.get().chekuskaTicks);
    }

    @Test
    void clickingAMemeShotThrowsItAtWhatThePlayerFaces() {
        Mob zombie = spawn(EntityType.ZOMBIE, 0.5, 64, 3.5);
        give(9, MemeItems.MEME_SHOT.get(), 2);
        clickSlot(inventory(), 9);
        assertEquals(1, player.getInventory().getItem(9).getCount());
        tick(5);
        // One meme hit costs 2 health, so a 20 health zombie ends at 18.
        assertEquals(18, zombie.getHealth());
        assertTrue(all(MemeProjectile.class).isEmpty());
    }

    @Test
    void foodDroppedOnTheDollIsEaten() {
        player.getFoodData().setFoodLevel(10);
        give(9, Items.BREAD, 2);
        give(10, Items.DIRT, 1);
        InventoryScreen screen = inventory();
        clickSlot(screen, 9);
        // Picks up both breads, then clicks the doll area at offset 50, 40 to eat one.
        mc.mouseClick(screen.getGuiLeft() + 50, screen.getGuiTop() + 40, 0);
        // One bread raises the food level from 10 to 15.
        assertEquals(15, player.getFoodData().getFoodLevel());
        assertEquals(11, player.getFoodData().getSaturationLevel());
        // Only one of the two breads is eaten; the other stays on the cursor.
        assertEquals(1, screen.getMenu().getCarried().getCount());
        clickSlot(screen, 10);
        // Dirt has no food component, so the server ignores the drop and the food level stays at
        // 15.
        mc.mouseClick(screen.getGuiLeft() + 50, screen.getGuiTop() + 40, 0);
        assertEquals(15, player.getFoodData().getFoodLevel());
        assertTrue(screen.getMenu().getCarried().is(Items.DIRT));
    }

    @Test
    void fiveRightSumsTakeThePlayerHome() {
        // The respawn point is set in the overworld so the teleport goes there, not to the shared
        // spawn.
        player.setRespawnPosition(Level.OVERWORLD, new BlockPos(100, 70, -40), 0, true, false);
        mc.keyPress(GLFW.GLFW_KEY_H, 0);
        assertInstanceOf(MathScreen.class, mc.screen);
        answerSums(true);
        assertNull(mc.screen);
        assertEquals(100.5, player.getX());
        assertEquals(-39.5, player.getZ());
    }

    @Test
    void threeWrongSumsCloseWithoutTeleport() {
        mc.keyPress(GLFW.GLFW_KEY_H, 0);
        answerSums(false);
        answerSums(false);
        // After two wrong rounds, the screen stays open and shows the mistake count.
        assertNotNull(shown(tr("bowtest.math.mistakes", 2)));
        answerSums(false);
        assertNull(mc.screen);
        // The third wrong round closes the screen, and the player is still at the start x of 0.5.
        assertEquals(0.5, player.getX());
    }

    @Test
    void theInventoryButtonOpensTheTranslatedGuide() {
        inventory();
        clickText(tr("bowtest.guide.button"));
        assertInstanceOf(GuideScreen.class, mc.screen);
        assertNotNull(shown(tr("bowtest.guide.line.1")));
        // No drawn string may begin with the raw key prefix, which would mean a missing
        // translation.
        assertTrue(mc.renderFrame().strings().stream().noneMatch(s -> s.startsWith("bowtest.")));
        mc.mouseScroll(300, 100, -100);
        assertNotNull(shown(tr("bowtest.guide.line.64")));
        assertNull(shown(tr("bowtest.guide.line.1")));
        // Every one of the 64 line keys has a translation.
        for (int i = 1; i <= 64; i++) assertNotEquals("bowtest.guide.line." + i, tr("bowtest.guide.line." + i));
        clickText(tr("bowtest.guide.close"));
        assertNull(mc.screen);
    }

    @Test
    void hudShowsPointsAndTheNextGoalUnlessHidden() {
        command("/bowskills addscore 80000");
        // The score 80000 is expected with spaced thousands, shown against the 200000 goal, the
        // same score that doubles bow damage.
        String hud = tr("bowtest.hud.points", "80 000", "200 000");
        assertNotNull(shown(hud));
        // The HUD line is hidden while hideGui is set and while the debug overlay is open, and
        // comes back when both are off.
        mc.options.hideGui = true;
        assertNull(shown(hud));
        mc.options.hideGui = false;
        mc.getDebugOverlay().toggleOverlay();
        assertNull(shown(hud));
        mc.getDebugOverlay().toggleOverlay();
    }
}
