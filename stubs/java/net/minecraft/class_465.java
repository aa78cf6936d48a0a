// Stand-in for Minecraft 1.20.6 (HandledScreen), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    public int field_25267;
    public int field_25268;
    public int field_25269;
    public int field_25270;
    public int field_2779;
    public int field_2792;
    public class_1703 field_2797;
    public void method_2380(class_332 arg0, int arg1, int arg2) { }
    public boolean method_2381(double arg0, double arg1, int arg2, int arg3, int arg4) { return false; }
    public void method_2389(class_332 arg0, float arg1, int arg2, int arg3) { }
}
