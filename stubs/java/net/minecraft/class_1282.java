// Stand-in for Minecraft 1.20.6 (DamageSource), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1282 {
    public boolean method_48789(class_6862 arg0) { return false; }
    public boolean method_49708(class_5321 arg0) { return false; }
    public class_1297 method_5529() { return null; }
}
