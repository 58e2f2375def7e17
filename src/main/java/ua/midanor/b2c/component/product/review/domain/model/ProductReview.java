/*
 * Defines the review model as an interface with one accessor per review field, plus copyReview,
 * which builds a review from nineteen arguments, one per field. ReviewCopier and
 * ProductReviewFactory supply bitmask-driven default-argument bridges: copyWithDefaults fills
 * masked arguments from an existing review, and createDefault fills them with empty values.
 * ProductReviewFactory.create builds the concrete ProductReviewImpl after null-checking its
 * reference arguments, so both default paths that go through it obey the same null rules.
 */
package ua.midanor.b2c.component.product.review.domain.model;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductReviewImpl;

public interface ProductReview {

    long getId();

    long getProductId();

    int getRating();

    String getDate();

    String getCompanyName();

    String getTitle();

    String getText();

    String getAdvantages();

    String getDisadvantages();

    List getMediaItems();

    ProductReviewLikesModel getLikes();

    boolean isRecommended();

    int getHelpfulCount();

    String getShareLink();

    String getAuthorName();

    boolean isVerifiedPurchase();

    String getSource();

    Map<String, String> getProductAttributes();

    String getAuthorImage();

    /**
     * Arguments follow the same order as the accessors above, and the mask bits in ReviewCopier
     * follow that order too: bit value 1 for id, doubling per argument, up to 262144 for
     * authorImage.
     */
    ProductReview copyReview(long id, long productId, int rating, String date, String companyName, String title, String text, String advantages, String disadvantages, List mediaItems, ProductReviewLikesModel likes, boolean isRecommended, int helpfulCount, String shareLink, String authorName, boolean isVerifiedPurchase, String source, Map<String, String> productAttributes, String authorImage);

    /**
     * Shared singleton, reachable as ProductReview.factory; it is the same object as
     * ProductReviewFactory.instance.
     */
    public static final ProductReviewFactory factory = ProductReviewFactory.instance;

    /**
     * Holds the static bridge for calling copyReview with some arguments left at their current
     * values.
     */
    public static abstract class ReviewCopier {

