/*
 * Item that carries a fixed Color given at registration, which other code reads through getColor.
 */
package fr.torrovio.item;

import fr.torrovio.utils.Color;

import net.minecraft.class_1792;

public class CrystalItem extends class_1792 {
    private final Color color;

    public CrystalItem(class_1792.class_1793 settings, Color color) {
        super(settings);
        this.color = color;
    }

    public Color getColor() {
        return this.color;
    }
}
