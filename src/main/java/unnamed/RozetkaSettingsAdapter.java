/*
 * A JSON adapter for the settings object, which has a boolean flag and a description string. When
 * reading, it matches field names by their position in RESPONSE_NAMES and requires both fields.
 * When writing, it emits the two fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class RozetkaSettingsAdapter implements JsonAdapter {

    /**
     * The adapter keeps no state between calls, so this one shared instance serves every caller.
     */
    public static final RozetkaSettingsAdapter INSTANCE = new RozetkaSettingsAdapter();

    /**
     * Order matters: fromJson treats index 0 as isEnabled and index 1 as rozetkaDescription.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.r(new String[]{"isEnabled", "rozetkaDescription"});

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(jsonWriter, customScalarAdapters, (RozetkaSettingsQuery.RozetkaSettings) obj);
    }

    @Override
    public RozetkaSettingsQuery.RozetkaSettings fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Boolean enabled = null;
        String description = null;
        while (true) {
            // V1 yields the position of the next field name in RESPONSE_NAMES. Any other result
            // ends the loop. If a field appears twice, the later value overwrites the earlier one.
            int index = reader.V1(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                description = (String) ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else {
                enabled = (Boolean) ScalarAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
        // Fails if isEnabled was missing or null, and the next check does the same for the
        // description. A partial object is never built.
        Intrinsics.h(enabled);
        boolean isEnabled = enabled.booleanValue();
        Intrinsics.h(description);
        return new RozetkaSettingsQuery.RozetkaSettings(isEnabled, description);
    }

    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, RozetkaSettingsQuery.RozetkaSettings value) {
        Intrinsics.k(jsonWriter, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        // Writes only the name/value pairs. Opening and closing the enclosing JSON object is left
        // to the caller.
        jsonWriter.k2("isEnabled");
        ScalarAdapters.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(value.isEnabled()));
        jsonWriter.k2("rozetkaDescription");
        ScalarAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getRozetkaDescription());
    }
}
