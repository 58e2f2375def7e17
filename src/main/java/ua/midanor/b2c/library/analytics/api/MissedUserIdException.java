/*
 * A checked exception with no fields or message of its own; callers can tell it apart only by its
 * type.
 */
package ua.midanor.b2c.library.analytics.api;

public final class MissedUserIdException extends Exception {
}
