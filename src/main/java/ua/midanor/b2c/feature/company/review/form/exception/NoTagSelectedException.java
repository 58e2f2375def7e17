/*
 * Checked exception with no message or data; callers recognise it by type.
 */
package ua.midanor.b2c.feature.company.review.form.exception;

public final class NoTagSelectedException extends Exception {
}
