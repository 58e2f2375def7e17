/*
 * Models the review state of an order history record as an interface with two Parcelable cases.
 * AddReview is a stateless singleton; Info carries an id, a rating and an optional review status.
 * Callers tell the cases apart by type. Each case has its own Creator, whose createFromParcel must
 * read fields in the order that case's writeToParcel wrote them.
 */
package ua.midanor.b2c.feature.order.history.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public interface OrderHistoryReviewDomainModel extends Parcelable {

    public static final class AddReview implements OrderHistoryReviewDomainModel {

        /**
         * The private constructor below prevents other instances, so every AddReview reference is
         * this one object.
         */
        public static final AddReview INSTANCE = new AddReview();

        public static final Parcelable.Creator<AddReview> CREATOR = new AddReviewCreator();

        public static final int $stable = 8;

        private AddReview() {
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
            if (!(other instanceof AddReview)) {
                return false;
            }
            // Any AddReview equals any other, since it holds no fields.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant fits equals, which treats every AddReview as equal.
            return 1839771676;
        }

        @Override
        public String toString() {
            return "AddReview";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes a single 1 so the parcel has something to read back; createFromParcel reads
            // it and discards it.
            dest.writeInt(1);
        }

        public static final class AddReviewCreator implements Parcelable.Creator<AddReview> {
            @Override // android.os.Parcelable.Creator
            public final AddReview createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read still has to happen, because it moves the parcel position past the
                // marker that writeToParcel wrote. The returned value is always the singleton.
                parcel.readInt();
                return AddReview.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final AddReview[] newArray(int size) {
                return new AddReview[size];
            }
        }
    }

    public static final class Info implements OrderHistoryReviewDomainModel {
        public static final Parcelable.Creator<Info> CREATOR = new InfoCreator();
        public static final int $stable = 8;
        public final int id;
        public final int rating;
        /**
         * reviewStatus is a nullable Integer, while id and rating are primitives and always
         * present.
         */
        public final Integer reviewStatus;

        public Info(int id, int rating, Integer reviewStatus) {
            this.id = id;
            this.rating = rating;
            this.reviewStatus = reviewStatus;
        }

        public final int getId() {
            return this.id;
        }

        public final int getRating() {
            return this.rating;
        }

        public final Integer getReviewStatus() {
            return this.reviewStatus;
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
            if (!(other instanceof Info)) {
                return false;
            }
            Info info = (Info) other;
            return this.id == info.id && this.rating == info.rating && Intrinsics.areEqual(this.reviewStatus, info.reviewStatus);
        }

        @Override
        public int hashCode() {
            // For example, id 2, rating 5 and reviewStatus null give ((2*31)+5)*31 + 0 = 2077.
            int partialHash = ((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.rating)) * 31;
            Integer reviewStatus = this.reviewStatus;
            return partialHash + (reviewStatus == null ? 0 : reviewStatus.hashCode());
        }

        @Override
        public String toString() {
            return "Info(id=" + this.id + ", rating=" + this.rating + ", reviewStatus=" + this.reviewStatus + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.id);
            dest.writeInt(this.rating);
            Integer reviewStatus = this.reviewStatus;
            // Null is marked with 0; a value is written as 1 followed by the int. InfoCreator
            // reads the marker before deciding whether to read a value.
            if (reviewStatus == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(reviewStatus.intValue());
            }
        }

        public static final class InfoCreator implements Parcelable.Creator<Info> {
            @Override // android.os.Parcelable.Creator
            public final Info createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id, rating, the marker and then the optional value, in argument order,
                // mirroring writeToParcel.
                return new Info(parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }

            @Override // android.os.Parcelable.Creator
            public final Info[] newArray(int size) {
                return new Info[size];
            }
        }
    }
}
