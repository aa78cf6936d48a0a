// Stand-in for Minecraft 1.20.6 (Slot), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1735 {
    public void method_53512(class_1799 arg0) { }
    public void method_7667(class_1657 arg0, class_1799 arg1) { }
    public void method_7668() { }
    public void method_7670(class_1799 arg0, class_1799 arg1) { }
    public boolean method_7674(class_1657 arg0) { return false; }
    public int method_7675() { return 0; }
    public class_1799 method_7677() { return null; }
    public boolean method_7680(class_1799 arg0) { return false; }
    public boolean method_7681() { return false; }
}
