/*
 * Renders the training remote entity with a model baked from its own layer key and a single
 * texture, through a base renderer given a 0.25-block shadow radius.
 */
package fr.torrovio.render.entity;

import fr.torrovio.entity.TrainingRemoteEntity;
import fr.torrovio.model.entity.ModelTrainingRemote;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class TrainingRemoteRenderer extends class_927<TrainingRemoteEntity, ModelTrainingRemote> {

    /**
     * Public key under original-trilogy:training_remote with layer name main; the constructor
     * bakes the model from it.
     */
    public static final class_5601 MODEL_LAYER = new class_5601(
            class_2960.method_43902("original-trilogy", "training_remote"), "main");

    /**
     * Returned for every remote, whatever its state.
     */
    private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/models/entity/training_remote.png");

    public TrainingRemoteRenderer(class_5617.class_5618 ctx) {
        super(ctx, new ModelTrainingRemote(ctx.method_32167(MODEL_LAYER)), 0.25f);
    }

    @Override
    public class_2960 method_3931(TrainingRemoteEntity entity) {
        return TEXTURE;
    }
}
