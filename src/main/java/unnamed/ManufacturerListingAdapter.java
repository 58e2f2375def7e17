/*
 * Apollo adapter for FilterModels' sibling type ManufacturerModels.ManufacturerListing, an object
 * holding a single manufacturerListing field. Both reading and writing delegate that field's
 * contents to ManufacturerDataAdapter through adapterOf.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class ManufacturerListingAdapter implements Adapter {

    public static final ManufacturerListingAdapter INSTANCE = new ManufacturerListingAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("manufacturerListing");
    public static final int VERSION = 8;

    @Override
    public ManufacturerModels.ManufacturerListing fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonReader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ManufacturerModels.ManufacturerData manufacturerData = null;
        // selectName returns 0 only for manufacturerListing, so the loop reads that field whenever
        // it appears and stops at anything else. If the field is repeated, the last value read is
        // kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            manufacturerData = (ManufacturerModels.ManufacturerData) Adapters.adapterOf(ManufacturerDataAdapter.INSTANCE, false, 1, null).fromJson(jsonReader, customScalarAdapters);
        }
        // A response without manufacturerListing leaves the data null and fails here instead of
        // building a listing with null data.
        kotlin.jvm.internal.Intrinsics.checkNotNull(manufacturerData);
        return new ManufacturerModels.ManufacturerListing(manufacturerData);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object manufacturerListing) {
        writeValue(jsonWriter, customScalarAdapters, (ManufacturerModels.ManufacturerListing) manufacturerListing);
    }

    /**
     * Writes the single name/value pair and opens or closes no object itself; the caller supplies
     * the enclosing object.
     */
    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ManufacturerModels.ManufacturerListing manufacturerListing) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manufacturerListing, "value");
        jsonWriter.name("manufacturerListing");
        Adapters.adapterOf(ManufacturerDataAdapter.INSTANCE, false, 1, null).toJson(jsonWriter, customScalarAdapters, manufacturerListing.getManufacturerData());
    }
}
