// Stand-in for Minecraft 1.20.6 (ServerCommandSource), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2168 implements class_2172 {
    public class_3222 method_44023() { return null; }
    public class_3222 method_9207() { return null; }
    public net.minecraft.server.MinecraftServer method_9211() { return null; }
    public void method_9213(class_2561 arg0) { }
    public void method_9226(java.util.function.Supplier arg0, boolean arg1) { }
    public boolean method_9259(int arg0) { return false; }
}
