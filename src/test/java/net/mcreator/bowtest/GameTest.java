/*
 * Base for the game tests. The mod loads once per test class on the client side, and before each
 * test a new server starts a single-player session whose player and level the helpers act on. The
 * helpers tick the server, place items, spawn and kill mobs, run commands, and find or click text
 * in a rendered frame.
 */
package net.mcreator.bowtest;

import java.util.HashMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** The mod loaded into the stand-in game once; each test gets a new world with one player. */
public abstract class GameTest {
    protected static Minecraft mc;
    protected MinecraftServer server;
    protected ServerPlayer player;
    protected ServerLevel level;

    @BeforeAll
    static void loadMod() throws Exception {
        // BeforeAll runs once per test class, so mc is shared by all tests of that class.
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.getInstance();
    }

    @BeforeEach
    void startWorld() {
        // A new server for each test keeps entities, blocks and skill data from carrying over
        // between tests.
        server = new MinecraftServer(new HashMap<>());
        player = mc.startSingleplayer(server);
        level = player.serverLevel();
    }

    protected SkillData skills() { return player.getData(BowtestAttachments.SKILL_DATA.get()); }
    /**
     * Each step is one full server tick; 20 make one second of game time.
     */
    protected void tick(int n) { for (int i = 0; i < n; i++) server.tickServer(); }
    protected void give(int slot, Item item, int count) { player.getInventory().setItem(slot, new ItemStack(item, count)); }
    /**
     * 1000 damage with the player as attacker, enough to kill any mob the tests spawn.
     */
    protected void kill(LivingEntity e) { e.hurt(player.damageSources().playerAttack(player), 1000); }
    protected void command(String line) { server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line); }
    protected String chat() { return player.chat.stream().map(Component::getString).collect(Collectors.joining("\n")); }
    protected static String tr(String key, Object... args) { return Component.translatable(key, args).getString(); }

    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T e = type.create(level);
        e.setPos(x, y, z);
        level.addFreshEntity(e);
        return e;
    }

    /**
     * The box spans x and z from -100 to 100 and y from -100 to 300, covering every position the
     * tests use.
     */
    protected <T extends Entity> java.util.List<T> all(Class<T> type) { return level.getEntitiesOfClass(type, new AABB(-100, -100, -100, 100, 300, 100)); }

    /** The text drawn this frame, or null. */
    protected GuiGraphics.Text shown(String text) {
        // Compares whole strings exactly, so a partial match returns null.
        return mc.renderFrame().texts.stream().filter(t -> t.text().equals(text)).findFirst().orElse(null);
    }

    protected void clickText(String text) {
        GuiGraphics.Text t = shown(text);
        // Clicks one pixel inside the text's top-left corner; if the text is not drawn, t is null
        // and this throws a NullPointerException.
        mc.mouseClick(t.x() + 1, t.y() + 1, 0);
    }
}
