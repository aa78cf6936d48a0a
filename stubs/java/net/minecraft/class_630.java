// Stand-in for Minecraft 1.20.6 (ModelPart), written from the mod's calls; plain behaviour only.

package net.minecraft;

public final class class_630 {
    public float field_3654;
    public float field_3655;
    public float field_3656;
    public float field_3657;
    public boolean field_3665;
    public float field_3674;
    public float field_3675;
    public boolean field_38456;
    public void method_22699(class_4587 arg0, class_4588 arg1, int arg2, int arg3, float arg4, float arg5, float arg6, float arg7) { }
    public void method_22703(class_4587 arg0) { }
    public class_630 method_32086(String arg0) { return null; }
}
