/*
 * Builds and registers the block entity types for the Tatooine door and the vaporator as static
 * fields. Each type is tied to its block and its constructor, and is keyed by an
 * "original-trilogy" identifier. Registration runs when this class is first loaded. Both entity
 * constructors read these fields, so the class must be loaded before either entity is created.
 */
package fr.torrovio.block.entity;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.block.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModBlockEntities {

    public static final class_2591<TatooineDoorBlockEntity> TATOOINE_DOOR = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_43902("original-trilogy", "tatooine_door"),
            FabricBlockEntityTypeBuilder.create(TatooineDoorBlockEntity::new, ModBlocks.TATOOINE_DOOR).build());

    public static final class_2591<VaporatorBlockEntity> VAPORATOR = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_43902("original-trilogy", "vaporator"),
            FabricBlockEntityTypeBuilder.create(VaporatorBlockEntity::new, ModBlocks.VAPORATOR).build());

    /**
     * Only logs, but calling it loads the class, which runs the registrations in the static fields
     * above.
     */
    public static void initialize() {
        OriginalTrilogy.LOGGER.info("BlockEntities initialized for original-trilogy");
    }

    private ModBlockEntities() {}
}
