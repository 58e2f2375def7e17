/*
 * Carries the data for the ask-company-review dialog: a review block model, a required company
 * logo URL and an optional user avatar URL. Instances are immutable; copy and copyWithDefaults
 * build changed versions. The object can be written to a Parcel by writeToParcel and rebuilt by
 * the creator held in CREATOR.
 */
package ua.midanor.b2c.feature.popup.ask.review.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.ask.review.common.domain.model.AskCompanyReviewBlockModel;


public final class AskCompanyReviewDialogModel implements Parcelable {

    public final AskCompanyReviewBlockModel askReviewBlockModel;

    public final String companyLogoUrl;

    /**
     * The only field that may be null; equals, hashCode and copy all accept null for it.
     */
    public final String userAvatarUrl;

    public static final int $stable = AskCompanyReviewBlockModel.$stable;

    public AskCompanyReviewDialogModel(AskCompanyReviewBlockModel askReviewBlockModel,
                                       String companyLogoUrl, String userAvatarUrl) {
        // Only the block model and logo URL are checked, so passing null for either throws, while
        // a null avatar URL is kept.
        Intrinsics.checkNotNullParameter(askReviewBlockModel, "askReviewBlockModel");
        Intrinsics.checkNotNullParameter(companyLogoUrl, "companyLogoUrl");
        this.askReviewBlockModel = askReviewBlockModel;
        this.companyLogoUrl = companyLogoUrl;
        this.userAvatarUrl = userAvatarUrl;
    }

    public final AskCompanyReviewBlockModel getAskReviewBlockModel() {
        return this.askReviewBlockModel;
    }

    public final String getCompanyLogoUrl() {
        return this.companyLogoUrl;
    }

    public final String getUserAvatarUrl() {
        return this.userAvatarUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Field order here is block model, logo, avatar; createFromParcel reads in exactly this
        // order, so the two must change together.
        dest.writeParcelable(this.askReviewBlockModel, flags);
        dest.writeString(this.companyLogoUrl);
        dest.writeString(this.userAvatarUrl);
    }

    public static final class AskCompanyReviewDialogModelCreator implements Parcelable.Creator {
        @Override
        public final AskCompanyReviewDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in write order; if the logo string comes back null, the constructor's
            // null check throws.
            return new AskCompanyReviewDialogModel((AskCompanyReviewBlockModel) parcel.readParcelable(AskCompanyReviewDialogModel.class.getClassLoader()), parcel.readString(), parcel.readString());
        }

        @Override
        public final AskCompanyReviewDialogModel[] newArray(int size) {
            return new AskCompanyReviewDialogModel[size];
        }
    }

    public static AskCompanyReviewDialogModel copyWithDefaults(AskCompanyReviewDialogModel
                                                                       askCompanyReviewDialogModel,
                                                               AskCompanyReviewBlockModel askCompanyReviewBlockModel, String str,
                                                               String str2, int i, Object obj) {
        // Bits 1, 2 and 4 of i keep the old block model, logo and avatar in place of the passed
        // values; the last argument is ignored. For example, i = 6 takes the new block model and
        // keeps both URLs.
        if ((i & 1) != 0) {
            askCompanyReviewBlockModel = askCompanyReviewDialogModel.askReviewBlockModel;
        }
        if ((i & 2) != 0) {
            str = askCompanyReviewDialogModel.companyLogoUrl;
        }
        if ((i & 4) != 0) {
            str2 = askCompanyReviewDialogModel.userAvatarUrl;
        }
        return askCompanyReviewDialogModel.copy(askCompanyReviewBlockModel, str, str2);
    }

    public final AskCompanyReviewDialogModel copy(AskCompanyReviewBlockModel askReviewBlockModel2,
                                                  String companyLogoUrl2, String userAvatarUrl2) {
        // Same non-null checks as the constructor; the avatar URL is passed through even when
        // null.
        Intrinsics.checkNotNullParameter(askReviewBlockModel2, "askReviewBlockModel");
        Intrinsics.checkNotNullParameter(companyLogoUrl2, "companyLogoUrl");
        return new AskCompanyReviewDialogModel(askReviewBlockModel2, companyLogoUrl2, userAvatarUrl2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskCompanyReviewDialogModel)) {
            return false;
        }
        AskCompanyReviewDialogModel askCompanyReviewDialogModel = (AskCompanyReviewDialogModel) obj;
        // All three fields take part in equality, each compared with areEqual, which treats two
        // null avatars as equal.
        if (!Intrinsics.areEqual(this.askReviewBlockModel, askCompanyReviewDialogModel.askReviewBlockModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyLogoUrl, askCompanyReviewDialogModel.companyLogoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAvatarUrl, askCompanyReviewDialogModel.userAvatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.askReviewBlockModel.hashCode() * 31) + this.companyLogoUrl.hashCode()) * 31;
        String str = this.userAvatarUrl;
        // A null avatar contributes 0, so the hash is (block*31 + logo)*31; with block 1, logo 2
        // and no avatar that gives 33*31 = 1023.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        AskCompanyReviewBlockModel askCompanyReviewBlockModel = this.askReviewBlockModel;
        String str = this.companyLogoUrl;
        String str2 = this.userAvatarUrl;
        return "AskCompanyReviewDialogModel(askReviewBlockModel=" + askCompanyReviewBlockModel + ", companyLogoUrl=" + str + ", userAvatarUrl=" + str2 + ")";
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR field.
     */
    public static final Parcelable.Creator<AskCompanyReviewDialogModel> CREATOR = new AskCompanyReviewDialogModelCreator();
}
