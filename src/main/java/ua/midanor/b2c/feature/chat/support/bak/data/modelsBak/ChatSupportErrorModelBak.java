/*
 * Network error that carries a message and a canRetry flag, with value equality over both. The
 * message goes to NetworkException and is also kept in its own field, which getMessage returns.
 */
package ua.midanor.b2c.feature.chat.support.bak.data.modelsBak;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


public final class ChatSupportErrorModelBak extends NetworkException {
    public final boolean canRetry;
    public final String message;

    public ChatSupportErrorModelBak(String str, boolean z) {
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
        // The instanceof check on this final class limits equality to its own instances, so other
        // error types with the same fields never compare equal.
        if (!(o instanceof ChatSupportErrorModelBak)) {
            return false;
        }
        ChatSupportErrorModelBak chatSupportErrorModelBak = (ChatSupportErrorModelBak) o;
        if (!Intrinsics.areEqual(this.message, chatSupportErrorModelBak.message)) {
            return false;
        }
        return this.canRetry == chatSupportErrorModelBak.canRetry;
    }

    public int hashCode() {
        int iHashCode = this.message.hashCode();
        // Message hash times 31, plus 1231 when canRetry is true or 1237 when it is false.
        return iHashCode * 31 + Boolean.hashCode(this.canRetry);
    }

    public String toString() {
        return "ChatSupportErrorModelBak(message=" + this.message + ", canRetry=" + this.canRetry + ")";
    }
}
