// Stand-in for Minecraft 1.20.6 (Vec3d), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_243 {
    public double field_1350;
    public double field_1351;
    public double field_1352;
    public static class_243 field_1353;
    public class_243 method_1019(class_243 arg0) { return null; }
    public class_243 method_1020(class_243 arg0) { return null; }
    public class_243 method_1021(double arg0) { return null; }
    public double method_1022(class_243 arg0) { return 0; }
    public double method_1025(class_243 arg0) { return 0; }
    public double method_1026(class_243 arg0) { return 0; }
    public double method_1027() { return 0; }
    public class_243 method_1029() { return null; }
    public static class_243 method_1030(float arg0, float arg1) { return null; }
    public class_243 method_1031(double arg0, double arg1, double arg2) { return null; }
    public double method_1033() { return 0; }
    public static class_243 method_24953(class_2382 arg0) { return null; }
    public static class_243 method_24954(class_2382 arg0) { return null; }
    public class_243 method_35590(class_243 arg0, double arg1) { return null; }
}
