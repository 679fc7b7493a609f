// Stand-in, not the real game.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }

    public void op(ServerPlayer player) { ops.add(player.getUUID()); }
    public boolean isOp(ServerPlayer player) { return ops.contains(player.getUUID()); }

    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.level().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void remove(ServerPlayer player) {
        players.remove(player);
        player.serverLevel().removeEntity(player);
    }

    /**
     * keepAllPlayerData is ignored and the new player always starts at the overworld spawn; the
     * game uses the respawn point and fires a respawn event.
     */
    public ServerPlayer respawn(ServerPlayer old, boolean keepAllPlayerData) {
        remove(old);
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        player.setUUID(old.getUUID());
        player.copyAttachmentsFrom(old);
        players.add(player);
        player.level().addFreshEntity(player);
        return player;
    }
}
