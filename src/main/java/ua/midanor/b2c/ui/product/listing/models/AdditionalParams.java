/*
 * Carries the product ids, title, optional subtitle, list source and list type for a product
 * listing, as a Parcelable. writeToParcel and ParcelCreator.createFromParcel must agree field by
 * field and in this order: id count, each id as a long, title, source name, subtitle, type name.
 * Enums are stored by name, so restoring them depends on the constant names staying the same.
 */
package ua.midanor.b2c.ui.product.listing.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ParcelableMarker;

@ParcelableMarker
public final class AdditionalParams implements Parcelable {
    /**
     * The platform uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdditionalParams> CREATOR = new ParcelCreator();
    public static final int $stable = 8;
    public final List<Long> productIds;
    public final ListViewedSource source;
    public final String subtitle;
    public final String title;
    public final AnalyticsListName type;

    public static final class ParcelCreator implements Parcelable.Creator<AdditionalParams> {
        @Override
        public final AdditionalParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // The count read first sizes the list and bounds the loop. For example, a written
            // count of 3 reads exactly three longs before the strings.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(Long.valueOf(parcel.readLong()));
            }
            // Arguments are read left to right, in the order writeToParcel wrote them. valueOf
            // throws if a stored enum name no longer exists.
            return new AdditionalParams(arrayList, parcel.readString(), ListViewedSource.valueOf(parcel.readString()), parcel.readString(), AnalyticsListName.valueOf(parcel.readString()));
        }

        @Override
        public final AdditionalParams[] newArray(int i) {
            return new AdditionalParams[i];
        }
    }

    /**
     * The subtitle may be null; a null in any of the other four arguments throws.
     */
    public AdditionalParams(List<Long> productsIds, String title, ListViewedSource source, String str, AnalyticsListName type) {
        Intrinsics.checkNotNullParameter(productsIds, "productsIds");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(type, "type");
        this.productIds = productsIds;
        this.title = title;
        this.source = source;
        this.subtitle = str;
        this.type = type;
    }

    public final List<Long> getProductIds() {
        return this.productIds;
    }

    public final ListViewedSource getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final AnalyticsListName getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<Long> list = this.productIds;
        // Writing the size first tells the reader how many longs follow.
        dest.writeInt(list.size());
        for (Long l : list) {
            dest.writeLong(l.longValue());
        }
        dest.writeString(this.title);
        // The enum is stored by its name rather than its ordinal.
        dest.writeString(this.source.name());
        dest.writeString(this.subtitle);
        dest.writeString(this.type.name());
    }

    public AdditionalParams(List list, String str, ListViewedSource listViewedSource, String str2, AnalyticsListName analyticsListName, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 of the mask makes the subtitle null, and bit 16 makes the type
        // PERSONAL_RECOMMENDATIONS. For example, mask 24 applies both defaults.
        this(list, str, listViewedSource, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? AnalyticsListName.PERSONAL_RECOMMENDATIONS : analyticsListName);
    }
}
