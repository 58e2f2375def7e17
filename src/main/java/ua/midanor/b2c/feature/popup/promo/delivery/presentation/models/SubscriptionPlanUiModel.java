/*
 * Parcelable subscription plan with an id, a name, a price text and an optional trial.
 * writeToParcel writes the three strings, then a presence flag, then the trial's own fields when
 * the flag is 1. ParcelCreator reads the same sequence and builds a trial only when the flag is
 * non-zero. equals and hashCode compare all four fields and rely on SubscriptionPlanTrialUiModel's
 * own equality for the trial.
 */
package ua.midanor.b2c.feature.popup.promo.delivery.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class SubscriptionPlanUiModel implements Parcelable {

    public static final int $stable = 0;

    public static final Creator<SubscriptionPlanUiModel> CREATOR = new ParcelCreator();

    public final String id;
    public final String name;
    public final String priceText;
    public final SubscriptionPlanTrialUiModel trial;

    public SubscriptionPlanUiModel(String id,
                                   String name,
                                   String priceText,
                                   SubscriptionPlanTrialUiModel trial) {
        // The three strings are required; a null trial means the plan has no trial.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(priceText, "priceText");

        this.id = id;
        this.name = name;
        this.priceText = priceText;
        this.trial = trial;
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
        if (!(other instanceof SubscriptionPlanUiModel)) {
            return false;
        }
        SubscriptionPlanUiModel that = (SubscriptionPlanUiModel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceText, that.priceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trial, that.trial)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.priceText.hashCode();
        // A null trial adds 0 to the hash, matching equals, which treats two null trials as equal.
        result = 31 * result + ((this.trial != null) ? this.trial.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.priceText;
        SubscriptionPlanTrialUiModel subscriptionPlanTrialUiModel = this.trial;
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionPlanUiModel(id=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", priceText=");
        sb.append(str3);
        sb.append(", trial=");
        sb.append(subscriptionPlanTrialUiModel);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.priceText);
        // A leading 0/1 marks whether the optional trial follows
        if (this.trial == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The trial writes itself inline with no class name, so the reader must call
            // SubscriptionPlanTrialUiModel.CREATOR directly, as createFromParcel does.
            this.trial.writeToParcel(dest, flags);
        }
    }

    public static final class ParcelCreator implements Creator<SubscriptionPlanUiModel> {
        @Override
        public final SubscriptionPlanUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so the three strings are read before the
            // flag. Example: a plan with no trial reads id, name, priceText, then 0, giving a null
            // trial. With a trial, a 1 is followed by priceAfterTrialText and
            // trialEndAvailableDate.
            return new SubscriptionPlanUiModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : SubscriptionPlanTrialUiModel.CREATOR
                            .createFromParcel(parcel)
            );
        }

        @Override
        public final SubscriptionPlanUiModel[] newArray(int size) {
            return new SubscriptionPlanUiModel[size];
        }
    }
}
