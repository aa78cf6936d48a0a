/*
 * Immutable record carrying a speeder's fields; equality and hashing come from all twelve
 * components.
 */
package fr.torrovio.speeder.util;

public record Speeder(int uuid, String name, int speedGear, int topSpeed, int speederTypeId, int places, boolean haveChest, int chestRow, boolean haveShoot, float damage,int varient,String color) {
}
