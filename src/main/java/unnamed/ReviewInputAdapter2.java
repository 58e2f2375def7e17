/*
 * Serializes a ReviewInput into a JSON object with companyId and reviewId fields, both written
 * through the ID scalar adapter. Only writing is supported, and reading always fails.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

public final class ReviewInputAdapter2 implements JsonAdapter {

    public static final ReviewInputAdapter2 INSTANCE = new ReviewInputAdapter2();

    @Override
    public ReviewInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The null checks run first, then this always throws, so this adapter can never produce a
        // ReviewInput from JSON.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(jsonWriter, customScalarAdapters, (ReviewInput) obj);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReviewInput value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("companyId");
        // One ID adapter instance is reused for both fields, and the fields are written in a fixed
        // order: companyId, then reviewId.
        JsonAdapter jsonAdapter = ScalarAdapters.idAdapter;
        jsonAdapter.toJson(writer, customScalarAdapters, value.getCompanyId());
        writer.name("reviewId");
        jsonAdapter.toJson(writer, customScalarAdapters, value.getReviewId());
    }
}
