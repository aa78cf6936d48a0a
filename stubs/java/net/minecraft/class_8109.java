// Stand-in for Minecraft 1.20.6 (class_8109), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 arg0) { return null; }
    public class_1282 method_48815(class_1297 arg0, class_1297 arg1) { return null; }
    public class_1282 method_48830() { return null; }
}
