/*
 * Holds two protobuf extension schemas. The lite schema is always created, and the full one is
 * loaded by reflection when its class is present. Callers that need the full schema use
 * getFullSchemaOrThrow, which fails when loading produced null.
 */
package unnamed;

public abstract class ProtobufRuntime {

    public static final androidx.datastore.preferences.protobuf.k LITE_SCHEMA = new androidx.datastore.preferences.protobuf.l();
    /**
     * Initialised right after LITE_SCHEMA when the class loads. It stays null when the class
     * cannot be found or constructed, because loadFullSchema returns null on any Exception.
     */
    public static final androidx.datastore.preferences.protobuf.k FULL_SCHEMA = loadFullSchema();

    public static androidx.datastore.preferences.protobuf.k getFullSchemaOrThrow() {
        androidx.datastore.preferences.protobuf.k schema = FULL_SCHEMA;
        if (schema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return schema;
    }

    public static androidx.datastore.preferences.protobuf.k getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static androidx.datastore.preferences.protobuf.k loadFullSchema() {
        try {
            return (androidx.datastore.preferences.protobuf.k) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull")
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            return null;
        }
    }
}
