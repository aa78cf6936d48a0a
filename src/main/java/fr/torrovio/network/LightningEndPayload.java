/*
 * Record carrying one caster UUID, identified by original-trilogy:lightning_end. CODEC writes the
 * UUID with method_10797 and rebuilds the record from method_10790.
 */
package fr.torrovio.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record LightningEndPayload(UUID casterUuid) implements class_8710 {
	public static final class_8710.class_9154<LightningEndPayload> ID = new class_8710.class_9154<>(class_2960.method_43902(
			"original-trilogy", "lightning_end"));

	public static final class_9139<class_2540, LightningEndPayload> CODEC = class_9139.method_56438(
			(value, buf) -> buf.method_10797(value.casterUuid), buf -> new LightningEndPayload(buf.method_10790()));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
