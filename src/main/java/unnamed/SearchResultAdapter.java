/*
 * Converts a search result between JSON and SearchQuery.SearchResult for Apollo. fromJson reads
 * named fields in any order until selectName gives an index outside the list, then reads two
 * fragment blocks from the same reader and builds the result. toJson writes the six named fields
 * in a fixed order, followed by the two blocks.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultAdapter implements Adapter<SearchQuery.SearchResult> {

    public static final int STABILITY = 8;

    public static final SearchResultAdapter INSTANCE = new SearchResultAdapter();
    /**
     * Order matters: selectName returns a position in this list, and the switch in fromJson maps
     * positions 0 to 5 to fields, so reordering entries would assign values to the wrong fields.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(
            "__typename",
            "correctedSearchTerm",
            "seoTags",
            "products",
            "productsBadMatch",
            "total"
    );

    @Override
    public SearchQuery.SearchResult fromJson(
            final JsonReader reader,
            final CustomScalarAdapters customScalarAdapters
    ) {
        // Everything starts null, so a field absent from the JSON stays null and is caught by the
        // checks before construction.
        String typename          = null;
        String correctedSearchTerm = null;
        List seoTags          = null;
        List products         = null;
        List productsBadMatch = null;
        Integer total            = null;

        while (true) {
            // Fields may arrive in any order, and a repeated name overwrites the earlier value.
            final int index = reader.selectName(RESPONSE_FIELDS);
            switch (index) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // correctedSearchTerm is the only named field read with a nullable adapter and
                    // the only one not checked afterwards.
                    correctedSearchTerm = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    seoTags = Adapters.list(
                            Adapters.obj(SeoTagAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    products = Adapters.list(
                            Adapters.obj(ProductAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    productsBadMatch = Adapters.list(
                            Adapters.obj(ProductBadMatchAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    total = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any index other than 0 to 5 ends the loop; this branch holds the only return in
                // fromJson.
                default:
                    reader.B();
                    // Both fragment adapters read from the same reader after the named fields,
                    // each preceded by a call to B().
                    final ProductFeedsQuickFilters quickFiltersBlock =
                            ProductFeedsQuickFiltersAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    reader.B();
                    final QuickPromoFilterBlock quickPromoFilterBlock =
                            QuickPromoFilterBlockAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

                    // A required field missing from the JSON throws here rather than producing a
                    // partial result; for example, input without "total" leaves total null, and
                    // checkNotNull(total) throws.
                    Intrinsics.checkNotNull(typename);
                    Intrinsics.checkNotNull(seoTags);
                    Intrinsics.checkNotNull(products);
                    Intrinsics.checkNotNull(productsBadMatch);
                    Intrinsics.checkNotNull(total);

                    return new SearchQuery.SearchResult(
                            typename,
                            correctedSearchTerm,
                            seoTags,
                            products,
                            productsBadMatch,
                            total,
                            quickFiltersBlock,
                            quickPromoFilterBlock
                    );
            }
        }
    }

    @Override
    public void toJson(
            final JsonWriter writer,
            final CustomScalarAdapters customScalarAdapters,
            final SearchQuery.SearchResult value
    ) {
        // Each named field is written as its name via k2 and then its value, in the same order as
        // RESPONSE_FIELDS.
        writer.k2("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());

        writer.k2("correctedSearchTerm");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCorrectedSearchTerm());

        writer.k2("seoTags");
        Adapters.list(Adapters.obj(SeoTagAdapter.INSTANCE, true))
                .toJson(writer, customScalarAdapters, value.getSeoTags());

        writer.k2("products");
        Adapters.list(Adapters.obj(ProductAdapter.INSTANCE, true))
                .toJson(writer, customScalarAdapters, value.getProducts());

        writer.k2("productsBadMatch");
        Adapters.list(Adapters.obj(ProductBadMatchAdapter.INSTANCE, true))
                .toJson(writer, customScalarAdapters, value.getProductsBadMatch());

        writer.k2("total");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getTotal());

        // The two blocks get no name of their own; their adapters write into the same writer after
        // total.
        final ProductFeedsQuickFiltersAdapter quickFiltersBlockAdapter = ProductFeedsQuickFiltersAdapter.INSTANCE;
        quickFiltersBlockAdapter.toJson(writer, customScalarAdapters, value.getProductFeedsQuickFilters());

        final QuickPromoFilterBlockAdapter quickPromoFilterBlockAdapter = QuickPromoFilterBlockAdapter.INSTANCE;
        quickPromoFilterBlockAdapter.toJson(writer, customScalarAdapters, value.getQuickPromoFilterBlock());
    }
}
