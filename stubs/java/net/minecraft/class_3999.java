// Stand-in for Minecraft 1.20.6 (ParticleTextureSheet), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** How a particle is batched when drawn. */
public interface class_3999 {
    class_3999 field_17829 = new class_3999() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
