// Stand-in for Minecraft 1.20.6 (ToolMaterial), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1832 {
    /** The attack damage the material adds to a tool's base damage. */
    float method_8028();
}
