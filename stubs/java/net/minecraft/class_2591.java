// Stand-in for Minecraft 1.20.6 (BlockEntityType), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.Set;

/** Makes the block entities of one kind (the blocks it lists make theirs through createBlockEntity). */
public class class_2591<T extends class_2586> {
    public class_2591(Factory<? extends T> factory, Set<class_2248> blocks) {
    }

    @Override
    public String toString() {
        return "BlockEntityType{" + class_7923.field_41181.method_10221(this) + "}";
    }

    public interface Factory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
