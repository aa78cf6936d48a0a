/*
 * Record carrying a caster UUID and an int targetId, identified by
 * original-trilogy:lightning_start, with CODEC serializing both fields.
 */
package fr.torrovio.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record LightningStartPayload(UUID casterUuid, int targetId) implements class_8710 {
	public static final class_8710.class_9154<LightningStartPayload> ID = new class_8710.class_9154<>(class_2960.method_43902(
			"original-trilogy", "lightning_start"));

	public static final class_9139<class_2540, LightningStartPayload> CODEC = class_9139.method_56438(
			(value, buf) -> {
				buf.method_10797(value.casterUuid);
				// targetId goes after the UUID, and the reader takes method_10790 then
				// method_10816 in that same order. Changing one lambda without the other would
				// misread the buffer.
				buf.method_10804(value.targetId);
			},
			buf -> new LightningStartPayload(buf.method_10790(), buf.method_10816()));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
