/*
 * Base for droid kinds: name, maximum health and movement speed are fixed at construction, and
 * each subclass fills in execute as its behaviour for a droid entity and its owner.
 */
package fr.torrovio.droid;

import fr.torrovio.droid.entity.DroidEntity;

import net.minecraft.class_3222;

public abstract class Droid {

    protected final String name;
    protected final int maxHp;
    protected final float movementSpeed;

    protected Droid(String name, int maxHp, float movementSpeed) {
        this.name = name;
        this.maxHp = maxHp;
        this.movementSpeed = movementSpeed;
    }

    public String getName() {
        return this.name;
    }

    public int getMaxHp() {
        return this.maxHp;
    }

    public float getMovementSpeed() {
        return this.movementSpeed;
    }

    /**
     * The owner passed in may be null; AzDroid checks for null, while HK51Droid never reads it.
     */
    public abstract void execute(DroidEntity droid, class_3222 owner);
}
