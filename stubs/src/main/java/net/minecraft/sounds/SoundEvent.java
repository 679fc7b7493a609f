// Stand-in, not the real game.
package net.minecraft.sounds;

public class SoundEvent {}
