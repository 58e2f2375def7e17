/*
 * Converts a GetLowestPriceProductsQuery.BestPriceBlock to and from JSON as a single "products"
 * field holding a list of objects, each read and written by ProductItemAdapter. The Object
 * overload of toJson casts its value and delegates to the typed one. fromJson keeps reading field
 * names until one that is not "products" ends the loop.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsAdapter implements Adapter {
    public static final ProductsAdapter INSTANCE = new ProductsAdapter();

    /**
     * fromJson reads a value only while selectName returns 0, which is the index of "products" in
     * this list.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("products");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (GetLowestPriceProductsQuery.BestPriceBlock) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetLowestPriceProductsQuery.BestPriceBlock value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("products");
        // Builds a new ListAdapter around an ObjectAdapter, with true as its second argument, on
        // every call; fromJson builds the same chain.
        new ListAdapter<>(new ObjectAdapter<>(ProductItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getProducts());
    }

    @Override
    public GetLowestPriceProductsQuery.BestPriceBlock fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // If "products" appears twice, the later list replaces the earlier one. If it never
        // appears, list stays null and checkNotNull throws instead of returning a block.
        while (reader.selectName(FIELD_NAMES) == 0) {
            list = new ListAdapter<>(new ObjectAdapter<>(ProductItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(list);
        return new GetLowestPriceProductsQuery.BestPriceBlock(list);
    }
}
