// Stand-in for Minecraft 1.20.6 (MobEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public class_1355 field_6185;
    public class_1355 field_6201;
    public class_1335 field_6207;
    public static class_5132.class_5133 method_26828() { return null; }
    public class_1408 method_5942() { return null; }
    public boolean method_5947() { return false; }
    public void method_5959() { }
    public class_1408 method_5965(class_1937 arg0) { return null; }
    public class_1309 method_5968() { return null; }
    public void method_5971() { }
    public int method_5978() { return 0; }
    public void method_5980(class_1309 arg0) { }
    public class_1413 method_5985() { return null; }
    public class_1333 method_5988() { return null; }
    public class_1269 method_5992(class_1657 arg0, class_1268 arg1) { return null; }
    public class_1309 method_6065() { return null; }
}
