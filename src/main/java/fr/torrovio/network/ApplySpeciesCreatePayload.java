/*
 * Carries a character creation choice as nine integer ids in one custom payload, with a codec that
 * writes and reads them in one fixed order.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ApplySpeciesCreatePayload(
		int speciesId,
		int skinId,
		int eyesId,
		int scarId,
		int tunicId,
		int hairId,
		int tatooId,
		int hairColorId,
		int patternId
) implements class_8710 {
	public static final class_8710.class_9154<ApplySpeciesCreatePayload> ID =
			new class_8710.class_9154(class_2960.method_43902("original-trilogy", "apply_species_create"));

	/**
	 * The encoder writes fields in declaration order and the decoder feeds values to the
	 * constructor in that same order, so both lambdas must change together; swapping two writes
	 * would silently hand skinId's value to eyesId on the receiving side.
	 */
	public static final class_9139<class_2540, ApplySpeciesCreatePayload> CODEC = class_9139.method_56438(
			(value, buf) -> {
				buf.method_10804(value.speciesId);
				buf.method_10804(value.skinId);
				buf.method_10804(value.eyesId);
				buf.method_10804(value.scarId);
				buf.method_10804(value.tunicId);
				buf.method_10804(value.hairId);
				buf.method_10804(value.tatooId);
				buf.method_10804(value.hairColorId);
				buf.method_10804(value.patternId);
			},
			buf -> new ApplySpeciesCreatePayload(
					buf.method_10816(),
					buf.method_10816(),
					buf.method_10816(),
					buf.method_10816(),
					buf.method_10816(),
					buf.method_10816(),
					buf.method_10816(),
					buf.method_10816(),
					buf.method_10816()
			)
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

}
