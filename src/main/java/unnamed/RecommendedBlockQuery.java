/*
 * Apollo query that asks for recommended product items for one product, given its id, a requested
 * quantity and the ids of already visited products. The three variables sit in final fields, which
 * also drive equals, hashCode and toString. serializeVariables hands the whole query to
 * RecommendedBlockQueryVariablesAdapter, while adapter() supplies the reader for the response
 * Data. Data holds the recommended list, and each Recommended entry pairs a __typename with a
 * CoreProductItemFragment. The operation text is a fixed string in Companion and does not depend
 * on the variable values.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;

import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedBlockQuery implements Query<RecommendedBlockQuery.Data> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int VERSION;
    /**
     * Sent as $productId, which the operation text declares as Long!.
     */
    public final long productId;
    /**
     * Sent as $quantity, which the operation text declares as Int!.
     */
    public final int quantity;
    /**
     * Sent as $visitedProductIds, declared [Long!]!. The constructor rejects a null list but does
     * not check its elements.
     */
    public final List visitedProductIds;

    static {
        VERSION = 8;
    }

    public RecommendedBlockQuery(long productId, int quantity, List visitedProductIds) {
        Intrinsics.checkNotNullParameter(visitedProductIds, "visitedProductIds");
        this.productId = productId;
        this.quantity = quantity;
        this.visitedProductIds = visitedProductIds;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final List getVisitedProductIds() {
        return this.visitedProductIds;
    }

    @Override
    public String id() {
        // Returns the same fixed id string for every instance, whatever its variable values.
        return "a1ff6e39b0d86f68892caf41bdbbea52a47f61d786c5cc4d9bab8f36be671266";
    }

    @Override
    public String name() {
        return "RecommendedBlockQuery";
    }

    @Override
    public String document() {
        // The text is shared by all instances; variable values travel separately through
        // serializeVariables.
        return Companion.getQuery();
    }

    @Override
    public Adapter adapter() {
        // Each call builds a new ObjectAdapter around the shared RecommendedBlockQueryDataAdapter
        // singleton rather than reusing one.
        return new ObjectAdapter<>(RecommendedBlockQueryDataAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // The root field is named "data" and typed as the GraphQL Query object type, and it is
        // built afresh on each call.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The whole query is passed, which gives the variables adapter access to all three values
        // through this instance.
        RecommendedBlockQueryVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecommendedBlockQuery)) {
            return false;
        } else {
            RecommendedBlockQuery that = (RecommendedBlockQuery) other;
            // The primitive fields are checked first. The list is compared last through
            // Intrinsics.areEqual, which follows List.equals, so the same ids in another order
            // make two queries unequal.
            if (this.productId != that.productId) {
                return false;
            } else if (this.quantity != that.quantity) {
                return false;
            } else {
                return Intrinsics.areEqual(this.visitedProductIds, that.visitedProductIds);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: productId 5, quantity 2 and an empty list give (5 * 31 + 2) * 31 + 1 = 4868,
        // since Long.hashCode(5) is 5 and an empty list hashes to 1.
        return (Long.hashCode(this.productId) * 31 + Integer.hashCode(this.quantity)) * 31 + this.visitedProductIds.hashCode();
    }

    @Override
    public String toString() {
        return "RecommendedBlockQuery(productId=" + this.productId + ", quantity=" + this.quantity + ", visitedProductIds=" + this.visitedProductIds + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getQuery() {
            // Declares $productId as Long!, $quantity as Int! and $visitedProductIds as [Long!]!,
            // and passes them to recommended as product_id, quantity and visited_product_ids. Each
            // item is selected through coreProductItemFragment. Every fragment that one depends on
            // is spelled out in this same string, so changing a fragment means editing this text.
            return "query RecommendedBlockQuery($productId: Long!, $quantity: Int!, $visitedProductIds: [Long!]!) { recommended(product_id: $productId, quantity: $quantity, visited_product_ids: $visitedProductIds) { __typename ...coreProductItemFragment } }  fragment coreProductPriceFragment on Product { sellingTypeDB canShowPrice discountPercent price discountedPrice priceCurrencyLocalized currencyCode: priceCurrency priceFrom measureUnit }  fragment coreProductProductOpinionFragment on ProductOpinionCounters { rating count }  fragment coreProductPresenceStatusFragment on CatalogPresence { value title titleExt titleUnavailable }  fragment coreProductPromoLabelBannerFragment on Banner { id imageWidth imageHeight imageUrl(width: 480, height: 480) imageDarkUrl(width: 480, height: 480) labels }  fragment coreProductFragment on Product { __typename id name imageUrl: image(height: 400, width: 400) sku ...coreProductPriceFragment payPartsPrice buyButtonDisplayType payPartsButtonText minimumOrderQuantity isRozetkaDeliveryEnabled productOpinionCounters { __typename ...coreProductProductOpinionFragment } catalogPresence { __typename ...coreProductPresenceStatusFragment } mobileProhibitedStatus promoLabelBanner { __typename ...coreProductPromoLabelBannerFragment } company { id name imageUrl: mainLogoUrl(height: 100, width: 100) inTopSegment isWorkingNow ageYears deliveredOrdersText deliveryStats { deliverySpeed } phones { number } opinionStats { opinionPositivePercent } } group { managerPhones { number } } category { id alias caption mobileWeight isVisual } isFavorite }  fragment coreProductAdvertFragment on Prosale { token price campaignId commission_type source hash }  fragment coreProductBuyBoxFragment on ProductModel { model_id min_price max_price company_count model_product_ids }  fragment coreProductItemFragment on ProductItem { product { __typename ...coreProductFragment } advert { __typename ...coreProductAdvertFragment } productModel { __typename ...coreProductBuyBoxFragment } isDisabled algSource ltrLog score }";
        }
    }

    /**
     * Response root: the non-null recommended list, from which equals, hashCode and toString are
     * all derived.
     */
    public static final class Data implements Query.Data {
        public final List recommended;

        public Data(List recommended) {
            Intrinsics.checkNotNullParameter(recommended, "recommended");
            this.recommended = recommended;
        }

        public final List getRecommended() {
            return this.recommended;
        }

        @Override
        public String toString() {
            return "Data(recommended=" + this.recommended + ")";
        }

        @Override
        public int hashCode() {
            return this.recommended.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Data)) {
                return false;
            } else {
                Data that = (Data) other;
                return Intrinsics.areEqual(this.recommended, that.recommended);
            }
        }
    }

    /**
     * One recommended item: the GraphQL __typename string plus the coreProductItemFragment
     * selection. The constructor requires both to be non-null.
     */
    public static final class Recommended {
        public static final int FRAGMENT_VERSION = CoreProductItemFragment.VERSION;
        public final String __typename;
        public final CoreProductItemFragment coreProductItemFragment;

        public Recommended(String __typename, CoreProductItemFragment coreProductItemFragment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(coreProductItemFragment, "coreProductItemFragment");
            this.__typename = __typename;
            this.coreProductItemFragment = coreProductItemFragment;
        }

        public final String getTypename() {
            return this.__typename;
        }

        public final CoreProductItemFragment getCoreProductItemFragment() {
            return this.coreProductItemFragment;
        }

        @Override
        public String toString() {
            return "Recommended(__typename=" + this.__typename + ", coreProductItemFragment=" + this.coreProductItemFragment + ")";
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier scheme as the query's hashCode, with __typename first.
            return this.__typename.hashCode() * 31 + this.coreProductItemFragment.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Recommended)) {
                return false;
            } else {
                Recommended that = (Recommended) other;
                // __typename is compared before the fragment, so items of different types are
                // rejected without comparing fragments.
                if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.coreProductItemFragment, that.coreProductItemFragment);
                }
            }
        }
    }
}
