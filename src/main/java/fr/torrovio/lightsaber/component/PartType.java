/*
 * Names the four lightsaber part slots; index() numbers them emitter 0 to pommel 3, while
 * STACK_ORDER lists them the other way round, with pommel first at the bottom.
 */
package fr.torrovio.lightsaber.component;

public enum PartType {
    EMITTER,
    ACTIVATOR,
    GRIP,
    POMMEL;

    public static final PartType[] STACK_ORDER = new PartType[] {
        POMMEL,      // bottom
        GRIP,
        ACTIVATOR,
        EMITTER,     // top
    };

    public int index() {
        return switch (this) {
            case EMITTER -> 0;
            case ACTIVATOR -> 1;
            case GRIP -> 2;
            case POMMEL -> 3;
        };
    }
}
