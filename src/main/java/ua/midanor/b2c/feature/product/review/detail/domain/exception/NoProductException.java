/*
 * Checked exception with no message, cause or fields of its own.
 */
package ua.midanor.b2c.feature.product.review.detail.domain.exception;

public final class NoProductException extends Exception {
}
