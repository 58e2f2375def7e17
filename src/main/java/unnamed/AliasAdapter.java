/*
 * Serializes an AliasInput as a GraphQL input object by writing its alias under the name "alias"
 * through ScalarAdapters. Reading is not supported: fromJson always throws, because an input type
 * is only written to a request and never parsed from a response.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

public final class AliasAdapter implements JsonAdapter<AliasInput> {
    public static final AliasAdapter INSTANCE = new AliasAdapter();

    @Override
    public AliasInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AliasInput value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes only the field name; the value after it is written by the shared scalar adapter.
        writer.name("alias");
        ScalarAdapters.INSTANCE.toJson(writer, customScalarAdapters, value.getAlias());
    }
}
