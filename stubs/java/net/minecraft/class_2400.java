// Stand-in for Minecraft 1.20.6 (SimpleParticleType), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A particle type with no parameters; it is its own particle effect. Registered in PARTICLE_TYPE. */
public class class_2400 implements class_2394 {
    /** alwaysShow only widens the distance particles are drawn at; the stand-in draws none. */
    public class_2400(boolean alwaysShow) {
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41180.method_10221(this));
    }
}
