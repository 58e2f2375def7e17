/*
 * Checked exception carrying a message; a null message fails the Kotlin null check.
 */
package ua.midanor.b2c.feature.company.review.typ.domain.exception;

import kotlin.jvm.internal.Intrinsics;


public final class NoReviewException extends Exception {
    public NoReviewException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
