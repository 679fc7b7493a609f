// Stand-in, not the real game.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    /** What this player's client shows: the chat lines, and the last message above the hotbar. */
    public final List<Component> chat = new ArrayList<>();
    public Component overlay;
    private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
        BlockPos spawn = level.getSharedSpawnPos();
        setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    @Override public void displayClientMessage(Component message, boolean overlay) { if (overlay) this.overlay = message; else chat.add(message); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this); }

    public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }
    /**
     * The angle, forced and sendMessage arguments are ignored here; the game stores the angle and
     * the forced flag and can tell the player that the spawn point was set.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = pos;
    }

    public boolean useItemOn(BlockPos pos) {
        return !NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, pos)).isCanceled();
    }

    /** Walking through a portal ends here; null when the travel was cancelled. */
    public Entity changeDimension(DimensionTransition transition) {
        if (NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, transition.newLevel().dimension())).isCanceled()) return null;
        serverLevel().removeEntity(this);
        setLevel(transition.newLevel());
        transition.newLevel().addFreshEntity(this);
        setPos(transition.pos());
        return this;
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        setYRot(yRot);
        setXRot(xRot);
        if (level != level()) changeDimension(new DimensionTransition(level, new Vec3(x, y, z)));
        else setPos(x, y, z);
    }
}
