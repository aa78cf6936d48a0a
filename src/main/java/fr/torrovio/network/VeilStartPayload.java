/*
 * Record carrying one player UUID, identified by original-trilogy:veil_start. CODEC writes it with
 * method_10797 and rebuilds the record from method_10790.
 */
package fr.torrovio.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record VeilStartPayload(UUID playerUuid) implements class_8710 {
	public static final class_8710.class_9154<VeilStartPayload> ID = new class_8710.class_9154<>(class_2960.method_43902(
			"original-trilogy", "veil_start"));

	public static final class_9139<class_2540, VeilStartPayload> CODEC = class_9139.method_56438(
			(value, buf) -> buf.method_10797(value.playerUuid), buf -> new VeilStartPayload(buf.method_10790()));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
