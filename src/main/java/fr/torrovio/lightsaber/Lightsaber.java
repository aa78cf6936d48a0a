/*
 * Immutable lightsaber preset holding a name, ordered part item ids, an active flag, an int blade
 * color and a blade length, plus a Codec that reads and writes it. The compact constructor rejects
 * a null or blank name with IllegalArgumentException and stores an unmodifiable copy of partIds.
 */
package fr.torrovio.lightsaber;

import java.util.List;

public record Lightsaber(
    String name,
    List<String> partIds,
    boolean isActive,
    int bladeColor,
    float bladeLength
) {


    public Lightsaber {
        if(name == null || name.isBlank()) {
            throw new IllegalArgumentException("Lightsaber preset name cannot be empty");
        }
        partIds = List.copyOf(partIds);
    }

    /**
     * Only is_active may be absent, and it defaults to false; decoding calls the canonical
     * constructor, so the name check also applies to loaded data.
     */
    public static final com.mojang.serialization.Codec<Lightsaber> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.create(inst -> inst.group(
        com.mojang.serialization.Codec.STRING.fieldOf("name").forGetter(Lightsaber::name),
        com.mojang.serialization.Codec.STRING.listOf().fieldOf("part_ids").forGetter(Lightsaber::partIds),
        com.mojang.serialization.Codec.BOOL.optionalFieldOf("is_active", false)
            .forGetter(Lightsaber::isActive),
        com.mojang.serialization.Codec.INT.fieldOf("blade_color").forGetter(Lightsaber::bladeColor),
        com.mojang.serialization.Codec.FLOAT.fieldOf("blade_length").forGetter(Lightsaber::bladeLength)
    ).apply(inst, Lightsaber::new));

}
