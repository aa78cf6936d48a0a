/*
 * An empty message under original-trilogy:toggle_lightsaber. The server toggles the first
 * lightsaber or double lightsaber found in the player's hands, and since there are no fields,
 * nothing is written.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ToggleLightsaberPayload() implements class_8710 {
	
	public static final class_8710.class_9154<ToggleLightsaberPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "toggle_lightsaber"));
	
	public static final class_9139<class_2540, ToggleLightsaberPayload> CODEC = class_9139.method_56431(new ToggleLightsaberPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
