// Stand-in for Minecraft 1.20.6 (MathHelper), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3532 {
    public static int method_15340(int arg0, int arg1, int arg2) { return 0; }
    public static double method_15349(double arg0, double arg1) { return 0; }
    public static int method_15357(double arg0) { return 0; }
    public static float method_15362(float arg0) { return 0; }
    public static float method_15363(float arg0, float arg1, float arg2) { return 0; }
    public static float method_15374(float arg0) { return 0; }
    public static float method_15393(float arg0) { return 0; }
    public static double method_16436(double arg0, double arg1, double arg2) { return 0; }
    public static float method_16439(float arg0, float arg1, float arg2) { return 0; }
    public static float method_17821(float arg0, float arg1, float arg2) { return 0; }
}
