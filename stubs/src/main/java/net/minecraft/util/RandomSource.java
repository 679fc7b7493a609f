// Stand-in, not the real game.
package net.minecraft.util;

import java.util.Random;

/** Seeded from the level, so a world with the same seed plays the same. */
public class RandomSource extends Random {
    private RandomSource(long seed) { super(seed); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }
}
