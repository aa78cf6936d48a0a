// Stand-in for Minecraft 1.20.6 (MutableText), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A literal text, or a translatable one with its arguments. */
public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final Object[] args;

    class_5250(String content, boolean translatable, Object[] args) {
        this.content = content;
        this.translatable = translatable;
        this.args = args.clone();
    }

    /** Literal: the text itself. Translatable: the key, then the arguments in brackets. */
    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(content);
        if (translatable && args.length > 0) {
            out.append('[');
            for (int i = 0; i < args.length; i++) {
                if (i > 0) out.append(", ");
                out.append(args[i] instanceof class_2561 text ? text.getString() : String.valueOf(args[i]));
            }
            out.append(']');
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
