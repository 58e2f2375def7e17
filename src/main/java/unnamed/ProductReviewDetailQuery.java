/*
 * Defines a GraphQL query that fetches one product review by an integer id, together with the
 * typed result classes the reply maps to. The query object gives the Apollo runtime the operation
 * text, a fixed identifier, its variables and a response adapter. Variables go out through
 * ProductReviewDetailQueryVariablesAdapter, and the JSON reply comes back through
 * ProductReviewDetailQueryDataAdapter into Data. Data holds an optional ProductOpinion, which
 * carries its typename, an optional ProductData and a required review fragment. ProductData in
 * turn wraps a typename and a product fragment, and all result classes are immutable holders
 * compared field by field.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only input is reviewId, so equals, hashCode and toString all depend on that one field alone.
 */
public final class ProductReviewDetailQuery implements Query<ProductReviewDetailQuery.Data> {
    /**
     * A single shared Companion, built through the marker constructor, which just delegates to the
     * no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Bound to the non-null $reviewId Int! variable declared in the query text; a Java int cannot
     * be null, so a value is always present.
     */
    public final int reviewId;

    public ProductReviewDetailQuery(int reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // Delegates to the singleton variables adapter together with this query instance; nothing
        // is written here directly.
        ProductReviewDetailQueryVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter adapter() {
        // The data's object, read as it comes (not buffered).
        return new ObjectAdapter<>(ProductReviewDetailQueryDataAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        // Returned unchanged as the operation identifier; it is a constant and does not vary with
        // reviewId.
        return "bb455266691759854985dc629d0784f6da3aafd3561d8ad02c878f3056fcac5b";
    }

    @Override
    public String document() {
        // The text lives once on the Companion, so every instance shares the same string whatever
        // its reviewId; the id reaches the server only through the variables.
        return Companion.queryText();
    }

    @Override
    public String name() {
        // Matches the operation name declared after the query keyword in the text.
        return "ProductReviewDetailQuery";
    }

    @Override
    public CompiledField rootField() {
        // The root field is named "data" and typed as the schema's Query object, with no arguments
        // or selections added through the builders.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReviewDetailQuery)) {
            return false;
        }
        // Only reviewId is compared, e.g. new ProductReviewDetailQuery(7) equals another new
        // ProductReviewDetailQuery(7) but not one built with 8.
        return this.reviewId == ((ProductReviewDetailQuery) obj).reviewId;
    }

    public final int getReviewId() {
        return this.reviewId;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, which keeps the equals/hashCode contract;
        // Integer.hashCode returns the int itself, so id 7 hashes to 7.
        return Integer.hashCode(this.reviewId);
    }

    @Override
    public String toString() {
        // For reviewId 42 this yields ProductReviewDetailQuery(reviewId=42).
        return "ProductReviewDetailQuery(reviewId=" + this.reviewId + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final String queryText() {
            // One string holds the operation and every fragment it spreads. GraphQL rejects a
            // document that spreads an undefined fragment, so renaming or removing a fragment here
            // means changing the matching ...spread too. The root selects productOpinion by
            // $reviewId and then productData inside it, each requesting __typename, which the
            // typename fields of ProductOpinion and ProductData mirror.
            return "query ProductReviewDetailQuery($reviewId: Int!) { productOpinion(id: $reviewId) { __typename ...CoreProductReviewFragment productData { __typename ...coreProductReviewProductFragment } } }  fragment CoreProductReviewMainInfoFragment on ProductOpinion { id productId authorName author { photoUrl(width: 100, height: 100) } rating publishedWithoutRating dateCreated title fromBuyerText text pros cons company { name } canBeEdited currentUserInvolved comments { id } userRating { likes dislikes currentUserRatingState } shareLink product { variationAttributes { name values { valueStr } } } }  fragment CoreProductReviewFragment on ProductOpinion { __typename ...CoreProductReviewMainInfoFragment images { imageId thumbnail: url(height: 200, width: 200) fullscreen: url(height: 1280, width: 1280) } video { videoId thumbnailImageUrl } }  fragment coreProductPriceFragment on Product { sellingTypeDB canShowPrice discountPercent price discountedPrice priceCurrencyLocalized currencyCode: priceCurrency priceFrom measureUnit }  fragment coreProductProductOpinionFragment on ProductOpinionCounters { rating count }  fragment coreProductPresenceStatusFragment on CatalogPresence { value title titleExt titleUnavailable }  fragment coreProductPromoLabelBannerFragment on Banner { id imageWidth imageHeight imageUrl(width: 480, height: 480) imageDarkUrl(width: 480, height: 480) labels }  fragment coreProductFragment on Product { __typename id name imageUrl: image(height: 400, width: 400) sku ...coreProductPriceFragment payPartsPrice buyButtonDisplayType payPartsButtonText minimumOrderQuantity isRozetkaDeliveryEnabled productOpinionCounters { __typename ...coreProductProductOpinionFragment } catalogPresence { __typename ...coreProductPresenceStatusFragment } mobileProhibitedStatus promoLabelBanner { __typename ...coreProductPromoLabelBannerFragment } company { id name imageUrl: mainLogoUrl(height: 100, width: 100) inTopSegment isWorkingNow ageYears deliveredOrdersText deliveryStats { deliverySpeed } phones { number } opinionStats { opinionPositivePercent } } group { managerPhones { number } } category { id alias caption mobileWeight isVisual } isFavorite }  fragment coreProductReviewProductFragment on ProductOpinionProductData { company { id name mainLogoUrl(height: 100, width: 100) inTopSegment isWorkingNow ageYears deliveredOrdersText deliveryStats { deliverySpeed } phones { number } opinionStats { opinionPositivePercent } } image(height: 400, width: 400) name productId product { __typename ...coreProductFragment } }";
        }
    }

    /**
     * Result for the productOpinion field: its typename, the nested productData selection and the
     * spread CoreProductReviewFragment.
     */
    public static final class ProductOpinion {
        /**
         * Bitwise OR of the two fragment classes' parsedPossibleFragments values, so it holds
         * every bit set in either; Data uses the same pair, ProductData only the second.
         */
        public static final int FRAGMENT_FLAGS = CoreProductReviewFragment.parsedPossibleFragments | ProductReviewProduct.parsedPossibleFragments;

        public final String typename;

        /**
         * May be null: equals compares it with a null-aware check and hashCode substitutes 0 for
         * it.
         */
        public final ProductData productData;

        public final CoreProductReviewFragment coreProductReviewFragment;

        public ProductOpinion(String typename, ProductData productData, CoreProductReviewFragment coreProductReviewFragment) {
            this.typename = typename;
            this.productData = productData;
            this.coreProductReviewFragment = coreProductReviewFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductOpinion)) {
                return false;
            }
            ProductOpinion productOpinion = (ProductOpinion) obj;
            return Intrinsics.areEqual(this.typename, productOpinion.typename) && Intrinsics.areEqual(this.productData, productOpinion.productData) && Intrinsics.areEqual(this.coreProductReviewFragment, productOpinion.coreProductReviewFragment);
        }

