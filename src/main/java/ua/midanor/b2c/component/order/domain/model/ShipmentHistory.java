/*
 * Represents an order's shipment history in one of two shapes: Content, which holds a list of
 * status chain items, or Empty, which holds the title, subtitle and action button texts to show
 * when there is no history. Both shapes extend an abstract Parcelable base that they construct
 * through a marker constructor. Each shape has its own creator and parcel layout, so a reader must
 * pick the creator that matches the shape that was written. Content hands the parcelling of each
 * item to StatusChainItem and its CREATOR.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShipmentHistory implements Parcelable {
    public static final int $stable = 0;

    /**
     * The nested shapes call this with null; the marker is ignored and the call just runs the
     * private no-argument constructor.
     */
    public ShipmentHistory(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so code outside this class's nest must go through the marker constructor.
     */
    private ShipmentHistory() {
    }

    public static final class Content extends ShipmentHistory {
        public static final int $stable = 8;
        public static final Parcelable.Creator<Content> CREATOR = new Content.ContentCreator();
        /**
         * The constructor stores the list without copying it, so the caller and this object share
         * one list, and later changes to it show through getData, equals and hashCode.
         */
        public final List<StatusChainItem> data;

        public Content(List<StatusChainItem> data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final List<StatusChainItem> getData() {
            return this.data;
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
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            // Delegates to the list's equals, so two Content objects are equal when their lists
            // hold equal items in the same order.
            return Intrinsics.areEqual(this.data, content.data);
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Content(data=" + this.data + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List<StatusChainItem> list = this.data;
            // The count goes first so the creator knows how many items follow; an empty list
            // writes just 0.
            dest.writeInt(list.size());
            Iterator<StatusChainItem> it = list.iterator();
            while (it.hasNext()) {
                // Each item is written inline through its own writeToParcel with no type header,
                // which is why the reader must rebuild every item with StatusChainItem.CREATOR.
                it.next().writeToParcel(dest, flags);
            }
        }

        public static final class ContentCreator implements Parcelable.Creator<Content> {
            @Override
            public final Content createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                // Presizes the list to the written count; a negative count would make the
                // ArrayList constructor throw IllegalArgumentException.
                ArrayList arrayList = new ArrayList(readInt);
                int i = 0;
                // Runs exactly as many times as the count says, so a count of 0 skips the loop and
                // yields an empty Content; each item read must consume exactly what its write
                // produced, or the items after it read the wrong bytes.
                while (i != readInt) {
                    arrayList.add(StatusChainItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new Content(arrayList);
            }

            @Override
            public final Content[] newArray(int size) {
                return new Content[size];
            }
        }
    }

    /**
     * Shape used when there is no history to list; it carries only the three texts shown in its
     * place, each required to be non-null.
     */
    public static final class Empty extends ShipmentHistory {
        public static final int $stable = 8;
        public static final Parcelable.Creator<Empty> CREATOR = new Empty.EmptyCreator();
        public final String actionButtonText;
        public final String subtitleText;
        public final String titleText;

        public Empty(String titleText, String subtitleText, String actionButtonText) {
            super(null);
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
            Intrinsics.checkNotNullParameter(actionButtonText, "actionButtonText");
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.actionButtonText = actionButtonText;
        }

        public final String getActionButtonText() {
            return this.actionButtonText;
        }

        public final String getSubtitleText() {
            return this.subtitleText;
        }

        public final String getTitleText() {
            return this.titleText;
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
            if (!(other instanceof Empty)) {
                return false;
            }
            Empty empty = (Empty) other;
            if (!Intrinsics.areEqual(this.titleText, empty.titleText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitleText, empty.subtitleText)) {
                return false;
            }
            return Intrinsics.areEqual(this.actionButtonText, empty.actionButtonText);
        }

        @Override
        public int hashCode() {
            // Chains the three string hashes with multiplier 31 in the same order equals compares
            // them.
            return (this.titleText.hashCode() * 31 + this.subtitleText.hashCode()) * 31 + this.actionButtonText.hashCode();
        }

        @Override
        public String toString() {
            return "Empty(titleText=" + this.titleText + ", subtitleText=" + this.subtitleText + ", actionButtonText=" + this.actionButtonText + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes title, subtitle, then action button text; the creator reads them back by
            // position in that order.
            dest.writeString(this.titleText);
            dest.writeString(this.subtitleText);
            dest.writeString(this.actionButtonText);
        }

        public static final class EmptyCreator implements Parcelable.Creator<Empty> {
            @Override
            public final Empty createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments run left to right to match the write order; a null string in the
                // parcel makes the constructor's null check throw.
                return new Empty(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Empty[] newArray(int size) {
                return new Empty[size];
            }
        }
    }
}
