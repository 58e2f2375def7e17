/*
 * Models the review part of an order as one of two Parcelable variants: AddReview, a stateless
 * singleton, or Info, which carries a review's id, rating and optional status. Each variant has
 * its own CREATOR and its own parcel layout. A value must therefore be read back through that
 * variant's creator, or through readParcelable, which records the concrete class. Info writes
 * three or four ints, depending on whether its status is present.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public interface OrderBaseReviewDomainModel
        extends Parcelable
{
    final class AddReview
            implements OrderBaseReviewDomainModel
    {
        /**
         * The private constructor keeps this the only instance. createFromParcel returns it too,
         * so an unparcelled value is the same object.
         */
        public static final AddReview INSTANCE = new AddReview();

        public static final Parcelable.Creator<OrderBaseReviewDomainModel.AddReview> CREATOR =
                                                                                    new ParcelCreator();

        public static final int $stable = 8;

        private AddReview() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof OrderBaseReviewDomainModel.AddReview)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -455526288;
        }

        @Override
        public String toString() {
            return "AddReview";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes one placeholder int. createFromParcel reads it and throws it away, so both
            // sides must keep exactly this one int in step.
            dest.writeInt(1);
        }

        public static final class ParcelCreator
                implements Parcelable.Creator<OrderBaseReviewDomainModel.AddReview>
        {
            @Override
            public OrderBaseReviewDomainModel.AddReview createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return OrderBaseReviewDomainModel.AddReview.INSTANCE;
            }

            @Override
            public OrderBaseReviewDomainModel.AddReview[] newArray(int size) {
                return new OrderBaseReviewDomainModel.AddReview[size];
            }
        }
    }

    final class Info
            implements OrderBaseReviewDomainModel
    {
        public static final Parcelable.Creator<OrderBaseReviewDomainModel.Info> CREATOR =
                new Info.ParcelCreator();

        public static final int $stable = 8;

        public final int id;
        public final int rating;
        /**
         * Nullable. It is parcelled as a 0/1 presence flag followed by the value when present.
         */
        public final Integer reviewStatus;

        public Info(int id, int rating, Integer reviewStatus) {
            this.id = id;
            this.rating = rating;
            this.reviewStatus = reviewStatus;
        }

        public int getId() {
            return this.id;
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

            if (!(other instanceof OrderBaseReviewDomainModel.Info)) {
                return false;
            }

            OrderBaseReviewDomainModel.Info that = (OrderBaseReviewDomainModel.Info) other;
            if (this.id != that.id) {
                return false;
            }

            if (this.rating != that.rating) {
                return false;
            }

            if (!Intrinsics.areEqual(this.reviewStatus, that.reviewStatus)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.id);
            // Example: id 1, rating 2 and no status give ((1*31)+2)*31 = 1023, plus 0 for the null
            // status.
            result = ((result * 31) + Integer.hashCode(this.rating)) * 31;

            Integer reviewStatus = this.reviewStatus;
            return result + (reviewStatus == null ? 0 : reviewStatus.hashCode());
        }

        @Override
        public String toString() {
            return "Info("
                    + "id=" + this.id
                    + ", rating=" + this.rating
                    + ", reviewStatus=" + this.reviewStatus
                    + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.id);
            dest.writeInt(this.rating);
            // Layout is id, then rating, then either a single 0 for a null status or a 1 followed
            // by the status. The last writeInt writes the 0 flag in the null branch and the status
            // value in the other.
            int status;
            if (this.reviewStatus == null) {
                status = 0;
            } else {
                dest.writeInt(1);
                status = this.reviewStatus;
            }

            dest.writeInt(status);
        }

        public static final class ParcelCreator
                implements Parcelable.Creator<OrderBaseReviewDomainModel.Info>
        {
            @Override
            public OrderBaseReviewDomainModel.Info createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow the write order: id,
                // rating, flag, and the status only when the flag is non-zero.
                return new OrderBaseReviewDomainModel.Info(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() == 0 ? null : parcel.readInt());
            }

            @Override
            public OrderBaseReviewDomainModel.Info[] newArray(int size) {
                return new OrderBaseReviewDomainModel.Info[size];
            }
        }
    }
}
