/*
 * Holds the contact details, delivery choice, payment choice and comment that a user entered at
 * checkout as one immutable value. The value can be compared, printed and passed through an
 * Android Parcel. writeToParcel writes the first name, last name and phone number, then each
 * optional preference behind a 0/1 presence int, then the comment. The nested creator reads the
 * fields back in that same order to rebuild an equal instance. Equality and hashing cover all six
 * fields and treat null fields as ordinary values.
 */
package ua.midanor.b2c.feature.checkout.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.checkout.domain.model.delivery.DeliveryUserPreferences;
import ua.midanor.b2c.feature.checkout.domain.model.payment.PaymentUserPreferences;


/** Контейнер для хранения введенных пользователем данных. */
public final class CheckoutCachedState implements Parcelable {

    public final String firstName;

    public final String lastName;

    public final String phoneNumber;

    public final DeliveryUserPreferences delivery;

    public final PaymentUserPreferences payment;

    public final String comment;

    /**
     * Stores the arguments as given; any of them may be null, and equals, hashCode, toString and
     * the parcel code all accept null fields.
     */
    public CheckoutCachedState(String firstName,
                               String lastName,
                               String phoneNumber,
                               DeliveryUserPreferences delivery,
                               PaymentUserPreferences payment,
                               String comment) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.delivery = delivery;
        this.payment = payment;
        this.comment = comment;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final DeliveryUserPreferences getDelivery() {
        return delivery;
    }

    public final PaymentUserPreferences getPayment() {
        return payment;
    }

    public final String getComment() {
        return comment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckoutCachedState)) return false;

        CheckoutCachedState state = (CheckoutCachedState) o;

        // Intrinsics.areEqual is null-safe: two null fields count as equal, and a null against a
        // non-null counts as different.
        if (!Intrinsics.areEqual(firstName, state.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, state.lastName)) return false;
        if (!Intrinsics.areEqual(phoneNumber, state.phoneNumber)) return false;
        if (!Intrinsics.areEqual(delivery, state.delivery)) return false;
        if (!Intrinsics.areEqual(payment, state.payment)) return false;
        if (!Intrinsics.areEqual(comment, state.comment)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals compares using the usual multiply-by-31 scheme,
        // with null contributing 0, so equal states get equal hashes; int overflow simply wraps
        // around.
        int result = firstName == null ? 0 : firstName.hashCode();
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (phoneNumber == null ? 0 : phoneNumber.hashCode());
        result = 31 * result + (delivery == null ? 0 : delivery.hashCode());
        result = 31 * result + (payment == null ? 0 : payment.hashCode());
        result = 31 * result + (comment == null ? 0 : comment.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutCachedState(" +
                "firstName=" + firstName + ", " +
                "lastName=" + lastName + ", " +
                "phoneNumber=" + phoneNumber + ", " +
                "delivery=" + delivery + ", " +
                "payment=" + payment + ", " +
                "comment=" + comment +
                ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // writeString accepts null, so these strings need no presence flag; this write order must
        // match the read order in createFromParcel exactly.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phoneNumber);

        // Each nested object gets a presence int first: 0 means null and nothing follows, 1 means
        // the object's own fields follow immediately.
        if (delivery == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            delivery.writeToParcel(dest, flags);
        }

        if (payment == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            payment.writeToParcel(dest, flags);
        }

        dest.writeString(comment);
    }

    public static final Parcelable.Creator<CheckoutCachedState> CREATOR = new CheckoutCachedStateCreator();

    public static final class CheckoutCachedStateCreator implements Parcelable.Creator<CheckoutCachedState> {

        @Override
        public final CheckoutCachedState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates these arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Each presence int is consumed before the nested creator
            // reads, and a 0 yields null without reading further.
            CheckoutCachedState state = new CheckoutCachedState(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : DeliveryUserPreferences.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : PaymentUserPreferences.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            );

            return state;
        }

        @Override
        public final CheckoutCachedState[] newArray(int size) {
            // Returns an array of the requested length with every slot null, as Parcelable.Creator
            // requires.
            return new CheckoutCachedState[size];
        }
    }

    public static final int $stable = 8;
}
