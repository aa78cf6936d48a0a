/*
 * Droid kind with no behaviour: execute is empty, so the r2, r3 and r5 droids registered in
 * DroidManager do nothing when it is called.
 */
package fr.torrovio.droid;

import fr.torrovio.droid.entity.DroidEntity;

import net.minecraft.class_3222;

public class AstromechDroid extends Droid {

    public AstromechDroid(String name, int maxHp, float movementSpeed) {
        super(name, maxHp, movementSpeed);
    }

    @Override
    public void execute(DroidEntity entity, class_3222 owner) {

    }
}
