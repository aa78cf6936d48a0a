// Stand-in for Minecraft 1.20.6 (ModelPartBuilder), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Collects the cuboids of one part: each takes the current texture offset and mirror flag. */
public class class_5606 {
    final List<class_630.Cuboid> cuboids = new ArrayList<>();
    private int u;
    private int v;
    private boolean mirror;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32096() {
        return method_32106(true);
    }

    public class_5606 method_32106(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        cuboids.add(new class_630.Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ, dilation.radius, mirror));
        return this;
    }
}
