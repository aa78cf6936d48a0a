// Stand-in for Minecraft 1.20.6 (class_1656), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
