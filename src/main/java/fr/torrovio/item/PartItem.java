/*
 * Item holding a lightsaber part's type and height, both fixed at construction and read through
 * getters.
 */
package fr.torrovio.item;

import fr.torrovio.lightsaber.component.PartType;

import net.minecraft.class_1792;

public class PartItem extends class_1792 {
    private final PartType partType;
    /**
     * Height of the part; ModItems passes fractions such as 11/40f, which is 0.275.
     */
    private final float height;

    public PartItem(PartType partType, float height, class_1792.class_1793 settings) {
        super(settings);
        this.partType = partType;
        this.height = height;
    }

    public PartType getPartType() {
        return partType;
    }

    public float getHeight() {
        return height;
    }
}
