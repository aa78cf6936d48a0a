// Stand-in for Minecraft 1.20.6 (HeldItemFeatureRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
}
