/*
 * Holds the money totals of an order's details as an immutable value that Android components can
 * pass in a Parcel: a required OrderTotal, optional additional info, a primitive base price and
 * three optional Double amounts for discount, promo code discount and total price. writeToParcel
 * and TotalCreator.createFromParcel must agree on field order. Each nullable Double is written as
 * a 0/1 flag, and the double itself follows only when the flag is 1. equals, hashCode and toString
 * cover all six fields.
 */
package ua.midanor.b2c.feature.order.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.TotalAdditionalInfo;
import ua.midanor.b2c.core.moneybox.domain.OrderTotal;


public final class OrderDetailsTotalDomainModel implements Parcelable {
    public static final Parcelable.Creator<OrderDetailsTotalDomainModel> CREATOR = new TotalCreator();
    public static final int $stable = TotalAdditionalInfo.$stable | OrderTotal.$stable;
    public final OrderTotal total;
    public final TotalAdditionalInfo additionalInfo;
    /**
     * Null means the amount is absent; a parcel then holds only a 0 flag for it.
     */
    public final Double discountAmount;
    public final Double promoCodeDiscount;
    /**
     * Primitive, so it is always present and is written without a presence flag.
     */
    public final double basePrice;
    public final Double totalPrice;

    public OrderDetailsTotalDomainModel(OrderTotal total, TotalAdditionalInfo additionalInfo, Double discountAmount,
            Double promoCodeDiscount, double basePrice, Double totalPrice) {
        Intrinsics.checkNotNullParameter(total, "total");
        this.total = total;
        this.additionalInfo = additionalInfo;
        this.discountAmount = discountAmount;
        this.promoCodeDiscount = promoCodeDiscount;
        this.basePrice = basePrice;
        this.totalPrice = totalPrice;
    }

    public final TotalAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public final double getBasePrice() {
        return basePrice;
    }

    public final Double getDiscountAmount() {
        return discountAmount;
    }

    public final Double getPromoCodeDiscount() {
        return promoCodeDiscount;
    }

    public final OrderTotal getTotal() {
        return total;
    }

    public final Double getTotalPrice() {
        return totalPrice;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderDetailsTotalDomainModel)) {
            return false;
        }
        OrderDetailsTotalDomainModel model = (OrderDetailsTotalDomainModel) o;
        if (!Intrinsics.areEqual(total, model.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalInfo, model.additionalInfo)) {
            return false;
        }
        // Boxed amounts are compared with Double.equals through Intrinsics.areEqual, so two nulls
        // are equal and null never equals 0.0.
        if (!Intrinsics.areEqual((Object) discountAmount, (Object) model.discountAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) promoCodeDiscount, (Object) model.promoCodeDiscount)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how the boxed amounts above compare.
        if (Double.compare(basePrice, model.basePrice) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) totalPrice, (Object) model.totalPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The six fields fold in declaration order as h = h*31 + field, with a null adding 0.
        // basePrice is hashed with Double.hashCode, which works on the double's bits.
        int withTotal = total.hashCode() * 31;
        TotalAdditionalInfo additionalInfo = this.additionalInfo;
        int withInfo = (withTotal + (additionalInfo == null ? 0 : additionalInfo.hashCode())) * 31;
        Double discountAmount = this.discountAmount;
        int withDiscount = (withInfo + (discountAmount == null ? 0 : discountAmount.hashCode())) * 31;
        Double promoCodeDiscount = this.promoCodeDiscount;
        int withBasePrice = ((withDiscount + (promoCodeDiscount == null ? 0 : promoCodeDiscount.hashCode())) * 31
                + Double.hashCode(basePrice)) * 31;
        Double totalPrice = this.totalPrice;
        return withBasePrice + (totalPrice != null ? totalPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        OrderTotal total = this.total;
        TotalAdditionalInfo additionalInfo = this.additionalInfo;
        Double discountAmount = this.discountAmount;
        Double promoCodeDiscount = this.promoCodeDiscount;
        double basePrice = this.basePrice;
        Double totalPrice = this.totalPrice;
        return "OrderDetailsTotalDomainModel(total=" + total + ", additionalInfo=" + additionalInfo
                + ", discountAmount=" + discountAmount + ", promoCodeDiscount=" + promoCodeDiscount + ", basePrice="
                + basePrice + ", totalPrice=" + totalPrice + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(total, flags);
        // additionalInfo goes through writeParcelable even when it is null; readParcelable returns
        // null for that entry, so no separate flag is needed here.
        dest.writeParcelable(additionalInfo, flags);
        Double discountAmount = this.discountAmount;
        // Example: a null discountAmount writes only int 0, while 12.5 writes int 1 and then 12.5.
        // The other two optional amounts use the same scheme.
        if (discountAmount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(discountAmount);
        }
        Double promoCodeDiscount = this.promoCodeDiscount;
        if (promoCodeDiscount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(promoCodeDiscount);
        }
        // basePrice sits between the promo flag pair and the totalPrice flag pair, and the reader
        // must consume it at the same position.
        dest.writeDouble(basePrice);
        Double totalPrice = this.totalPrice;
        if (totalPrice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(totalPrice);
        }
    }

    public static final class TotalCreator implements Parcelable.Creator {
        @Override
        public final OrderDetailsTotalDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            OrderDetailsTotalDomainModel model;
            // Java evaluates constructor arguments left to right. The nested reads therefore
            // consume the parcel in the order writeToParcel wrote it: total, info, flag and
            // discount, flag and promo discount, basePrice, flag and total price. A flag of 0
            // yields null without reading a double.
            model = new OrderDetailsTotalDomainModel((OrderTotal) parcel.readParcelable(OrderDetailsTotalDomainModel.class
                    .getClassLoader()),
                    (TotalAdditionalInfo) parcel.readParcelable(OrderDetailsTotalDomainModel.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readDouble(),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            return model;
        }

        @Override
        public final OrderDetailsTotalDomainModel[] newArray(int size) {
            return new OrderDetailsTotalDomainModel[size];
        }
    }
}
