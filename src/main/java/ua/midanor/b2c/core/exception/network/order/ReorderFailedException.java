/*
 * Network exception for a failed reorder that requires a non-null description and uses it both as
 * the exception message and as a stored field.
 */
package ua.midanor.b2c.core.exception.network.order;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


public final class ReorderFailedException extends NetworkException {
    private final String description;

    public ReorderFailedException(final String description) {
        super(description);
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
    }
}
