/*
 * Immutable preset describing a blaster: its name, its upgrade ids, the shoot-mode and type ids,
 * damage and blast colour. CODEC reads and writes every component under a key of the same name.
 */
package fr.torrovio.blaster.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

public record Blaster(
        String name,
        List<String> upgrades,
        int shootMode,
        float damage,
        int blastColor,
        int blasterType,
        int activeShootMode
) {

    /**
     * Because CODEC builds instances with Blaster::new, decoding a null or blank name also throws
     * here.
     */
    public Blaster {
        if (name == null || name.isBlank()) {
            throw new IllegalArgumentException("Lightsaber preset name cannot be empty");
        }
    }

    /**
     * Every field uses fieldOf, so data missing any of the seven keys fails to decode.
     */
    public static final Codec<Blaster> CODEC = RecordCodecBuilder.create(inst -> inst.group(
                Codec.STRING.fieldOf("name").forGetter(Blaster::name),
                Codec.STRING.listOf().fieldOf("upgrades").forGetter(Blaster::upgrades),
                Codec.INT.fieldOf("shootMode").forGetter(Blaster::shootMode),
                Codec.FLOAT.fieldOf("damage").forGetter(Blaster::damage),
                Codec.INT.fieldOf("blastColor").forGetter(Blaster::blastColor),
                Codec.INT.fieldOf("blasterType").forGetter(Blaster::blasterType),
                Codec.INT.fieldOf("activeShootMode").forGetter(Blaster::activeShootMode)
    ).apply(inst, Blaster::new));
    
    @Override
    public String toString() {
        return "Blaster{" +
                "name='" + name + '\'' +
                ", upgrades=" + upgrades +
                ", shootMode=" + shootMode +
                ", damage=" + damage +
                ", blastColor=" + blastColor +
                ", blasterType=" + blasterType +
                ", activeShootMode=" + activeShootMode +
                '}';
    }
}
