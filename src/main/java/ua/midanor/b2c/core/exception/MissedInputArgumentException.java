/*
 * Checked exception whose message must be non-null; checkNotNullParameter runs after super and
 * throws on null.
 */
package ua.midanor.b2c.core.exception;

import kotlin.jvm.internal.Intrinsics;


public final class MissedInputArgumentException extends Exception {
    public MissedInputArgumentException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
