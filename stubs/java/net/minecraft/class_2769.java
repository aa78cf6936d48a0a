// Stand-in for Minecraft 1.20.6 (class_2769), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
}
