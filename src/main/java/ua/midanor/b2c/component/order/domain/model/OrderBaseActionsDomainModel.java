/*
 * Holds four boolean flags and an optional OrderSource for one order as an immutable value that is
 * compared field by field and passed through an Android Parcel. writeToParcel writes the flags as
 * ints in a fixed order, then a presence marker, then the source's constant name. Creator reads
 * them back in exactly that order, so adding or reordering a field must touch both methods.
 * OrderBaseDomainModel writes and reads this type inline inside its own parcel through these same
 * two methods.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


/**
 * контекстные действия доступных для заказа, например, возможность отменить заказ
 */
public final class OrderBaseActionsDomainModel implements Parcelable {

    public static final int $stable = 8;
    public static final Parcelable.Creator<OrderBaseActionsDomainModel> CREATOR = new Creator();

    public final boolean archived;
    public final boolean canBeCancelled;
    public final boolean canBeReordered;
    public final boolean canHaveReport;

    public final OrderSource source;

    /**
     * The parameter order differs from the field declaration order. Creator passes archived,
     * canHaveReport, canBeCancelled, canBeReordered and then source, and swapping two of the
     * booleans still compiles.
     */
    public OrderBaseActionsDomainModel(boolean archived, boolean canHaveReport, boolean canBeCancelled, boolean canBeReordered, OrderSource source) {
        this.archived = archived;
        this.canHaveReport = canHaveReport;
        this.canBeCancelled = canBeCancelled;
        this.canBeReordered = canBeReordered;
        this.source = source;
    }

    public final boolean getCanBeCancelled() {
        return this.canBeCancelled;
    }

    public final boolean getCanBeReordered() {
        return this.canBeReordered;
    }

    public final boolean getCanHaveReport() {
        return this.canHaveReport;
    }

    public final OrderSource getSource() {
        return this.source;
    }

    public final boolean getArchived() {
        return this.archived;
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
        if (!(other instanceof OrderBaseActionsDomainModel)) {
            return false;
        }
        OrderBaseActionsDomainModel domainModel = (OrderBaseActionsDomainModel) other;
        if (this.archived != domainModel.archived) {
            return false;
        }
        if (this.canHaveReport != domainModel.canHaveReport) {
            return false;
        }
        if (this.canBeCancelled != domainModel.canBeCancelled) {
            return false;
        }
        if (this.canBeReordered != domainModel.canBeReordered) {
            return false;
        }
        // Compared by identity, so a null source equals only another null source.
        return this.source == domainModel.source;
    }

    @Override
    public int hashCode() {
        // Folds the four flags in constructor order with multiplier 31, then multiplies by 31 once
        // more to make room for the source. Each false flag contributes Boolean.hashCode(false) =
        // 1237.
        int result = 31 * ((((((Boolean.hashCode(this.archived) * 31) + Boolean.hashCode(this.canHaveReport)) * 31) + Boolean.hashCode(this.canBeCancelled)) * 31) + Boolean.hashCode(this.canBeReordered));
        // A null source adds nothing to the hash.
        if (this.source == null) {
            return result;
        }
        return result + this.source.hashCode();
    }

    public String toString() {
        return "OrderBaseActionsDomainModel(isArchived=" + this.archived + ", canHaveReport=" + this.canHaveReport + ", canBeCancelled=" + this.canBeCancelled + ", " +
                "canBeReordered=" + this.canBeReordered + ", source=" + this.source + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.archived ? 1 : 0);
        dest.writeInt(this.canHaveReport ? 1 : 0);
        dest.writeInt(this.canBeCancelled ? 1 : 0);
        dest.writeInt(this.canBeReordered ? 1 : 0);
        OrderSource orderSource = this.source;
        // A marker of 0 means there is no source, and 1 means a name string follows. The reader
        // checks this int before it reads any string.
        if (orderSource == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Storing the constant name ties the parcel to that name. If a constant is renamed
            // after a parcel was written, valueOf throws IllegalArgumentException when the parcel
            // is read.
            dest.writeString(orderSource.name());
        }
    }

    public static final class Creator implements Parcelable.Creator<OrderBaseActionsDomainModel> {
        @Override
        public final OrderBaseActionsDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the four boolean reads map to the
            // parameters in order. The fifth read is the presence marker, and the name string is
            // read only when that marker is nonzero.
            return new OrderBaseActionsDomainModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() == 0 ? null : OrderSource.valueOf(parcel.readString()));
        }

        @Override
        public final OrderBaseActionsDomainModel[] newArray(int size) {
            return new OrderBaseActionsDomainModel[size];
        }
    }
}