        // Calls copyReview, taking the review's current value for every argument whose bit is set in mask.
        public static ProductReview copyWithDefaults(ProductReview productReview, long id, long productId, int rating, String date, String companyName, String title, String text, String advantages, String disadvantages, List mediaItems, ProductReviewLikesModel likes, boolean isRecommended, int helpfulCount, String shareLink, String authorName, boolean isVerifiedPurchase, String source, Map productAttributes, String authorImage, int mask, Object marker) {
            // A non-null marker is refused, so only calls with a null marker reach copyReview.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: copyReview");
            }
            // Bit value 2^k selects the k-th argument, counting from 0. Example: mask 5 (bits 1
            // and 4) keeps the review's own id and rating and takes the other seventeen values
            // from the arguments; mask 0 passes every argument through unchanged.
            return productReview.copyReview((mask & 1) != 0 ? productReview.getId() : id, (mask & 2) != 0 ? productReview.getProductId() : productId, (mask & 4) != 0 ? productReview.getRating() : rating, (mask & 8) != 0 ? productReview.getDate() : date, (mask & 16) != 0 ? productReview.getCompanyName() : companyName, (mask & 32) != 0 ? productReview.getTitle() : title, (mask & 64) != 0 ? productReview.getText() : text, (mask & 128) != 0 ? productReview.getAdvantages() : advantages, (mask & 256) != 0 ? productReview.getDisadvantages() : disadvantages, (mask & 512) != 0 ? productReview.getMediaItems() : mediaItems, (mask & 1024) != 0 ? productReview.getLikes() : likes, (mask & 2048) != 0 ? productReview.isRecommended() : isRecommended, (mask & 4096) != 0 ? productReview.getHelpfulCount() : helpfulCount, (mask & 8192) != 0 ? productReview.getShareLink() : shareLink, (mask & 16384) != 0 ? productReview.getAuthorName() : authorName, (mask & 32768) != 0 ? productReview.isVerifiedPurchase() : isVerifiedPurchase, (mask & 65536) != 0 ? productReview.getSource() : source, (mask & 131072) != 0 ? productReview.getProductAttributes() : productAttributes, (mask & 262144) != 0 ? productReview.getAuthorImage() : authorImage);
        }
    }

    /**
     * Declared inside the interface, so it is implicitly public and static.
     */
    final class ProductReviewFactory {
        public static final ProductReviewFactory instance = new ProductReviewFactory();

        /**
         * Rejects null for every reference argument except source, which may be null. The
         * ProductReviewImpl constructor takes arguments in a different order from this method:
         * rating follows id, productAttributes comes before source, and productId is last, so
         * changing either signature means keeping this mapping aligned.
         */
        public final ProductReview create(long id, long productId, int rating, String date, String companyName, String reviewTitle, String text, String advantages, String disadvantages, List mediaItemList, ProductReviewLikesModel productReviewLikesModel, boolean isRecommended, int helpful, String shareLink, String authorName, boolean isVerifiedPurchase, String source, Map productAttributes, String authorImage) {
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(companyName, "companyName");
            Intrinsics.checkNotNullParameter(reviewTitle, "reviewTitle");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(advantages, "advantages");
            Intrinsics.checkNotNullParameter(disadvantages, "disadvantages");
            Intrinsics.checkNotNullParameter(mediaItemList, "mediaItemList");
            Intrinsics.checkNotNullParameter(productReviewLikesModel, "productReviewLikesModel");
            Intrinsics.checkNotNullParameter(shareLink, "shareLink");
            Intrinsics.checkNotNullParameter(authorName, "authorName");
            Intrinsics.checkNotNullParameter(productAttributes, "productAttributes");
            Intrinsics.checkNotNullParameter(authorImage, "authorImage");
            return new ProductReviewImpl(id, rating, date, companyName, reviewTitle, text, advantages, disadvantages, mediaItemList, productReviewLikesModel, isRecommended, helpful, shareLink, authorName, isVerifiedPurchase, productAttributes, source, authorImage, productId);
        }

        // Calls create, using an empty default for every argument whose bit is set in mask.
        public static ProductReview createDefault(ProductReviewFactory factory, long id, long productId, int rating, String date, String companyName, String title, String text, String advantages, String disadvantages, List mediaItems, ProductReviewLikesModel likes, boolean isRecommended, int helpful, String shareLink, String authorName, boolean isVerifiedPurchase, String source, Map productAttributes, String authorImage, int mask, Object marker) {
            // Defaults are 0 or 0L for numbers, false for flags, an empty string for text, an
            // empty list for media, ProductReviewLikesModel.Companion.empty() for likes and an
            // empty map for attributes. Unlike copyWithDefaults, the marker is not inspected.
            // Defaults are substituted before create runs its null checks, so a null date with bit
            // 8 set becomes an empty string and passes; with bit 8 clear it fails.
            return factory.create((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : productId, (mask & 4) != 0 ? 0 : rating, (mask & 8) != 0 ? "" : date, (mask & 16) != 0 ? "" : companyName, (mask & 32) != 0 ? "" : title, (mask & 64) != 0 ? "" : text, (mask & 128) != 0 ? "" : advantages, (mask & 256) != 0 ? "" : disadvantages, (mask & 512) != 0 ? CollectionsKt.emptyList() : mediaItems, (mask & 1024) != 0 ? ProductReviewLikesModel.Companion.empty() : likes, (mask & 2048) != 0 ? false : isRecommended, (mask & 4096) != 0 ? 0 : helpful, (mask & 8192) != 0 ? "" : shareLink, (mask & 16384) != 0 ? "" : authorName, (mask & 32768) != 0 ? false : isVerifiedPurchase, (mask & 65536) != 0 ? "" : source, (mask & 131072) != 0 ? MapsKt.emptyMap() : productAttributes, (mask & 262144) != 0 ? "" : authorImage);
        }
    }

}
