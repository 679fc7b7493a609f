// Stand-in, not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

/** The client of a singleplayer game; its player is the server's player object itself. */
public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public final Font font = new Font();
    private final Window window = new Window();
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
    public Player player;
    public Screen screen;

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public DebugScreenOverlay getDebugOverlay() { return debugOverlay; }

    public ServerPlayer startSingleplayer(MinecraftServer server) {
        ServerPlayer p = new ServerPlayer(server, server.overworld());
        player = p;
        screen = null;
        server.getPlayerList().op(p); // the host of a world with cheats on
        server.getPlayerList().placeNewPlayer(p);
        return p;
    }

    /**
     * Unlike the game, no opening or closing screen event is posted here and the old screen's
     * removed() is not called.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    /**
     * Only ClientTickEvent.Post is posted; the game also posts Pre and runs the rest of the client
     * tick.
     */
    public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }

    public GuiGraphics renderFrame() {
        GuiGraphics g = new GuiGraphics();
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
        if (screen != null) screen.render(g, 0, 0, 0);
        return g;
    }

    public void keyPress(int key, int mods) {
        options.keyMappings.forEach(k -> k.press(key, mods));
        tick();
    }

    public void mouseClick(double x, double y, int button) {
        if (screen != null && !NeoForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, y, button)).isCanceled()) {
            screen.mouseClicked(x, y, button);
        }
    }

    public void mouseScroll(double x, double y, double scrollY) { if (screen != null) screen.mouseScrolled(x, y, 0, scrollY); }
    public void charTyped(char c) { if (screen != null) screen.charTyped(c, 0); }
}
