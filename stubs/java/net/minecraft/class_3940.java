// Stand-in for Minecraft 1.20.6 (class_3940), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_3940 extends class_703 {
    public float field_17867;
}
