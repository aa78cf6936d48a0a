// Stand-in for Minecraft 1.20.6 (class_2371), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2371<E> extends java.util.AbstractList<E> {
}
