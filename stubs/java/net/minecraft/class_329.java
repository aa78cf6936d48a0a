// Stand-in for Minecraft 1.20.6 (InGameHud), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_329 {
    public class_310 field_2035;
    public void method_1736(class_332 arg0, float arg1) { }
    public void method_1741(class_332 arg0) { }
    public void method_1752(class_1316 arg0, class_332 arg1, int arg2) { }
    public void method_1754(class_332 arg0, int arg1) { }
    public void method_1759(class_332 arg0, float arg1) { }
    public void method_1760(class_332 arg0) { }
    public void method_1762(class_332 arg0, int arg1, int arg2, float arg3, class_1657 arg4, class_1799 arg5, int arg6) { }
    public void method_1765(class_332 arg0, float arg1) { }
    public void method_37298(class_332 arg0, class_1657 arg1, int arg2, int arg3, int arg4, int arg5, float arg6, int arg7, int arg8, int arg9, boolean arg10) { }
}
