/*
 * Copies a ProductReview field by field into the ProductReviewCardData its card draws, splitting
 * the likes model into its like and dislike counts; a listing item maps through its review alone.
 */
package unnamed

import ua.midanor.b2c.component.product.review.domain.model.ProductReview

/** A product review as its card shows it. */
class ProductReviewCardUiModelMapper {
    fun mapReview(review: ProductReview): ProductReviewCardData = ProductReviewCardData(
        review.id, review.rating, review.date, review.authorName, review.authorImage, review.text,
        review.advantages, review.disadvantages, review.title, review.mediaItems, review.source,
        review.companyName, review.productAttributes, review.isVerifiedPurchase, review.likes.likes,
        review.likes.dislikes, review.helpfulCount, review.isRecommended,
    )

    fun mapPageItem(item: ProductReviewItem): ProductReviewCardData = mapReview(item.review)
}
