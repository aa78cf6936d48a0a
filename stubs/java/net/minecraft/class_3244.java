// Stand-in for Minecraft 1.20.6 (class_3244), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;
}
