/*
 * Builds and registers the mod's three entity types under the original-trilogy namespace and
 * exposes them through public static fields. The fields stay null until initialize runs, so it
 * must come before anything that constructs these entities, such as the LightsaberThrowableEntity
 * constructor that reads LIGHTSABER_THROWABLE. The throwable and the blast use the same builder
 * chain with different sizes, while TRAINING_REMOTE omits method_5904 and is the only one given
 * default attributes.
 */
package fr.torrovio.entity;

import fr.torrovio.OriginalTrilogy;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModEntities {
    /**
     * Not final because they are assigned inside initialize rather than at class load.
     */
    public static class_1299<LightsaberThrowableEntity> LIGHTSABER_THROWABLE;
    public static class_1299<BlastEntity> BLAST;
    public static class_1299<TrainingRemoteEntity> TRAINING_REMOTE;

    private ModEntities() {}

    public static void initialize() {
        // The path given to method_5905 matches the identifier path, here lightsaber_throwable.
        LIGHTSABER_THROWABLE = class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_43902("original-trilogy", "lightsaber_throwable"),
                class_1299.class_1300.<LightsaberThrowableEntity>method_5903(LightsaberThrowableEntity::new, class_1311.field_17715)
                        .method_17687(0.5f, 0.5f)
                        .method_27299(64)
                        .method_27300(1)
                        .method_5904()
                        .method_5901()
                        .method_5905("lightsaber_throwable")
        );

        // Half the throwable's size, 0.25 by 0.25, with otherwise the same settings.
        BLAST = class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_43902("original-trilogy", "blast"),
                class_1299.class_1300.<BlastEntity>method_5903(BlastEntity::new, class_1311.field_17715)
                        .method_17687(0.25f, 0.25f)
                        .method_27299(64)
                        .method_27300(1)
                        .method_5904()
                        .method_5901()
                        .method_5905("blast")
        );

        // Unlike the other two, this chain has no method_5904 call.
        TRAINING_REMOTE = class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_43902("original-trilogy", "training_remote"),
                class_1299.class_1300.<TrainingRemoteEntity>method_5903(TrainingRemoteEntity::new, class_1311.field_17715)
                        .method_17687(0.5f, 0.5f)
                        .method_27299(64)
                        .method_27300(1)
                        .method_5901()
                        .method_5905("training_remote")
        );
        // Must run after the type is assigned; TrainingRemoteEntity extends class_1308, and its
        // attribute set holds the values 10.0 and 32.0.
        FabricDefaultAttributeRegistry.register(TRAINING_REMOTE, TrainingRemoteEntity.createTrainingRemoteAttributes());

        OriginalTrilogy.LOGGER.info("ModEntities initialized.");
    }
}
