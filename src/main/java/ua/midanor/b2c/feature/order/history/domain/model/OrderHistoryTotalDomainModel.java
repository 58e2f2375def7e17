/*
 * Holds the money summary of an order history record: a required OrderTotal, optional additional
 * info, optional discount, promo code discount and total price, and a primitive base price.
 * equals, hashCode, toString and parceling use all six fields. writeToParcel and TotalModelCreator
 * must keep the same field order and the same 0/1 marker before each nullable Double.
 */
package ua.midanor.b2c.feature.order.history.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.TotalAdditionalInfo;
import ua.midanor.b2c.core.moneybox.domain.OrderTotal;


public final class OrderHistoryTotalDomainModel implements Parcelable {
    public static final Parcelable.Creator<OrderHistoryTotalDomainModel> CREATOR = new TotalModelCreator();
    /**
     * Joins the $stable values of the two nested types with bitwise OR.
     */
    public static final int $stable = TotalAdditionalInfo.$stable | OrderTotal.$stable;
    /**
     * basePrice is a primitive double and always present, while the other amounts are boxed Double
     * and may be null.
     */
    public final double basePrice;
    public final TotalAdditionalInfo additionalInfo;
    public final Double discountAmount;
    public final Double promoCodeDiscount;
    public final OrderTotal total;
    public final Double totalPrice;

    public OrderHistoryTotalDomainModel(OrderTotal total, TotalAdditionalInfo totalAdditionalInfo, Double discountAmount, Double promoCodeDiscount, double basePrice, Double totalPrice) {
        // total is the only field checked for null, and hashCode relies on that check.
        Intrinsics.checkNotNullParameter(total, "total");
        this.total = total;
        this.additionalInfo = totalAdditionalInfo;
        this.discountAmount = discountAmount;
        this.promoCodeDiscount = promoCodeDiscount;
        this.basePrice = basePrice;
        this.totalPrice = totalPrice;
    }

    public final TotalAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final double getBasePrice() {
        return this.basePrice;
    }

    public final Double getDiscountAmount() {
        return this.discountAmount;
    }

    public final Double getPromoCodeDiscount() {
        return this.promoCodeDiscount;
    }

    public final OrderTotal getTotal() {
        return this.total;
    }

    public final Double getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderHistoryTotalDomainModel)) {
            return false;
        }
        OrderHistoryTotalDomainModel orderHistoryTotalDomainModel = (OrderHistoryTotalDomainModel) other;
        // The boxed Doubles are compared through Intrinsics.areEqual, which uses Double.equals,
        // while basePrice uses Double.compare. In both cases NaN equals NaN and 0.0 differs from
        // -0.0.
        return Intrinsics.areEqual(this.total, orderHistoryTotalDomainModel.total) && Intrinsics.areEqual(this.additionalInfo, orderHistoryTotalDomainModel.additionalInfo) && Intrinsics.areEqual((Object) this.discountAmount, (Object) orderHistoryTotalDomainModel.discountAmount) && Intrinsics.areEqual((Object) this.promoCodeDiscount, (Object) orderHistoryTotalDomainModel.promoCodeDiscount) && Double.compare(this.basePrice, orderHistoryTotalDomainModel.basePrice) == 0 && Intrinsics.areEqual((Object) this.totalPrice, (Object) orderHistoryTotalDomainModel.totalPrice);
    }

    @Override
    public int hashCode() {
        // total.hashCode() is called without a guard because the constructor rejects a null total.
        int afterTotal = this.total.hashCode() * 31;
        TotalAdditionalInfo totalAdditionalInfo = this.additionalInfo;
        int afterInfo = (afterTotal + (totalAdditionalInfo == null ? 0 : totalAdditionalInfo.hashCode())) * 31;
        Double discountAmount = this.discountAmount;
        int afterDiscount = (afterInfo + (discountAmount == null ? 0 : discountAmount.hashCode())) * 31;
        Double promoCodeDiscount = this.promoCodeDiscount;
        // Double.hashCode XORs the high and low halves of the value's 64 bits into an int, which
        // agrees with the Double.compare check in equals.
        int afterBasePrice = (((afterDiscount + (promoCodeDiscount == null ? 0 : promoCodeDiscount.hashCode())) * 31) + Double.hashCode(this.basePrice)) * 31;
        Double totalPrice = this.totalPrice;
        return afterBasePrice + (totalPrice != null ? totalPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderHistoryTotalDomainModel(total=" + this.total + ", additionalInfo=" + this.additionalInfo + ", discountAmount=" + this.discountAmount + ", promoCodeDiscount=" + this.promoCodeDiscount + ", basePrice=" + this.basePrice + ", totalPrice=" + this.totalPrice + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.total, flags);
        // additionalInfo may be null; writeParcelable stores a null entry, and readParcelable
        // returns null for it.
        dest.writeParcelable(this.additionalInfo, flags);
        Double discountAmount = this.discountAmount;
        // Each nullable Double is written with a prefix: 0 for null, or 1 followed by the value.
        if (discountAmount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(discountAmount.doubleValue());
        }
        Double promoCodeDiscount = this.promoCodeDiscount;
        if (promoCodeDiscount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(promoCodeDiscount.doubleValue());
        }
        // basePrice has no marker because it cannot be null. The creator reads it with a bare
        // readDouble between the promo code discount and total price slots.
        dest.writeDouble(this.basePrice);
        Double totalPrice = this.totalPrice;
        if (totalPrice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(totalPrice.doubleValue());
        }
    }

    public static final class TotalModelCreator implements Parcelable.Creator<OrderHistoryTotalDomainModel> {
        @Override // android.os.Parcelable.Creator
        public final OrderHistoryTotalDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, matching the write order. For example,
            // markers 1 then 0 mean discountAmount is present and promoCodeDiscount is null, and
            // the next read is basePrice directly.
            return new OrderHistoryTotalDomainModel((OrderTotal) parcel.readParcelable(OrderHistoryTotalDomainModel.class.getClassLoader()), (TotalAdditionalInfo) parcel.readParcelable(OrderHistoryTotalDomainModel.class.getClassLoader()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readDouble(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        @Override // android.os.Parcelable.Creator
        public final OrderHistoryTotalDomainModel[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new OrderHistoryTotalDomainModel[size];
        }
    }
}
