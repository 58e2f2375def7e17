/*
 * Immutable, Parcelable key/value pair for one product-variation attribute, with both strings
 * required non-null. Equality and hashing cover both strings, and the pair is written to and read
 * from a Parcel as two strings in a fixed order.
 */
package ua.midanor.b2c.feature.product.details.variations.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class VariationAttribute implements Parcelable {

    public final String key;

    public final String value;

    public static final int $stable;
    public static final Parcelable.Creator<VariationAttribute> CREATOR;

    public VariationAttribute(String key, String value) {
        // Both strings must be non-null, and a null in either throws before any field is set.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public int hashCode() {
        // For example, key "a" and value "b" give 97 * 31 + 98 = 3105.
        return (key.hashCode() * 31) + value.hashCode();
    }

    public String toString() {
        return "VariationAttribute(key=" + key + ", value=" + value + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof VariationAttribute) == false) {
            return false;
        }
        VariationAttribute variationAttribute = (VariationAttribute) other;
        if (Intrinsics.areEqual(key, variationAttribute.key) == false) {
            return false;
        }
        return Intrinsics.areEqual(value, variationAttribute.value);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Key is written first and value second. createFromParcel reads them back in that same
        // order, so the two must stay in step.
        dest.writeString(key);
        dest.writeString(value);
    }

    public static final class VariationAttributeCreator implements Parcelable.Creator {
        @Override
        public final VariationAttribute createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readString calls consume key then value. If either returns null, the
            // constructor throws.
            return new VariationAttribute(parcel.readString(), parcel.readString());
        }

        @Override
        public final VariationAttribute[] newArray(int i) {
            return new VariationAttribute[i];
        }
    }

    static {
        int i;
        i = 8;
        $stable = i;
        CREATOR = new VariationAttributeCreator();
    }

}
