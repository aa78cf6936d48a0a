// Stand-in for Minecraft 1.20.6 (HandledScreens), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3929 {
    public static void method_17542(class_3917 arg0, class_3929.class_3930 arg1) { }

    public interface class_3930<T extends class_1703, U extends class_437> {
    }
}
