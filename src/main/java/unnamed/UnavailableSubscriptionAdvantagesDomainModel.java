/*
 * Immutable value holder for an optional unavailability text and three required lists named
 * advantages, reasons and tips. equals, hashCode and toString cover all four fields in declaration
 * order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UnavailableSubscriptionAdvantagesDomainModel {
    public final String unavailabilityText;
    public final List advantages;
    public final List reasons;
    public final List tips;

    /**
     * Only the three lists are checked and the text may be null; the lists are stored as passed,
     * without copying.
     */
    public UnavailableSubscriptionAdvantagesDomainModel(String unavailabilityText, List advantages, List reasons, List tips) {
        Intrinsics.checkNotNullParameter(advantages, "advantages");
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        Intrinsics.checkNotNullParameter(tips, "tips");
        this.unavailabilityText = unavailabilityText;
        this.advantages = advantages;
        this.reasons = reasons;
        this.tips = tips;
    }

    public final List getAdvantages() {
        return this.advantages;
    }

    public final List getReasons() {
        return this.reasons;
    }

    public final List getTips() {
        return this.tips;
    }

    public final String getUnavailabilityText() {
        return this.unavailabilityText;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnavailableSubscriptionAdvantagesDomainModel)) return false;
        UnavailableSubscriptionAdvantagesDomainModel that = (UnavailableSubscriptionAdvantagesDomainModel) other;
        // Uses a null-tolerant comparison, so two models with null text and equal lists are equal.
        if (!Intrinsics.areEqual(this.unavailabilityText, that.unavailabilityText))
            return false;
        if (!Intrinsics.areEqual(this.advantages, that.advantages))
            return false;
        if (!Intrinsics.areEqual(this.reasons, that.reasons)) return false;
        if (!Intrinsics.areEqual(this.tips, that.tips)) return false;
        return true;
    }

    public int hashCode() {
        // A null text contributes 0. For example, a null text with three empty lists, each of
        // which hashes to 1, gives 1, then 31 * 1 + 1 = 32, then 31 * 32 + 1 = 993.
        int result = (this.unavailabilityText == null) ? 0 : this.unavailabilityText.hashCode();
        result = 31 * result + this.advantages.hashCode();
        result = 31 * result + this.reasons.hashCode();
        result = 31 * result + this.tips.hashCode();
        return result;
    }

    public String toString() {
        String str = this.unavailabilityText;
        List advantages = this.advantages;
        List reasons = this.reasons;
        List tips = this.tips;
        return "UnavailableSubscriptionAdvantagesDomainModel(unavailabilityText=" + str + ", advantages=" + advantages + ", reasons=" + reasons + ", tips=" + tips + ")";
    }
}
