/*
 * Apollo GraphQL query for one product id that fetches review-page data: the product's review data
 * and counters, an advert, a buy box, an opinion-creation context error code, and a gallery of
 * opinion images and videos. The query's only state is productId. serializeVariables hands the
 * query to a variables adapter, adapter() wraps a data adapter that parses the response into the
 * nested Data classes, and document() returns the full query text with its fragments. The nested
 * classes are immutable holders that mirror the selection set, each with value equality, so
 * identical responses compare equal.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductInfoOnReviewsQuery implements Query<ProductInfoOnReviewsQuery.Data> {
    public static final Companion Companion = new Companion(null);
    /**
     * The only variable; it is bound to $productId in all five root fields of the document, and it
     * alone defines equality and hashCode.
     */
    public final long productId;

    public ProductInfoOnReviewsQuery(long productId) {
        this.productId = productId;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Variable writing is delegated to ProductInfoOnReviewsQuery_VariablesAdapter, which
        // receives the whole query object along with the scalar adapters.
        ProductInfoOnReviewsQuery_VariablesAdapter.INSTANCE.write(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter adapter() {
        // The response data object is parsed through the shared data adapter wrapped in an
        // ObjectAdapter; a new wrapper is created on every call.
        return new ObjectAdapter<>(ProductInfoOnReviewsQuery_DataAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        // Constant operation id; nothing here derives it from document(), so it is not updated
        // automatically when the query text changes.
        return "0bb1f630f32bf79359a5054ca17b558405a3c4845c8089cae76f652729e46b1d";
    }

    @Override
    public String document() {
        // The query text lives in Companion as one string shared by all instances; productId is
        // not substituted into it but sent separately as a variable.
        return Companion.queryDocument();
    }

    @Override
    public String name() {
        // Matches the operation name in the document text, "query ProductInfoOnReviewsQuery(...)".
        return "ProductInfoOnReviewsQuery";
    }

    @Override
    public CompiledField rootField() {
        // Describes the response root as a field named data of object type Query; a new field is
        // built on every call.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductInfoOnReviewsQuery)) return false;
        ProductInfoOnReviewsQuery that = (ProductInfoOnReviewsQuery) other;
        // Two queries are equal exactly when their product ids match, because productId is the
        // only state.
        return this.productId == that.productId;
    }

    public final long getProductId() {
        return this.productId;
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits; for example, productId 5 hashes to 5.
        return Long.hashCode(this.productId);
    }

    public String toString() {
        return "ProductInfoOnReviewsQuery(productId=" + this.productId + ")";
    }

    /**
     * Wrapper for the buyBox root field: __typename plus the coreBuyBoxFragment selection parsed
     * into CoreBuyBoxFragment. Both are required, and version mirrors CoreBuyBoxFragment.VERSION.
     */
    public static final class BuyBox {
        public static final int version = CoreBuyBoxFragment.VERSION;
        public final CoreBuyBoxFragment coreBuyBoxFragment;
        public final String typename;

        public BuyBox(String __typename, CoreBuyBoxFragment coreBuyBoxFragment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(coreBuyBoxFragment, "coreBuyBoxFragment");

            this.typename = __typename;
            this.coreBuyBoxFragment = coreBuyBoxFragment;
        }

        public final CoreBuyBoxFragment getCoreBuyBoxFragment() {
            return this.coreBuyBoxFragment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BuyBox)) return false;
            BuyBox that = (BuyBox) other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) return false;
            if (!Intrinsics.areEqual(this.coreBuyBoxFragment, that.coreBuyBoxFragment)) return false;
            return true;
        }

        public int hashCode() {
            // No null guards are needed because the constructor rejects null for both fields.
            return this.typename.hashCode() * 31 + this.coreBuyBoxFragment.hashCode();
        }

        public String toString() {
            return "BuyBox(__typename=" + this.typename + ", coreBuyBoxFragment=" + this.coreBuyBoxFragment + ")";
        }
    }

    /**
     * Holds mediaCount from product.buyboxOpinionCounters; hashCode is the count itself, so
     * mediaCount 7 hashes to 7.
     */
    public static final class BuyboxOpinionCounters {
        public final int mediaCount;

        public BuyboxOpinionCounters(int mediaCount) {
            this.mediaCount = mediaCount;
        }

        public final int getMediaCount() {
            return this.mediaCount;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BuyboxOpinionCounters)) return false;
            BuyboxOpinionCounters that = (BuyboxOpinionCounters) other;
            return this.mediaCount == that.mediaCount;
        }

        public int hashCode() {
            return this.mediaCount;
        }

        public String toString() {
            return "BuyboxOpinionCounters(mediaCount=" + this.mediaCount + ")";
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the full query text: five root fields all keyed by $productId (a required Long),
         * followed by every fragment they spread, including nested ones such as
         * coreProductFragment inside coreProductReviewProductFragment.
         */
        public final String queryDocument() {
            // The buyBox root names its argument product_id and adds all_product: true, while the
            // others use productId. The gallery requests perPage: 50 and aliases each image url
            // twice, as previewImage (200x200) and fullscreenImage (1800x1800), which become the
            // two string fields of Image.
            return "query ProductInfoOnReviewsQuery($productId: Long!) { productOpinionProductData(productId: $productId) { __typename ...coreProductReviewProductFragment product { allProductOpinionsCounter productOpinionCounters { rating count } productRatingCounters { rating count } buyboxOpinionCounters { mediaCount } } } productAdvert(productId: $productId) { __typename ...coreProductAdvertFragment } buyBox(product_id: $productId, all_product: true) { __typename ...coreBuyBoxFragment } createProductOpinionContext(productId: $productId) { error { code } } productOpinionGallery(productId: $productId, perPage: 50) { opinions { video { thumbnailImageUrl videoId } images { id previewImage: url(height: 200, width: 200) fullscreenImage: url(width: 1800, height: 1800) } } } }  fragment coreProductPriceFragment on Product { sellingTypeDB canShowPrice discountPercent price discountedPrice priceCurrencyLocalized currencyCode: priceCurrency priceFrom measureUnit }  fragment coreProductProductOpinionFragment on ProductOpinionCounters { rating count }  fragment coreProductPresenceStatusFragment on CatalogPresence { value title titleExt titleUnavailable }  fragment coreProductPromoLabelBannerFragment on Banner { id imageWidth imageHeight imageUrl(width: 480, height: 480) imageDarkUrl(width: 480, height: 480) labels }  fragment coreProductFragment on Product { __typename id name imageUrl: image(height: 400, width: 400) sku ...coreProductPriceFragment payPartsPrice buyButtonDisplayType payPartsButtonText minimumOrderQuantity isRozetkaDeliveryEnabled productOpinionCounters { __typename ...coreProductProductOpinionFragment } catalogPresence { __typename ...coreProductPresenceStatusFragment } mobileProhibitedStatus promoLabelBanner { __typename ...coreProductPromoLabelBannerFragment } company { id name imageUrl: mainLogoUrl(height: 100, width: 100) inTopSegment isWorkingNow ageYears deliveredOrdersText deliveryStats { deliverySpeed } phones { number } opinionStats { opinionPositivePercent } } group { managerPhones { number } } category { id alias caption mobileWeight isVisual } isFavorite }  fragment coreProductReviewProductFragment on ProductOpinionProductData { company { id name mainLogoUrl(height: 100, width: 100) inTopSegment isWorkingNow ageYears deliveredOrdersText deliveryStats { deliverySpeed } phones { number } opinionStats { opinionPositivePercent } } image(height: 400, width: 400) name productId product { __typename ...coreProductFragment } }  fragment coreProductAdvertFragment on Prosale { token price campaignId commission_type source hash }  fragment coreBuyBoxFragment on BuyBox { modelId minPrice maxPrice companyCount products { product { id } } }";
        }
    }

    /**
     * Result of createProductOpinionContext; only the optional error code is selected, and error
     * is null when the response carries none, hashing to 0.
     */
    public static final class CreateProductOpinionContext {
        public final Error error;

        public CreateProductOpinionContext(Error error) {
            this.error = error;
        }

        public final Error getError() {
            return this.error;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CreateProductOpinionContext)) return false;
            CreateProductOpinionContext that = (CreateProductOpinionContext) other;
            if (!Intrinsics.areEqual(this.error, that.error)) return false;
            return true;
        }

        public int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
        }

        public String toString() {
            return "CreateProductOpinionContext(error=" + this.error + ")";
        }
    }

    /**
     * Parsed response root with one field per root selection. productOpinionProductData and
     * productAdvert may be null, while buyBox, createProductOpinionContext and
     * productOpinionGallery are required.
     */
    public static final class Data implements Query.Data {
        public final BuyBox buyBox;
        public final CreateProductOpinionContext createProductOpinionContext;
        public final ProductAdvert productAdvert;
        public final ProductOpinionGallery productOpinionGallery;
        public final ProductOpinionProductData productOpinionProductData;

        public Data(ProductOpinionProductData productOpinionProductData, ProductAdvert productAdvert, BuyBox buyBox, CreateProductOpinionContext createProductOpinionContext, ProductOpinionGallery productOpinionGallery) {
            Intrinsics.checkNotNullParameter(buyBox, "buyBox");
            // Checks run in this order, so when several values are missing the
            // NullPointerException names buyBox first.
            Intrinsics.checkNotNullParameter(createProductOpinionContext, "createProductOpinionContext");
            Intrinsics.checkNotNullParameter(productOpinionGallery, "productOpinionGallery");

            this.productOpinionProductData = productOpinionProductData;
            this.productAdvert = productAdvert;
            this.buyBox = buyBox;
            this.createProductOpinionContext = createProductOpinionContext;
            this.productOpinionGallery = productOpinionGallery;
        }

        public final BuyBox getBuyBox() {
            return this.buyBox;
        }

        public final CreateProductOpinionContext getCreateProductOpinionContext() {
            return this.createProductOpinionContext;
        }

        public final ProductAdvert getProductAdvert() {
            return this.productAdvert;
        }

        public final ProductOpinionGallery getProductOpinionGallery() {
            return this.productOpinionGallery;
        }

        public final ProductOpinionProductData getProductOpinionProductData() {
            return this.productOpinionProductData;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data that = (Data) other;
            if (!Intrinsics.areEqual(this.productOpinionProductData, that.productOpinionProductData)) return false;
            if (!Intrinsics.areEqual(this.productAdvert, that.productAdvert)) return false;
            if (!Intrinsics.areEqual(this.buyBox, that.buyBox)) return false;
            if (!Intrinsics.areEqual(this.createProductOpinionContext, that.createProductOpinionContext)) return false;
            if (!Intrinsics.areEqual(this.productOpinionGallery, that.productOpinionGallery)) return false;
            return true;
        }

        /**
         * Folds the five fields with multiplier 31 in declaration order; only the two nullable
         * fields need a null-to-0 guard, since the constructor rejects null for the other three.
         * With both nullable fields null, the first two steps give 0 and 0*31+0 = 0.
         */
        public int hashCode() {
            int result = this.productOpinionProductData == null ? 0 : this.productOpinionProductData.hashCode();
            result = result * 31 + (this.productAdvert == null ? 0 : this.productAdvert.hashCode());
            result = result * 31 + this.buyBox.hashCode();
            result = result * 31 + this.createProductOpinionContext.hashCode();
            result = result * 31 + this.productOpinionGallery.hashCode();
            return result;
        }

        public String toString() {
            return "Data(productOpinionProductData=" + this.productOpinionProductData + ", productAdvert=" + this.productAdvert + ", buyBox=" + this.buyBox + ", createProductOpinionContext=" + this.createProductOpinionContext + ", productOpinionGallery=" + this.productOpinionGallery + ")";
        }
    }

    /**
     * Error selection under createProductOpinionContext; code is required, so every Error has a
     * non-null code string.
     */
    public static final class Error {
        public final String code;

        public Error(String code) {
            Intrinsics.checkNotNullParameter(code, "code");

            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;
            Error that = (Error) other;
            if (!Intrinsics.areEqual(this.code, that.code)) return false;
            return true;
        }

        public int hashCode() {
            return this.code.hashCode();
        }

        public String toString() {
            return "Error(code=" + this.code + ")";
        }
    }

    /**
     * One gallery image: an integer id plus the two aliased urls from the query, previewImage
     * (200x200) and fullscreenImage (1800x1800); both urls must be non-null.
     */
    public static final class Image {
        public final String fullscreenImage;
        public final int id;
        public final String previewImage;

        public Image(int id, String previewImage, String fullscreenImage) {
            // Null urls are rejected before any field is set, so a partly built Image is never
            // created.
            Intrinsics.checkNotNullParameter(previewImage, "previewImage");
            Intrinsics.checkNotNullParameter(fullscreenImage, "fullscreenImage");

            this.id = id;
            this.previewImage = previewImage;
            this.fullscreenImage = fullscreenImage;
        }

        public final String getFullscreenImage() {
            return this.fullscreenImage;
        }

        public final int getId() {
            return this.id;
        }

        public final String getPreviewImage() {
            return this.previewImage;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Image)) return false;
            Image that = (Image) other;
            if (this.id != that.id) return false;
            if (!Intrinsics.areEqual(this.previewImage, that.previewImage)) return false;
            if (!Intrinsics.areEqual(this.fullscreenImage, that.fullscreenImage)) return false;
            return true;
        }

        /**
         * For id 1 with preview hash p and fullscreen hash f, the result is (1*31 + p)*31 + f,
         * with int overflow wrapping silently.
         */
        public int hashCode() {
            int result = Integer.hashCode(this.id);
            result = result * 31 + this.previewImage.hashCode();
            result = result * 31 + this.fullscreenImage.hashCode();
            return result;
        }

        public String toString() {
            return "Image(id=" + this.id + ", previewImage=" + this.previewImage + ", fullscreenImage=" + this.fullscreenImage + ")";
        }
    }

    /**
     * One gallery opinion: an optional video and a required image list. Equality uses the list's
     * own equals, which for a List compares elements in order.
     */
    public static final class Opinion {
        public final List images;
        public final Video video;

        public Opinion(Video video, List images) {
            // images is required even when video is null, so an opinion with only a video still
            // carries a list, possibly an empty one.
            Intrinsics.checkNotNullParameter(images, "images");

            this.video = video;
            this.images = images;
        }

        public final List getImages() {
            return this.images;
        }

        public final Video getVideo() {
            return this.video;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Opinion)) return false;
            Opinion that = (Opinion) other;
            if (!Intrinsics.areEqual(this.video, that.video)) return false;
            if (!Intrinsics.areEqual(this.images, that.images)) return false;
            return true;
        }

        public int hashCode() {
            return (this.video == null ? 0 : this.video.hashCode()) * 31 + this.images.hashCode();
        }

        public String toString() {
            return "Opinion(video=" + this.video + ", images=" + this.images + ")";
        }
    }

    /**
     * Product sub-selection of productOpinionProductData: the total opinion count, the aggregate
     * counters, a per-rating counters list and the buy-box media counter. The total is a primitive
     * int, and the three object fields are checked non-null in the constructor.
     */
    public static final class Product {
        public final int allProductOpinionsCounter;
        public final BuyboxOpinionCounters buyboxOpinionCounters;
        public final ProductOpinionCounters productOpinionCounters;
        public final List productRatingCounters;

        public Product(int allProductOpinionsCounter, ProductOpinionCounters productOpinionCounters, List productRatingCounters, BuyboxOpinionCounters buyboxOpinionCounters) {
            Intrinsics.checkNotNullParameter(productOpinionCounters, "productOpinionCounters");
            Intrinsics.checkNotNullParameter(productRatingCounters, "productRatingCounters");
            Intrinsics.checkNotNullParameter(buyboxOpinionCounters, "buyboxOpinionCounters");

            this.allProductOpinionsCounter = allProductOpinionsCounter;
            this.productOpinionCounters = productOpinionCounters;
            this.productRatingCounters = productRatingCounters;
            this.buyboxOpinionCounters = buyboxOpinionCounters;
        }

        public final int getAllProductOpinionsCounter() {
            return this.allProductOpinionsCounter;
        }

        public final BuyboxOpinionCounters getBuyboxOpinionCounters() {
            return this.buyboxOpinionCounters;
        }

        public final ProductOpinionCounters getProductOpinionCounters() {
            return this.productOpinionCounters;
        }

        public final List getProductRatingCounters() {
            return this.productRatingCounters;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Product)) return false;
            Product that = (Product) other;
            if (this.allProductOpinionsCounter != that.allProductOpinionsCounter) return false;
            if (!Intrinsics.areEqual(this.productOpinionCounters, that.productOpinionCounters)) return false;
            if (!Intrinsics.areEqual(this.productRatingCounters, that.productRatingCounters)) return false;
            if (!Intrinsics.areEqual(this.buyboxOpinionCounters, that.buyboxOpinionCounters)) return false;
            return true;
        }

        public int hashCode() {
            // With total 3 and component hashes a, b and c, the result is ((3*31 + a)*31 + b)*31 +
            // c.
            int result = Integer.hashCode(this.allProductOpinionsCounter);
            result = result * 31 + this.productOpinionCounters.hashCode();
            result = result * 31 + this.productRatingCounters.hashCode();
            result = result * 31 + this.buyboxOpinionCounters.hashCode();
            return result;
        }

        public String toString() {
            return "Product(allProductOpinionsCounter=" + this.allProductOpinionsCounter + ", productOpinionCounters=" + this.productOpinionCounters + ", productRatingCounters=" + this.productRatingCounters + ", buyboxOpinionCounters=" + this.buyboxOpinionCounters + ")";
        }
    }

    /**
     * Wrapper for productAdvert: __typename plus the coreProductAdvertFragment fields. The wrapper
     * itself may be absent, since Data accepts a null productAdvert.
     */
    public static final class ProductAdvert {
        public static final int version = CoreProductAdvertFragment.VERSION;
        public final CoreProductAdvertFragment coreProductAdvertFragment;
        public final String typename;

        public ProductAdvert(String __typename, CoreProductAdvertFragment coreProductAdvertFragment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(coreProductAdvertFragment, "coreProductAdvertFragment");

            this.typename = __typename;
            this.coreProductAdvertFragment = coreProductAdvertFragment;
        }

        public final CoreProductAdvertFragment getCoreProductAdvertFragment() {
            return this.coreProductAdvertFragment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProductAdvert)) return false;
            ProductAdvert that = (ProductAdvert) other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) return false;
            if (!Intrinsics.areEqual(this.coreProductAdvertFragment, that.coreProductAdvertFragment)) return false;
            return true;
        }

        public int hashCode() {
            return this.typename.hashCode() * 31 + this.coreProductAdvertFragment.hashCode();
        }

        public String toString() {
            return "ProductAdvert(__typename=" + this.typename + ", coreProductAdvertFragment=" + this.coreProductAdvertFragment + ")";
        }
    }

    /**
     * Aggregate counters selected as productOpinionCounters { rating count }: rating is a nullable
     * Double and count an int.
     */
    public static final class ProductOpinionCounters {
        public final int count;
        public final Double rating;

        public ProductOpinionCounters(Double rating, int count) {
            this.rating = rating;
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        public final Double getRating() {
            return this.rating;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProductOpinionCounters)) return false;
            ProductOpinionCounters that = (ProductOpinionCounters) other;
            // areEqual on the boxed values uses Double.equals, so NaN equals NaN while 0.0 and
            // -0.0 differ.
            if (!Intrinsics.areEqual((Object) this.rating, (Object) that.rating)) return false;
            if (this.count != that.count) return false;
            return true;
        }

        public int hashCode() {
            // For rating 4.5 and count 10 the hash is Double.valueOf(4.5).hashCode()*31 + 10; a
            // null rating contributes 0, leaving just the count.
            return (this.rating == null ? 0 : this.rating.hashCode()) * 31 + this.count;
        }

        public String toString() {
            return "ProductOpinionCounters(rating=" + this.rating + ", count=" + this.count + ")";
        }
    }

    /**
     * Gallery root result holding the required opinions list, compared element by element.
     */
    public static final class ProductOpinionGallery {
        public final List opinions;

        public ProductOpinionGallery(List opinions) {
            Intrinsics.checkNotNullParameter(opinions, "opinions");

            this.opinions = opinions;
        }

        public final List getOpinions() {
            return this.opinions;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProductOpinionGallery)) return false;
            ProductOpinionGallery that = (ProductOpinionGallery) other;
            if (!Intrinsics.areEqual(this.opinions, that.opinions)) return false;
            return true;
        }

        public int hashCode() {
            return this.opinions.hashCode();
        }

        public String toString() {
            return "ProductOpinionGallery(opinions=" + this.opinions + ")";
        }
    }

    /**
     * Result of productOpinionProductData: __typename, the optional inline product sub-selection,
     * and the spread coreProductReviewProductFragment parsed into ProductReviewProduct.
     */
    public static final class ProductOpinionProductData {
        public final ProductReviewProduct coreProductReviewProductFragment;
        public final Product product;
        public final String typename;

        public ProductOpinionProductData(String __typename, Product product, ProductReviewProduct coreProductReviewProductFragment) {
            // Only __typename and the fragment are checked; a null product is accepted and hashes
            // as 0 below.
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(coreProductReviewProductFragment, "coreProductReviewProductFragment");

            this.typename = __typename;
            this.product = product;
            this.coreProductReviewProductFragment = coreProductReviewProductFragment;
        }

        public final ProductReviewProduct getCoreProductReviewProductFragment() {
            return this.coreProductReviewProductFragment;
        }

        public final Product getProduct() {
            return this.product;
        }

        public final String getTypename() {
            return this.typename;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProductOpinionProductData)) return false;
            ProductOpinionProductData that = (ProductOpinionProductData) other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) return false;
            if (!Intrinsics.areEqual(this.product, that.product)) return false;
            if (!Intrinsics.areEqual(this.coreProductReviewProductFragment, that.coreProductReviewProductFragment)) return false;
            return true;
        }

        public int hashCode() {
            int result = this.typename.hashCode();
            result = result * 31 + (this.product == null ? 0 : this.product.hashCode());
            result = result * 31 + this.coreProductReviewProductFragment.hashCode();
            return result;
        }

        public String toString() {
            return "ProductOpinionProductData(__typename=" + this.typename + ", product=" + this.product + ", coreProductReviewProductFragment=" + this.coreProductReviewProductFragment + ")";
        }
    }

    /**
     * Pairs an integer rating with its count, matching the productRatingCounters { rating count }
     * selection; unlike ProductOpinionCounters, rating here is a non-null int.
     */
    public static final class ProductRatingCounter {
        public final int count;
        public final int rating;

        public ProductRatingCounter(int rating, int count) {
            this.rating = rating;
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        public final int getRating() {
            return this.rating;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProductRatingCounter)) return false;
            ProductRatingCounter that = (ProductRatingCounter) other;
            if (this.rating != that.rating) return false;
            if (this.count != that.count) return false;
            return true;
        }

        public int hashCode() {
            // For rating 5 and count 12, the hash is 5*31 + 12 = 167.
            return Integer.hashCode(this.rating) * 31 + this.count;
        }

        public String toString() {
            return "ProductRatingCounter(rating=" + this.rating + ", count=" + this.count + ")";
        }
    }

    /**
     * Opinion video with a required thumbnail url and video id, selected as video {
     * thumbnailImageUrl videoId }; an Opinion holds this or null.
     */
    public static final class Video {
        public final String thumbnailImageUrl;
        public final String videoId;

        public Video(String thumbnailImageUrl, String videoId) {
            Intrinsics.checkNotNullParameter(thumbnailImageUrl, "thumbnailImageUrl");
            Intrinsics.checkNotNullParameter(videoId, "videoId");

            this.thumbnailImageUrl = thumbnailImageUrl;
            this.videoId = videoId;
        }

        public final String getThumbnailImageUrl() {
            return this.thumbnailImageUrl;
        }

        public final String getVideoId() {
            return this.videoId;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Video)) return false;
            Video that = (Video) other;
            if (!Intrinsics.areEqual(this.thumbnailImageUrl, that.thumbnailImageUrl)) return false;
            if (!Intrinsics.areEqual(this.videoId, that.videoId)) return false;
            return true;
        }

        public int hashCode() {
            return this.thumbnailImageUrl.hashCode() * 31 + this.videoId.hashCode();
        }

        public String toString() {
            return "Video(thumbnailImageUrl=" + this.thumbnailImageUrl + ", videoId=" + this.videoId + ")";
        }
    }
}
