/*
 * Record with no fields, identified by original-trilogy:vision_end, so its ID alone carries the
 * meaning.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record VisionEndPayload() implements class_8710 {
	public static final class_8710.class_9154<VisionEndPayload> ID = new class_8710.class_9154<>(class_2960.method_43902(
			"original-trilogy", "vision_end"));

	public static final class_9139<class_2540, VisionEndPayload> CODEC = class_9139.method_56438(
			(value, buf) -> { }, buf -> new VisionEndPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
