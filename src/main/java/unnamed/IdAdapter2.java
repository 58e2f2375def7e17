/*
 * Converts an IdEntity to and from a JSON object holding one integer field, "id", with the Int
 * adapter handling the value. fromJson scans keys against RESPONSE_NAMES and builds the entity,
 * and toJson casts the untyped value and delegates to toJsonValue.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class IdAdapter2 implements Adapter {
    public static final IdAdapter2 INSTANCE = new IdAdapter2();
    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf("id");
    public static final int stable;

    static {
        int i = 8;
        stable = i | i;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        toJsonValue(writer, customScalarAdapters, (ResponseModels.IdEntity) value);
    }

    @Override
    public ResponseModels.IdEntity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        int intValue;
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        // Reads while selectName matches "id", index 0 in RESPONSE_NAMES; any other result ends
        // the loop, and a repeated "id" keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // With no "id" key, id stays null and intValue() on it throws, so the field is required.
        Intrinsics.h(id);
        intValue = id.intValue();
        return new ResponseModels.IdEntity(intValue);
    }

    /**
     * Counterpart of fromJson: emits the same key, "id", and the Int adapter writes the value from
     * getId().
     */
    public void toJsonValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ResponseModels.IdEntity value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        writer.k2("id");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
