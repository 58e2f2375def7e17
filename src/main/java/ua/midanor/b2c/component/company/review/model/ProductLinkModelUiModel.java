/*
 * Pairs a product's name with its numeric id as an immutable Parcelable value, used as an element
 * of a review's product link list. The name must be non-null, and equality and hashing use both
 * fields. writeToParcel emits the name and then the id, and the Creator reads them in that order,
 * so the two must change together.
 */
package ua.midanor.b2c.component.company.review.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class ProductLinkModelUiModel implements Parcelable {
    public static final Parcelable.Creator<ProductLinkModelUiModel> CREATOR = new Creator();
    public final long productId;
    public final String productName;
    public final static int $stable = 8;

    public ProductLinkModelUiModel(String productName, long productId) {
        // A null name throws here, which includes a name that comes back null when read from a
        // parcel.
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productName = productName;
        this.productId = productId;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    @Override
    // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProductLinkModelUiModel) {
            ProductLinkModelUiModel appendLeft = (ProductLinkModelUiModel) other;
            // Compares the name first and then the id, and both must match.
            if (!Intrinsics.areEqual(this.productName, appendLeft.productName)) {
                return false;
            }
            return this.productId == appendLeft.productId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, name "A" (hash 65) with id 2 gives 65*31 + Long.hashCode(2) = 2015 + 2 =
        // 2017. Long.hashCode folds the high and low 32 bits together, so ids beyond int range
        // still affect the result.
        return (this.productName.hashCode() * 31) + Long.hashCode(this.productId);
    }

    @Override
    public String toString() {
        return "ProductLinkModelUiModel(productName=" + this.productName + ", productId=" + this.productId + ")";
    }

    @Override
    // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.productName);
        parcel.writeLong(this.productId);
    }

    public static final class Creator implements Parcelable.Creator<ProductLinkModelUiModel> {
        @Override
        public final ProductLinkModelUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the string is read before the long,
            // matching the write order.
            return new ProductLinkModelUiModel(parcel.readString(), parcel.readLong());
        }

        @Override
        public final ProductLinkModelUiModel[] newArray(int size) {
            return new ProductLinkModelUiModel[size];
        }
    }
}
