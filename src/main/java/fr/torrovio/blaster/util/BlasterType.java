/*
 * Blaster categories with display names and stable numeric ids; getBlasterTypeById inverts getId.
 */
package fr.torrovio.blaster.util;

public enum BlasterType {
    RIFFLE,
    PISTOL,
    SNIPER;

    public String toString() {
        return switch (this) {
            case RIFFLE -> "Riffle";
            case PISTOL -> "Pistol";
            case SNIPER -> "Sniper";
        };
    }

    /**
     * Ids do not follow declaration order: RIFFLE is declared first but has id 2.
     */
    public int getId() {
        return switch (this) {
            case RIFFLE -> 2;
            case PISTOL -> 1;
            case SNIPER -> 3;
        };
    }

    /**
     * Ids other than 1–3, such as 0 or 4, fall back to PISTOL.
     */
    public static BlasterType getBlasterTypeById(int id) {
        return switch (id) {
            case 1 -> PISTOL;
            case 2 -> RIFFLE;
            case 3 -> SNIPER;
            default -> PISTOL;
        };
    }
}
