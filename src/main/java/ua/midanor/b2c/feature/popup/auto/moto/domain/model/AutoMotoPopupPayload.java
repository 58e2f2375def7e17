/*
 * Immutable value bundling a discount, a smart-category alias and a list-viewed analytics source
 * so it can be passed through an Android Parcel. writeToParcel stores the int first, then the
 * constant names of the two enum values. ParcelCreator.createFromParcel reads them back in that
 * same order and turns the names into constants with valueOf. equals and hashCode cover all three
 * fields, so a payload rebuilt from a parcel equals the one that was written.
 */
package ua.midanor.b2c.feature.popup.auto.moto.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.utils.project.config.SmartCategory;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;


public final class AutoMotoPopupPayload implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<AutoMotoPopupPayload> CREATOR = new ParcelCreator();

    public final int discount;
    public final SmartCategory.Alias smartCategoryAlias;
    public final ListViewedSource listViewedSource;

    public AutoMotoPopupPayload(int discount,
                                SmartCategory.Alias smartCategoryAlias,
                                ListViewedSource listViewedSource) {
        // Both references must be non-null because writeToParcel calls name() on them and hashCode
        // calls hashCode() on them without null checks.
        Intrinsics.checkNotNullParameter(smartCategoryAlias, "smartCategoryAlias");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");

        this.discount = discount;
        this.smartCategoryAlias = smartCategoryAlias;
        this.listViewedSource = listViewedSource;
    }

    public final int getDiscount() {
        return discount;
    }

    public final SmartCategory.Alias getSmartCategoryAlias() {
        return smartCategoryAlias;
    }

    public final ListViewedSource getListViewedSource() {
        return listViewedSource;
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
        if (!(other instanceof AutoMotoPopupPayload)) {
            return false;
        }
        AutoMotoPopupPayload that = (AutoMotoPopupPayload) other;
        if (this.discount != that.discount) {
            return false;
        }
        // Reference comparison works as value equality here because each enum constant has a
        // single instance.
        if (this.smartCategoryAlias != that.smartCategoryAlias) {
            return false;
        }
        if (this.listViewedSource != that.listViewedSource) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: discount 10 starts the hash at 10; each later field multiplies the running
        // value by 31 and adds that field's own hash.
        int result = Integer.hashCode(this.discount);
        result = 31 * result + this.smartCategoryAlias.hashCode();
        result = 31 * result + this.listViewedSource.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int i = this.discount;
        SmartCategory.Alias alias = this.smartCategoryAlias;
        ListViewedSource listViewedSource = this.listViewedSource;
        StringBuilder sb = new StringBuilder();
        sb.append("AutoMotoPopupPayload(discount=");
        sb.append(i);
        sb.append(", smartCategoryAlias=");
        sb.append(alias);
        sb.append(", listViewedSource=");
        sb.append(listViewedSource);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        dest.writeInt(this.discount);
        // Enums are written by name, not ordinal, so the stored format depends on constant names;
        // a name that no longer exists makes valueOf throw IllegalArgumentException when the
        // parcel is read.
        dest.writeString(this.smartCategoryAlias.name());
        dest.writeString(this.listViewedSource.name());
    }

    public static final class ParcelCreator implements Creator<AutoMotoPopupPayload> {
        @Override
        public final AutoMotoPopupPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates arguments left to right, so the reads happen in write order: the int,
            // then the alias name, then the source name; a null string read here makes valueOf
            // throw NullPointerException.
            return new AutoMotoPopupPayload(
                    parcel.readInt(),
                    SmartCategory.Alias.valueOf(parcel.readString()),
                    ListViewedSource.valueOf(parcel.readString())
            );
        }

        @Override
        public final AutoMotoPopupPayload[] newArray(int size) {
            return new AutoMotoPopupPayload[size];
        }
    }
}
