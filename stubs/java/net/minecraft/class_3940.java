// Stand-in for Minecraft 1.20.6 (BillboardParticle), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A particle drawn as a camera-facing quad of the given scale. */
public abstract class class_3940 extends class_703 {
    protected float field_17867;

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
    }
}
