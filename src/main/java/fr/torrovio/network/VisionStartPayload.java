/*
 * Record carrying one int durationTicks, identified by original-trilogy:vision_start. CODEC writes
 * it with method_10804 and rebuilds the record from method_10816.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record VisionStartPayload(int durationTicks) implements class_8710 {
	public static final class_8710.class_9154<VisionStartPayload> ID = new class_8710.class_9154<>(class_2960.method_43902(
			"original-trilogy", "vision_start"));

	public static final class_9139<class_2540, VisionStartPayload> CODEC = class_9139.method_56438(
			(value, buf) -> buf.method_10804(value.durationTicks), buf -> new VisionStartPayload(buf.method_10816()));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
