/*
 * Converts the response data of GetLowestPriceProductsQuery between JSON and
 * GetLowestPriceProductsQuery.Data, which has a single field, bestPriceBlock. Both directions hand
 * the nested object to ProductsAdapter.INSTANCE, wrapped in an ObjectAdapter. The untyped toJson
 * casts its value and forwards it to the typed overload.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BestPriceBlockAdapter implements Adapter {
    public static final BestPriceBlockAdapter INSTANCE = new BestPriceBlockAdapter();

    /**
     * The position of a name in this list is the index that selectName returns, so
     * "bestPriceBlock" maps to 0.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("bestPriceBlock");

    @Override
    public void toJson(
        JsonWriter writer,
        CustomScalarAdapters customScalarAdapters,
        Object value
    ) throws IOException {
        toJson(writer, customScalarAdapters, (GetLowestPriceProductsQuery.Data) value);
    }

    @Override
    public GetLowestPriceProductsQuery.Data fromJson(
        JsonReader reader,
        CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetLowestPriceProductsQuery.BestPriceBlock bestPriceBlock = null;
        while (true) {
            // Any result other than 0 ends the read. If "bestPriceBlock" never appeared,
            // bestPriceBlock is still null and the check below throws rather than building Data
            // with a null block.
            int responseName = reader.selectName(RESPONSE_NAMES);
            if (responseName == 0) {
                bestPriceBlock =
                    (GetLowestPriceProductsQuery.BestPriceBlock) new ObjectAdapter<>(ProductsAdapter.INSTANCE, false)
                        .fromJson(reader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(bestPriceBlock);
                return new GetLowestPriceProductsQuery.Data(bestPriceBlock);
            }
        }
    }

    public void toJson(
        JsonWriter writer,
        CustomScalarAdapters customScalarAdapters,
        GetLowestPriceProductsQuery.Data value
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only a field name is written here, so the writer must already be inside an open object
        // when this is called.
        writer.name("bestPriceBlock");
        new ObjectAdapter<>(ProductsAdapter.INSTANCE, false)
            .toJson(writer, customScalarAdapters, value.getBestPriceBlock());
    }
}
