// Stand-in for Minecraft 1.20.6 (Mouse), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_312 {
    public class_310 field_1779;
    public void method_1598(long arg0, double arg1, double arg2) { }
    public void method_1601(long arg0, int arg1, int arg2, int arg3) { }
}
