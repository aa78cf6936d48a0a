// Stand-in for Minecraft 1.20.6 (NbtList), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2499 implements class_2520 {
    public class_2487 method_10602(int arg0) { return null; }
    public String method_10608(int arg0) { return null; }
}
