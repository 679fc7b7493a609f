// Stand-in, not the real game.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) { this.player = player; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /** Operators hold level 4, other players 0; the server itself holds every level. */
    public boolean hasPermission(int level) { return player == null || (player.server.getPlayerList().isOp(player) ? 4 : 0) >= level; }

    /**
     * With no player, the failure is dropped here; the game's server source still reports it.
     */
    public void sendFailure(Component message) { if (player != null) player.sendSystemMessage(message); }
}
