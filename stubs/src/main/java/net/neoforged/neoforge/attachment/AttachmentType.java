// Stand-in, not the real game.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    private final boolean copyOnDeath;

    private AttachmentType(Supplier<T> defaultValue, boolean copyOnDeath) { this.defaultValue = defaultValue; this.copyOnDeath = copyOnDeath; }

    /**
     * Only the serializable builder exists here, with no plain builder, custom serializer or copy
     * handler as in NeoForge.
     */
    public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }

    public T create() { return defaultValue.get(); }
    public boolean copyOnDeath() { return copyOnDeath; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public T copy(Object value, HolderLookup.Provider provider) {
        T fresh = create();
        ((INBTSerializable) fresh).deserializeNBT(provider, ((INBTSerializable) value).serializeNBT(provider));
        return fresh;
    }

    public static class Builder<T> {
        private final Supplier<T> defaultValue;
        private boolean copyOnDeath;

        private Builder(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
        public Builder<T> copyOnDeath() { copyOnDeath = true; return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(defaultValue, copyOnDeath); }
    }
}
