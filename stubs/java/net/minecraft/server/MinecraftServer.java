// Stand-in for Minecraft 1.20.6 (MinecraftServer), written from the mod's calls; plain behaviour only.

package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    public void method_3735() { }
    public Iterable method_3738() { return null; }
    public class_3324 method_3760() { return null; }
    public int method_3780() { return 0; }
    public class_3218 method_3847(class_5321 arg0) { return null; }
}
