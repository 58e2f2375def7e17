/*
 * Reads and writes the cart totals JSON object, which has two fields: "total", a list of items
 * handled by TotalItemAdapter, and "cart", an object handled by CartAdapter. fromJson calls
 * selectName against RESPONSE_NAMES in a loop and stores each matched field. An index other than 0
 * or 1 ends the loop and builds CartData. writeValue emits both fields in the same order, with the
 * same adapters.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class CartTotalsAdapter implements Adapter {

    public static final CartTotalsAdapter INSTANCE = new CartTotalsAdapter();

    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"total", "cart"});
    public static final int $stable = 8;

    @Override
    public CartResponse.CartData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        List total = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CartResponse.Cart cart = null;
        while (true) {
            // The index is the field's position in RESPONSE_NAMES, so 0 is "total" and 1 is
            // "cart".
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                total = (List) ScalarAdapters.list(ScalarAdapters.obj(TotalItemAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // Both fields are required, so a response without either one throws here
                    // rather than returning a partial CartData.
                    Intrinsics.checkNotNull(total);
                    Intrinsics.checkNotNull(cart);
                    return new CartResponse.CartData(total, cart);
                }
                cart = (CartResponse.Cart) ScalarAdapters.obj(CartAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(jsonWriter, customScalarAdapters, (CartResponse.CartData) obj);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CartResponse.CartData value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("total");
        // The list is written with the same non-nullable list-of-objects adapter that reads it, so
        // both directions stay symmetric.
        ScalarAdapters.list(ScalarAdapters.obj(TotalItemAdapter.INSTANCE, false, 1, null)).writeValue(writer, customScalarAdapters, value.getTotal());
        writer.name("cart");
        ScalarAdapters.obj(CartAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getCart());
    }
}
