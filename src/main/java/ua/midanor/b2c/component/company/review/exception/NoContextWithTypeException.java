/*
 * A checked exception type with no fields, message or constructors of its own.
 */
package ua.midanor.b2c.component.company.review.exception;

public final class NoContextWithTypeException extends Exception {
}
