/*
 * Registers the serializer for the two-lightsaber combining recipe and keeps it in a static field,
 * which the recipe's serializer getter returns.
 */
package fr.torrovio.recipe;

import fr.torrovio.OriginalTrilogy;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModRecipes {

    private ModRecipes() {}

    public static class_1865<DoubleLightsaberRecipe> DOUBLE_LIGHTSABER;

    public static void initialize() {
        // Must run before any DoubleLightsaberRecipe is asked for its serializer, because
        // DOUBLE_LIGHTSABER stays null until this assignment.
        DOUBLE_LIGHTSABER = class_2378.method_10230(
                class_7923.field_41189,
                class_2960.method_43902("original-trilogy", "double_lightsaber"),
                new class_1866<>(DoubleLightsaberRecipe::new)
        );

        OriginalTrilogy.LOGGER.info("ModRecipes initialized.");
    }
}
