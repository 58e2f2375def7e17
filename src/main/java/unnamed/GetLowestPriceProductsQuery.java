/*
 * Describes one GraphQL query that asks for a page of products under bestPriceBlock, paged by
 * limit and offset. Instances carry only the two Optional variables; the query text, operation
 * name and identifier are constants shared by every instance. A GraphQL client calls document()
 * and serializeVariables to build the request, then uses adapter() to read the response, which
 * Data models as a BestPriceBlock holding Product wrappers around CoreProductItemFragment. Two
 * queries with equal limit and offset are equal and hash alike.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetLowestPriceProductsQuery implements Query<GetLowestPriceProductsQuery.Data> {
    /**
     * Single holder of the shared query text; document() reads it from here.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Value sent for $limit, which the query text passes to bestPriceBlock and declares as Int!
     * with a default of 20.
     */
    public final Optional limit;
    /**
     * Value sent for $offset, declared Int! with a default of 0 in the query text.
     */
    public final Optional offset;

    public static final class BestPriceBlock {
        /**
         * Raw List; the constructor rejects null, but no element type is enforced.
         */
        public final List products;

        public BestPriceBlock(List products) {
            Intrinsics.checkNotNullParameter(products, "products");
            this.products = products;
        }

        public final List getProducts() {
            return this.products;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BestPriceBlock)) {
                return false;
            }
            // Equality, like hashCode below, rests on the products list alone, so two blocks with
            // equal lists are equal.
            return Intrinsics.areEqual(this.products, ((BestPriceBlock) other).products);
        }

        public int hashCode() {
            return this.products.hashCode();
        }

        public String toString() {
            return "BestPriceBlock(products=" + this.products + ")";
        }
    }

    /**
     * Stateless; its one job is to hand out the query text.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getDocument() {
            // Full operation text: the query selects only products under bestPriceBlock and pulls
            // every product field through coreProductItemFragment, whose nested fragments must all
            // be defined in this one string for the spreads to resolve.
            return "query GetLowestPriceProductsQuery($limit: Int! = 20 , $offset: Int! = 0 ) { bestPriceBlock(limit: $limit, offset: $offset) { products { __typename ...coreProductItemFragment } } }  fragment coreProductPriceFragment on Product { sellingTypeDB canShowPrice discountPercent price discountedPrice priceCurrencyLocalized currencyCode: priceCurrency priceFrom measureUnit }  fragment coreProductProductOpinionFragment on ProductOpinionCounters { rating count }  fragment coreProductPresenceStatusFragment on CatalogPresence { value title titleExt titleUnavailable }  fragment coreProductPromoLabelBannerFragment on Banner { id imageWidth imageHeight imageUrl(width: 480, height: 480) imageDarkUrl(width: 480, height: 480) labels }  fragment coreProductFragment on Product { __typename id name imageUrl: image(height: 400, width: 400) sku ...coreProductPriceFragment payPartsPrice buyButtonDisplayType payPartsButtonText minimumOrderQuantity isRozetkaDeliveryEnabled productOpinionCounters { __typename ...coreProductProductOpinionFragment } catalogPresence { __typename ...coreProductPresenceStatusFragment } mobileProhibitedStatus promoLabelBanner { __typename ...coreProductPromoLabelBannerFragment } company { id name imageUrl: mainLogoUrl(height: 100, width: 100) inTopSegment isWorkingNow ageYears deliveredOrdersText deliveryStats { deliverySpeed } phones { number } opinionStats { opinionPositivePercent } } group { managerPhones { number } } category { id alias caption mobileWeight isVisual } isFavorite }  fragment coreProductAdvertFragment on Prosale { token price campaignId commission_type source hash }  fragment coreProductBuyBoxFragment on ProductModel { model_id min_price max_price company_count model_product_ids }  fragment coreProductItemFragment on ProductItem { product { __typename ...coreProductFragment } advert { __typename ...coreProductAdvertFragment } productModel { __typename ...coreProductBuyBoxFragment } isDisabled algSource ltrLog score }";
        }
    }

    /**
     * Top of the parsed response; bestPriceBlock is required and rejected when null.
     */
    public static final class Data implements Query.Data {
        public final BestPriceBlock bestPriceBlock;

        public Data(BestPriceBlock bestPriceBlock) {
            Intrinsics.checkNotNullParameter(bestPriceBlock, "bestPriceBlock");
            this.bestPriceBlock = bestPriceBlock;
        }

        public final BestPriceBlock getBestPriceBlock() {
            return this.bestPriceBlock;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.bestPriceBlock, ((Data) other).bestPriceBlock);
        }

        public int hashCode() {
            return this.bestPriceBlock.hashCode();
        }

        public String toString() {
            return "Data(bestPriceBlock=" + this.bestPriceBlock + ")";
        }
    }

    public static final class Product {
        /**
         * Kept alongside the fragment because the query asks for __typename on each product; both
         * fields are required.
         */
        public final String __typename;
        public final CoreProductItemFragment coreProductItemFragment;

        public Product(String __typename, CoreProductItemFragment coreProductItemFragment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(coreProductItemFragment, "coreProductItemFragment");
            this.__typename = __typename;
            this.coreProductItemFragment = coreProductItemFragment;
        }

        public final CoreProductItemFragment getCoreProductItemFragment() {
            return this.coreProductItemFragment;
        }

        public final String getTypename() {
            return this.__typename;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Product)) {
                return false;
            }
            Product product = (Product) other;
            return Intrinsics.areEqual(this.__typename, product.__typename) && Intrinsics.areEqual(this.coreProductItemFragment, product.coreProductItemFragment);
        }

        public int hashCode() {
            // Typename hash times 31 plus the fragment hash, covering the same two fields equals
            // compares.
            return (this.__typename.hashCode() * 31) + this.coreProductItemFragment.hashCode();
        }

        public String toString() {
            return "Product(__typename=" + this.__typename + ", coreProductItemFragment=" + this.coreProductItemFragment + ")";
        }
    }

    /**
     * Both variables are required objects; an unset value is expressed through the Optional
     * itself, not through null.
     */
    public GetLowestPriceProductsQuery(Optional limit, Optional offset) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Adapter adapter() {
        // Wraps the BestPriceBlockAdapter singleton in an ObjectAdapter; the false argument turns
        // off response buffering.
        return new ObjectAdapter<>(BestPriceBlockAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Root field named "data" of object type "Query", built with no arguments or
        // sub-selections.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public String document() {
        // Delegates to the Companion so every instance returns the same string.
        return Companion.getDocument();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetLowestPriceProductsQuery)) {
            return false;
        }
        GetLowestPriceProductsQuery getLowestPriceProductsQuery = (GetLowestPriceProductsQuery) other;
        // Only the two variables take part; the query text, name and id are the same for all
        // instances.
        return Intrinsics.areEqual(this.limit, getLowestPriceProductsQuery.limit) && Intrinsics.areEqual(this.offset, getLowestPriceProductsQuery.offset);
    }

    public final Optional getLimit() {
        return this.limit;
    }

    public final Optional getOffset() {
        return this.offset;
    }

    public int hashCode() {
        // limit hash times 31 plus offset hash; hashes of 20 and 0 would give 620.
        return (this.limit.hashCode() * 31) + this.offset.hashCode();
    }

    @Override
    public String id() {
        // Fixed identifier string, the same for every instance regardless of limit and offset.
        return "f71e6e3614059c1317388409b92d63a7b0349a721308e3999191255a73ca892f";
    }

    @Override
    public String name() {
        // Operation name, matching the name in the query text.
        return "GetLowestPriceProductsQuery";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writing variables is handed to the variables adapter singleton, which receives this
        // query instance.
        GetLowestPriceProductsQueryVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    public String toString() {
        Optional limitValue = this.limit;
        Optional offsetValue = this.offset;
        return "GetLowestPriceProductsQuery(limit=" + limitValue + ", offset=" + offsetValue + ")";
    }
}
