// Stand-in for Minecraft 1.20.6 (ModelData), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(new class_5606(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

    public class_5610 method_32111() {
        return root;
    }
}