        public final CoreProductReviewFragment getCoreProductReviewFragment() {
            return this.coreProductReviewFragment;
        }

        public final ProductData getProductData() {
            return this.productData;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            int result = this.typename.hashCode() * 31;
            ProductData productData = this.productData;
            // typename and coreProductReviewFragment must be non-null or this throws. With
            // productData null the result is (t*31 + 0)*31 + f, i.e. t*961 + f, where t and f are
            // the hashes of the other two fields.
            return (result + (productData == null ? 0 : productData.hashCode())) * 31 + this.coreProductReviewFragment.hashCode();
        }

        @Override
        public String toString() {
            String typename = this.typename;
            ProductData productData = this.productData;
            CoreProductReviewFragment coreProductReviewFragment = this.coreProductReviewFragment;
            StringBuilder sb = new StringBuilder();
            sb.append("ProductOpinion(__typename=");
            sb.append(typename);
            sb.append(", productData=");
            // StringBuilder.append prints a missing productData as "null".
            sb.append(productData);
            sb.append(", coreProductReviewFragment=");
            sb.append(coreProductReviewFragment);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Top-level result of the operation. Its only field is the productOpinion selection, which may
     * be null, as hashCode shows by mapping null to 0.
     */
    public static final class Data implements Query.Data {
        public static final int FRAGMENT_FLAGS = CoreProductReviewFragment.parsedPossibleFragments | ProductReviewProduct.parsedPossibleFragments;

        public final ProductOpinion productOpinion;

        public Data(ProductOpinion productOpinion) {
            this.productOpinion = productOpinion;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so two Data objects with no opinion
            // are equal.
            return Intrinsics.areEqual(this.productOpinion, ((Data) obj).productOpinion);
        }

        public final ProductOpinion getProductOpinion() {
            return this.productOpinion;
        }

        @Override
        public int hashCode() {
            return this.productOpinion == null ? 0 : this.productOpinion.hashCode();
        }

        @Override
        public String toString() {
            // String concatenation renders a missing opinion as "null", e.g.
            // Data(productOpinion=null).
            return "Data(productOpinion=" + this.productOpinion + ")";
        }
    }

    /**
     * Result for the nested productData selection: a typename plus the spread product fragment,
     * held as ProductReviewProduct.
     */
    public static final class ProductData {
        public static final int FRAGMENT_FLAGS = ProductReviewProduct.parsedPossibleFragments;

        public final String typename;

        public final ProductReviewProduct productDataFragment;

        public ProductData(String typename, ProductReviewProduct productReviewProduct) {
            this.typename = typename;
            this.productDataFragment = productReviewProduct;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductData)) {
                return false;
            }
            ProductData productData = (ProductData) obj;
            return Intrinsics.areEqual(this.typename, productData.typename) && Intrinsics.areEqual(this.productDataFragment, productData.productDataFragment);
        }

        public final ProductReviewProduct getProductDataFragment() {
            return this.productDataFragment;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced, so neither may be null here, unlike ProductOpinion's
            // productData.
            return (this.typename.hashCode() * 31) + this.productDataFragment.hashCode();
        }

        @Override
        public String toString() {
            // Labels the fragment with its spread name in the query text rather than with the
            // field name productDataFragment.
            return "ProductData(__typename=" + this.typename + ", coreProductReviewProductFragment=" + this.productDataFragment + ")";
        }
    }
}
