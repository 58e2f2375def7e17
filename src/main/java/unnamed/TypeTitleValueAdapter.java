/*
 * Reads and writes a LegacyCartListMessage as a JSON object with the fields type, title and value.
 * Reading loops, matching each name against FIELD_NAMES, and finishes as soon as selectName
 * returns anything other than 0, 1 or 2. type and title are required; value may be null. Writing
 * emits the three names in the same order, using the same scalar adapters as reading.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class TypeTitleValueAdapter implements JsonAdapter {

    /**
     * A single shared instance is used; the adapter keeps no per-call state.
     */
    public static final TypeTitleValueAdapter INSTANCE = new TypeTitleValueAdapter();

    public static final List FIELD_NAMES;
    public static final int VERSION = 8;

    static {
        // The list order sets the indices matched in read: type is 0, title is 1 and value is 2.
        List fieldNames = Collections.listOf(new String[]{"type", "title", "value"});
        FIELD_NAMES = fieldNames;
    }

    @Override
    public RecipientInput.LegacyCartListMessage read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String type = null;
        String title = null;
        String value = null;
        // If a field appears more than once, the later value overwrites the earlier one.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    type = (String) ScalarAdapters.stringAdapter.read(reader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) ScalarAdapters.stringAdapter.read(reader, customScalarAdapters);
                    break;
                case 2:
                    // The nullable adapter lets value be null; the other two fields use the
                    // non-null string adapter.
                    value = (String) ScalarAdapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    break;
                default:
                    // Throws when type or title was never read.
                    Intrinsics.checkNotNull(type);
                    Intrinsics.checkNotNull(title);
                    return new RecipientInput.LegacyCartListMessage(type, title, value);
            }
        }
    }

    @Override
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The value must be a LegacyCartListMessage; any other type fails at this cast.
        writeValue(writer, customScalarAdapters, (RecipientInput.LegacyCartListMessage) value);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RecipientInput.LegacyCartListMessage value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("type");
        ScalarAdapters.stringAdapter.write(writer, customScalarAdapters, value.getType());
        writer.name("title");
        ScalarAdapters.stringAdapter.write(writer, customScalarAdapters, value.getTitle());
        writer.name("value");
        ScalarAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.getValue());
    }
}
