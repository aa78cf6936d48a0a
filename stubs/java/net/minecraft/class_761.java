// Stand-in for Minecraft 1.20.6 (WorldRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_761 {
    public class_638 field_4085;
    public class_291 field_4087;
    public class_310 field_4088;
    public class_2960 field_4098;
    public class_291 field_4102;
    public class_2960 field_4111;
    public class_291 field_4113;
    public void method_3257(org.joml.Matrix4f arg0, org.joml.Matrix4f arg1, float arg2, class_4184 arg3, boolean arg4, Runnable arg5) { }
}
