/*
 * Holds one product review in public final fields. The constructor stores each argument as it is
 * passed, and every getter returns its field unchanged. copyReview does not clone this object; it
 * hands all its arguments to ProductReview.factory.create, so the result is whatever that factory
 * builds. equals and hashCode give the class value semantics over all its fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import ua.midanor.b2c.component.product.review.domain.model.ProductReview;
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewLikesModel;

/**
 * The review model that ProductReview.factory builds. Note the constructor order: productAttributes
 * comes before source, and productId is last.
 */
public final class ProductReviewImpl implements ProductReview {
    public final long id;
    public final int rating;
    public final String date;
    public final String companyName;
    public final String title;
    public final String text;
    public final String advantages;
    public final String disadvantages;
    /**
     * A raw List whose item type is unchecked; whether two reviews count as equal depends on the
     * list's own equals.
     */
    public final List mediaItems;
    /**
     * Compared with Objects.equals, so the likes model's own equals decides whether two reviews
     * match.
     */
    public final ProductReviewLikesModel likes;
    public final boolean isRecommended;
    public final int helpfulCount;
    public final String shareLink;
    public final String authorName;
    public final boolean isVerifiedPurchase;
    /**
     * Stored by reference as passed in, so equality follows the map's contents at the time of
     * comparison.
     */
    public final Map<String, String> productAttributes;
    public final String source;
    public final String authorImage;
    public final long productId;

    /**
     * The arguments are stored without checks, so null strings, lists and maps are kept and later
     * returned as null by the getters.
     */
    public ProductReviewImpl(long id, int rating, String date, String companyName, String title, String text, String advantages, String disadvantages, List mediaItems, ProductReviewLikesModel likes, boolean isRecommended, int helpfulCount, String shareLink, String authorName, boolean isVerifiedPurchase, Map<String, String> productAttributes, String source, String authorImage, long productId) {
        this.id = id;
        this.rating = rating;
        this.date = date;
        this.companyName = companyName;
        this.title = title;
        this.text = text;
        this.advantages = advantages;
        this.disadvantages = disadvantages;
        this.mediaItems = mediaItems;
        this.likes = likes;
        this.isRecommended = isRecommended;
        this.helpfulCount = helpfulCount;
        this.shareLink = shareLink;
        this.authorName = authorName;
        this.isVerifiedPurchase = isVerifiedPurchase;
        this.productAttributes = productAttributes;
        this.source = source;
        this.authorImage = authorImage;
        this.productId = productId;
    }

    @Override public long getId() { return id; }
    @Override public long getProductId() { return productId; }
    @Override public int getRating() { return rating; }
    @Override public String getDate() { return date; }
    @Override public String getCompanyName() { return companyName; }
    @Override public String getTitle() { return title; }
    @Override public String getText() { return text; }
    @Override public String getAdvantages() { return advantages; }
    @Override public String getDisadvantages() { return disadvantages; }
    @Override public List getMediaItems() { return mediaItems; }
    @Override public ProductReviewLikesModel getLikes() { return likes; }
    @Override public boolean isRecommended() { return isRecommended; }
    @Override public int getHelpfulCount() { return helpfulCount; }
    @Override public String getShareLink() { return shareLink; }
    @Override public String getAuthorName() { return authorName; }
    @Override public boolean isVerifiedPurchase() { return isVerifiedPurchase; }
    @Override public String getSource() { return source; }
    @Override public Map<String, String> getProductAttributes() { return productAttributes; }
    @Override public String getAuthorImage() { return authorImage; }

    /**
     * Takes its arguments in its own order, with productId second and source before
     * productAttributes, and passes them to the factory in exactly that order. This differs from
     * this class's constructor order.
     */
    @Override
    public ProductReview copyReview(long id, long productId, int rating, String date, String companyName, String title, String text, String advantages, String disadvantages, List mediaItems, ProductReviewLikesModel likes, boolean isRecommended, int helpfulCount, String shareLink, String authorName, boolean isVerifiedPurchase, String source, Map<String, String> productAttributes, String authorImage) {
        return ProductReview.factory.create(id, productId, rating, date, companyName, title, text, advantages, disadvantages, mediaItems, likes, isRecommended, helpfulCount, shareLink, authorName, isVerifiedPurchase, source, productAttributes, authorImage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null. Because the class is final, no subclass instance can match
        // and break symmetry.
        if (!(other instanceof ProductReviewImpl)) return false;
        ProductReviewImpl that = (ProductReviewImpl) other;
        // The six primitive fields are compared first with ==, so a mismatch there skips the
        // object comparisons. Reference fields use Objects.equals, so two null values count as
        // equal.
        return id == that.id && productId == that.productId && rating == that.rating && isRecommended == that.isRecommended
                && helpfulCount == that.helpfulCount && isVerifiedPurchase == that.isVerifiedPurchase
                && Objects.equals(date, that.date) && Objects.equals(companyName, that.companyName) && Objects.equals(title, that.title)
                && Objects.equals(text, that.text) && Objects.equals(advantages, that.advantages) && Objects.equals(disadvantages, that.disadvantages)
                && Objects.equals(mediaItems, that.mediaItems) && Objects.equals(likes, that.likes) && Objects.equals(shareLink, that.shareLink)
                && Objects.equals(authorName, that.authorName) && Objects.equals(productAttributes, that.productAttributes)
                && Objects.equals(source, that.source) && Objects.equals(authorImage, that.authorImage);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal reviews always hash
        // alike; the primitives are boxed by Objects.hash.
        return Objects.hash(id, productId, rating, date, companyName, title, text, advantages, disadvantages, mediaItems, likes, isRecommended, helpfulCount, shareLink, authorName, isVerifiedPurchase, source, productAttributes, authorImage);
    }
}
