package fr.torrovio.customitemdata.schema;

/**
 * One key of an item schema: its type ("boolean", "int", "float" or "string"), whether it is shown,
 * whether it may be absent, its default written as text (for example "2.0" or "false") and whether
 * it holds a list. Built through {@link Builder}.
 */
public class SchemaEntry {

    private final String key;
    private final String type;
    private final boolean visible;
    private final boolean nullable;
    private final String defaultValue;
    private final boolean list;

    private SchemaEntry(Builder builder) {
        this.key = builder.key;
        this.type = builder.type;
        this.visible = builder.visible;
        this.nullable = builder.nullable;
        this.defaultValue = builder.defaultValue;
        this.list = builder.list;
    }

    public String getKey() {
        return key;
    }

    public boolean isVisible() {
        return visible;
    }

    public static class Builder {
        private final String key;
        private final String type;
        private boolean visible;
        /** An entry may be absent unless nullable(false) is set; list entries set no default. */
        private boolean nullable = true;
        private String defaultValue;
        private boolean list;

        public Builder(String key, String type) {
            this.key = key;
            this.type = type;
        }

        public Builder visible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder nullable(boolean nullable) {
            this.nullable = nullable;
            return this;
        }

        public Builder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Builder isList() {
            this.list = true;
            return this;
        }

        public SchemaEntry build() {
            return new SchemaEntry(this);
        }
    }
}
