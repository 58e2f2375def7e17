/*
 * Immutable value holder with public final fields and matching getters, plus value-based equals,
 * hashCode and toString. The second constructor lets callers skip arguments through a bit mask: it
 * fills each skipped one with its default before delegating to the first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The order total of a basket: its amount, the amount before discounts and the discount (both
 * optional), and the currency of the amount.
 */
public final class TotalsPriceInfo {
    public final float amount;
    public final Float oldAmount;
    public final Float discount;
    public final String currency;

    public TotalsPriceInfo(float amount, Float oldAmount, Float discount, String currency) {
        this.amount = amount;
        this.oldAmount = oldAmount;
        this.discount = discount;
        this.currency = currency;
    }

    /**
     * Bits of mask select the defaults: 0x1 amount 0, 0x2 no old amount, 0x4 no discount, 0x8 no
     * currency.
     */
    public TotalsPriceInfo(float amount, Float oldAmount, Float discount, String currency, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (0x2 | 0x4) keeps amount and currency but passes null for the old amount
        // and the discount, whatever values were given for them.
        this((mask & 1) != 0 ? 0.0F : amount, (mask & 2) != 0 ? null : oldAmount, (mask & 4) != 0 ? null : discount, (mask & 8) != 0 ? null : currency);
    }

    public final float getAmount() {
        return amount;
    }

    public final Float getOldAmount() {
        return oldAmount;
    }

    public final Float getDiscount() {
        return discount;
    }

    public final String getCurrency() {
        return currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TotalsPriceInfo)) {
            return false;
        }
        TotalsPriceInfo other = (TotalsPriceInfo) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(amount, other.amount) == 0 && Intrinsics.areEqual((Object) oldAmount, (Object) other.oldAmount)
                && Intrinsics.areEqual((Object) discount, (Object) other.discount) && Intrinsics.areEqual(currency, other.currency);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiplier of 31; a null field
        // adds 0, matching equals, where two nulls are equal.
        int result = Float.hashCode(amount);
        result = 31 * result + (oldAmount == null ? 0 : oldAmount.hashCode());
        result = 31 * result + (discount == null ? 0 : discount.hashCode());
        return 31 * result + (currency == null ? 0 : currency.hashCode());
    }

    @Override
    public String toString() {
        return "TotalsPriceInfo(amount=" + amount + ", oldAmount=" + oldAmount + ", discount=" + discount + ", currency=" + currency + ")";
    }
}
