/*
 * Network error for chat support that carries a message and a canRetry flag and compares by value.
 * The message is passed to NetworkException and is also kept in its own field, which getMessage
 * returns.
 */
package ua.midanor.b2c.feature.chat.support.bak.data.models.error;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


public final class ChatSupportErrorModel extends NetworkException {
    public final boolean canRetry;
    public final String message;

    public ChatSupportErrorModel(String str, boolean z) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
        this.canRetry = z;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatSupportErrorModel)) {
            return false;
        }
        ChatSupportErrorModel chatSupportErrorModel = (ChatSupportErrorModel) o;
        if (!Intrinsics.areEqual(this.message, chatSupportErrorModel.message)) {
            return false;
        }
        // Unlike the identity equality that Throwable inherits, two instances with the same
        // message and flag are equal.
        return this.canRetry == chatSupportErrorModel.canRetry;
    }

    public int hashCode() {
        int iHashCode = this.message.hashCode();
        // Example: the message hash times 31, plus Boolean.hashCode, which is 1231 when canRetry
        // is true and 1237 when it is false.
        return iHashCode * 31 + Boolean.hashCode(this.canRetry);
    }

    public String toString() {
        return "ChatSupportErrorModel(message=" + this.message + ", canRetry=" + this.canRetry + ")";
    }
}
