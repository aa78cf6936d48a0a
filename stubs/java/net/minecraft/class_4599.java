// Stand-in for Minecraft 1.20.6 (class_4599), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_4599 {
    public class_4597.class_4598 method_23000() { return null; }
}
