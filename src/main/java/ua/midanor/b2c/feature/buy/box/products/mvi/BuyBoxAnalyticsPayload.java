/*
 * Carries three analytics values for the buy box and rebuilds them from a Parcel. writeToParcel
 * writes a presence flag and enum name for source, then the product as a Parcelable, then the name
 * of buyBoxSource. PayloadCreator reads them back in that same order. Equality, hashing and text
 * form cover all three fields.
 */
package ua.midanor.b2c.feature.buy.box.products.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.ModelBlock;


/**
 * Parcelable analytics payload for the buy box. source and analyticsProduct may be null;
 * buyBoxSource is the only argument passed to the Intrinsics.checkNotNullParameter check and is used without a null guard.
 */
public final class BuyBoxAnalyticsPayload implements Parcelable {

    public static final int $stable = 8;

    /**
     * Android looks up a static field named CREATOR to rebuild instances, so its name and type
     * must stay as they are.
     */
    public static final Parcelable.Creator<BuyBoxAnalyticsPayload> CREATOR = new PayloadCreator();

    public final ListViewedSource source;

    public final AnalyticsProduct analyticsProduct;

    public final ModelBlock buyBoxSource;

    /**
     * If modelBlock is null, checkNotNullParameter throws before any field is set. Every later use
     * of buyBoxSource relies on this check.
     */
    public BuyBoxAnalyticsPayload(ListViewedSource listViewedSource, AnalyticsProduct analyticsProduct, ModelBlock modelBlock) {
        Intrinsics.checkNotNullParameter(modelBlock, "buyBoxSource");
        this.source = listViewedSource;
        this.analyticsProduct = analyticsProduct;
        this.buyBoxSource = modelBlock;
    }

    public final AnalyticsProduct getAnalyticsProduct() {
        return this.analyticsProduct;
    }

    public final ModelBlock getBuyBoxSource() {
        return this.buyBoxSource;
    }

    public final ListViewedSource getSource() {
        return this.source;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BuyBoxAnalyticsPayload)) {
            return false;
        }
        BuyBoxAnalyticsPayload buyBoxAnalyticsPayload = (BuyBoxAnalyticsPayload) other;
        // Both enum fields are compared by reference, which is enough for enum constants.
        // analyticsProduct goes through Intrinsics.areEqual instead.
        if (this.source != buyBoxAnalyticsPayload.source) {
            return false;
        } else if (!Intrinsics.areEqual(this.analyticsProduct, buyBoxAnalyticsPayload.analyticsProduct)) {
            return false;
        }
        return this.buyBoxSource == buyBoxAnalyticsPayload.buyBoxSource;
    }

    @Override
    public int hashCode() {
        ListViewedSource listViewedSource = this.source;
        // A null field adds 0 to the hash. For example, with source and analyticsProduct both null
        // the result is (0 * 31 + 0) * 31 + buyBoxSource.hashCode(), which is just the hash of
        // buyBoxSource.
        int hashCode = (listViewedSource == null ? 0 : listViewedSource.hashCode()) * 31;
        AnalyticsProduct analyticsProduct = this.analyticsProduct;
        return ((hashCode + (analyticsProduct != null ? analyticsProduct.hashCode() : 0)) * 31) + this.buyBoxSource.hashCode();
    }

    @Override
    public String toString() {
        ListViewedSource listViewedSource = this.source;
        AnalyticsProduct analyticsProduct = this.analyticsProduct;
        ModelBlock modelBlock = this.buyBoxSource;
        return "BuyBoxAnalyticsPayload(source=" + listViewedSource + ", analyticsProduct=" + analyticsProduct + ", buyBoxSource=" + modelBlock + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        ListViewedSource listViewedSource = this.source;
        // The 0 or 1 flag tells the reader whether a name string follows. Without it, a null
        // source could not be told apart from the next value.
        if (listViewedSource == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Enums travel by constant name. If a constant is renamed, valueOf fails on parcels
            // written before the rename.
            parcel.writeString(listViewedSource.name());
        }
        // writeParcelable also accepts null, so the optional product needs no flag of its own.
        parcel.writeParcelable(this.analyticsProduct, flags);
        // Not null-checked here because the constructor already refused a null buyBoxSource.
        parcel.writeString(this.buyBoxSource.name());
    }

    public static final class PayloadCreator implements Parcelable.Creator<BuyBoxAnalyticsPayload> {
        @Override // android.os.Parcelable.Creator
        public final BuyBoxAnalyticsPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must match the write order: flag, optional source name, product,
            // buyBoxSource name. Enum.valueOf throws IllegalArgumentException for a name it does
            // not know. This class's loader is used to resolve the product class.
            return new BuyBoxAnalyticsPayload(parcel.readInt() == 0 ? null : ListViewedSource.valueOf(parcel.readString()), (AnalyticsProduct) parcel.readParcelable(BuyBoxAnalyticsPayload.class.getClassLoader()), ModelBlock.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final BuyBoxAnalyticsPayload[] newArray(int size) {
            return new BuyBoxAnalyticsPayload[size];
        }
    }
}
