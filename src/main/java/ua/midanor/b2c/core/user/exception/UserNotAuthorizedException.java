/*
 * Checked exception whose message is always the fixed text "Current user is not authorized".
 */
package ua.midanor.b2c.core.user.exception;

public final class UserNotAuthorizedException
extends Exception {
    public UserNotAuthorizedException() {
        super("Current user is not authorized");
    }
}
