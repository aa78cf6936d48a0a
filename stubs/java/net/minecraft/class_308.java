// Stand-in for Minecraft 1.20.6 (DiffuseLighting), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** GUI lighting switches; there is no lighting to switch. */
public class class_308 {
    public static void method_24210() {
    }

    public static void method_24211() {
    }
}
