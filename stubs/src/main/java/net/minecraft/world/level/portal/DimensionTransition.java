// Stand-in, not the real game.
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/** Where a dimension change lands; vanilla's speed, rotation and callback are left out. */
public record DimensionTransition(ServerLevel newLevel, Vec3 pos) {}
