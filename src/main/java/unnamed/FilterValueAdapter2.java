/*
 * Reads and writes FiltersQuery.FilterValue as a flat JSON object of six nullable fields. fromJson
 * walks the keys with selectName against RESPONSE_NAMES and stores each value in a local chosen by
 * its position in that list. It builds the value once selectName stops returning a known position.
 * writeFilterValue emits the same six keys in the same order. The list order is the contract
 * between the two methods, and switch cases 0 to 5 must follow it.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt__CollectionsKt;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class FilterValueAdapter2 implements Adapter {

    public static final FilterValueAdapter2 INSTANCE = new FilterValueAdapter2();

    /**
     * A key's position in this list is what selectName returns. For example, "count" gives 3 and
     * is stored in num2. Reordering the entries without reordering the switch would put values
     * into the wrong fields.
     */
    public static final List RESPONSE_NAMES = CollectionsKt__CollectionsKt.listOf(new String[]{"value", "value_str", "title", "count", "imageUrl", "selected"});

    @Override
    public FiltersQuery.FilterValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        String str2 = null;
        Integer num2 = null;
        String str3 = null;
        Boolean bool = null;
        // Keys that never appear leave their local null, so a partial object still yields a
        // FilterValue with those fields null.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    num = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    str2 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    num2 = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    str3 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    bool = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                // Any result outside 0..5 ends reading and builds the value from whatever has been
                // collected so far.
                default:
                    return new FiltersQuery.FilterValue(num, str, str2, num2, str3, bool);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeFilterValue(jsonWriter, customScalarAdapters, (FiltersQuery.FilterValue) obj);
    }

    public void writeFilterValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FiltersQuery.FilterValue value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // All six keys are written even when a value is null; the nullable adapters emit a JSON
        // null for them.
        writer.name("value");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getValue());
        writer.name("value_str");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getValue_str());
        writer.name("title");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("count");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getCount());
        writer.name("imageUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImageUrl());
        writer.name("selected");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getSelected());
    }
}
