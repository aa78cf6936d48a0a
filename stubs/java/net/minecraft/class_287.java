// Stand-in for Minecraft 1.20.6 (BufferBuilder), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_287 implements class_4588 {
    public class_287.class_7433 method_1326() { return null; }
    public void method_1328(class_293.class_5596 arg0, class_293 arg1) { }

    public static class class_7433 {
    }
}
