// Stand-in for Minecraft 1.20.6 (SoundEvent), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A sound known by its id (the stand-in plays nothing). */
public class class_3414 {
    private final class_2960 id;

    private class_3414(class_2960 id) {
        this.id = id;
    }

    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    public class_2960 getId() {
        return id;
    }

    @Override
    public String toString() {
        return "SoundEvent{" + id + "}";
    }
}
