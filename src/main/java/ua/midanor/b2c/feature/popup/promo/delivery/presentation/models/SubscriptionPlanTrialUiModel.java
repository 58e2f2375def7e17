/*
 * Parcelable trial terms for a subscription plan: a required price-after-trial text and an
 * optional end-date string. The two strings are written and read in that order.
 * SubscriptionPlanUiModel writes and reads this object inline through writeToParcel and CREATOR
 * when a plan has a trial, so this field order is also part of that class's format. equals and
 * hashCode treat two null dates as equal.
 */
package ua.midanor.b2c.feature.popup.promo.delivery.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class SubscriptionPlanTrialUiModel implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<SubscriptionPlanTrialUiModel> CREATOR = new ParcelCreator();

    public final String priceAfterTrialText;
    public final String trialEndAvailableDate;

    public SubscriptionPlanTrialUiModel(String priceAfterTrialText, String trialEndAvailableDate) {
        // Only the price text is required; trialEndAvailableDate may be null.
        Intrinsics.checkNotNullParameter(priceAfterTrialText, "priceAfterTrialText");

        this.priceAfterTrialText = priceAfterTrialText;
        this.trialEndAvailableDate = trialEndAvailableDate;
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
        if (!(other instanceof SubscriptionPlanTrialUiModel)) {
            return false;
        }
        SubscriptionPlanTrialUiModel that = (SubscriptionPlanTrialUiModel) other;
        if (!Intrinsics.areEqual(this.priceAfterTrialText, that.priceAfterTrialText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trialEndAvailableDate, that.trialEndAvailableDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.priceAfterTrialText.hashCode();
        // A null date adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + ((this.trialEndAvailableDate != null) ? this.trialEndAvailableDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String str = this.priceAfterTrialText;
        String str2 = this.trialEndAvailableDate;
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionPlanTrialUiModel(priceAfterTrialText=");
        sb.append(str);
        sb.append(", trialEndAvailableDate=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        dest.writeString(this.priceAfterTrialText);
        // writeString accepts null and readString returns it as null, so a missing date survives
        // the round trip.
        dest.writeString(this.trialEndAvailableDate);
    }

    public static final class ParcelCreator implements Creator<SubscriptionPlanTrialUiModel> {
        @Override
        public final SubscriptionPlanTrialUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The first string read goes into the required price text; if it reads back as null,
            // the constructor throws.
            return new SubscriptionPlanTrialUiModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final SubscriptionPlanTrialUiModel[] newArray(int size) {
            return new SubscriptionPlanTrialUiModel[size];
        }
    }
}
