// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {}
