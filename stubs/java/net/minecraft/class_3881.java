// Stand-in for Minecraft 1.20.6 (ModelWithArms), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_3881 {
    void method_2803(class_1306 arm, class_4587 matrices);
}
