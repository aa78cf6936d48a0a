// Stand-in for Minecraft 1.20.6 (PersistentStateManager), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** A world's persistent states, each read from and saved to &lt;directory&gt;/&lt;id&gt;.dat (gzipped NBT). */
public class class_26 {
    private static final int DATA_VERSION = 3839;
    private static final class_7225.class_7874 LOOKUP = new class_7225.class_7874() { };
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Path directory;

    public class_26(Path directory) {
        this.directory = directory;
    }

    /** The loaded state, else the one saved under that id, else a new one. */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, key -> {
            Path file = directory.resolve(id + ".dat");
            if (!Files.exists(file)) return type.constructor().get();
            return type.deserializer().apply(class_2507.readCompressed(file).method_10562("data"), LOOKUP);
        });
    }

    /** Writes every dirty state. */
    public void method_125() {
        loaded.forEach((id, state) -> {
            if (!state.dirty) return;
            class_2487 nbt = new class_2487();
            nbt.method_10566("data", state.method_75(new class_2487(), LOOKUP));
            nbt.method_10569("DataVersion", DATA_VERSION);
            try {
                Files.createDirectories(directory);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            class_2507.writeCompressed(nbt, directory.resolve(id + ".dat"));
            state.dirty = false;
        });
    }
}
