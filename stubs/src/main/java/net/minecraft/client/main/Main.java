// Stand-in, not the real game.
package net.minecraft.client.main;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod, starts a singleplayer world, logs a player in, types each argument in chat as a
 * command, runs 20 ticks and prints what the player was told, colour codes left out.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        ServerPlayer player = Minecraft.getInstance().startSingleplayer(server);
        for (String command : args) server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
        for (int i = 0; i < 20; i++) server.tickServer();
        for (Component line : player.chat) System.out.println(line.getString().replaceAll("§.", ""));
        if (player.overlay != null) System.out.println(player.overlay.getString().replaceAll("§.", ""));
    }
}
