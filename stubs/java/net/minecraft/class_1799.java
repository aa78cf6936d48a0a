// Stand-in for Minecraft 1.20.6 (ItemStack), written from the mod's calls; plain behaviour only.

package net.minecraft;

public final class class_1799 {
    public static class_1799 field_8037;
    public boolean method_31574(class_1792 arg0) { return false; }
    public class_1799 method_46651(int arg0) { return null; }
    public Object method_57379(class_9331 arg0, Object arg1) { return null; }
    public class_1792 method_7909() { return null; }
    public void method_7934(int arg0) { }
    public boolean method_7960() { return false; }
    public class_1799 method_7972() { return null; }
    public Object method_57824(class_9331 arg0) { return null; }
}
