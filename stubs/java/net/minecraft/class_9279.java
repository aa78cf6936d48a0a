// Stand-in for Minecraft 1.20.6 (class_9279), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_9279 {
    public static class_9279 method_57456(class_2487 arg0) { return null; }
    public class_2487 method_57461() { return null; }
}
