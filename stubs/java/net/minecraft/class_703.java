// Stand-in for Minecraft 1.20.6 (Particle), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_703 {
    public double field_3838;
    public class_5819 field_3840;
    public float field_3841;
    public float field_3844;
    public int field_3847;
    public double field_3850;
    public double field_3852;
    public double field_3854;
    public double field_3856;
    public double field_3858;
    public boolean field_3862;
    public int field_3866;
    public double field_3869;
    public double field_3871;
    public double field_3874;
    public class_3999 method_18122() { return null; }
    public int method_3068(float arg0) { return 0; }
    public void method_3069(double arg0, double arg1, double arg2) { }
    public void method_3070() { }
    public void method_3085() { }
}
