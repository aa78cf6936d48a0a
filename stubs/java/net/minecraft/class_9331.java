// Stand-in for Minecraft 1.20.6 (DataComponentType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_9331<T> {
    default class_9331.class_9332 method_57873() { return null; }

    public static class class_9332<T> {
        public class_9331 method_57880() { return null; }
        public class_9331.class_9332 method_57881(com.mojang.serialization.Codec arg0) { return null; }
        public class_9331.class_9332 method_57882(class_9139 arg0) { return null; }
    }
}
