/*
 * Registers five blocks, each with a plain class_1747 item, under the "original-trilogy" namespace
 * as the static fields initialize in declaration order. MOD_GROUP is built with BLASTER_WORKBENCH
 * as its icon and lists the five blocks. initialize registers that group under MOD_GROUP_KEY.
 * Calling initialize is what loads the class, so every block registration has already happened
 * before the group is registered.
 */
package fr.torrovio.block;

import fr.torrovio.OriginalTrilogy;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    public static final class_2248 LIGHTSABER_FORGE = registerBlock("lightsaber_forge",
            new LightsaberForgeBlock(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()));
    public static final class_2248 BLASTER_WORKBENCH = registerBlock("blaster_workbench",
            new BlasterWorkBenchBlock(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()));
    public static final class_2248 TATOOINE_DOOR = registerBlock("tatooine_door",
            new TatooineDoorBlock(class_4970.class_2251.method_9630(class_2246.field_9973).method_22488()));
    /**
     * The only block here whose settings skip method_22488.
     */
    public static final class_2248 DROID_SOCKET = registerBlock("droid_socket",
            new DroidSocketBlock(class_4970.class_2251.method_9630(class_2246.field_10085)));
    public static final class_2248 VAPORATOR = registerBlock("vaporator",
            new VaporatorBlock(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()));

    /**
     * The item is registered before the block, both under the same identifier. The block object is
     * returned so the field holds the registered instance.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("original-trilogy", name), block);
    }

    private static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("original-trilogy", name),
                new class_1747(block, new class_1792.class_1793()));
    }

    public static final class_5321<class_1761> MOD_GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688,
            class_2960.method_43902("original-trilogy", "lightsaber_group")
    );

    /**
     * The icon supplier and entry lambda run later, when the group is displayed, so the block
     * fields are already set by then.
     */
    public static final class_1761 MOD_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModBlocks.BLASTER_WORKBENCH))
            .method_47321(class_2561.method_43471("itemGroup.original-trilogy.lightsaber_group"))
            .method_47317((displayContext, entries) -> {
                // Entries appear in the group in this order.
                entries.method_45421(ModBlocks.LIGHTSABER_FORGE);
                entries.method_45421(ModBlocks.BLASTER_WORKBENCH);
                entries.method_45421(ModBlocks.TATOOINE_DOOR);
                entries.method_45421(ModBlocks.DROID_SOCKET);
                entries.method_45421(ModBlocks.VAPORATOR);
            })
            .method_47324();

    public static void initialize() {
        // Uses the key path "lightsaber_group" for a group that also holds the blaster and droid
        // blocks.
        class_2378.method_39197(class_7923.field_44687, MOD_GROUP_KEY, MOD_GROUP);
        OriginalTrilogy.LOGGER.info("Blocks initialized for original-trilogy");
    }
}
