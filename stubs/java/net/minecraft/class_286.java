// Stand-in for Minecraft 1.20.6 (BufferRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_286 {
    public static void method_43433(class_287.class_7433 arg0) { }
}
