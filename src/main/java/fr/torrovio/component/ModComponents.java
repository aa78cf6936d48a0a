/*
 * Builds a component type from LightsaberComponent's CODEC and PACKET_CODEC and stores it under
 * the ID original-trilogy:lightsaber.
 */
package fr.torrovio.component;

import fr.torrovio.OriginalTrilogy;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public final class ModComponents {

	public static final class_9331<LightsaberComponent> LIGHTSABER_COMPONENT =
			class_2378.method_10230(
					class_7923.field_49658,
					class_2960.method_43902("original-trilogy", "lightsaber"),
					class_9331.<LightsaberComponent>method_57873().method_57881(LightsaberComponent.CODEC).method_57882(LightsaberComponent.PACKET_CODEC).method_57880()
			);

	/**
	 * Only logs, but calling it loads this class and so runs the static LIGHTSABER_COMPONENT
	 * initializer.
	 */
	public static void initialize() {
		OriginalTrilogy.LOGGER.info("ModComponents initialized.");
	}

	private ModComponents() {}
}
