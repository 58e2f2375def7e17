/*
 * Apollo JSON adapter for ProductDetailsQuery.Category with two fields: a title string and a list
 * of items handled by ProductDetailsCategoryItemAdapter through Adapters.d and Adapters.a.
 * fromJson loops on selectName against FIELD_NAMES, filling locals until an index outside the list
 * comes back, then builds the Category. toJson writes the same two fields in the same order. The
 * single shared INSTANCE is used for all calls.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class ProductDetailsCategoryAdapter implements Adapter {
    public static final ProductDetailsCategoryAdapter INSTANCE = new ProductDetailsCategoryAdapter();
    /**
     * Order matters: fromJson maps each name's position in this list to a field, so 0 is title and
     * 1 is categoryItems.
     */
    public static final List FIELD_NAMES = CollectionsKt.r(new String[]{"title", "categoryItems"});
    public static final int $stable = 8;

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Bridges the untyped Adapter signature by casting and delegating; a value of another type
        // fails with ClassCastException.
        toJson(writer, customScalarAdapters, (ProductDetailsQuery.Category) value);
    }

    @Override
    public ProductDetailsQuery.Category fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        String title = null;
        List categoryItems = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop. If a field appears twice, the later value
            // overwrites the earlier one.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                title = (String) Adapters.i.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // categoryItems is passed to Intrinsics.h before construction. title is passed as
                // read, and is null if it never appeared.
                Intrinsics.h(categoryItems);
                return new ProductDetailsQuery.Category(title, categoryItems);
            } else {
                categoryItems = Adapters.a(Adapters.d(ProductDetailsCategoryItemAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProductDetailsQuery.Category value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        // Writes the names in FIELD_NAMES order, using the same adapter chain for the list as
        // fromJson so both directions agree.
        writer.name("title");
        Adapters.i.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("categoryItems");
        Adapters.a(Adapters.d(ProductDetailsCategoryItemAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getCategoryItems());
    }
}
