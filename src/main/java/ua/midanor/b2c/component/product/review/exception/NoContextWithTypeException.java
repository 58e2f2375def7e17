/*
 * Checked exception reporting that no review context matches a type name; the name is embedded in
 * the message.
 */
package ua.midanor.b2c.component.product.review.exception;

import kotlin.jvm.internal.Intrinsics;


public final class NoContextWithTypeException extends Exception {
    public NoContextWithTypeException(String typeName) {
        super("No ProductReviewContext with type " + typeName);
        Intrinsics.checkNotNullParameter(typeName, "typeName");
    }
}
