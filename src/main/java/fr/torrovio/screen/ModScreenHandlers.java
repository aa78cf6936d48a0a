/*
 * Registers the two screen handler types, the lightsaber forge and the blaster workbench, in the
 * game's screen-handler registry, each made from its handler's two-argument constructor.
 * Registration runs when the class is initialised, which calling initialize() forces.
 */
package fr.torrovio.screen;

import fr.torrovio.OriginalTrilogy;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

/**
 * Registry for Original Trilogy screen handlers.
 */
public final class ModScreenHandlers {

    public static final class_3917<LightsaberForgeScreenHandler> LIGHTSABER_FORGE = class_2378.method_10230(
        class_7923.field_41187,
        class_2960.method_43902("original-trilogy", "lightsaber_forge"),
        new class_3917<>(LightsaberForgeScreenHandler::new, class_7699.method_45397())
    );

    public static final class_3917<BlasterWorkbenchScreenHandler> BLASTER_WORKBENCH = class_2378.method_10230(
        class_7923.field_41187,
        class_2960.method_43902("original-trilogy", "blaster_workbench"),
        new class_3917<>(BlasterWorkbenchScreenHandler::new, class_7699.method_45397())
    );

    /** Forces class loading so the entries above get registered. */
    public static void initialize() {
        OriginalTrilogy.LOGGER.info("ModScreenHandlers initialized.");
    }

    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private ModScreenHandlers() {}
}
