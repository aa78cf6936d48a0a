// Stand-in for Minecraft 1.20.6 (MutableText), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.IllegalFormatException;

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

    /**
     * Literal: the text itself. Translatable: the language's text for the key (the key when it has none) with the
     * arguments put in its %s and %n$s; the text as it is when the arguments do not fit it.
     */
    @Override
    public String getString() {
        if (!translatable) return content;
        String format = class_2477.get(content);
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) texts[i] = args[i] instanceof class_2561 text ? text.getString() : String.valueOf(args[i]);
        try {
            return String.format(format, texts);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
