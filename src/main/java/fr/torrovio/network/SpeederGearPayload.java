/*
 * Carries a signed int delta under original-trilogy:speeder_gear. The server passes it unchanged
 * to SpeederEntity.changeGear, and only for the player that the speeder's method_5642 returns.
 */
package fr.torrovio.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SpeederGearPayload(int delta) implements class_8710 {

	public static final class_8710.class_9154<SpeederGearPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "speeder_gear"));

	public static final class_9139<class_9129, SpeederGearPayload> CODEC =
			class_9139.method_56434(class_9135.field_49675, SpeederGearPayload::delta, SpeederGearPayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
