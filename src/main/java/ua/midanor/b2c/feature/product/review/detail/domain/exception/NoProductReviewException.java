/*
 * Checked exception whose message appends the given review id, so id 42 ends with ": 42".
 */
package ua.midanor.b2c.feature.product.review.detail.domain.exception;

public final class NoProductReviewException extends Exception {
    public NoProductReviewException(final long reviewId) {
        super("No product review with review id : " + reviewId);
    }
}
