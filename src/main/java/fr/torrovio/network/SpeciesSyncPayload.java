/*
 * Carries one player's species and appearance choices under original-trilogy:species_sync, as a
 * UUID followed by ten ints. Encoding and decoding are hand-written, so the read sequence in the
 * second lambda must match the write sequence in the first and the record's component order.
 * Adding or moving a field means changing all three together.
 */
package fr.torrovio.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record SpeciesSyncPayload(
		UUID playerUuid, int speciesId,
		int skinId, int eyesId, int scarId, int tunicId, int hairId,
		int tatooId, int hairColorId, int patternId,
		int modelVariant
) implements class_8710 {

	public static final class_8710.class_9154<SpeciesSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "species_sync"));

	public static final class_9139<class_2540, SpeciesSyncPayload> CODEC =
			class_9139.method_56438(
					(p, buf) -> {
						// method_10804 writes each int and method_10816 reads it, so the two must
						// stay paired for every field.
						buf.method_10797(p.playerUuid());
						buf.method_10804(p.speciesId());
						buf.method_10804(p.skinId());
						buf.method_10804(p.eyesId());
						buf.method_10804(p.scarId());
						buf.method_10804(p.tunicId());
						buf.method_10804(p.hairId());
						buf.method_10804(p.tatooId());
						buf.method_10804(p.hairColorId());
						buf.method_10804(p.patternId());
						buf.method_10804(p.modelVariant());
					},
					buf -> new SpeciesSyncPayload(
							buf.method_10790(),
							buf.method_10816(), buf.method_10816(), buf.method_10816(), buf.method_10816(), buf.method_10816(),
							buf.method_10816(), buf.method_10816(), buf.method_10816(), buf.method_10816(), buf.method_10816()
					)
			);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
