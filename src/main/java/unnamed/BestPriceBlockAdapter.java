package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes GetLowestPriceProductsQuery.Data, whose only field is bestPriceBlock.
 */
public final class BestPriceBlockAdapter implements Adapter {
    public static final BestPriceBlockAdapter INSTANCE = new BestPriceBlockAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("bestPriceBlock");

    @Override
    public void toJson(
        JsonWriter writer,
        CustomScalarAdapters customScalarAdapters,
        Object value
    ) {
        toJson(writer, customScalarAdapters, (GetLowestPriceProductsQuery.Data) value);
    }

    @Override
    public GetLowestPriceProductsQuery.Data fromJson(
        JsonReader reader,
        CustomScalarAdapters customScalarAdapters
    ) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetLowestPriceProductsQuery.BestPriceBlock bestPriceBlock = null;
        while (true) {
            // Index 0 is bestPriceBlock. Any other result, whether an unexpected name or the end
            // of the object, stops the loop and returns.
            int responseName = reader.selectName(RESPONSE_NAMES);
            if (responseName == 0) {
                bestPriceBlock =
                    (GetLowestPriceProductsQuery.BestPriceBlock) Adapters
                        .d(ProductsAdapter.INSTANCE, false, 1, null)
                        .fromJson(reader, customScalarAdapters);
            } else {
                // A response without bestPriceBlock fails here with an exception rather than
                // producing Data with a null block.
                Intrinsics.checkNotNull(bestPriceBlock);
                return new GetLowestPriceProductsQuery.Data(bestPriceBlock);
            }
        }
    }

    public void toJson(
        JsonWriter writer,
        CustomScalarAdapters customScalarAdapters,
        GetLowestPriceProductsQuery.Data value
    ) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Written under the same name that fromJson selects, so output from toJson reads back
        // through fromJson.
        writer.name("bestPriceBlock");
        Adapters
            .d(ProductsAdapter.INSTANCE, false, 1, null)
            .toJson(writer, customScalarAdapters, value.getBestPriceBlock());
    }
}
