package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An authorization input: the text typed into it and the message shown under it. A new input is
 * empty with its message hidden.
 */
public final class CopyHelpers {
    public final String value;
    public final AuthorizationMessage message;

    public CopyHelpers(String value, AuthorizationMessage message) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.message = message;
    }

    /**
     * A set bit in the mask takes the default instead of the argument: 1 the empty value, 2 the
     * hidden message.
     */
    public CopyHelpers(String value, AuthorizationMessage message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : value, (mask & 2) != 0 ? AuthorizationMessage.Hidden.INSTANCE : message);
    }

    /**
     * A set bit in the mask keeps the current field: 1 the value, 2 the message.
     */
    public static CopyHelpers copy$default(CopyHelpers input, String value, AuthorizationMessage message, int mask, Object marker) {
        return input.copy((mask & 1) != 0 ? input.value : value, (mask & 2) != 0 ? input.message : message);
    }

    public final CopyHelpers copy(String value, AuthorizationMessage message) {
        return new CopyHelpers(value, message);
    }

    public final String getValue() {
        return value;
    }

    public final AuthorizationMessage getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CopyHelpers)) {
            return false;
        }
        CopyHelpers other = (CopyHelpers) o;
        return Intrinsics.areEqual(value, other.value) && Intrinsics.areEqual(message, other.message);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "CopyHelpers(value=" + value + ", message=" + message + ")";
    }
}
