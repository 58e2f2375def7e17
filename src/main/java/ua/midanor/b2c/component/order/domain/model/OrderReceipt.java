/*
 * Holds one receipt of an order, made of a numeric id, a display text, a selection flag and a
 * download link, all immutable once built. Changing a field means building a new instance through
 * copy or copy$default, and copy checks the strings for null again. The receipt parcels its four
 * fields in a fixed order, and the nested creator reads them back in that same order.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class OrderReceipt implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<OrderReceipt> CREATOR = new OrderReceipt.OrderReceiptCreator();
    public final String downloadUrl;
    public final int id;
    public final boolean isSelected;
    public final String text;

    /**
     * Both strings are required; a null text or downloadUrl throws at once with the parameter name
     * in the message, so the getters never return null.
     */
    public OrderReceipt(int id, String text, boolean isSelected, String downloadUrl) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        this.id = id;
        this.text = text;
        this.isSelected = isSelected;
        this.downloadUrl = downloadUrl;
    }

    // Each set bit in mask keeps the corresponding field of the given receipt instead of the passed value.
    public static OrderReceipt copy$default(OrderReceipt orderReceipt, int id, String text, boolean isSelected, String downloadUrl, int mask, Object marker) {
        // Bit 1 maps to id, 2 to text, 4 to isSelected and 8 to downloadUrl; for example mask 5
        // keeps the receipt's id and isSelected and takes the passed text and downloadUrl.
        return orderReceipt.copy((mask & 1) != 0 ? orderReceipt.id : id, (mask & 2) != 0 ? orderReceipt.text : text,
                (mask & 4) != 0 ? orderReceipt.isSelected : isSelected, (mask & 8) != 0 ? orderReceipt.downloadUrl : downloadUrl);
    }

    /**
     * Builds a fresh receipt rather than changing this one, so existing references keep their old
     * values.
     */
    public final OrderReceipt copy(int id, String text, boolean isSelected, String downloadUrl) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        return new OrderReceipt(id, text, isSelected, downloadUrl);
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.isSelected;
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
        if (!(other instanceof OrderReceipt)) {
            return false;
        }
        OrderReceipt orderReceipt = (OrderReceipt) other;
        if (this.id != orderReceipt.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, orderReceipt.text)) {
            return false;
        }
        if (this.isSelected != orderReceipt.isSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.downloadUrl, orderReceipt.downloadUrl);
    }

    @Override
    public int hashCode() {
        // Chains the four field hashes with multiplier 31 in constructor order, covering the same
        // fields that equals compares, so equal receipts hash alike.
        return ((Integer.hashCode(this.id) * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.isSelected)) * 31 + this.downloadUrl.hashCode();
    }

    @Override
    public String toString() {
        return "OrderReceipt(id=" + this.id + ", text=" + this.text + ", isSelected=" + this.isSelected + ", downloadUrl=" + this.downloadUrl + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order is id, text, selection as 1 or 0, then downloadUrl; the creator depends on
        // exactly this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.text);
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeString(this.downloadUrl);
    }

    public static final class OrderReceiptCreator implements Parcelable.Creator<OrderReceipt> {
        @Override
        public final OrderReceipt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order; if the
            // parcel yields a null string, the constructor's check throws instead of building a
            // receipt.
            return new OrderReceipt(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final OrderReceipt[] newArray(int size) {
            return new OrderReceipt[size];
        }
    }
}
