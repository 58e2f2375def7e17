/*
 * Immutable value pairing an order-acceptance flag with an optional notification message. equals,
 * hashCode and toString are value-based over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyCartCompanyScheduleDomainModel {
    public final boolean isAcceptingOrders;
    /**
     * May be null: the constructor does not check it, hashCode maps null to 0, and
     * Intrinsics.areEqual treats two null messages as equal.
     */
    public final String notificationMessage;

    public LegacyCartCompanyScheduleDomainModel(boolean isAcceptingOrders, String notificationMessage) {
        this.isAcceptingOrders = isAcceptingOrders;
        this.notificationMessage = notificationMessage;
    }

    public final String notificationMessage() {
        return this.notificationMessage;
    }

    public final boolean isAcceptingOrders() {
        return this.isAcceptingOrders;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyCartCompanyScheduleDomainModel)) {
            return false;
        }
        LegacyCartCompanyScheduleDomainModel l = (LegacyCartCompanyScheduleDomainModel) other;
        if (this.isAcceptingOrders != l.isAcceptingOrders) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationMessage, l.notificationMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a model that accepts orders and has a null message hashes to 1231*31 + 0 =
        // 38161.
        int $result = Boolean.hashCode(this.isAcceptingOrders) * 31;
        String str = this.notificationMessage;
        return $result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        boolean acceptingOrders = this.isAcceptingOrders;
        // Prints null literally when there is no message.
        return "LegacyCartCompanyScheduleDomainModel(isAcceptingOrders=" + acceptingOrders + ", notificationMessage=" + this.notificationMessage + ")";
    }
}
