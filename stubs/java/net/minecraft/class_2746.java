// Stand-in for Minecraft 1.20.6 (BooleanProperty), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    public static class_2746 method_11825(String arg0) { return null; }
}
