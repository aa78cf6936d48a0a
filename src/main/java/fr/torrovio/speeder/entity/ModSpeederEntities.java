/*
 * Registers the zephyr_g entity type under the original-trilogy namespace, built from
 * SpeederEntity::new with dimensions 1.0 by 0.8 and the chained builder settings, and keeps the
 * result in ZEPHYR_G.
 */
package fr.torrovio.speeder.entity;

import fr.torrovio.OriginalTrilogy;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModSpeederEntities {
    
    private ModSpeederEntities() {}
    
    /**
     * Stays null until initialize runs, so anything that spawns speeders must run after it.
     */
    public static class_1299<SpeederEntity> ZEPHYR_G;
    
    public static void initialize() {
        ZEPHYR_G = class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_43902("original-trilogy", "zephyr_g"),
                class_1299.class_1300.<SpeederEntity>method_5903(SpeederEntity::new, class_1311.field_17715)
                        .method_17687(1.0F, 0.8F)
                        .method_55689(1.1F)
                        .method_27299(80)
                        .method_27300(2)
                        .method_5905("zephyr_g"));
        
        OriginalTrilogy.LOGGER.info("ModSpeederEntities initialized.");
    }
}
