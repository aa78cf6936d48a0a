/*
 * Holds the model layer location original-trilogy:zephyr_g (layer "main") that ZephyrGRenderer
 * uses to build its model.
 */
package fr.torrovio.render.entity.speeder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public final class SpeederModelLayers {

	public static final class_5601 ZEPHYR_G = new class_5601(
		class_2960.method_43902("original-trilogy", "zephyr_g"), "main");

	private SpeederModelLayers() {}
}
