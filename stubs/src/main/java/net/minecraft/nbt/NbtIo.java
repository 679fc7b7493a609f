// Stand-in, not the real game.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.zip.GZIPInputStream;

public class NbtIo {
    public static CompoundTag readCompressed(InputStream in) throws IOException {
        return read(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
    }

    public static CompoundTag read(DataInput in) throws IOException {
        if (in.readByte() != 10) throw new IOException("Root tag must be a compound");
        in.readUTF();
        return (CompoundTag) readPayload(in, 10);
    }

    public static void write(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        writePayload(out, tag);
    }

    private static Object readPayload(DataInput in, int type) throws IOException {
        // Only byte, int, long, float, double, string, list and compound tags are read here;
        // short, byte-array, int-array and long-array tags, which the game reads, throw an
        // IOException in this stub.
        switch (type) {
            case 1: return in.readByte();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 8: return in.readUTF();
            case 9: {
                int elementType = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--) list.add(readPayload(in, elementType));
                return list;
            }
            case 10: {
                CompoundTag tag = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte()) tag.tags.put(in.readUTF(), readPayload(in, t));
                return tag;
            }
            default: throw new IOException("Unknown tag type " + type);
        }
    }

    private static int typeOf(Object v) {
        // Any value that is not one of the handled types counts as a compound here, so writing a
        // Short or an array fails on the cast; the game writes those tags.
        return v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5
                : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof ListTag ? 9 : 10;
    }

    private static void writePayload(DataOutput out, Object v) throws IOException {
        switch (typeOf(v)) {
            case 1 -> out.writeByte((Byte) v);
            case 3 -> out.writeInt((Integer) v);
            case 4 -> out.writeLong((Long) v);
            case 5 -> out.writeFloat((Float) v);
            case 6 -> out.writeDouble((Double) v);
            case 8 -> out.writeUTF((String) v);
            case 9 -> {
                List<?> list = (List<?>) v;
                out.writeByte(list.isEmpty() ? 0 : typeOf(list.get(0)));
                out.writeInt(list.size());
                for (Object o : list) writePayload(out, o);
            }
            default -> {
                for (Map.Entry<String, Object> e : ((CompoundTag) v).tags.entrySet()) {
                    out.writeByte(typeOf(e.getValue()));
                    out.writeUTF(e.getKey());
                    writePayload(out, e.getValue());
                }
                out.writeByte(0);
            }
        }
    }
}
