// Stand-in for Minecraft 1.20.6 (CommandManager), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2170 {
    public static com.mojang.brigadier.builder.RequiredArgumentBuilder method_9244(String arg0, com.mojang.brigadier.arguments.ArgumentType arg1) { return null; }
    public static com.mojang.brigadier.builder.LiteralArgumentBuilder method_9247(String arg0) { return null; }
}
