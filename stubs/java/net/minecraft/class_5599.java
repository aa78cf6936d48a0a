// Stand-in for Minecraft 1.20.6 (class_5599), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_5599 {
    public class_630 method_32072(class_5601 arg0) { return null; }
}
