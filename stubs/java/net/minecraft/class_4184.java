// Stand-in for Minecraft 1.20.6 (Camera), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_4184 {
    public class_243 method_19326() { return null; }
}
