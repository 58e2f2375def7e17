/*
 * Holds one entry about another shop: company id, name, avatar URL, an open flag and an optional
 * count. It is written to a Parcel field by field and rebuilt by its CREATOR, which reads the same
 * fields in the same order. The count is nullable, so the parcel format stores a presence flag
 * before it. Equality is not overridden, so two instances with the same fields are still different
 * objects.
 */
package ua.midanor.b2c.core.company.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class CompanyOtherShopsDomainModel implements Parcelable {
    public static final Parcelable.Creator<CompanyOtherShopsDomainModel> CREATOR = new CompanyOtherShopsDomainModelCreator();
    public final int companyId;
    public final String name;
    public final boolean isOpen;
    /**
     * Null means no count; it is the only field allowed to be null.
     */
    public final Integer optionalCount;
    public final String avatarUrl;

    public CompanyOtherShopsDomainModel(
            int companyId, String name, String companyAvatarUrl, boolean isOpen, Integer optionalCount) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(companyAvatarUrl, "companyAvatarUrl");
        this.companyId = companyId;
        this.name = name;
        this.avatarUrl = companyAvatarUrl;
        this.isOpen = isOpen;
        this.optionalCount = optionalCount;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final String getName() {
        return name;
    }

    public final Integer getOptionalCount() {
        return optionalCount;
    }

    public final boolean isOpen() {
        return isOpen;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is id, name, avatar URL, open flag, then optional count, and
        // createFromParcel must read in exactly that order.
        dest.writeInt(companyId);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        // Booleans go out as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(isOpen ? 1 : 0);
        // A presence flag precedes the optional count
        if (optionalCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(optionalCount);
        }
    }

    public static final class CompanyOtherShopsDomainModelCreator implements Parcelable.Creator<CompanyOtherShopsDomainModel> {
        @Override
        public final CompanyOtherShopsDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which is what keeps the reads aligned
            // with the write order.
            return new CompanyOtherShopsDomainModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())
            );
        }

        @Override
        public final CompanyOtherShopsDomainModel[] newArray(int size) {
            return new CompanyOtherShopsDomainModel[size];
        }
    }
}
