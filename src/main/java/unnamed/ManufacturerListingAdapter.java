package unnamed;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class ManufacturerListingAdapter implements JsonAdapter {

    public static final ManufacturerListingAdapter INSTANCE = new ManufacturerListingAdapter();

    /**
     * The only known field; selectName returns 0 for it.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf("manufacturerListing");
    public static final int VERSION = 8;

    @Override
    public ManufacturerModels.ManufacturerListing fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        WorkDatabase2.checkNotNullParameter(jsonReader, "reader");
        WorkDatabase2.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ManufacturerModels.ManufacturerData manufacturerData = null;
        // A repeated field keeps only its last value; any other name ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            manufacturerData = (ManufacturerModels.ManufacturerData) ScalarAdapters.adapterOf(ManufacturerDataAdapter.INSTANCE, false, 1, null).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required, so a response without it fails here instead of building a listing
        // that holds null.
        WorkDatabase2.checkNotNull(manufacturerData);
        return new ManufacturerModels.ManufacturerListing(manufacturerData);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object manufacturerListing) {
        writeValue(jsonWriter, customScalarAdapters, (ManufacturerModels.ManufacturerListing) manufacturerListing);
    }

    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ManufacturerModels.ManufacturerListing manufacturerListing) {
        WorkDatabase2.checkNotNullParameter(jsonWriter, "writer");
        WorkDatabase2.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        WorkDatabase2.checkNotNullParameter(manufacturerListing, "value");
        jsonWriter.name("manufacturerListing");
        // Uses the same nested adapter as fromJson, so a written listing reads back the same way.
        ScalarAdapters.adapterOf(ManufacturerDataAdapter.INSTANCE, false, 1, null).toJson(jsonWriter, customScalarAdapters, manufacturerListing.getManufacturerData());
    }
}
