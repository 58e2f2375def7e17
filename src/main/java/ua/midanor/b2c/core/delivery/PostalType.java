/*
 * Represents a delivery service as one of seven nested final subclasses of an abstract Parcelable
 * base, each holding only the raw name string. Equality and hash code combine the runtime class
 * with the name, so two subtypes carrying the same name are never equal. The shared writeToParcel
 * writes just that string, with no type tag, so which subclass comes back depends on which CREATOR
 * reads the parcel; each CREATOR reads the one string and rebuilds its own subclass.
 */
package ua.midanor.b2c.core.delivery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delivery service of an order, keeping the raw type string the backend sent. PostalTypeFactory
 * picks the subtype; PostalTypeConverter maps it to the DeliveryOption of the same name.
 */
public abstract class PostalType implements Parcelable {
    public static final int $stable = 0;
    public final String name;

    /**
     * Package-private, so only classes in this package can extend the base. The name must not be
     * null for equals and hashCode, which call methods on it.
     */
    PostalType(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The only field written; every CREATOR reads exactly one string back in the same order.
        dest.writeString(this.name);
    }

    @Override
    public boolean equals(Object other) {
        // Compares exact classes rather than using instanceof, so NovaPost("x") and
        // DefaultPost("x") are unequal even with the same name.
        return other != null && other.getClass() == getClass() && this.name.equals(((PostalType) other).name);
    }

    @Override
    public int hashCode() {
        // Mixes the class into the hash so it agrees with equals; two equal instances share class
        // and name and therefore the same hash.
        return getClass().hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        // Prints the subclass's simple name, for example NovaPost(name=x) for a NovaPost built
        // with "x".
        return getClass().getSimpleName() + "(name=" + this.name + ')';
    }

    public static final class UkrPost extends PostalType {
        public static final Parcelable.Creator<UkrPost> CREATOR = new Parcelable.Creator<UkrPost>() {
            // Rebuilds a UkrPost from the single string written by writeToParcel.
            public UkrPost createFromParcel(Parcel parcel) { return new UkrPost(parcel.readString()); }
            public UkrPost[] newArray(int size) { return new UkrPost[size]; }
        };

        public UkrPost(String name) {
            super(name);
        }
    }

    public static final class NovaPost extends PostalType {
        public static final Parcelable.Creator<NovaPost> CREATOR = new Parcelable.Creator<NovaPost>() {
            public NovaPost createFromParcel(Parcel parcel) { return new NovaPost(parcel.readString()); }
            public NovaPost[] newArray(int size) { return new NovaPost[size]; }
        };

        public NovaPost(String name) {
            super(name);
        }
    }

    public static final class MeestPost extends PostalType {
        public static final Parcelable.Creator<MeestPost> CREATOR = new Parcelable.Creator<MeestPost>() {
            public MeestPost createFromParcel(Parcel parcel) { return new MeestPost(parcel.readString()); }
            public MeestPost[] newArray(int size) { return new MeestPost[size]; }
        };

        public MeestPost(String name) {
            super(name);
        }
    }

    public static final class RozetkaPost extends PostalType {
        public static final Parcelable.Creator<RozetkaPost> CREATOR = new Parcelable.Creator<RozetkaPost>() {
            public RozetkaPost createFromParcel(Parcel parcel) { return new RozetkaPost(parcel.readString()); }
            public RozetkaPost[] newArray(int size) { return new RozetkaPost[size]; }
        };

        public RozetkaPost(String name) {
            super(name);
        }
    }

    public static final class JustinPost extends PostalType {
        public static final Parcelable.Creator<JustinPost> CREATOR = new Parcelable.Creator<JustinPost>() {
            public JustinPost createFromParcel(Parcel parcel) { return new JustinPost(parcel.readString()); }
            public JustinPost[] newArray(int size) { return new JustinPost[size]; }
        };

        public JustinPost(String name) {
            super(name);
        }
    }

    public static final class DeliveryPost extends PostalType {
        public static final Parcelable.Creator<DeliveryPost> CREATOR = new Parcelable.Creator<DeliveryPost>() {
            public DeliveryPost createFromParcel(Parcel parcel) { return new DeliveryPost(parcel.readString()); }
            public DeliveryPost[] newArray(int size) { return new DeliveryPost[size]; }
        };

        public DeliveryPost(String name) {
            super(name);
        }
    }

    /**
     * Built like the other subclasses; it differs from them only by its class, which equals and
     * hashCode take into account.
     */
    public static final class DefaultPost extends PostalType {
        public static final Parcelable.Creator<DefaultPost> CREATOR = new Parcelable.Creator<DefaultPost>() {
            public DefaultPost createFromParcel(Parcel parcel) { return new DefaultPost(parcel.readString()); }
            public DefaultPost[] newArray(int size) { return new DefaultPost[size]; }
        };

        public DefaultPost(String name) {
            super(name);
        }
    }
}
