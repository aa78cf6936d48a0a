// Stand-in for Minecraft 1.20.6 (TypedActionResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1271<T> {
    public static class_1271 method_22430(Object arg0) { return null; }
    public static class_1271 method_22431(Object arg0) { return null; }
    public static class_1271 method_29237(Object arg0, boolean arg1) { return null; }
}
