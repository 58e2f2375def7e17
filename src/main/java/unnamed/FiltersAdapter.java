/*
 * Apollo adapter for a ManufacturerData object holding one filters field. Reading keeps parsing
 * with the adapter built from FilterItemAdapter.INSTANCE while V1 on RESPONSE_NAMES returns 0.
 * Writing emits the "filters" name and then the value through the same kind of adapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class FiltersAdapter implements Adapter {

    public static final FiltersAdapter INSTANCE = new FiltersAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.singletonList("filters");
    public static final int $stable = 8;

    public FiltersAdapter() {
    }

    @Override
    public ManufacturerModels.ManufacturerData b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");

        ManufacturerModels.Filters filters = null;

        // If the name repeats, each pass overwrites filters, so the last occurrence wins.
        while (reader.V1(RESPONSE_NAMES) == 0) {
            filters = (ManufacturerModels.Filters) Adapters.c(FilterItemAdapter.INSTANCE, true).b(reader, customScalarAdapters);
        }

        // filters is still null here when the loop body never ran, and that null is what
        // Intrinsics.h receives before construction.
        Intrinsics.h(filters);
        return new ManufacturerModels.ManufacturerData(filters);
    }

    @Override
    public void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object manufacturerData) {
        writeValue(writer, customScalarAdapters, (ManufacturerModels.ManufacturerData) manufacturerData);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ManufacturerModels.ManufacturerData value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");

        writer.k2("filters");
        Adapters.c(FilterItemAdapter.INSTANCE, true).a(writer, customScalarAdapters, value.a());
    }
}
