/*
 * Checked exception with no message or fields; callers can tell this case apart only by its type.
 */
package ua.midanor.b2c.feature.company.review.form.exception;

public final class CommentMaxCharExceededException extends Exception {
}
