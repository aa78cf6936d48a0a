package fr.torrovio.schema;

import java.util.List;

/**
 * One per-player variable: its name, its type ("int" or "string"), whether it holds a list, its default and,
 * for ints, its bounds. Built through {@link #builder(String, String)}.
 */
public class VariableDefinition {

    private final String name;
    private final String type;
    private final Object defaultValue;
    private final Integer minValue;
    private final Integer maxValue;
    private final boolean array;

    private VariableDefinition(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.defaultValue = builder.defaultValue;
        this.minValue = builder.minValue;
        this.maxValue = builder.maxValue;
        this.array = builder.array;
    }

    public static Builder builder(String name, String type) {
        return new Builder(name, type);
    }

    public String getName() {
        return name;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Checks a value against this definition: a list for an array, else one value of the type. Ints are clamped
     * to the bounds. Returns the value to store; throws IllegalArgumentException for a value of the wrong type.
     */
    public Object accept(Object value) {
        if (array) {
            if (!(value instanceof List<?> list)) throw new IllegalArgumentException(name + " holds a list");
            return list.stream().map(this::acceptOne).toList();
        }
        return acceptOne(value);
    }

    private Object acceptOne(Object value) {
        if ("string".equals(type)) {
            if (!(value instanceof String)) throw new IllegalArgumentException(name + " holds a string");
            return value;
        }
        if (!(value instanceof Integer i)) throw new IllegalArgumentException(name + " holds an int");
        if (minValue != null && i < minValue) return minValue;
        if (maxValue != null && i > maxValue) return maxValue;
        return i;
    }

    public static class Builder {
        private final String name;
        private final String type;
        private Object defaultValue;
        private Integer minValue;
        private Integer maxValue;
        private boolean array;

        private Builder(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public Builder defaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Builder minValue(int minValue) {
            this.minValue = minValue;
            return this;
        }

        public Builder maxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder array(boolean array) {
            this.array = array;
            return this;
        }

        public VariableDefinition build() {
            return new VariableDefinition(this);
        }
    }
}
