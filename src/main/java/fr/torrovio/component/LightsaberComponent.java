/*
 * Immutable record holding a lightsaber's part IDs, ignition flag, packed RGB color and length,
 * with a named-field Codec and a hand-written positional packet codec. Changes go through the
 * with* methods, which return new instances instead of mutating.
 */
package fr.torrovio.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import fr.torrovio.utils.ColorHelper;

import java.util.List;

import net.minecraft.class_2540;
import net.minecraft.class_9139;

/**
 * Data component describing a lightsaber.
 *
 * partIds        — namespaced part IDs (emitter, activator, grip, pommel)
 * isActive       — whether the blade is currently ignited
 * bladeColor     — packed RGB int (e.g. 0xFF0000 = red)
 * bladeLength    — blade length
 */
public record LightsaberComponent(
        List<String> partIds,
        boolean isActive,
        int bladeColor,
        float bladeLength
) {
	/**
	 * List.of makes this shared default unmodifiable, so no caller can alter it through DEFAULT.
	 */
	public static final List<String> DEFAULT_PART_IDS = List.of(
			"original-trilogy:obi_wan_emitter",
			"original-trilogy:obi_wan_activator",
			"original-trilogy:obi_wan_grip",
			"original-trilogy:obi_wan_pommel"
	);

	public static final LightsaberComponent DEFAULT = new LightsaberComponent(
			DEFAULT_PART_IDS,
			false,
			ColorHelper.BLUE.getHexColor(),
			2.0f
	);

	/**
	 * Every key uses fieldOf, so all four are required and data missing any key fails to decode.
	 */
	public static final Codec<LightsaberComponent> CODEC = RecordCodecBuilder.create(inst -> inst.group(
			Codec.STRING.listOf().fieldOf("part_ids").forGetter(LightsaberComponent::partIds),
			Codec.BOOL.fieldOf("is_active").forGetter(LightsaberComponent::isActive),
			Codec.INT.fieldOf("blade_color").forGetter(LightsaberComponent::bladeColor),
			Codec.FLOAT.fieldOf("blade_length").forGetter(LightsaberComponent::bladeLength)
	).apply(inst, LightsaberComponent::new));

	/**
	 * decode reads the ID list, active flag, color and length in that order, and encode writes
	 * them in the same order; reordering only one side breaks every round trip.
	 */
	public static final class_9139<class_2540, LightsaberComponent> PACKET_CODEC =
			new class_9139<class_2540, LightsaberComponent>() {
				@Override
				public LightsaberComponent decode(class_2540 buf) {
					java.util.List<String> ids = buf.method_34066(b -> b.method_19772());
					boolean active = buf.readBoolean();
					int color = buf.readInt();
					float length = buf.readFloat();
					return new LightsaberComponent(ids, active, color, length);
				}

				@Override
				public void encode(class_2540 buf, LightsaberComponent value) {
					buf.method_34062(value.partIds(), (b, s) -> b.method_10814(s));
					buf.method_52964(value.isActive());
					buf.method_53002(value.bladeColor());
					buf.method_52941(value.bladeLength());
				}
			};

	/**
	 * Flips only isActive, e.g. an inactive saber yields a copy that is active with identical
	 * parts, color and length.
	 */
	public LightsaberComponent withToggled() {
		return new LightsaberComponent(partIds, !isActive, bladeColor, bladeLength);
	}

	public LightsaberComponent withColor(int color) {
		return new LightsaberComponent(partIds,isActive, color, bladeLength);
	}
	public LightsaberComponent withLength(float length) {
		return new LightsaberComponent(partIds,isActive, bladeColor, length);
	}

	/**
	 * Masks each byte and scales it to 0–1, e.g. 0x3366FF gives 51/255=0.2, 102/255=0.4 and 1.0;
	 * any bits above the low 24 are ignored.
	 */
	public float[] getBladeRGB() {
		return new float[]{
				((bladeColor >> 16) & 0xFF) / 255f,
				((bladeColor >> 8)  & 0xFF) / 255f,
				(bladeColor & 0xFF) / 255f
		};
	}
}
