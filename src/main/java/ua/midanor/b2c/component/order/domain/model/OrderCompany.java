/*
 * Holds a snapshot of a company attached to an order and carries it across Android Parcels.
 * OrderCompany keeps identity, contact, rating, location and favorite data. Address and
 * GeoCoordinates are nested parcelable values inside it. CompanyCreator rebuilds all three by
 * reading the parcel in exactly the order writeToParcel wrote it. equals and hashCode compare
 * every field, nested values included, so two objects built from the same data compare equal. copy
 * and copy$default build modified instances; copy$default uses a bit mask to choose, for each
 * parameter, between the original value and the argument.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCompany implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<OrderCompany> CREATOR = new CompanyCreator();
    public static final int $stable = 8;

    public final int id;

    public final String name;
    public final boolean portalChatVisible;

    public final List<String> phones;

    public final String email;

    public final String logo;

    /**
     * May be null, which means no value. A null is written to a parcel as a single 0 flag, which
     * keeps it apart from a stored number such as 0.
     */
    public final Integer positiveReviewsPercent;

    /**
     * Optional; a null is written to a parcel as a presence flag of 0 with no nested data after
     * it.
     */
    public final Address address;

    public final GeoCoordinates geoCoordinates;
    public final boolean inTopSegment;

    /**
     * Never null, because the constructor rejects null. A parcel stores it by the enum constant's
     * name.
     */
    public final FavoriteState favoriteState;

    /**
     * Rejects a null name, phones or favoriteState; every other reference field may be null.
     * phones keeps the same list reference the caller passed, so later changes to a mutable list
     * show up in equals, hashCode and parceling.
     */
    public OrderCompany(int id, String name, boolean portalChatVisible, List<String> phones, String email, String logo, Integer positiveReviewsPercent, Address address, GeoCoordinates geoCoordinates, boolean inTopSegment, FavoriteState favoriteState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phones, "phones");
        Intrinsics.checkNotNullParameter(favoriteState, "favoriteState");

        this.id = id;
        this.name = name;
        this.portalChatVisible = portalChatVisible;
        this.phones = phones;
        this.email = email;
        this.logo = logo;
        this.positiveReviewsPercent = positiveReviewsPercent;
        this.address = address;
        this.geoCoordinates = geoCoordinates;
        this.inTopSegment = inTopSegment;
        this.favoriteState = favoriteState;
    }

    // Bit 0x400 of the mask selects the default favorite state.
    public OrderCompany(int id, String name, boolean portalChatVisible, List phones, String email, String logo, Integer positiveReviewsPercent, OrderCompany.Address address, OrderCompany.GeoCoordinates geoCoordinates, boolean inTopSegment, FavoriteState favoriteState, int defaultsMask, DefaultConstructorMarker marker) {
        // Every mask bit other than 0x400 is ignored here, so the other arguments are used exactly
        // as passed. With the bit set, the favoriteState argument is discarded even when it is
        // non-null.
        this(id, name, portalChatVisible, phones, email, logo, positiveReviewsPercent, address, geoCoordinates, inTopSegment, (defaultsMask & 1024) != 0 ? FavoriteState.NOT_IN_FAVORITES : favoriteState);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPortalChatVisible() {
        return this.portalChatVisible;
    }

    public final List<String> getPhones() {
        return this.phones;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final Integer getPositiveReviewsPercent() {
        return this.positiveReviewsPercent;
    }

    public final boolean isInTopSegment() {
        return this.inTopSegment;
    }

    public final FavoriteState getFavoriteState() {
        return this.favoriteState;
    }

    /**
     * Applies the same null checks as the constructor, so a copy can't drop a required value.
     */
    public final OrderCompany copy(int id, String name, boolean portalChatVisible, List<String> phones, String email, String logo, Integer positiveReviewsPercent, OrderCompany.Address address, OrderCompany.GeoCoordinates geoCoordinates, boolean inTopSegment, FavoriteState favoriteState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phones, "phones");
        Intrinsics.checkNotNullParameter(favoriteState, "favoriteState");
        return new OrderCompany(id, name, portalChatVisible, phones, email, logo, positiveReviewsPercent, address, geoCoordinates, inTopSegment, favoriteState);
    }

    public static OrderCompany copy$default(OrderCompany company, int id, String name, boolean portalChatVisible, List phones, String email, String logo, Integer positiveReviewsPercent, OrderCompany.Address address, OrderCompany.GeoCoordinates geoCoordinates, boolean inTopSegment, FavoriteState favoriteState, int mask, Object unused) {
        // Each set bit takes the original's field instead of the argument, in parameter order from
        // 1 for id to 1024 for favoriteState. For example, mask 1026 (1024 + 2) keeps name and
        // favoriteState from company and takes the other nine values from the arguments; mask 0
        // uses every argument.
        return company.copy((mask & 1) != 0 ? company.id : id, (mask & 2) != 0 ? company.name : name, (mask & 4) != 0 ? company.portalChatVisible : portalChatVisible, (mask & 8) != 0 ? company.phones : phones, (mask & 16) != 0 ? company.email : email, (mask & 32) != 0 ? company.logo : logo, (mask & 64) != 0 ? company.positiveReviewsPercent : positiveReviewsPercent, (mask & 128) != 0 ? company.address : address, (mask & 256) != 0 ? company.geoCoordinates : geoCoordinates, (mask & 512) != 0 ? company.inTopSegment : inTopSegment, (mask & 1024) != 0 ? company.favoriteState : favoriteState);
    }

    public String toString() {
        return "OrderCompany(id=" + this.id + ", name=" + this.name + ", isPortalChatVisible=" + this.portalChatVisible + ", phones=" + this.phones + ", email=" + this.email + ", logo=" + this.logo + ", positiveReviewsPercent=" + this.positiveReviewsPercent + ", address=" + this.address + ", geoCoordinates=" + this.geoCoordinates + ", inTopSegment=" + this.inTopSegment + ", favoriteState=" + this.favoriteState + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 at each
        // step. A null nullable field contributes 0, so equal objects hash alike.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Boolean.hashCode(this.portalChatVisible);
        result = result * 31 + this.phones.hashCode();
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
        result = result * 31 + (this.positiveReviewsPercent == null ? 0 : this.positiveReviewsPercent.hashCode());
        result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
        result = result * 31 + (this.geoCoordinates == null ? 0 : this.geoCoordinates.hashCode());
        result = result * 31 + Boolean.hashCode(this.inTopSegment);
        result = result * 31 + this.favoriteState.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderCompany)) {
            return false;
        } else {
            OrderCompany company = (OrderCompany)other;
            if (this.id != company.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, company.name)) {
                return false;
            } else if (this.portalChatVisible != company.portalChatVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.phones, company.phones)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, company.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, company.logo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.positiveReviewsPercent, company.positiveReviewsPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, company.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.geoCoordinates, company.geoCoordinates)) {
                return false;
            } else if (this.inTopSegment != company.inTopSegment) {
                return false;
            } else {
                // Enum constants are singletons, so comparing references is enough here.
                return this.favoriteState == company.favoriteState;
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt((int)(this.portalChatVisible ? 1 : 0));
        dest.writeStringList(this.phones);
        dest.writeString(this.email);
        dest.writeString(this.logo);
        // A nullable value gets an int presence flag first. For example, 85 is written as 1 and
        // then 85, while null is written as 0 alone; the reader checks the flag before reading
        // further.
        if (this.positiveReviewsPercent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.positiveReviewsPercent);
        }

        if (this.address == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.address.writeToParcel(dest, flags);
        }

        if (this.geoCoordinates == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.geoCoordinates.writeToParcel(dest, flags);
        }

        dest.writeInt((int)(this.inTopSegment ? 1 : 0));
        // Stored by constant name, so renaming a FavoriteState constant makes older parcels fail
        // in valueOf when read.
        dest.writeString(this.favoriteState.name());
    }

    /**
     * Postal address value. All three parts may be null; they are written as plain strings, which
     * carry a null through a parcel.
     */
    public static final class Address implements Parcelable {
        public static final Parcelable.Creator<Address> CREATOR = new AddressCreator();
        public static final int $stable = 8;

        public final String city;

        public final String country;

        public final String street;

        public Address(String city, String country, String street) {
            this.city = city;
            this.country = country;
            this.street = street;
        }

        public String toString() {
            return "Address(city=" + this.city + ", country=" + this.country + ", street=" + this.street + ")";
        }

        @Override
        public int hashCode() {
            // A null part hashes as 0, which matches the null-tolerant comparisons in equals.
            int result = this.city == null ? 0 : this.city.hashCode();
            result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
            result = result * 31 + (this.street == null ? 0 : this.street.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrderCompany.Address)) {
                return false;
            } else {
                OrderCompany.Address address = (OrderCompany.Address)other;
                if (!Intrinsics.areEqual(this.city, address.city)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.country, address.country)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.street, address.street);
                }
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, final int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.city);
            dest.writeString(this.country);
            dest.writeString(this.street);
        }

        public static final class AddressCreator implements Creator<OrderCompany.Address> {
            public final OrderCompany.Address createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the three reads land in city, country
                // and street, the order writeToParcel used.
                return new OrderCompany.Address(parcel.readString(), parcel.readString(), parcel.readString());
            }

            public final OrderCompany.Address[] newArray(final int size) {
                return new OrderCompany.Address[size];
            }
        }
    }

    /**
     * Map position plus a zoom level. Every field is a primitive, so parceling needs no presence
     * flags.
     */
    public static final class GeoCoordinates implements Parcelable {
        public static final Parcelable.Creator<GeoCoordinates> CREATOR = new GeoCoordinatesCreator();
        public static final int $stable = 8;

        public final double latitude;
        public final double longtitude;
        public final int zoom;

        public GeoCoordinates(double latitude, double longtitude, int zoom) {
            this.latitude = latitude;
            this.longtitude = longtitude;
            this.zoom = zoom;
        }

        public String toString() {
            return "GeoCoordinates(latitude=" + this.latitude + ", longtitude=" + this.longtitude + ", zoom=" + this.zoom + ")";
        }

        @Override
        public int hashCode() {
            int result = Double.hashCode(this.latitude);
            result = result * 31 + Double.hashCode(this.longtitude);
            result = result * 31 + Integer.hashCode(this.zoom);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrderCompany.GeoCoordinates)) {
                return false;
            } else {
                OrderCompany.GeoCoordinates coordinates = (OrderCompany.GeoCoordinates)other;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
                // This agrees with Double.hashCode, so equal objects hash alike.
                if (Double.compare(this.latitude, coordinates.latitude) != 0) {
                    return false;
                } else if (Double.compare(this.longtitude, coordinates.longtitude) != 0) {
                    return false;
                } else {
                    return this.zoom == coordinates.zoom;
                }
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, final int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longtitude);
            dest.writeInt(this.zoom);
        }

        public static final class GeoCoordinatesCreator implements Creator<OrderCompany.GeoCoordinates> {
            public final OrderCompany.GeoCoordinates createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads two doubles and then an int, mirroring writeToParcel. Swapping the two
                // double reads would silently exchange latitude and longtitude.
                return new OrderCompany.GeoCoordinates(parcel.readDouble(), parcel.readDouble(), parcel.readInt());
            }

            public final OrderCompany.GeoCoordinates[] newArray(final int size) {
                return new OrderCompany.GeoCoordinates[size];
            }
        }
    }

    public static final class CompanyCreator implements Creator<OrderCompany> {
        /**
         * Mirrors writeToParcel step by step. If the parcel yields a null name or phones list, the
         * constructor's null check fails instead of producing a partial object.
         */
        public final OrderCompany createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String name = parcel.readString();
            boolean portalChatVisible = parcel.readInt() != 0;
            List<String> phones = parcel.createStringArrayList();
            String email = parcel.readString();
            String logo = parcel.readString();
            Integer positiveReviewsPercent;
            // A 0 flag means the value was null and nothing else was written for it, so the next
            // read belongs to the following field.
            if (parcel.readInt() == 0) {
                positiveReviewsPercent = null;
            } else {
                positiveReviewsPercent = parcel.readInt();
            }

            OrderCompany.Address address;
            if (parcel.readInt() == 0) {
                address = null;
            } else {
                // The nested creator consumes exactly the three strings that Address wrote, which
                // leaves the parcel at the geoCoordinates flag.
                address = OrderCompany.Address.CREATOR.createFromParcel(parcel);
            }

            OrderCompany.GeoCoordinates geoCoordinates;
            if (parcel.readInt() == 0) {
                geoCoordinates = null;
            } else {
                geoCoordinates = OrderCompany.GeoCoordinates.CREATOR.createFromParcel(parcel);
            }

            // The last two reads happen inside the argument list and rely on left-to-right
            // evaluation: the inTopSegment int comes before the favoriteState name. valueOf throws
            // for a name that matches no constant.
            return new OrderCompany(id, name, portalChatVisible, phones, email, logo, positiveReviewsPercent, address, geoCoordinates, parcel.readInt() != 0, FavoriteState.valueOf(parcel.readString()));
        }

        public final OrderCompany[] newArray(final int size) {
            // Parcel uses this when reading typed arrays; every element starts as null.
            return new OrderCompany[size];
        }
    }
}
