// Stand-in for Minecraft 1.20.6 (ScreenHandler), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1703 {
    public class_2371 field_7761;
    public void method_7595(class_1657 arg0) { }
    public boolean method_7597(class_1657 arg0) { return false; }
    public class_1799 method_7601(class_1657 arg0, int arg1) { return null; }
    public void method_7609(class_1263 arg0) { }
    public boolean method_7616(class_1799 arg0, int arg1, int arg2, boolean arg3) { return false; }
    public class_1735 method_7621(class_1735 arg0) { return null; }
}
