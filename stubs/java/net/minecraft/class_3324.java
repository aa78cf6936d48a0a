// Stand-in for Minecraft 1.20.6 (class_3324), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3324 {
    public java.util.List method_14571() { return null; }
    public class_3222 method_14602(java.util.UUID arg0) { return null; }
}
