package fr.torrovio.render.entity.droid;

import fr.torrovio.droid.entity.DroidEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_927;

/**
 * Generic renderer for droid entities using a fixed texture.
 *
 * @param <T> The droid entity type
 * @param <M> The model type
 */
@Environment(EnvType.CLIENT)
public class DroidEntityRenderer<T extends DroidEntity, M extends class_583<T>> extends class_927<T, M> {
    /**
     * The same texture is returned for every entity, whatever its state.
     */
    private final class_2960 texture;

    /**
     * Constructor that accepts a pre-created model instance.
     */
    public DroidEntityRenderer(class_5617.class_5618 context, M model, float shadowRadius, class_2960 texture) {
        super(context, model, shadowRadius);
        this.texture = texture;
    }

    /**
     * Constructor that creates the model from the given layer using the factory.
     */
    public DroidEntityRenderer(class_5617.class_5618 context,
                                 ModelFactory<T, M> modelFactory,
                                 class_5601 modelLayer,
                                 float shadowRadius,
                                 class_2960 texture) {
        // The model is built once here from the layer's root part, so every entity drawn by this
        // renderer shares one model instance.
        this(context, modelFactory.create(context.method_32167(modelLayer)), shadowRadius, texture);
    }

    /**
     * Factory interface for creating models.
     */
    @Environment(EnvType.CLIENT)
    public interface ModelFactory<T extends DroidEntity, M extends class_583<T>> {
        /**
         * Receives the root part of the given layer; any model constructor taking that part fits
         * this signature.
         */
        M create(class_630 root);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return texture;
    }
}
