package unnamed;

public abstract class SchemaRegistry {
    /**
     * Set once when the class loads and never retried, so when the full runtime is absent this
     * stays null for the whole run and getFullSchema callers must handle null.
     */
    public static final Schema FULL_SCHEMA = loadFullSchema();

    public static final Schema LITE_SCHEMA = new androidx.datastore.preferences.protobuf.NewInstanceSchemaLite();

    public static Schema getFullSchema() {
        return FULL_SCHEMA;
    }

    // The full runtime is optional; yields null when it is not on the classpath.
    public static Schema loadFullSchema() {
        try {
            return (Schema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Schema getLiteSchema() {
        return LITE_SCHEMA;
    }
}
