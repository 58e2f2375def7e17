/*
 * Parcelable holder for three lists of FreeDeliveryUiModel entries named total, allPlatforms and
 * mobileOnly. writeToParcel writes each list as its size followed by every element's own fields,
 * in the order total, allPlatforms, mobileOnly. ParcelCreator rebuilds three ArrayLists by reading
 * each size and then calling FreeDeliveryUiModel.CREATOR that many times. No type marker is
 * written for the elements, so both sides depend on FreeDeliveryUiModel's field layout. equals and
 * hashCode delegate to the lists, so element order and duplicates matter.
 */
package ua.midanor.b2c.feature.popup.promo.delivery.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class FreeDeliveryStatsUiModel implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<FreeDeliveryStatsUiModel> CREATOR = new ParcelCreator();

    public final List<FreeDeliveryUiModel> total;
    public final List<FreeDeliveryUiModel> allPlatforms;
    public final List<FreeDeliveryUiModel> mobileOnly;

    public FreeDeliveryStatsUiModel(List<FreeDeliveryUiModel> total,
                                    List<FreeDeliveryUiModel> allPlatforms,
                                    List<FreeDeliveryUiModel> mobileOnly) {
        // All three lists are required; an empty list is fine and is written as a single size of
        // 0.
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(allPlatforms, "allPlatforms");
        Intrinsics.checkNotNullParameter(mobileOnly, "mobileOnly");

        // The lists are kept by reference as passed in, so any later change made through another
        // reference to the same list also shows in this object's equals, hashCode and parcel
        // output.
        this.total = total;
        this.allPlatforms = allPlatforms;
        this.mobileOnly = mobileOnly;
    }

    public final List<FreeDeliveryUiModel> getAllPlatforms() {
        return allPlatforms;
    }

    public final List<FreeDeliveryUiModel> getMobileOnly() {
        return mobileOnly;
    }

    public final List<FreeDeliveryUiModel> getTotal() {
        return total;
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
        if (!(other instanceof FreeDeliveryStatsUiModel)) {
            return false;
        }
        FreeDeliveryStatsUiModel that = (FreeDeliveryStatsUiModel) other;
        if (!Intrinsics.areEqual(this.total, that.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allPlatforms, that.allPlatforms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileOnly, that.mobileOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.total.hashCode();
        result = 31 * result + this.allPlatforms.hashCode();
        result = 31 * result + this.mobileOnly.hashCode();
        return result;
    }

    @Override
    public String toString() {
        List<FreeDeliveryUiModel> list = this.total;
        List<FreeDeliveryUiModel> list2 = this.allPlatforms;
        List<FreeDeliveryUiModel> list3 = this.mobileOnly;
        StringBuilder sb = new StringBuilder();
        sb.append("FreeDeliveryStatsUiModel(total=");
        sb.append(list);
        sb.append(", allPlatforms=");
        sb.append(list2);
        sb.append(", mobileOnly=");
        sb.append(list3);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // The count prefix tells the reader where one list ends and the next begins; for example,
        // sizes 2, 0 and 1 write 2, two elements, 0, 1, one element.
        dest.writeInt(this.total.size());
        for (FreeDeliveryUiModel freeDeliveryUiModel : this.total) {
            // Each element writes itself directly rather than through writeParcelable, so no class
            // name goes into the parcel and the reader must already know the element type.
            freeDeliveryUiModel.writeToParcel(dest, flags);
        }
        dest.writeInt(this.allPlatforms.size());
        for (FreeDeliveryUiModel freeDeliveryUiModel2 : this.allPlatforms) {
            freeDeliveryUiModel2.writeToParcel(dest, flags);
        }
        dest.writeInt(this.mobileOnly.size());
        for (FreeDeliveryUiModel freeDeliveryUiModel3 : this.mobileOnly) {
            freeDeliveryUiModel3.writeToParcel(dest, flags);
        }
    }

    public static final class ParcelCreator implements Creator<FreeDeliveryStatsUiModel> {
        @Override
        public final FreeDeliveryStatsUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Sizes are read in the order they were written and used as the initial ArrayList
            // capacity; a negative size would make the ArrayList constructor throw
            // IllegalArgumentException.
            int sizeTotal = parcel.readInt();
            List listTotal = new ArrayList(sizeTotal);
            // With a size of 0 the loop never runs and the list stays empty; each pass consumes
            // exactly one element's fields from the parcel.
            for (int i = 0; i != sizeTotal; i++) {
                listTotal.add(FreeDeliveryUiModel.CREATOR.createFromParcel(parcel));
            }
            int sizeAllPlatforms = parcel.readInt();
            List listAllPlatforms = new ArrayList(sizeAllPlatforms);
            for (int i2 = 0; i2 != sizeAllPlatforms; i2++) {
                listAllPlatforms.add(FreeDeliveryUiModel.CREATOR.createFromParcel(parcel));
            }
            int sizeMobileOnly = parcel.readInt();
            List listMobileOnly = new ArrayList(sizeMobileOnly);
            for (int i3 = 0; i3 != sizeMobileOnly; i3++) {
                listMobileOnly.add(FreeDeliveryUiModel.CREATOR.createFromParcel(parcel));
            }
            // The raw ArrayLists hold only FreeDeliveryUiModel instances built by the loops above,
            // so they match the declared element type.
            return new FreeDeliveryStatsUiModel(listTotal, listAllPlatforms, listMobileOnly);
        }

        @Override
        public final FreeDeliveryStatsUiModel[] newArray(int size) {
            return new FreeDeliveryStatsUiModel[size];
        }
    }
}
