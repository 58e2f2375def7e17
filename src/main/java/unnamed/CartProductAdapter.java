/*
 * Converts one cart product between JSON and CartData.CartProduct for the Apollo client, through a
 * single shared instance. fromJson reads fields in any order by matching each name against
 * fieldNames. It hands each value to a scalar adapter, or to ProductMaybeAdapter for the nested
 * product. write emits the same ten fields in the fixed order of fieldNames. Both directions must
 * stay in step with each other and with fieldNames: a new field needs a list entry, a switch case,
 * a constructor argument and a write step.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class CartProductAdapter implements Adapter {

    public static final CartProductAdapter instance = new CartProductAdapter();
    /**
     * A name's position in this list is the index selectName returns, and every case number in
     * fromJson depends on it. Reordering entries without renumbering the cases would store values
     * in the wrong fields.
     */
    public static final List fieldNames = Collections.listOf(new String[]{"id", "productId", "productName", "productPrice", "productBasePrice", "productPriceCurrencyText", "productPriceCurrencyId", "quantity", "isGift", "maybeProduct"});
    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    /**
     * Untyped entry point of the Adapter interface; a value that is not a CartProduct fails the
     * cast with ClassCastException.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        write(jsonWriter, customScalarAdapters, (CartData.CartProduct) value);
    }

    /**
     * Collects values into locals and builds the product only once the loop ends, so no partial
     * object is ever created.
     */
    @Override
    public CartData.CartProduct fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        Long productId = null;
        String productName = null;
        String productPrice = null;
        String productBasePrice = null;
        String productPriceCurrencyText = null;
        String productPriceCurrencyId = null;
        String quantity = null;
        Boolean isGift = null;
        CartData.MaybeProduct maybeProduct = null;
        // Loops until selectName yields an index outside 0–9. If a name appears twice, the later
        // value overwrites the earlier one.
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    id = (Integer) ScalarAdapters.intAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    productId = (Long) ScalarAdapters.longAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    productName = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    productPrice = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    productBasePrice = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    productPriceCurrencyText = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    productPriceCurrencyId = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    quantity = (String) ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    isGift = (Boolean) ScalarAdapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    // The nested product goes through ProductMaybeAdapter without a nullable
                    // wrapper, unlike the optional strings above.
                    maybeProduct = (CartData.MaybeProduct) ScalarAdapters.obj$default(ProductMaybeAdapter.instance, false, 1, null).fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    {
                        // Required-field check. If id, productId, quantity or maybeProduct was
                        // never read, checkNotNull throws before anything is built. The six other
                        // fields may stay null: a product JSON with no isGift key yields isGift
                        // null.
                        Intrinsics.checkNotNull(id);
                        // Unboxing to int and long is only reached after the null checks, so it
                        // cannot fail on a missing value.
                        int idValue = id;
                        Intrinsics.checkNotNull(productId);
                        long productIdValue = productId;
                        Intrinsics.checkNotNull(quantity);
                        Intrinsics.checkNotNull(maybeProduct);
                        return new CartData.CartProduct(idValue, productIdValue, productName, productPrice, productBasePrice, productPriceCurrencyText, productPriceCurrencyId, quantity, isGift, maybeProduct);
                    }
            }
        }
    }

    /**
     * Emits name/value pairs only, with no beginObject or endObject, so the caller must already
     * have the enclosing JSON object open.
     */
    public void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartData.CartProduct value2) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        jsonWriter.name("id");
        ScalarAdapters.intAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value2.getId()));
        jsonWriter.name("productId");
        ScalarAdapters.longAdapter.toJson(jsonWriter, customScalarAdapters, Long.valueOf(value2.getProductId()));
        jsonWriter.name("productName");
        // One nullable-string adapter serves all five optional string fields.
        ScalarAdapter scalarAdapter = ScalarAdapters.nullableStringAdapter;
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, value2.getProductName());
        jsonWriter.name("productPrice");
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, value2.getProductPrice());
        jsonWriter.name("productBasePrice");
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, value2.getProductBasePrice());
        jsonWriter.name("productPriceCurrencyText");
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, value2.getProductPriceCurrencyText());
        jsonWriter.name("productPriceCurrencyId");
        scalarAdapter.toJson(jsonWriter, customScalarAdapters, value2.getProductPriceCurrencyId());
        jsonWriter.name("quantity");
        ScalarAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value2.getQuantity());
        jsonWriter.name("isGift");
        ScalarAdapters.nullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, value2.isGift());
        jsonWriter.name("maybeProduct");
        // The nested product is written through the same ProductMaybeAdapter wrapper used for
        // reading, so output can be read back by fromJson.
        ScalarAdapters.obj$default(ProductMaybeAdapter.instance, false, 1, null).toJson(jsonWriter, customScalarAdapters, value2.getMaybeProduct());
    }
}
