// Stand-in, not the real game.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    /**
     * Repeats the registry lookup on every call, whereas NeoForge's holder binds once and caches.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Registry<?> registry = Registry.REGISTRIES.get(key.registry());
        Object value = registry == null ? null : registry.get(key.location());
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return (T) value;
    }
}
