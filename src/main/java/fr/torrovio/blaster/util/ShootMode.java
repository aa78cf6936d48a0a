/*
 * Kill and paralyze modes with numeric ids, stored as ints in Blaster.
 */
package fr.torrovio.blaster.util;

public enum ShootMode {
    PARALYZE,
    KILL;

    public int getId() {
        return switch (this) {
            case PARALYZE -> 2;
            case KILL -> 1;
        };
    }

    /**
     * Any id other than 1 or 2, such as 0, yields KILL.
     */
    public static ShootMode getShootModeById(int mode) {
        return switch (mode) {
            case 1 -> KILL;
            case 2 -> PARALYZE;
            default -> KILL;
        };
    }
}
