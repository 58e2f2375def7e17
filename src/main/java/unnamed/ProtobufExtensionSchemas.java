/*
 * Holds two extension schemas: the lite one is always built, while the full one is loaded by
 * reflection. The full schema is null when its class cannot be found or created, and in that case
 * getFullSchema throws IllegalStateException.
 */
package unnamed;

public abstract class ProtobufExtensionSchemas {
    public static final ExtensionSchema LITE_SCHEMA = new ExtensionSchemaLite();
    public static final ExtensionSchema FULL_SCHEMA = loadSchemaForFullRuntime();

    public static ExtensionSchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    private static ExtensionSchema loadSchemaForFullRuntime() {
        try {
            return (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
            return null;
        }
    }

    public static ExtensionSchema getFullSchema() {
        ExtensionSchema schema = FULL_SCHEMA;
        if (schema != null) {
            return schema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
