/*
 * Represents a user's subscription for the UI as four immutable Parcelable variants, split by
 * whether the subscription is active and whether it is a trial, so it can be passed between
 * Android components. All four variants share a user name, a price and a delivery-provider list
 * through the common interface, and each adds its own date or price-text fields. Each variant
 * writes its fields to a Parcel in a fixed order, with the providers stored as a count followed by
 * each provider's own parcel data. Its nested creator reads the fields back in that same order to
 * rebuild an equal object. Equality, hash and text form in each variant cover all of that
 * variant's fields.
 */
package ua.midanor.b2c.feature.popup.promo.delivery.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


/**
 * The interface exposes only the three shared values, so callers that need a variant-only field,
 * such as the next payment date, have to test for the concrete class.
 */
public interface SubscriptionUiModel extends Parcelable {

    String getUserName();

    String getPrice();

    /**
     * This is a raw list, and every variant's parcel code casts each element to
     * DeliveryProviderUiModel, so an element of any other type makes writeToParcel throw
     * ClassCastException.
     */
    List getDeliveryProviders();

    // Marker for subscriptions that are currently active.
    public interface ActiveSubscription {
    }

    // Marker for subscriptions that are not active yet.
    public interface InactiveSubscription {
    }

    /**
     * An active subscription still in its trial. It adds the next payment date and the text for
     * the price charged after the trial, and both are required to be non-null.
     */
    public final class ActiveTrial implements SubscriptionUiModel, SubscriptionUiModel.ActiveSubscription {
        /**
         * Android finds this static CREATOR field by name when rebuilding an ActiveTrial from a
         * Parcel, and its reader must consume fields in exactly the order writeToParcel produces
         * them.
         */
        public static final Parcelable.Creator<SubscriptionUiModel.ActiveTrial> CREATOR = new SubscriptionUiModel.ActiveTrial.ActiveTrialCreator();
        public static final int $stable;
        public final String userName;
        public final String id;
        public final String price;
        public final List deliveryProviders;
        public final String nextPaymentDate;
        public final String priceAfterTrialText;

        /**
         * Each Intrinsics.checkNotNullParameter call throws on a null argument before any field is
         * assigned, so a constructed instance holds no null fields. The provider list is stored by
         * reference rather than copied, so later changes to the caller's list show through this
         * object.
         */
        public ActiveTrial(String userName, String id, String price, List deliveryProviders, String nextPaymentDate, String priceAfterTrialText) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(deliveryProviders, "deliveryProviders");
            Intrinsics.checkNotNullParameter(nextPaymentDate, "nextPaymentDate");
            Intrinsics.checkNotNullParameter(priceAfterTrialText, "priceAfterTrialText");
            this.userName = userName;
            this.id = id;
            this.price = price;
            this.deliveryProviders = deliveryProviders;
            this.nextPaymentDate = nextPaymentDate;
            this.priceAfterTrialText = priceAfterTrialText;
        }

        @Override
        public String getUserName() {
            return this.userName;
        }

        @Override
        public String getPrice() {
            return this.price;
        }

        public String getNextPaymentDate() {
            return this.nextPaymentDate;
        }

        @Override
        public List getDeliveryProviders() {
            return this.deliveryProviders;
        }

        public String getPriceAfterTrialText() {
            return this.priceAfterTrialText;
        }

        /**
         * Zero tells Android that the parcelled data carries no special objects such as file
         * descriptors.
         */
        public final int describeContents() {
            return 0;
        }

        /**
         * Fields are compared in declaration order, and the method returns false at the first
         * mismatch. Because of the exact-class check, an ActiveTrial never equals an ActivePaid,
         * even when all shared fields match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SubscriptionUiModel.ActiveTrial)) {
                return false;
            } else {
                SubscriptionUiModel.ActiveTrial that = (SubscriptionUiModel.ActiveTrial)other;
                if (!Intrinsics.areEqual(this.userName, that.userName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, that.price)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deliveryProviders, that.deliveryProviders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nextPaymentDate, that.nextPaymentDate)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.priceAfterTrialText, that.priceAfterTrialText);
                }
            }
        }

        /**
         * Folds the field hashes with multiplier 31 in the same order equals compares them, and
         * int overflow simply wraps. No null checks are needed because the constructor rejects
         * nulls, and equal objects get equal hashes because both methods use the same six fields.
         */
        public int hashCode() {
            var userNameHash = this.userName.hashCode();
            int result = userNameHash * 31 + this.id.hashCode();
            result = result * 31 + this.price.hashCode();
            result = result * 31 + this.deliveryProviders.hashCode();
            result = result * 31 + this.nextPaymentDate.hashCode();
            result = result * 31 + this.priceAfterTrialText.hashCode();
            return result;
        }

