/*
 * Describes an Apollo GraphQL query that fetches one page of a product's review media. Each
 * opinion carries an optional video plus its images, with every image requested as a 200×200
 * preview URL and an 1800×1800 fullscreen URL, and the page reports whether another one follows.
 * The constructor arguments productId, page and perPage are written as query variables by
 * ProductReviewMediaItemListingQueryVariablesAdapter. The reply is read by
 * ProductReviewMediaItemListingResponseAdapters into the chain Data → ProductOpinionGallery →
 * Opinion → Image and Video. The nested classes are immutable value holders that compare field by
 * field.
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

public final class ProductReviewMediaItemListingQuery implements Query<ProductReviewMediaItemListingQuery.Data> {
    /**
     * page and perPage are not range-checked anywhere here; whatever ints are given are sent as
     * $page and $perPage.
     */
    public final int page;
    public final int perPage;
    public final long productId;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The aliases previewImage and fullscreenImage both select the same url field at different
         * sizes. They must keep matching the Image field names that the response adapters fill in.
         */
        public final String getDocument() {
            return "query ProductReviewMediaItemListingQuery($productId: Long!, $page: Int!, $perPage: Int!) { productOpinionGallery(productId: $productId, perPage: $perPage, page: $page) { hasNextPage opinions { video { thumbnailImageUrl videoId } images { id previewImage: url(height: 200, width: 200) fullscreenImage: url(width: 1800, height: 1800) } } } }";
        }
    }

    public static final class Data implements Query.Data {
        public final ProductOpinionGallery productOpinionGallery;

        public Data(ProductOpinionGallery productOpinionGallery) {
            // A reply without productOpinionGallery fails here with an exception instead of
            // producing a Data with a null gallery.
            Intrinsics.checkNotNullParameter(productOpinionGallery, "productOpinionGallery");
            this.productOpinionGallery = productOpinionGallery;
        }

        public final ProductOpinionGallery getProductOpinionGallery() {
            return this.productOpinionGallery;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.productOpinionGallery, ((Data) obj).productOpinionGallery);
        }

        public int hashCode() {
            return this.productOpinionGallery.hashCode();
        }

        public String toString() {
            return "Data(productOpinionGallery=" + this.productOpinionGallery + ")";
        }
    }

    public static final class Image {
        public final String fullscreenImage;
        /**
         * The image id is a primitive int, so unlike the two URLs it can never be null.
         */
        public final int id;
        public final String previewImage;

        public Image(int id, String previewImage, String fullscreenImage) {
            Intrinsics.checkNotNullParameter(previewImage, "previewImage");
            Intrinsics.checkNotNullParameter(fullscreenImage, "fullscreenImage");
            this.id = id;
            this.previewImage = previewImage;
            this.fullscreenImage = fullscreenImage;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Image)) {
                return false;
            }
            Image image = (Image) obj;
            // Two images are equal only when the id and both URLs match, so the same id at
            // different sizes counts as different images.
            return this.id == image.id && Intrinsics.areEqual(this.previewImage, image.previewImage) && Intrinsics.areEqual(this.fullscreenImage, image.fullscreenImage);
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

        public int hashCode() {
            // Combines the three fields with the factor 31, in the same order equals checks them,
            // so equal images hash alike.
            return (((Integer.hashCode(this.id) * 31) + this.previewImage.hashCode()) * 31) + this.fullscreenImage.hashCode();
        }

        public String toString() {
            return "Image(id=" + this.id + ", previewImage=" + this.previewImage + ", fullscreenImage=" + this.fullscreenImage + ")";
        }
    }

    /**
     * video may be null: the constructor passes only images to Intrinsics.checkNotNullParameter, and hashCode maps a null
     * video to 0. images is required but may be empty.
     */
    public static final class Opinion {
        public final List<Image> images;
        public final Video video;

        public Opinion(Video video, List<Image> images) {
            Intrinsics.checkNotNullParameter(images, "images");
            this.video = video;
            this.images = images;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Opinion)) {
                return false;
            }
            Opinion opinion = (Opinion) obj;
            // Intrinsics.areEqual treats two null videos as equal, so image-only opinions with the
            // same images compare equal.
            return Intrinsics.areEqual(this.video, opinion.video) && Intrinsics.areEqual(this.images, opinion.images);
        }

        public final List<Image> getImages() {
            return this.images;
        }

        public final Video getVideo() {
            return this.video;
        }

        public int hashCode() {
            Video video = this.video;
            return ((video == null ? 0 : video.hashCode()) * 31) + this.images.hashCode();
        }

        public String toString() {
            return "Opinion(video=" + this.video + ", images=" + this.images + ")";
        }
    }

    public static final class ProductOpinionGallery {
        /**
         * Copies the hasNextPage field of the document and tells whether a page after this one
         * exists.
         */
        public final boolean hasNextPage;
        public final List<Opinion> opinions;

        public ProductOpinionGallery(boolean hasNextPage, List<Opinion> opinions) {
            // opinions must be present but may be empty, for example on a page past the last one.
            Intrinsics.checkNotNullParameter(opinions, "opinions");
            this.hasNextPage = hasNextPage;
            this.opinions = opinions;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductOpinionGallery)) {
                return false;
            }
            ProductOpinionGallery productOpinionGallery = (ProductOpinionGallery) obj;
            return this.hasNextPage == productOpinionGallery.hasNextPage && Intrinsics.areEqual(this.opinions, productOpinionGallery.opinions);
        }

        public final boolean getHasNextPage() {
            return this.hasNextPage;
        }

        public final List<Opinion> getOpinions() {
            return this.opinions;
        }

        public int hashCode() {
            // Boolean.hashCode gives different values for true and false, so otherwise identical
            // galleries on the last page and on earlier pages hash differently.
            return (Boolean.hashCode(this.hasNextPage) * 31) + this.opinions.hashCode();
        }

        public String toString() {
            return "ProductOpinionGallery(hasNextPage=" + this.hasNextPage + ", opinions=" + this.opinions + ")";
        }
    }

    /**
     * The constructor passes both fields to Intrinsics.checkNotNullParameter, so a video always carries both the thumbnail
     * URL and the id.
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Video)) {
                return false;
            }
            Video video = (Video) obj;
            return Intrinsics.areEqual(this.thumbnailImageUrl, video.thumbnailImageUrl) && Intrinsics.areEqual(this.videoId, video.videoId);
        }

        public final String getThumbnailImageUrl() {
            return this.thumbnailImageUrl;
        }

        public final String getVideoId() {
            return this.videoId;
        }

        public int hashCode() {
            // Both fields are non-null by construction, so they are hashed directly without null
            // guards.
            return (this.thumbnailImageUrl.hashCode() * 31) + this.videoId.hashCode();
        }

        public String toString() {
            return "Video(thumbnailImageUrl=" + this.thumbnailImageUrl + ", videoId=" + this.videoId + ")";
        }
    }

    /**
     * No validation is done. A page below 1 or a perPage of 0 is stored and sent exactly as given.
     */
    public ProductReviewMediaItemListingQuery(long productId, int page, int perPage) {
        this.productId = productId;
        this.page = page;
        this.perPage = perPage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReviewMediaItemListingQuery)) {
            return false;
        }
        ProductReviewMediaItemListingQuery productReviewMediaItemListingQuery = (ProductReviewMediaItemListingQuery) obj;
        // Every variable takes part in equality, so (42, 1, 20) and (42, 2, 20) are different
        // queries even though they are for the same product.
        return this.productId == productReviewMediaItemListingQuery.productId && this.page == productReviewMediaItemListingQuery.page && this.perPage == productReviewMediaItemListingQuery.perPage;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPerPage() {
        return this.perPage;
    }

    public final long getProductId() {
        return this.productId;
    }

    public int hashCode() {
        return (((Long.hashCode(this.productId) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.perPage);
    }

    @Override
    public String id() {
        // Returns a fixed operation id that Apollo uses to identify this operation, so it belongs
        // with the document text in getDocument.
        return "7d8881f235012f2b206b9a9ec5699fbc7fb872d15a52c2c41bdaca931897f18d";
    }

    @Override
    public String name() {
        // Matches the operation name declared in the document.
        return "ProductReviewMediaItemListingQuery";
    }

    public String toString() {
        return "ProductReviewMediaItemListingQuery(productId=" + this.productId + ", page=" + this.page + ", perPage=" + this.perPage + ")";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variable writing is delegated so that the JSON names productId, page and perPage are
        // defined in one place.
        ProductReviewMediaItemListingQueryVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    @Override
    public Adapter adapter() {
        // Wraps the response adapters in an ObjectAdapter with buffering turned off, so the Data
        // object is read straight from the stream.
        return new ObjectAdapter<>(ProductReviewMediaItemListingResponseAdapters.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Builds a bare root field named data of type Query with no selections of its own.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
