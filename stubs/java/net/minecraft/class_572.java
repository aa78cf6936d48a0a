// Stand-in for Minecraft 1.20.6 (BipedEntityModel), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> implements class_3881 {
    public class_630 field_27433;
    public class_630 field_3391;
    public class_630 field_3392;
    public class_630 field_3394;
    public class_630 field_3397;
    public class_630 field_3398;
    public class_630 field_3401;
    public void method_2805(boolean arg0) { }
    public void method_17087(class_1309 arg0, float arg1, float arg2, float arg3, float arg4, float arg5) { }
}
