// Stand-in for Minecraft 1.20.6 (class_315), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_315 {
    public boolean field_1842;
    public class_304 field_1903;
    public class_304 field_1904;
}
