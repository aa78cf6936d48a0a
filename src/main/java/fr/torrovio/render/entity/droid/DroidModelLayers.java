/*
 * Holds one class_5601 key per droid model, each pairing an "original-trilogy" identifier with the
 * name "main". The renderers pass these keys to context.method_32167 to get their model parts.
 */
package fr.torrovio.render.entity.droid;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

/**
 * Model layers for all droid models.
 */
@Environment(EnvType.CLIENT)
public final class DroidModelLayers {

    // Astromech droids
    public static final class_5601 R2  = new class_5601(class_2960.method_43902("original-trilogy", "r2"),  "main");
    public static final class_5601 R3  = new class_5601(class_2960.method_43902("original-trilogy", "r3"),  "main");
    /**
     * Shared by R5DroidRenderer and GenericDroidRenderer, so both build their R5 model from this
     * one part.
     */
    public static final class_5601 R5  = new class_5601(class_2960.method_43902("original-trilogy", "r5"),  "main");

    // HK-51 assassin droid
    public static final class_5601 HK51 = new class_5601(class_2960.method_43902("original-trilogy", "hk51"), "main");

    // AZ medical droid
    public static final class_5601 AZ  = new class_5601(class_2960.method_43902("original-trilogy", "az"),  "main");

    /**
     * Private, so the class is never instantiated and only holds these constants.
     */
    private DroidModelLayers() {}

}
