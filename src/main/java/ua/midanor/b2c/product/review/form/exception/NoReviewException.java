/*
 * Checked exception without fields or message, distinguished only by its type.
 */
package ua.midanor.b2c.product.review.form.exception;

public final class NoReviewException extends Exception {
}
