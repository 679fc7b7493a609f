// Stand-in, not the real game.
package net.neoforged.fml.common;

import java.lang.annotation.*;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
    String modid() default "";
    /** Ignored: each listener goes to the bus its event type belongs to. */
    Bus bus() default Bus.GAME;

    enum Bus { GAME, MOD }
}
