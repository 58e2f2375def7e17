/*
 * Serializes ProductPageVariables into the JSON variables of a GraphQL operation. It writes
 * productId with the ID scalar adapter, then page and perPage with the paging adapter. Reading is
 * rejected, because this type is used only as input.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

public final class ProductPageVariablesAdapter implements ValueAdapter {
    public static final ProductPageVariablesAdapter INSTANCE = new ProductPageVariablesAdapter();

    @Override
    public void write(JsonOutput writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeVariables(writer, customScalarAdapters, (ProductPageVariables) value);
    }

    @Override
    public ProductPageVariables read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every read fails, since these variables are only ever written and never parsed from a
        // response.
        throw new IllegalStateException("Input type used in output position");
    }

    public void writeVariables(JsonOutput jsonWriter, CustomScalarAdapters customScalarAdapters, ProductPageVariables value) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each name call must come right before its value, and the fields are written in the order
        // productId, page, perPage.
        jsonWriter.name("productId");
        ScalarAdapters.idAdapter.write(jsonWriter, customScalarAdapters, value.getProductId());
        jsonWriter.name("page");
        ScalarAdapters.pagingAdapter.write(jsonWriter, customScalarAdapters, value.getPage());
        jsonWriter.name("perPage");
        ScalarAdapters.pagingAdapter.write(jsonWriter, customScalarAdapters, value.getPerPage());
    }
}
