// Stand-in for Minecraft 1.20.6 (class_2688), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_2688<O, S> {
    public Comparable method_11654(class_2769 arg0) { return null; }
    public Object method_11657(class_2769 arg0, Comparable arg1) { return null; }
}
