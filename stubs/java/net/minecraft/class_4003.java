// Stand-in for Minecraft 1.20.6 (SpriteBillboardParticle), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A billboard whose sprite follows its age; there are no sprites, so nothing changes. */
public abstract class class_4003 extends class_3940 {
    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected void method_18142(class_4002 spriteProvider) {
    }
}
