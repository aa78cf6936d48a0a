/*
 * Maps the four speeder kinds to numeric ids 1 to 4 and to display labels, with lookup working in
 * both directions.
 */
package fr.torrovio.speeder.util;

public enum SpeederType {
    SWOOP, LANDSPEEDER, SPEEDER_BIKE, POD_RACER;

    public static SpeederType getSpeederTypeById(int id) {
        // Any id outside 1..4, such as 0 or 5, falls to the default branch and yields SWOOP, so
        // lookup never fails; getSpeederTypeById(t.getId()) gives back t for every constant.
        return switch (id) {
            default -> SWOOP;
            case 1 -> SWOOP;
            case 2 -> LANDSPEEDER;
            case 3 -> SPEEDER_BIKE;
            case 4 -> POD_RACER;
        };
    }

    public int getId() {
        return switch (this) {
            case SWOOP -> 1;
            case LANDSPEEDER -> 2;
            case SPEEDER_BIKE -> 3;
            case POD_RACER -> 4;
        };
    }

    @Override
    public String toString() {
        return switch (this) {
            case SWOOP -> "Swoop";
            case LANDSPEEDER -> "Landspeeder";
            case SPEEDER_BIKE -> "Speeder Bike";
            case POD_RACER -> "Pod Racer";
        };
    }
}
