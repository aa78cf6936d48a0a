/*
 * Carries a block position and a face index under the impact_spawn id, and face() turns the stored
 * index back into a class_2350 value.
 */
package fr.torrovio.network;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ImpactSpawnPayload(class_2338 pos, int faceId) implements class_8710 {
	public static final class_8710.class_9154<ImpactSpawnPayload> ID = new class_8710.class_9154(class_2960.method_43902("original-trilogy", "impact_spawn"));
	public static final class_9139<class_2540, ImpactSpawnPayload> CODEC = class_9139.method_56438(
		(payload, buf) -> {
			buf.method_10807(payload.pos);
			// The index travels as a single byte and is read back with readByte, so only values
			// from -128 to 127 arrive unchanged.
			buf.method_52997(payload.faceId);
		},
		(buf) -> new ImpactSpawnPayload(buf.method_10811(), buf.readByte()
		));

	/**
	 * Converts on every call through class_2350.method_10143; only the int faceId is stored and
	 * sent.
	 */
	public class_2350 face(){
		return class_2350.method_10143(faceId);
	}

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