        /**
         * The providers appear through the list's own toString, so how they look depends on
         * DeliveryProviderUiModel's toString.
         */
        public String toString() {
            String userName = this.userName;
            String id = this.id;
            String price = this.price;
            List deliveryProviders = this.deliveryProviders;
            String nextPaymentDate = this.nextPaymentDate;
            String priceAfterTrialText = this.priceAfterTrialText;
            return "ActiveTrial(userName=" + userName + ", id=" + id + ", price=" + price + ", deliveryProviders=" + deliveryProviders + ", nextPaymentDate=" + nextPaymentDate + ", priceAfterTrialText=" + priceAfterTrialText + ")";
        }

        /**
         * The layout is userName, id, price, the provider count, each provider's data,
         * nextPaymentDate and then priceAfterTrialText. With two providers, the stream holds three
         * strings, the int 2, two provider records and two more strings. The creator reads exactly
         * this sequence, so any added or moved field must change both methods together.
         */
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.userName);
            dest.writeString(this.id);
            dest.writeString(this.price);
            Collection providers = this.deliveryProviders;
            // The count goes first so the reader knows how many provider records to consume before
            // the trailing strings start.
            dest.writeInt(providers.size());
            Iterator iterator = providers.iterator();

            while(iterator.hasNext()) {
                ((DeliveryProviderUiModel)iterator.next()).writeToParcel(dest, flags);
            }

            dest.writeString(this.nextPaymentDate);
            dest.writeString(this.priceAfterTrialText);
        }

        static {
            $stable = 8;
        }

        public static final class ActiveTrialCreator implements Creator {
            /**
             * readString can return null, for instance when the parcel was written by a different
             * variant. Such a null reaches the constructor, which then throws instead of producing
             * a half-filled object.
             */
            public final SubscriptionUiModel.ActiveTrial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String userName = parcel.readString();
                String id = parcel.readString();
                String price = parcel.readString();
                int size = parcel.readInt();
                // A negative count read here makes the ArrayList constructor throw. A count of
                // zero gives an empty list and skips the loop below.
                ArrayList providers = new ArrayList(size);

                int i;
                // Each iteration consumes one provider record. Exactly size iterations leave the
                // parcel positioned at nextPaymentDate.
                for(i = 0; i != size; ++i) {
                    providers.add(DeliveryProviderUiModel.CREATOR.createFromParcel(parcel));
                }

                String nextPaymentDate = parcel.readString();
                String priceAfterTrialText = parcel.readString();
                return new SubscriptionUiModel.ActiveTrial(userName, id, price, providers, nextPaymentDate, priceAfterTrialText);
            }

            /**
             * Returns an array of the requested length filled with nulls, as Parcelable.Creator
             * requires for typed arrays.
             */
            public final SubscriptionUiModel.ActiveTrial[] newArray(int size) {
                return new SubscriptionUiModel.ActiveTrial[size];
            }
        }
    }

    /**
     * An active paid subscription. It has the same fields as ActiveTrial minus the after-trial
     * price text, so its parcel layout ends with nextPaymentDate.
     */
    public final class ActivePaid implements SubscriptionUiModel, SubscriptionUiModel.ActiveSubscription {
        public static final Parcelable.Creator<SubscriptionUiModel.ActivePaid> CREATOR = new SubscriptionUiModel.ActivePaid.ActivePaidCreator();
        public static final int $stable;
        public final String userName;
        public final String id;
        public final String price;
        public final List deliveryProviders;
        public final String nextPaymentDate;

        /**
         * All five arguments are null-checked before any assignment, so a constructed instance
         * holds no null fields. The list is kept by reference.
         */
        public ActivePaid(String userName, String id, String price, List deliveryProviders, String nextPaymentDate) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(deliveryProviders, "deliveryProviders");
            Intrinsics.checkNotNullParameter(nextPaymentDate, "nextPaymentDate");
            this.userName = userName;
            this.id = id;
            this.price = price;
            this.deliveryProviders = deliveryProviders;
            this.nextPaymentDate = nextPaymentDate;
        }

        @Override
        public String getUserName() {
            return this.userName;
        }

        @Override
        public String getPrice() {
            return this.price;
        }

        public String getNextPaymentDate() {
            return this.nextPaymentDate;
        }

        @Override
        public List getDeliveryProviders() {
            return this.deliveryProviders;
        }

        public final int describeContents() {
            return 0;
        }

        /**
         * Checks the five fields in order with null-safe Intrinsics.areEqual and stops at the
         * first difference. An instance of any other variant is rejected by the instanceof test,
         * even with identical shared values.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActivePaid)) {
                return false;
            } else {
                SubscriptionUiModel.ActivePaid that = (SubscriptionUiModel.ActivePaid)other;
                if (!Intrinsics.areEqual(this.userName, that.userName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, that.price)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deliveryProviders, that.deliveryProviders)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.nextPaymentDate, that.nextPaymentDate);
                }
            }
        }

        /**
         * Uses the same five fields and order as equals, multiplying by 31 at each step. Example:
         * the running value r becomes r*31 plus the next field's hash, wrapping on overflow.
         */
        public int hashCode() {
            var userNameHash = this.userName.hashCode();
            int result = userNameHash * 31 + this.id.hashCode();
            result = result * 31 + this.price.hashCode();
            result = result * 31 + this.deliveryProviders.hashCode();
            result = result * 31 + this.nextPaymentDate.hashCode();
            return result;
        }

        public String toString() {
            String userName = this.userName;
            String id = this.id;
            String price = this.price;
            List deliveryProviders = this.deliveryProviders;
            String nextPaymentDate = this.nextPaymentDate;
            return "ActivePaid(userName=" + userName + ", id=" + id + ", price=" + price + ", deliveryProviders=" + deliveryProviders + ", nextPaymentDate=" + nextPaymentDate + ")";
        }

        /**
         * Writes userName, id, price, the provider count, the providers and then nextPaymentDate.
         * ActivePaidCreator mirrors this order exactly, so any change here must be made there too.
         */
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.userName);
            dest.writeString(this.id);
            dest.writeString(this.price);
            Collection providers = this.deliveryProviders;
            dest.writeInt(providers.size());
            Iterator iterator = providers.iterator();

            while(iterator.hasNext()) {
                ((DeliveryProviderUiModel)iterator.next()).writeToParcel(dest, flags);
            }

            dest.writeString(this.nextPaymentDate);
        }

        static {
            $stable = 8;
        }

        public static final class ActivePaidCreator implements Creator {
            /**
             * Reads back the layout written by writeToParcel. A null string from a mismatched
             * parcel is passed to the constructor, which throws.
             */
            public final SubscriptionUiModel.ActivePaid createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String userName = parcel.readString();
                String id = parcel.readString();
                String price = parcel.readString();
                int size = parcel.readInt();
                // A negative size makes this constructor throw, and zero produces an empty list.
                ArrayList providers = new ArrayList(size);

                int i;
                // Stops after exactly size provider records, so the following read lands on
                // nextPaymentDate.
                for(i = 0; i != size; ++i) {
                    providers.add(DeliveryProviderUiModel.CREATOR.createFromParcel(parcel));
                }

                String nextPaymentDate = parcel.readString();
                return new SubscriptionUiModel.ActivePaid(userName, id, price, providers, nextPaymentDate);
            }

            public final SubscriptionUiModel.ActivePaid[] newArray(int size) {
                return new SubscriptionUiModel.ActivePaid[size];
            }
        }
    }

    /**
     * A trial that has not started yet. It carries the after-trial price text and
     * trialAvailableUntil, which is the only field in any variant that may be null.
     */
    public final class InactiveTrial implements SubscriptionUiModel, SubscriptionUiModel.InactiveSubscription {
        public static final Parcelable.Creator<SubscriptionUiModel.InactiveTrial> CREATOR = new SubscriptionUiModel.InactiveTrial.InactiveTrialCreator();
        public static final int $stable;
        public final String userName;
        public final String id;
        public final String price;
        public final List deliveryProviders;
        public final String priceAfterTrialText;
        public final String trialAvailableUntil;

        /**
         * Only five arguments are checked. trialAvailableUntil is deliberately left unchecked, so
         * a null is accepted and stored as is.
         */
        public InactiveTrial(String userName, String id, String price, List deliveryProviders, String priceAfterTrialText, String trialAvailableUntil) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(deliveryProviders, "deliveryProviders");
            Intrinsics.checkNotNullParameter(priceAfterTrialText, "priceAfterTrialText");
            this.userName = userName;
            this.id = id;
            this.price = price;
            this.deliveryProviders = deliveryProviders;
            this.priceAfterTrialText = priceAfterTrialText;
            this.trialAvailableUntil = trialAvailableUntil;
        }

        @Override
        public String getUserName() {
            return this.userName;
        }

        @Override
        public String getPrice() {
            return this.price;
        }

        public String getPriceAfterTrialText() {
            return this.priceAfterTrialText;
        }

        @Override
        public List getDeliveryProviders() {
            return this.deliveryProviders;
        }

        /**
         * May return null when no availability limit was supplied, so callers must handle that
         * case.
         */
        public final String getTrialAvailableUntil() {
            return this.trialAvailableUntil;
        }

        public final int describeContents() {
            return 0;
        }

        /**
         * Intrinsics.areEqual treats two null trialAvailableUntil values as equal, and a null
         * against a non-null value as unequal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SubscriptionUiModel.InactiveTrial)) {
                return false;
            } else {
                SubscriptionUiModel.InactiveTrial that = (SubscriptionUiModel.InactiveTrial)other;
                if (!Intrinsics.areEqual(this.userName, that.userName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, that.price)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deliveryProviders, that.deliveryProviders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.priceAfterTrialText, that.priceAfterTrialText)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.trialAvailableUntil, that.trialAvailableUntil);
                }
            }
        }

        public int hashCode() {
            var userNameHash = this.userName.hashCode();
            int result = userNameHash * 31 + this.id.hashCode();
            result = result * 31 + this.price.hashCode();
            result = result * 31 + this.deliveryProviders.hashCode();
            result = result * 31 + this.priceAfterTrialText.hashCode();
            // A null trialAvailableUntil contributes 0, which avoids calling hashCode on null and
            // keeps the result consistent with equals.
            result = result * 31 + (this.trialAvailableUntil == null ? 0 : this.trialAvailableUntil.hashCode());
            return result;
        }

        public String toString() {
            String userName = this.userName;
            String id = this.id;
            String price = this.price;
            List deliveryProviders = this.deliveryProviders;
            String priceAfterTrialText = this.priceAfterTrialText;
            String trialAvailableUntil = this.trialAvailableUntil;
            // An absent trialAvailableUntil is shown as the text "null".
            return "InactiveTrial(userName=" + userName + ", id=" + id + ", price=" + price + ", deliveryProviders=" + deliveryProviders + ", priceAfterTrialText=" + priceAfterTrialText + ", trialAvailableUntil=" + trialAvailableUntil + ")";
        }

        /**
         * The layout is userName, id, price, the count, the providers, priceAfterTrialText and
         * then trialAvailableUntil, and InactiveTrialCreator reads the same order.
         */
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.userName);
            dest.writeString(this.id);
            dest.writeString(this.price);
            Collection providers = this.deliveryProviders;
            dest.writeInt(providers.size());
            Iterator iterator = providers.iterator();

            while(iterator.hasNext()) {
                ((DeliveryProviderUiModel)iterator.next()).writeToParcel(dest, flags);
            }

            dest.writeString(this.priceAfterTrialText);
            // Parcel.writeString accepts null, and readString gives null back, so a missing date
            // survives the round trip.
            dest.writeString(this.trialAvailableUntil);
        }

        static {
            $stable = 8;
        }

        public static final class InactiveTrialCreator implements Creator {
            /**
             * Mirrors writeToParcel. Only trialAvailableUntil may come back null without the
             * constructor throwing.
             */
            public final SubscriptionUiModel.InactiveTrial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String userName = parcel.readString();
                String id = parcel.readString();
                String price = parcel.readString();
                int size = parcel.readInt();
                ArrayList providers = new ArrayList(size);

                int i;
                // Exactly size provider records are consumed before the two trailing strings.
                for(i = 0; i != size; ++i) {
                    providers.add(DeliveryProviderUiModel.CREATOR.createFromParcel(parcel));
                }

                String priceAfterTrialText = parcel.readString();
                String trialAvailableUntil = parcel.readString();
                return new SubscriptionUiModel.InactiveTrial(userName, id, price, providers, priceAfterTrialText, trialAvailableUntil);
            }

            public final SubscriptionUiModel.InactiveTrial[] newArray(int size) {
                return new SubscriptionUiModel.InactiveTrial[size];
            }
        }
    }

    /**
     * An inactive paid subscription with only the four shared fields. It has no dates or price
     * texts, so its parcel ends right after the providers.
     */
    public final class InactivePaid implements SubscriptionUiModel, SubscriptionUiModel.InactiveSubscription {
        public static final Parcelable.Creator<SubscriptionUiModel.InactivePaid> CREATOR = new SubscriptionUiModel.InactivePaid.InactivePaidCreator();
        public static final int $stable;
        public final String userName;
        public final String id;
        public final String price;
        public final List deliveryProviders;

        /**
         * All four arguments are null-checked before assignment. The provider list is stored by
         * reference.
         */
        public InactivePaid(String userName, String id, String price, List deliveryProviders) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(deliveryProviders, "deliveryProviders");
            this.userName = userName;
            this.id = id;
            this.price = price;
            this.deliveryProviders = deliveryProviders;
        }

        @Override
        public String getUserName() {
            return this.userName;
        }

        @Override
        public String getPrice() {
            return this.price;
        }

        @Override
        public List getDeliveryProviders() {
            return this.deliveryProviders;
        }

        public final int describeContents() {
            return 0;
        }

        /**
         * Compares the four fields in order and returns false at the first mismatch. Only another
         * InactivePaid can match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InactivePaid)) {
                return false;
            } else {
                SubscriptionUiModel.InactivePaid that = (SubscriptionUiModel.InactivePaid)other;
                if (!Intrinsics.areEqual(this.userName, that.userName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, that.price)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.deliveryProviders, that.deliveryProviders);
                }
            }
        }

        /**
         * Worked example: userName "a" (hash 97) and id "b" (98) give 97*31+98 = 3105. Price "c"
         * (99) gives 3105*31+99 = 96354. An empty provider list (hash 1) gives 96354*31+1 =
         * 2986975.
         */
        public int hashCode() {
            var userNameHash = this.userName.hashCode();
            int result = userNameHash * 31 + this.id.hashCode();
            result = result * 31 + this.price.hashCode();
            result = result * 31 + this.deliveryProviders.hashCode();
            return result;
        }

        public String toString() {
            return "InactivePaid(userName=" + this.userName + ", id=" + this.id + ", price=" + this.price + ", deliveryProviders=" + this.deliveryProviders + ")";
        }

        /**
         * Writes userName, id, price, the count and each provider, and nothing follows the
         * providers. InactivePaidCreator relies on this same order.
         */
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.userName);
            dest.writeString(this.id);
            dest.writeString(this.price);
            Collection providers = this.deliveryProviders;
            dest.writeInt(providers.size());
            Iterator iterator = providers.iterator();

            while(iterator.hasNext()) {
                ((DeliveryProviderUiModel)iterator.next()).writeToParcel(dest, flags);
            }

        }

        static {
            $stable = 8;
        }

        public static final class InactivePaidCreator implements Creator {
            /**
             * Reads the three strings, the count and that many provider records. A null string or
             * a negative count makes construction throw.
             */
            public final SubscriptionUiModel.InactivePaid createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String userName = parcel.readString();
                String id = parcel.readString();
                String price = parcel.readString();
                int size = parcel.readInt();
                ArrayList providers = new ArrayList(size);

                // A count of zero skips the loop and yields an empty provider list.
                for(int i = 0; i != size; ++i) {
                    providers.add(DeliveryProviderUiModel.CREATOR.createFromParcel(parcel));
                }

                return new SubscriptionUiModel.InactivePaid(userName, id, price, providers);
            }

            public final SubscriptionUiModel.InactivePaid[] newArray(int size) {
                return new SubscriptionUiModel.InactivePaid[size];
            }
        }
    }
}
