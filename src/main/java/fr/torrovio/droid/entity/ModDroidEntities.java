/*
 * Registers the five droid entity types under the "original-trilogy" namespace and gives each its
 * default attributes, then lets callers turn a pack AI logic key back into its type. The public
 * type fields stay null until initialize runs, so initialize must run before anything reads them
 * or calls byKey. Each builder sets the hitbox size and passes the same two tracking values, 64
 * and 2.
 */
package fr.torrovio.droid.entity;

import fr.torrovio.OriginalTrilogy;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * All droid EntityType registrations.
 *
 * Tracking: all droids use a 64 block range.
 */
public final class ModDroidEntities {

    private ModDroidEntities() {}

    // -----------------------------------------------------------------------
    // Entity type references (filled in by initialize())
    // -----------------------------------------------------------------------

    public static class_1299<R2DroidEntity>   R2;
    /**
     * R2 through AZ are all filled in only by initialize.
     */
    public static class_1299<R3DroidEntity>   R3;
    public static class_1299<R5DroidEntity>   R5;
    public static class_1299<HK51DroidEntity> HK51;
    public static class_1299<AzDroidEntity>   AZ;

    // -----------------------------------------------------------------------
    // Registration
    // -----------------------------------------------------------------------

    public static void initialize() {
        // R2, R3 and R5 use the same 0.8 by 1.2 box and the same tracking values; only the name
        // and constructor differ.
        R2 = register("r2",
            class_1299.class_1300.method_5903(R2DroidEntity::new, class_1311.field_6294)
                .method_17687(0.8f, 1.2f)   // width=0.8 blocks, height=1.2 blocks
                .method_27299(64)
                .method_27300(2)
        );

        R3 = register("r3",
            class_1299.class_1300.method_5903(R3DroidEntity::new, class_1311.field_6294)
                .method_17687(0.8f, 1.2f)
                .method_27299(64)
                .method_27300(2)
        );

        R5 = register("r5",
            class_1299.class_1300.method_5903(R5DroidEntity::new, class_1311.field_6294)
                .method_17687(0.8f, 1.2f)
                .method_27299(64)
                .method_27300(2)
        );

        // HK-51: narrower (0.7), taller (2.0)
        HK51 = register("hk51_droid",
            class_1299.class_1300.method_5903(HK51DroidEntity::new, class_1311.field_6294)
                .method_17687(0.7f, 2.0f)
                .method_27299(64)
                .method_27300(2)
        );

        // AZ: flying healer — wider (0.9), shorter (1.1)
        AZ = register("az_droid",
            class_1299.class_1300.method_5903(AzDroidEntity::new, class_1311.field_6294)
                .method_17687(0.9f, 1.1f)
                .method_27299(64)
                .method_27300(2)
        );

        // Default attributes
        FabricDefaultAttributeRegistry.register(R2,   DroidEntity.createDroidAttributes());
        // These calls read the type fields, so they must stay after the register calls above,
        // where those fields are still null.
        FabricDefaultAttributeRegistry.register(R3,   DroidEntity.createDroidAttributes());
        FabricDefaultAttributeRegistry.register(R5,   DroidEntity.createDroidAttributes());
        FabricDefaultAttributeRegistry.register(HK51, DroidEntity.createDroidAttributes());
        // AZ alone gets the flying set, whose flying speed feeds HealerDroidEntity's air movement
        // speed.
        FabricDefaultAttributeRegistry.register(AZ,   DroidEntity.createFlyingDroidAttributes());

        OriginalTrilogy.LOGGER.info("ModDroidEntities initialized.");
    }

    /**
     * Builds the type with its name and registers it under "original-trilogy:" plus that name,
     * returning the registered type. For example, "hk51_droid" becomes
     * "original-trilogy:hk51_droid".
     */
    private static <T extends DroidEntity> class_1299<T> register(
            String name, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_43902("original-trilogy", name),
            builder.method_5905(name)
        );
    }

    // -----------------------------------------------------------------------
    // Utility: get EntityType by droid key
    // -----------------------------------------------------------------------

    /**
     * Returns the entity type for the given droid key, or null if no match.
     */
    public static class_1299<? extends DroidEntity> byKey(String droidKey) {
        // Matches logic keys, not registry names: "hk51" gives HK51, but "hk51_droid" falls to
        // default and gives null. A null key makes the String switch throw NullPointerException,
        // and before initialize every case returns null.
        return switch (droidKey) {
            case "r2"   -> R2;
            case "r3"   -> R3;
            case "r5"   -> R5;
            case "hk51" -> HK51;
            case "az"   -> AZ;
            default     -> null;
        };
    }
}
