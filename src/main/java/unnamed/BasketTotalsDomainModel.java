/*
 * Immutable basket totals: whether the order meets its minimum sum and minimum quantity, the
 * threshold values, and the price breakdown. Besides the plain constructor and copy, it has two
 * bitmask helpers in the Kotlin default-argument style. The masked constructor fills in defaults
 * for flagged parameters, while copy$default keeps the receiver's current value for each flagged
 * one. Equality and hashing cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BasketTotalsDomainModel {
    public final boolean isSumEnough;

    @Nullable
    public final String minOrderSum;

    @Nullable
    public final String minOrderCurrency;

    public final boolean isQuantityEnough;
    public final int minOrderQuantity;

    @NotNull
    public final TotalsPriceInfo orderPrice;

    /**
     * orderPrice must be non-null and is checked before any field is set; both strings may be
     * null.
     */
    public BasketTotalsDomainModel(
            boolean isSumEnough,
            @Nullable String minOrderSum,
            @Nullable String minOrderCurrency,
            boolean isQuantityEnough,
            int minOrderQuantity,
            @NotNull TotalsPriceInfo orderPrice
    ) {
        Intrinsics.checkNotNullParameter(orderPrice, "orderPrice");
         this.isSumEnough = isSumEnough;
         this.minOrderSum = minOrderSum;
         this.minOrderCurrency = minOrderCurrency;
         this.isQuantityEnough = isQuantityEnough;
         this.minOrderQuantity = minOrderQuantity;
         this.orderPrice = orderPrice;
    }

    /**
     * Each set bit of mask swaps one argument for a default: 1 sets isSumEnough to false, 2 sets
     * minOrderSum to null, 4 sets minOrderCurrency to null, 8 sets isQuantityEnough to false, 0x10
     * sets minOrderQuantity to 0, and 0x20 sets orderPrice to a TotalsPriceInfo built through that
     * class's own masked constructor. Example: mask 0x21 gives false and a fresh default price,
     * and passes the other four arguments through unchanged.
     */
    public BasketTotalsDomainModel(
            boolean isSumEnough,
            String minOrderSum,
            String minOrderCurrency,
            boolean isQuantityEnough,
            int minOrderQuantity,
            TotalsPriceInfo orderPrice,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this((mask & 1) != 0 ? false : isSumEnough, (mask & 2) != 0 ? null : minOrderSum,
                (mask & 4) == 0 ? minOrderCurrency : null, (mask & 8) != 0 ? false : isQuantityEnough,
                (mask & 0x10) == 0 ? minOrderQuantity : 0,
                (mask & 0x20) != 0 ? new TotalsPriceInfo(0.0F, null, null, null, 15, null) : orderPrice);
    }

    public final boolean isSumEnough() {
        return isSumEnough;
    }

    @Nullable
    public final String getMinOrderSum() {
        return minOrderSum;
    }


    public final boolean isQuantityEnough() {
        return isQuantityEnough;
    }

    public final int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    @NotNull
    public final TotalsPriceInfo getOrderPrice() {
        return orderPrice;
    }

    /**
     * Compares all six fields; the nullable strings go through Intrinsics.areEqual, so two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BasketTotalsDomainModel)) return false;
        BasketTotalsDomainModel model = (BasketTotalsDomainModel) o;
        if (isSumEnough != model.isSumEnough) return false;
        if (!Intrinsics.areEqual(minOrderSum, model.minOrderSum)) return false;
        if (!Intrinsics.areEqual(minOrderCurrency, model.minOrderCurrency))
            return false;
        if (isQuantityEnough != model.isQuantityEnough) return false;
        if (minOrderQuantity != model.minOrderQuantity) return false;
        if (!Intrinsics.areEqual(orderPrice, model.orderPrice)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with a null string contributing 0,
     * so objects equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isSumEnough);
        result = 31 * result + (minOrderSum == null ? 0 : minOrderSum.hashCode());
        result = 31 * result + (minOrderCurrency == null ? 0 : minOrderCurrency.hashCode());
        result = 31 * result + Boolean.hashCode(isQuantityEnough);
        result = 31 * result + Integer.hashCode(minOrderQuantity);
        result = 31 * result + orderPrice.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "BasketTotalsDomainModel(isSumEnough=" + isSumEnough + ", minOrderSum=" + minOrderSum + ", minOrderCurrency=" + minOrderCurrency + ", isQuantityEnough=" + isQuantityEnough + ", minOrderQuantity=" + minOrderQuantity + ", orderPrice=" + orderPrice + ")";
    }

    /**
     * Builds a new instance and leaves the receiver unchanged.
     */
    @NotNull
    public final BasketTotalsDomainModel copy(
            boolean isSumEnough,
            @Nullable String minOrderSum,
            @Nullable String minOrderCurrency,
            boolean isQuantityEnough,
            int minOrderQuantity,
            @NotNull TotalsPriceInfo orderPrice
    ) {
        Intrinsics.checkNotNullParameter(orderPrice, "orderPrice");
        return new BasketTotalsDomainModel(isSumEnough, minOrderSum, minOrderCurrency, isQuantityEnough, minOrderQuantity, orderPrice);
    }

    /**
     * Here a set bit means keep the receiver's value, the reverse of the masked constructor.
     * Example: mask 0x20 keeps model.orderPrice and takes the other five fields from the
     * arguments, while mask 0x3F returns a copy equal to model whatever the arguments are. A null
     * orderPrice with bit 0x20 clear fails the check in copy.
     */
    public static BasketTotalsDomainModel copy$default(
            BasketTotalsDomainModel model,
            boolean isSumEnough,
            String minOrderSum,
            String minOrderCurrency,
            boolean isQuantityEnough,
            int minOrderQuantity,
            TotalsPriceInfo orderPrice,
            int mask,
            Object marker
    ) {
        return model.copy((mask & 1) != 0 ? model.isSumEnough : isSumEnough, (mask & 2) != 0 ? model.minOrderSum : minOrderSum,
                (mask & 4) != 0 ? model.minOrderCurrency : minOrderCurrency, (mask & 8) != 0 ? model.isQuantityEnough : isQuantityEnough,
                (mask & 0x10) != 0 ? model.minOrderQuantity : minOrderQuantity, (mask & 0x20) != 0 ? model.orderPrice : orderPrice);
    }

}
