// Stand-in, not the real game.
package net.minecraft.network.codec;

import java.io.*;

import io.netty.buffer.*;
import net.minecraft.nbt.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override public Integer decode(ByteBuf buf) {
            int value = 0, shift = 0;
            byte b;
            // There is no five-byte limit here; the game's reader throws on a longer VarInt.
            do {
                b = buf.readByte();
                value |= (b & 0x7F) << shift;
                shift += 7;
            } while (b < 0);
            return value;
        }
        @Override public void encode(ByteBuf buf, Integer value) {
            int v = value;
            while ((v & ~0x7F) != 0) {
                buf.writeByte(v & 0x7F | 0x80);
                v >>>= 7;
            }
            buf.writeByte(v);
        }
    };

    StreamCodec<ByteBuf, CompoundTag> COMPOUND_TAG = new StreamCodec<>() {
        @Override public CompoundTag decode(ByteBuf buf) {
            try {
                return NbtIo.read(new ByteBufInputStream(buf));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        @Override public void encode(ByteBuf buf, CompoundTag tag) {
            try {
                NbtIo.write(tag, new ByteBufOutputStream(buf));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    };
}
