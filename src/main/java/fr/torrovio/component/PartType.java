/*
 * Names four part kinds with fixed indices and a second, reversed ordering of them in STACK_ORDER.
 */
package fr.torrovio.component;

public enum PartType {
    EMITTER,
    ACTIVATOR,
    GRIP,
    POMMEL;

    public static final PartType[] STACK_ORDER = {POMMEL, GRIP, ACTIVATOR, EMITTER};

    /**
     * Matches declaration order today, but the mapping stays fixed even if the constants are
     * reordered.
     */
    public int index() {
        return switch (this) {
            case EMITTER -> 0;
            case ACTIVATOR -> 1;
            case GRIP -> 2;
            case POMMEL -> 3;
        };
    }
}
