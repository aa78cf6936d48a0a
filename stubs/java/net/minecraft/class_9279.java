// Stand-in for Minecraft 1.20.6 (NbtComponent), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** An immutable NBT compound stored on a stack (CUSTOM_DATA); in and out go through copies. */
public final class class_9279 {
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.method_10707());
    }

    public class_2487 method_57461() {
        return nbt.method_10707();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9279 c && nbt.equals(c.nbt);
    }

    @Override
    public int hashCode() {
        return nbt.hashCode();
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
