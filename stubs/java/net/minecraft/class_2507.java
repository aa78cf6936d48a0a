// Stand-in for Minecraft 1.20.6 (NbtIo), written from the stand-in's own saving; plain behaviour only.

package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzipped binary NBT files of the tag types the saved states hold: int (3), string (8), compound (10) and int
 * array (11). A file is one named compound (its name empty); each entry is its type byte, its name and its value.
 */
public final class class_2507 {
    private class_2507() {
    }

    /**
     * Failures come out as UncheckedIOException, where Minecraft declares IOException, and a byte,
     * long, float, double or list entry fails here though Minecraft writes every tag type.
     */
    public static void writeCompressed(class_2487 nbt, Path file) {
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(file)))) {
            out.writeByte(10);
            out.writeUTF("");
            writeCompound(nbt, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Takes no size tracker and sets no size limit, unlike Minecraft's readCompressed. It also
     * throws UncheckedIOException and rejects tag types other than int, string, compound and int
     * array.
     */
    public static class_2487 readCompressed(Path file) {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
            if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag: " + file);
            in.readUTF();
            return readCompound(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void writeCompound(class_2487 nbt, DataOutputStream out) throws IOException {
        for (Map.Entry<String, class_2520> entry : nbt.entries.entrySet()) {
            class_2520 element = entry.getValue();
            out.writeByte(element.method_10711());
            out.writeUTF(entry.getKey());
            if (element instanceof class_2487 compound) {
                writeCompound(compound, out);
            } else if (element instanceof class_2519 string) {
                out.writeUTF(string.method_10714());
            } else if (element instanceof class_2520.Value value && value.value instanceof int[] array) {
                out.writeInt(array.length);
                for (int i : array) out.writeInt(i);
            } else if (element instanceof class_2520.Value value && element.method_10711() == 3) {
                out.writeInt(value.number().intValue());
            } else {
                throw new IOException("Tag type " + element.method_10711() + " is not saved by the stand-in: " + entry.getKey());
            }
        }
        out.writeByte(0);
    }

    private static class_2487 readCompound(DataInputStream in) throws IOException {
        class_2487 nbt = new class_2487();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            switch (type) {
                case 3 -> nbt.method_10569(key, in.readInt());
                case 8 -> nbt.method_10582(key, in.readUTF());
                case 10 -> nbt.method_10566(key, readCompound(in));
                case 11 -> {
                    int[] array = new int[in.readInt()];
                    for (int i = 0; i < array.length; i++) array[i] = in.readInt();
                    nbt.entries.put(key, new class_2520.Value(11, array));
                }
                default -> throw new IOException("Tag type " + type + " is not read by the stand-in: " + key);
            }
        }
        return nbt;
    }
}
