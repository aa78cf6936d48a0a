package fr.torrovio.power.util;

import java.util.List;
import java.util.Locale;

/**
 * The id is what players store under "sideId" (0 to 2). NEUTRAL is 2, the default of a fresh
 * player.
 */
public enum Side {
    JEDI(0),
    SITH(1),
    NEUTRAL(2);

    private final int id;

    Side(int id) {
        this.id = id;
    }

    public int id() {
        return this.id;
    }

    /**
     * Lower-case word, as typed in {@code /force side <side>}.
     */
    public String getName() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    public static List<Side> getSides() {
        return List.of(values());
    }

    /**
     * Matching ignores case. Returns null when no side has that name.
     */
    public static Side getSideByName(String name) {
        for (Side side : values()) {
            if (side.getName().equalsIgnoreCase(name)) {
                return side;
            }
        }
        return null;
    }
}
