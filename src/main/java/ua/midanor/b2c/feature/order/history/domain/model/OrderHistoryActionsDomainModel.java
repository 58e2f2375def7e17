/*
 * Holds the flags that decide which actions a past order allows, plus an optional order source,
 * and carries them across Android parcels. writeToParcel and the nested creator form a pair. The
 * writer puts the four booleans as 0/1 ints, then a presence flag and the source's enum name.
 * createFromParcel reads them back in that same order, so both sides must change together. The
 * constructor and the parcel both take canHaveReport second, which differs from the field
 * declaration order. equals, hashCode and toString cover all five values.
 */
package ua.midanor.b2c.feature.order.history.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderSource;


public final class OrderHistoryActionsDomainModel implements Parcelable {
    public static final int $stable = 8;
    /**
     * Android's parcel machinery looks up this static field by name to rebuild the type from a
     * parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<OrderHistoryActionsDomainModel> CREATOR = new OrderHistoryActionsParcelCreator();
    public final boolean isArchived;

    public final boolean canBeCancelled;

    public final boolean canBeReordered;

    public final boolean canHaveReport;
    /**
     * Null when no source is known; the parcel then carries only a 0 flag in its place.
     */
    public final OrderSource source;

    public static final class OrderHistoryActionsParcelCreator implements Parcelable.Creator<OrderHistoryActionsDomainModel> {
        /**
         * Reads the five values in exactly the order writeToParcel wrote them, and any int other
         * than 0 becomes true. A nonzero flag after the four booleans means a source name follows.
         * OrderSource.valueOf turns that name back into the constant and throws
         * IllegalArgumentException if the name matches no constant.
         */
        @Override
        public OrderHistoryActionsDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            OrderHistoryActionsDomainModel orderHistoryActionsDomainModel;
            boolean isArchived = parcel.readInt() != 0;
            boolean canHaveReport = parcel.readInt() != 0;
            boolean canBeCancelled = parcel.readInt() != 0;
            boolean canBeReordered = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                orderHistoryActionsDomainModel = new OrderHistoryActionsDomainModel(isArchived, canHaveReport, canBeCancelled, canBeReordered, null);
            } else {
                orderHistoryActionsDomainModel = new OrderHistoryActionsDomainModel(isArchived, canHaveReport, canBeCancelled, canBeReordered, OrderSource.valueOf(parcel.readString()));
            }
            return orderHistoryActionsDomainModel;
        }

        @Override
        public OrderHistoryActionsDomainModel[] newArray(int size) {
            return new OrderHistoryActionsDomainModel[size];
        }
    }

    /**
     * Argument order matches the parcel layout (isArchived, canHaveReport, canBeCancelled,
     * canBeReordered, source), not the order in which the fields are declared.
     */
    public OrderHistoryActionsDomainModel(boolean isArchived, boolean canHaveReport, boolean canBeCancelled, boolean canBeReordered, OrderSource orderSource) {
        this.isArchived = isArchived;
        this.canHaveReport = canHaveReport;
        this.canBeCancelled = canBeCancelled;
        this.canBeReordered = canBeReordered;
        this.source = orderSource;
    }

    public boolean isArchived() {
        return this.isArchived;
    }

    public boolean getCanHaveReport() {
        return this.canHaveReport;
    }

    public boolean getCanBeCancelled() {
        return this.canBeCancelled;
    }

    public boolean getCanBeReordered() {
        return this.canBeReordered;
    }

    public OrderSource getSource() {
        return this.source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHistoryActionsDomainModel)) {
            return false;
        }
        OrderHistoryActionsDomainModel orderHistoryActionsDomainModel = (OrderHistoryActionsDomainModel) obj;
        if (this.isArchived != orderHistoryActionsDomainModel.isArchived) {
            return false;
        }
        if (this.canHaveReport != orderHistoryActionsDomainModel.canHaveReport) {
            return false;
        }
        if (this.canBeCancelled != orderHistoryActionsDomainModel.canBeCancelled) {
            return false;
        }
        if (this.canBeReordered != orderHistoryActionsDomainModel.canBeReordered) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough, and two null sources
        // count as equal.
        return this.source == orderHistoryActionsDomainModel.source;
    }

    /**
     * Combines the five values with a multiply-by-31 chain; Boolean.hashCode gives 1231 for true
     * and 1237 for false, and a null source adds 0. For example, all four flags false and no
     * source gives ((((1237*31+1237)*31+1237)*31+1237)*31)+0 = 1180474048.
     */
    @Override
    public int hashCode() {
        int archivedHash = Boolean.hashCode(this.isArchived);
        int reportHash = Boolean.hashCode(this.canHaveReport);
        int cancelledHash = Boolean.hashCode(this.canBeCancelled);
        int reorderedHash = Boolean.hashCode(this.canBeReordered);
        OrderSource orderSource = this.source;
        return ((((((((archivedHash * 31) + reportHash) * 31) + cancelledHash) * 31) + reorderedHash) * 31) + (orderSource == null ? 0 : orderSource.hashCode()));
    }

    @Override
    public String toString() {
        boolean archived = this.isArchived;
        boolean haveReport = this.canHaveReport;
        boolean beCancelled = this.canBeCancelled;
        boolean beReordered = this.canBeReordered;
        OrderSource orderSource = this.source;
        return "OrderHistoryActionsDomainModel(isArchived=" + archived + ", canHaveReport=" + haveReport + ", canBeCancelled=" + beCancelled + ", canBeReordered=" + beReordered + ", source=" + orderSource + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeInt(this.isArchived ? 1 : 0);
        out.writeInt(this.canHaveReport ? 1 : 0);
        out.writeInt(this.canBeCancelled ? 1 : 0);
        out.writeInt(this.canBeReordered ? 1 : 0);
        OrderSource orderSource = this.source;
        // A leading 0/1 flag marks whether a source follows
        if (orderSource == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Storing the constant's name rather than its ordinal keeps old parcels readable if
            // constants are reordered, but not if one is renamed.
            out.writeString(orderSource.name());
        }
    }
}
