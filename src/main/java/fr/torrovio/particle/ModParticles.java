/*
 * Registers the "original-trilogy:heal" particle type as a simple Fabric type and logs completion.
 * HEAL stays null until initialize() runs, so it must be called before anything reads HEAL.
 */
package fr.torrovio.particle;

import fr.torrovio.OriginalTrilogy;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModParticles {
    public static class_2400 HEAL;

    private ModParticles() {
    }

    public static void initialize() {
        HEAL = class_2378.method_10230(
                class_7923.field_41180,
                class_2960.method_43902("original-trilogy", "heal"),
                FabricParticleTypes.simple()
        );

        OriginalTrilogy.LOGGER.info("ModParticles initialized.");
    }
}
