// Stand-in for Minecraft 1.20.6 (class_1092), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1092 {
    public class_1087 method_4742(class_1091 arg0) { return null; }
}
