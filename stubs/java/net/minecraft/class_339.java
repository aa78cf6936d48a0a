// Stand-in for Minecraft 1.20.6 (class_339), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_339 implements class_364 {
    public int method_25364() { return 0; }
    public int method_25368() { return 0; }
    public int method_46426() { return 0; }
    public int method_46427() { return 0; }
    public void method_47399(class_6382 arg0) { }
    public void method_48579(class_332 arg0, int arg1, int arg2, float arg3) { }
    public boolean method_49606() { return false; }
}
