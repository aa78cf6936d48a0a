// Stand-in for Minecraft 1.20.6 (LivingEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public float field_6241;
    public float field_6250;
    public float field_6259;
    public float field_6283;
    public void method_16077(class_1282 arg0, boolean arg1) { }
    public double method_45325(class_6880 arg0) { return 0; }
    public float method_49484() { return 0; }
    public float method_55693() { return 0; }
    public class_1324 method_5996(class_6880 arg0) { return null; }
    public class_1799 method_5998(class_1268 arg0) { return null; }
    public void method_6007() { }
    public void method_6025(float arg0) { }
    public float method_6032() { return 0; }
    public void method_6033(float arg0) { }
    public class_1799 method_6047() { return null; }
    public class_1309 method_6052() { return null; }
    public float method_6063() { return 0; }
    public class_1309 method_6065() { return null; }
    public class_1799 method_6079() { return null; }
    public void method_6104(class_1268 arg0) { }
    public void method_6122(class_1268 arg0, class_1799 arg1) { }
}
