/*
 * Apollo JSON adapter for a node whose __typename is read here and whose remaining fields come
 * from the CartStateResponse_Data adapter. Writing emits __typename, then delegates the data part
 * to that adapter within the same object. Reading scans for __typename, rewinds, and lets the
 * nested adapter parse the same object again.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class TypenameAdapter implements JsonAdapter {
    public static final int $stable = 8;
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();
    /**
     * The only name this adapter selects; selectName returns its index, 0, when the next key
     * matches.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Bridge from the untyped interface method; a value of another type fails the cast with
        // ClassCastException.
        toJson(writer, customScalarAdapters, (TypenameResponse.Node) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TypenameResponse.Node value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        CartStateResponse_Data.INSTANCE.toJson(writer, customScalarAdapters, value.getData());
    }

    @Override
    public TypenameResponse.Node fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The loop ends as soon as selectName returns anything but 0. A repeated __typename
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) ScalarAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The same object is read again by the nested adapter.
        reader.rewind();
        ResponseData data = CartStateResponse_Data.INSTANCE.fromJson(reader, customScalarAdapters);
        // Checked only after the nested read, so a missing __typename throws after the data has
        // already been parsed.
        Intrinsics.checkNotNull(typename);
        return new TypenameResponse.Node(typename, data);
    }
}
