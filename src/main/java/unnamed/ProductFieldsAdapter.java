/*
 * Converts one order-history cart item between JSON and OrderHistoryQuery.CartItem for Apollo.
 * Reading matches keys against RESPONSE_NAMES and hands the nested product object to
 * ProductAdapter through nullable and object wrappers. Writing emits the same two keys in the same
 * order. The shared INSTANCE holds no state, so one object can serve every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderHistoryQueryDataAdapter.ProductAdapter;

import java.io.IOException;
import java.util.List;

public final class ProductFieldsAdapter implements Adapter {

    public static final ProductFieldsAdapter INSTANCE = new ProductFieldsAdapter();

    /**
     * The order of names matters: selectName returns the position in this list, and fromJson
     * branches on 0 and 1.
     */
    public static final List RESPONSE_NAMES;
    public static final int SCHEMA_VERSION = 8;

    static {
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"productName", "product"});
    }

    @Override
    public OrderHistoryQuery.CartItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String productName = null;
        OrderHistoryQuery.Product product = null;
        // Loops until selectName returns anything other than 0 or 1, then builds the result from
        // what was read. A key never seen leaves its value null, so JSON with only productName
        // yields a CartItem with a null product.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                productName = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    return new OrderHistoryQuery.CartItem(productName, product);
                }
                // A null JSON product becomes a null Product rather than an error; a new wrapper
                // adapter is built each time this key is read.
                product = (OrderHistoryQuery.Product) new NullableAdapter<>(new ObjectAdapter<>(ProductAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casts the untyped value, so anything other than a CartItem throws ClassCastException.
        toJsonValue(writer, customScalarAdapters, (OrderHistoryQuery.CartItem) value);
    }

    public void toJsonValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrderHistoryQuery.CartItem value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both keys are always written, including when their values are null.
        writer.name("productName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getProductName());
        writer.name("product");
        new NullableAdapter<>(new ObjectAdapter<>(ProductAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getProduct());
    }
}
