/*
 * Holds an order's price summary: a required OrderTotal, optional extra info, two optional
 * discounts, a required primitive base price and an optional total price. writeToParcel writes
 * each nullable field as a 0/1 presence flag followed by its value. ParcelCreator reads the fields
 * back in exactly that order, so the two methods must change together. equals and hashCode compare
 * the doubles the way Double does, which keeps the two methods consistent.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.moneybox.domain.OrderTotal;


public final class OrderBaseTotalDomainModel implements Parcelable {
    public static final int $stable = OrderTotal.$stable;

    public final OrderTotal total;
    public final TotalAdditionalInfo additionalInfo;
    /**
     * Null means the amount is absent, and it stays distinct from 0.0 in both equals and the
     * parcel.
     */
    public final Double discountAmount;
    public final Double promoCodeDiscount;
    /**
     * A primitive, so it always has a value and is written without a presence flag.
     */
    public final double basePrice;
    public final Double totalPrice;

    public OrderBaseTotalDomainModel(
            OrderTotal total,
            TotalAdditionalInfo additionalInfo,
            Double discountAmount,
            Double promoCodeDiscount,
            double basePrice,
            Double totalPrice)
    {
        Intrinsics.checkNotNullParameter(total, "total");
        this.total = total;
        this.additionalInfo = additionalInfo;
        this.discountAmount = discountAmount;
        this.promoCodeDiscount = promoCodeDiscount;
        this.basePrice = basePrice;
        this.totalPrice = totalPrice;
    }

    public TotalAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public double getBasePrice() {
        return this.basePrice;
    }

    public Double getDiscountAmount() {
        return this.discountAmount;
    }

    public Double getPromoCodeDiscount() {
        return this.promoCodeDiscount;
    }

    public OrderTotal getTotal() {
        return this.total;
    }

    public Double getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OrderBaseTotalDomainModel)) {
            return false;
        }

        OrderBaseTotalDomainModel that = (OrderBaseTotalDomainModel) other;
        if (!Intrinsics.areEqual(this.total, that.total)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.additionalInfo, that.additionalInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.discountAmount, (Object) that.discountAmount)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.promoCodeDiscount, (Object) that.promoCodeDiscount)) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. These are the
        // same rules Double.equals applies to the boxed fields, so equals agrees with
        // Double.hashCode.
        if (Double.compare(this.basePrice, that.basePrice) != 0) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.totalPrice, (Object) that.totalPrice)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // total is non-null because of the constructor check, so it is hashed without a guard.
        // Null optional fields below add 0 before each multiplication by 31.
        int result = this.total.hashCode() * 31;
        TotalAdditionalInfo additionalInfo = this.additionalInfo;
        int result2 = (result + (additionalInfo == null ? 0 : additionalInfo.hashCode())) * 31;

        Double discountAmount = this.discountAmount;
        result2 = (result2 + (discountAmount == null ? 0 : discountAmount.hashCode())) * 31;

        Double promoCodeDiscount = this.promoCodeDiscount;
        result2 = (((result2 + (promoCodeDiscount != null ? promoCodeDiscount.hashCode() : 0)) * 31)
                + Double.hashCode(this.basePrice)) * 31;

        Double totalPrice = this.totalPrice;
        return result2 + (totalPrice != null ? totalPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderBaseTotalDomainModel("
                + "total=" + total
                + ", additionalInfo=" + additionalInfo
                + ", discountAmount=" + discountAmount
                + ", promoCodeDiscount=" + promoCodeDiscount
                + ", basePrice=" + basePrice
                + ", totalPrice=" + totalPrice
                + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.total, flags);
        if (this.additionalInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Written inline with no class name, unlike total. The reader must therefore call
            // TotalAdditionalInfo.CREATOR directly instead of readParcelable.
            this.additionalInfo.writeToParcel(dest, flags);
        }
        if (this.discountAmount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(this.discountAmount);
        }
        if (this.promoCodeDiscount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(this.promoCodeDiscount);
        }
        // basePrice has no flag, so the reader takes it straight after the promo-code block.
        dest.writeDouble(this.basePrice);
        if (this.totalPrice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(this.totalPrice);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<OrderBaseTotalDomainModel> {
        @Override
        public OrderBaseTotalDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If this reads null, the constructor's check on total throws.
            OrderTotal total = parcel.readParcelable(OrderBaseTotalDomainModel.class.getClassLoader());
            // Reads the flag first. Only a non-zero flag goes on to consume the inline
            // TotalAdditionalInfo data.
            TotalAdditionalInfo additionalInfo = (TotalAdditionalInfo) (parcel.readInt() == 0 ? null : TotalAdditionalInfo.CREATOR.createFromParcel(parcel));
            // Example: a null discount was written as the int 0 alone. This reads 0 and yields
            // null, and the next readInt is the promo-code flag.
            Double discountAmount = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double promoCodeDiscount = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            double basePrice = parcel.readDouble();
            Double totalPrice = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            return new OrderBaseTotalDomainModel(
                    total,
                    additionalInfo,
                    discountAmount,
                    promoCodeDiscount,
                    basePrice,
                    totalPrice
            );
        }

        @Override
        public OrderBaseTotalDomainModel[] newArray(int size) {
            return new OrderBaseTotalDomainModel[size];
        }
    }
    public static final Parcelable.Creator<OrderBaseTotalDomainModel> CREATOR = new ParcelCreator();
}
