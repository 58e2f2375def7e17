/*
 * Wraps a single non-null URL string in a Parcelable whose parcel form is just that string.
 */
package ua.midanor.b2c.feature.popup.ask.review.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class CompanyLogo implements Parcelable {

    public final String url;

    public CompanyLogo(String url) {
        // A null URL throws here, including one read back from a parcel.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The only value written; createFromParcel reads one string back, so both sides must stay
        // in step.
        dest.writeString(this.url);
    }

    public static final class CompanyLogoCreator implements Parcelable.Creator {
        @Override
        public final CompanyLogo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CompanyLogo(parcel.readString());
        }

        @Override
        public final CompanyLogo[] newArray(int size) {
            return new CompanyLogo[size];
        }
    }

    /**
     * Android finds this CREATOR field to rebuild CompanyLogo from a Parcel.
     */
    public static final Parcelable.Creator<CompanyLogo> CREATOR = new CompanyLogoCreator();

    public static final int $stable = 8;
}
