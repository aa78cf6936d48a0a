// Stand-in for Minecraft 1.20.6 (CustomPayload), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_8710 {
    default class_8710.class_9154 method_56479() { return null; }

    public static class class_9154<T extends class_8710> {
    }
}
