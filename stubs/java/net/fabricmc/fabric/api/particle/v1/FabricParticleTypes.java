// Stand-in for Fabric API (FabricParticleTypes), written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.class_2400;

public final class FabricParticleTypes {
    private FabricParticleTypes() {
    }

    /** A new particle type shown only within the normal range. */
    public static class_2400 simple() {
        return new class_2400(false);
    }
}
