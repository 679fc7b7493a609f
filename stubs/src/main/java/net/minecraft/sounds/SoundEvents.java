// Stand-in, not the real game.
package net.minecraft.sounds;

/**
 * Plain objects with no id or registration.
 */
public class SoundEvents {
    public static final SoundEvent ARROW_HIT = new SoundEvent();
    public static final SoundEvent ARROW_SHOOT = new SoundEvent();
    public static final SoundEvent SAND_BREAK = new SoundEvent();
    public static final SoundEvent GRAVEL_BREAK = new SoundEvent();
    public static final SoundEvent SNOWBALL_THROW = new SoundEvent();
}
