/*
 * Holds four boolean flags and a nullable order source as an immutable value, with value equality,
 * a helper that copies while replacing chosen fields, and Android Parcel serialization.
 * writeToParcel and ParcelCreator.createFromParcel are a matched pair: fields are read back in
 * exactly the order they were written, so changing one side means changing the other. Equality and
 * hashing cover all five fields, so two instances built from the same values are interchangeable.
 */
package ua.midanor.b2c.feature.order.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderSource;


public final class OrderDetailsActionsDomainModel implements Parcelable {
    public final boolean isArchived;
    public final boolean canHaveReport;
    public final boolean canBeCancelled;
    public final boolean canBeReordered;
    public final OrderSource source;

    public OrderDetailsActionsDomainModel(boolean isArchived, boolean canHaveReport, boolean canBeCancelled, boolean canBeReordered, OrderSource source) {
        this.isArchived = isArchived;
        this.canHaveReport = canHaveReport;
        this.canBeCancelled = canBeCancelled;
        this.canBeReordered = canBeReordered;
        this.source = source;
    }

    // Bits of mask select which values are taken from the given model instead of the arguments.
    public static OrderDetailsActionsDomainModel copy$default(OrderDetailsActionsDomainModel orderDetailsActionsDomainModel, boolean isArchived, boolean canHaveReport, boolean canBeCancelled, boolean canBeReordered, OrderSource source, int mask, Object obj) {
        // Example: mask 6 (2 | 4) keeps canHaveReport and canBeCancelled from the given model and
        // takes isArchived, canBeReordered and source from the arguments; mask 0 uses only the
        // arguments, and obj is never read.
        if ((mask & 1) != 0) {
            isArchived = orderDetailsActionsDomainModel.isArchived;
        }
        if ((mask & 2) != 0) {
            canHaveReport = orderDetailsActionsDomainModel.canHaveReport;
        }
        boolean resolvedCanHaveReport = canHaveReport;
        if ((mask & 4) != 0) {
            canBeCancelled = orderDetailsActionsDomainModel.canBeCancelled;
        }
        boolean resolvedCanBeCancelled = canBeCancelled;
        if ((mask & 8) != 0) {
            canBeReordered = orderDetailsActionsDomainModel.canBeReordered;
        }
        boolean resolvedCanBeReordered = canBeReordered;
        if ((mask & 16) != 0) {
            source = orderDetailsActionsDomainModel.source;
        }
        // The result always comes from copy, so it is a new instance and the given model keeps its
        // final fields unchanged.
        return orderDetailsActionsDomainModel.copy(isArchived, resolvedCanHaveReport, resolvedCanBeCancelled, resolvedCanBeReordered, source);
    }

    public final OrderDetailsActionsDomainModel copy(boolean isArchived, boolean canHaveReport, boolean canBeCancelled, boolean canBeReordered, OrderSource source) {
        return new OrderDetailsActionsDomainModel(isArchived, canHaveReport, canBeCancelled, canBeReordered, source);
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

    public final boolean isArchived() {
        return this.isArchived;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsActionsDomainModel)) {
            return false;
        }
        OrderDetailsActionsDomainModel orderDetailsActionsDomainModel = (OrderDetailsActionsDomainModel) obj;
        if (this.isArchived != orderDetailsActionsDomainModel.isArchived) {
            return false;
        }
        if (this.canHaveReport != orderDetailsActionsDomainModel.canHaveReport) {
            return false;
        }
        if (this.canBeCancelled != orderDetailsActionsDomainModel.canBeCancelled) {
            return false;
        }
        if (this.canBeReordered != orderDetailsActionsDomainModel.canBeReordered) {
            return false;
        }
        // OrderSource has name() and valueOf, so it is an enum with one instance per constant;
        // reference comparison therefore matches value comparison, and two null sources count as
        // equal.
        return this.source == orderDetailsActionsDomainModel.source;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so all flags false with a null source hashes to 1180474048.
        return (((((((Boolean.hashCode(this.isArchived) * 31) + Boolean.hashCode(this.canHaveReport)) * 31) + Boolean.hashCode(this.canBeCancelled)) * 31) + Boolean.hashCode(this.canBeReordered)) * 31) + (this.source == null ? 0 : this.source.hashCode());
    }

    @Override
    public String toString() {
        boolean archived = this.isArchived;
        boolean hasReport = this.canHaveReport;
        boolean cancellable = this.canBeCancelled;
        boolean reorderable = this.canBeReordered;
        OrderSource orderSource = this.source;
        return "OrderDetailsActionsDomainModel(isArchived=" + archived + ", canHaveReport=" + hasReport + ", canBeCancelled=" + cancellable + ", canBeReordered=" + reorderable + ", source=" + orderSource + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero int
        // as true.
        parcel.writeInt(this.isArchived ? 1 : 0);
        parcel.writeInt(this.canHaveReport ? 1 : 0);
        parcel.writeInt(this.canBeCancelled ? 1 : 0);
        parcel.writeInt(this.canBeReordered ? 1 : 0);
        OrderSource orderSource = this.source;
        // Source is prefixed with a presence int: null writes only 0, otherwise 1 followed by the
        // constant name, so the reader checks the int before deciding whether a string follows.
        if (orderSource == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(orderSource.name());
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<OrderDetailsActionsDomainModel> {
        public ParcelCreator() {
        }

        @Override
        public final OrderDetailsActionsDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads run in the same order
            // writeToParcel wrote them; valueOf needs the stored name to match a constant of
            // OrderSource when reading.
            return new OrderDetailsActionsDomainModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : OrderSource.valueOf(parcel.readString()));
        }

        @Override
        public final OrderDetailsActionsDomainModel[] newArray(int size) {
            return new OrderDetailsActionsDomainModel[size];
        }
    }

    /**
     * Android finds the static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<OrderDetailsActionsDomainModel> CREATOR = new ParcelCreator();
    public static final int $stable = 8;
}
