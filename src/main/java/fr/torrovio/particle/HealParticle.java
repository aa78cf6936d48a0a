/*
 * Client-only particle that drifts with a small random rise, slows each tick and fades out over a
 * random lifetime. Factory builds one particle per spawn request, all sharing the sprite provider
 * it was given.
 */
package fr.torrovio.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class HealParticle extends class_4003 {
    private final class_4002 spriteProvider;

    protected HealParticle(class_638 world, double x, double y, double z,
                           double velocityX, double velocityY, double velocityZ,
                           class_4002 spriteProvider) {
        super(world, x, y, z);
        this.spriteProvider = spriteProvider;

        // Incoming horizontal velocity is scaled to 5%, while field_3869 is set to a random value
        // in [0.04, 0.07) rather than derived from the arguments.
        this.field_3852 = velocityX * 0.05;
        this.field_3850 = velocityZ * 0.05;
        this.field_3869 = 0.04 + this.field_3840.method_43058() * 0.03;

        // Size falls in [0.12, 0.18), and lifetime ranges over whole ticks from 18 to 29 because
        // the bounded random int ranges over 0–11.
        this.field_17867 = 0.12f + this.field_3840.method_43057() * 0.06f;
        this.field_3847 = 18 + this.field_3840.method_43048(12);
        this.field_3844 = 0.0f;
        this.field_3862 = false;

        this.method_18142(spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public int method_3068(float tint) {
        return 0xF000F0;
    }

    @Override
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;

        // The comparison uses the age before incrementing, so with a lifetime of 18 the particle
        // renders at ages 1 through 18 and is removed on the following tick.
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }

        method_18142(spriteProvider);
        field_3869 *= 0.99;
        method_3069(field_3852, field_3869, field_3850);
        // Opacity falls linearly with age: a lifetime of 20 at age 5 gives 1 - 5/20 = 0.75,
        // reaching 0 at the last rendered age.
        field_3841 = 1.0f - ((float) field_3866 / field_3847);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world,
                                     double x, double y, double z,
                                     double vx, double vy, double vz) {
            return new HealParticle(world, x, y, z, vx, vy, vz, spriteProvider);
        }
    }
}
