/*
 * Declares an item whose only setting caps stacks at one; it adds no behaviour.
 */
package fr.torrovio.item;

import net.minecraft.class_1792;

public class VehiculeRemoverItem extends class_1792 {

    public VehiculeRemoverItem() {
        super(new class_1792.class_1793().method_7889(1));
    }
}
