// Stand-in for Minecraft 1.20.6 (PersistentState), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

/** Data kept with a world: written by its world's {@link class_26} when marked dirty. */
public abstract class class_18 {
    boolean dirty;

    /** Writes this state's data into the compound and returns it. */
    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup);

    public void method_80() {
        dirty = true;
    }

    /** How a state is made new and read back from its saved compound. */
    public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer,
            class_4284 type) {
    }
}
