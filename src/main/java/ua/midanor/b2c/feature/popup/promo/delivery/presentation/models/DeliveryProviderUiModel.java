/*
 * Parcelable row data for one delivery provider: id, display name, optional icon, price text, a
 * free flag and an optional description. writeToParcel writes the six fields in declaration order.
 * The icon goes through the Parcel's own Parcelable handling, and the flag is stored as an int.
 * ParcelCreator reads the fields back in the same order. equals and hashCode cover all six fields
 * and treat a null icon or description as equal only to another null.
 */
package ua.midanor.b2c.feature.popup.promo.delivery.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.models.IconAsset;


public final class DeliveryProviderUiModel implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<DeliveryProviderUiModel> CREATOR = new ParcelCreator();

    public final String id;
    public final String name;
    public final IconAsset icon;
    public final String price;
    public final boolean isFree;
    public final String description;

    public DeliveryProviderUiModel(String id,
                                   String name,
                                   IconAsset icon,
                                   String price,
                                   boolean isFree,
                                   String description) {
        // Only id, name and price are required; icon and description may be null, which is why
        // hashCode guards those two and toString prints them as null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");

        this.id = id;
        this.name = name;
        this.icon = icon;
        this.price = price;
        this.isFree = isFree;
        this.description = description;
    }

    public final String getPrice() {
        return price;
    }

    public final String getDescription() {
        return description;
    }

    public final IconAsset getIcon() {
        return icon;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the stored flag as given; nothing here ties it to the price text.
     */
    public final boolean isFree() {
        return isFree;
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
        if (!(other instanceof DeliveryProviderUiModel)) {
            return false;
        }
        DeliveryProviderUiModel that = (DeliveryProviderUiModel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (this.isFree != that.isFree) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        // A null icon or description adds 0 to the hash, which keeps hashCode consistent with
        // equals, where Intrinsics.areEqual treats two nulls as equal.
        result = 31 * result + ((this.icon != null) ? this.icon.hashCode() : 0);
        result = 31 * result + this.price.hashCode();
        result = 31 * result + Boolean.hashCode(this.isFree);
        result = 31 * result + ((this.description != null) ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        IconAsset iconAsset = this.icon;
        String str3 = this.price;
        boolean z = this.isFree;
        String str4 = this.description;
        StringBuilder sb = new StringBuilder();
        sb.append("DeliveryProviderUiModel(id=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", icon=");
        sb.append(iconAsset);
        sb.append(", price=");
        sb.append(str3);
        sb.append(", isFree=");
        sb.append(z);
        sb.append(", description=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeParcelable stores the icon's class name along with its data and also accepts null;
        // reading it back needs a class loader that can load that class, which is why
        // createFromParcel passes this class's loader.
        dest.writeParcelable(this.icon, flags);
        dest.writeString(this.price);
        // The boolean becomes 1 or 0; on read, any non-zero int becomes true.
        dest.writeInt(this.isFree ? 1 : 0);
        dest.writeString(this.description);
    }

    public static final class ParcelCreator implements Creator<DeliveryProviderUiModel> {
        @Override
        public final DeliveryProviderUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so this matches writeToParcel exactly: id,
            // name, icon, price, flag, description.
            return new DeliveryProviderUiModel(
                    parcel.readString(),
                    parcel.readString(),
                    (IconAsset) parcel.readParcelable(DeliveryProviderUiModel.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
            );
        }

        @Override
        public final DeliveryProviderUiModel[] newArray(int size) {
            return new DeliveryProviderUiModel[size];
        }
    }
}
