// Stand-in for Minecraft 1.20.6 (PlayerEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public java.util.OptionalInt method_17355(class_3908 arg0) { return null; }
    public class_1661 method_31548() { return null; }
    public class_1656 method_31549() { return null; }
    public boolean method_7270(class_1799 arg0) { return false; }
    public class_1542 method_7328(class_1799 arg0, boolean arg1) { return null; }
    public boolean method_7337() { return false; }
    public void method_7353(class_2561 arg0, boolean arg1) { }
    public class_1796 method_7357() { return null; }
}
