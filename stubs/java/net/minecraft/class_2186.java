// Stand-in for Minecraft 1.20.6 (EntityArgumentType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2186 {
    public static class_2186 method_9305() { return null; }
    public static class_3222 method_9315(com.mojang.brigadier.context.CommandContext arg0, String arg1) { return null; }
}
