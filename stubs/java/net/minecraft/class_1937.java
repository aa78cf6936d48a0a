// Stand-in for Minecraft 1.20.6 (World), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1937 implements class_1936 {
    public static class_5321 field_25179;
    public boolean field_9236;
    public java.util.List method_18456() { return null; }
    public class_1657 method_18470(java.util.UUID arg0) { return null; }
    public class_5321 method_27983() { return null; }
    public int method_30273() { return 0; }
    public float method_30274(float arg0) { return 0; }
    public int method_31600() { return 0; }
    public int method_31607() { return 0; }
    public void method_43128(class_1657 arg0, double arg1, double arg2, double arg3, class_3414 arg4, class_3419 arg5, float arg6, float arg7) { }
    public class_8109 method_48963() { return null; }
    public java.util.List method_8333(class_1297 arg0, class_238 arg1, java.util.function.Predicate arg2) { return null; }
    public java.util.List method_8390(Class arg0, class_238 arg1, java.util.function.Predicate arg2) { return null; }
    public class_1297 method_8469(int arg0) { return null; }
    public long method_8510() { return 0; }
    public boolean method_8649(class_1297 arg0) { return false; }
    public boolean method_8652(class_2338 arg0, class_2680 arg1, int arg2) { return false; }
}
