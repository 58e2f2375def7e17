/*
 * Serializes ProductInput to JSON as a GraphQL input. fromJson always throws
 * IllegalStateException, because an input type is not read back. toJson always writes productId
 * and writes regionId only when the Optional holds a value.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

public final class ProductInputAdapter implements JsonAdapter<ProductInput> {

    public static final ProductInputAdapter INSTANCE = new ProductInputAdapter();

    @Override
    public ProductInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProductInput productInput) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(productInput, "value");
        jsonWriter.name("productId");
        ScalarAdapters.productIdAdapter.toJson(jsonWriter, customScalarAdapters, productInput.getProductId());
        // An absent regionId writes no key at all. A present value goes through the nullable
        // adapter, so a present null is still written under regionId.
        if (productInput.getRegionId() instanceof Optional.Present) {
            jsonWriter.name("regionId");
            ScalarAdapters.nullable(ScalarAdapters.regionIdAdapter).toJson(jsonWriter, customScalarAdapters, ((Optional.Present) productInput.getRegionId()).getValue());
        }
    }
}
