// Stand-in for Minecraft 1.20.6 (GameRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_757 {
    public class_279 field_4024;
    public void method_3168(class_2960 arg0) { }
    public void method_3192(float arg0, long arg1, boolean arg2) { }
    public double method_3196(class_4184 arg0, float arg1, boolean arg2) { return 0; }
    public void method_3207() { }
    public class_5944 method_34539() { return null; }
    public class_5944 method_34540() { return null; }
    public class_5944 method_34542() { return null; }
    public class_5944 method_34543() { return null; }
}
