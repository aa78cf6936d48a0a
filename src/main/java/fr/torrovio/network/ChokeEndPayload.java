/*
 * Carries the caster's UUID under the choke_end id; the codec writes it through the record
 * accessor and reads it back into the only component.
 */
package fr.torrovio.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ChokeEndPayload(UUID casterUuid) implements class_8710 {
	public static final class_8710.class_9154<ChokeEndPayload> ID =
			new class_8710.class_9154(class_2960.method_43902("original-trilogy", "choke_end"));

	public static final class_9139<class_2540, ChokeEndPayload> CODEC =
			class_9139.method_56438(
					(value, buf) -> buf.method_10797(value.casterUuid()),
					buf -> new ChokeEndPayload(buf.method_10790())
			);

	/**
	 * Returning ID keeps this payload under choke_end, separate from ChokeStartPayload, which has
	 * the same shape.
	 */
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

}
