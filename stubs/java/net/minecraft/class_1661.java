// Stand-in for Minecraft 1.20.6 (PlayerInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1661 implements class_1263 {
    public int field_7545;
    public class_1657 field_7546;
    public class_2371 field_7547;
    public boolean method_7394(class_1799 arg0) { return false; }
    public void method_7398(class_1799 arg0) { }
}
