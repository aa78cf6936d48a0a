// Stand-in for Minecraft 1.20.6 (TagKey), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_6862<T> {
    public class_2960 comp_327;
    public class_2960 comp_327() { return null; }
    public static class_6862 method_40092(class_5321 arg0, class_2960 arg1) { return null; }
}
