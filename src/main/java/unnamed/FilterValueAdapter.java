/*
 * Apollo adapter that reads and writes one filter value with six fields: value_str, title, count,
 * selected, position and positionInPreview. Reading loops over the reader, fills one nullable
 * local per case, and builds ResponseData.FilterValue when V1 returns anything outside 0 to 5.
 * Writing emits the same six names in the same order, each followed by its value. Both directions
 * rely on RESPONSE_NAMES, the switch cases and the constructor argument order staying aligned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class FilterValueAdapter implements Adapter {

    public static final FilterValueAdapter INSTANCE = new FilterValueAdapter();

    /**
     * Order matters: the read switch maps cases 0 to 5 onto this list in order, so inserting a
     * name shifts every case after it.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("value_str", "title", "count", "selected", "position", "positionInPreview");
    public static final int $stable = 8;

    public FilterValueAdapter() {
    }

    @Override
    public ResponseData.FilterValue b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");

        // Every local starts null, so a name missing from the response leaves that field null in
        // the result.
        String cap_filter = null;
        String str = null;
        Integer num = null;
        Boolean bool = null;
        Integer num2 = null;
        Integer num3 = null;

        while (true) {
            switch (reader.V1(RESPONSE_NAMES)) {
                case 0:
                    cap_filter = (String) Adapters.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    str = (String) Adapters.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    num = (Integer) Adapters.k.b(reader, customScalarAdapters);
                    break;
                case 3:
                    bool = (Boolean) Adapters.l.b(reader, customScalarAdapters);
                    break;
                case 4:
                    num2 = (Integer) Adapters.k.b(reader, customScalarAdapters);
                    break;
                case 5:
                    num3 = (Integer) Adapters.k.b(reader, customScalarAdapters);
                    break;
                default:
                    // This is the only exit from the loop; the arguments follow RESPONSE_NAMES
                    // order.
                    return new ResponseData.FilterValue(cap_filter, str, num, bool, num2, num3);
            }
        }
    }

    @Override
    public void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object filterValue) {
        writeValue(writer, customScalarAdapters, (ResponseData.FilterValue) filterValue);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ResponseData.FilterValue value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");

        // All six names are written every time, whatever their values.
        writer.k2("value_str");
        Adapters.i.a(writer, customScalarAdapters, value.f());

        writer.k2("title");
        Adapters.i.a(writer, customScalarAdapters, value.e());

        writer.k2("count");
        Adapters.k.a(writer, customScalarAdapters, value.a());

        writer.k2("selected");
        Adapters.l.a(writer, customScalarAdapters, value.d());

        writer.k2("position");
        Adapters.k.a(writer, customScalarAdapters, value.b());

        writer.k2("positionInPreview");
        Adapters.k.a(writer, customScalarAdapters, value.c());
    }
}
