// Stand-in for Minecraft 1.20.6 (SoundEvent), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3414 {
    public static class_3414 method_47908(class_2960 arg0) { return null; }
}
