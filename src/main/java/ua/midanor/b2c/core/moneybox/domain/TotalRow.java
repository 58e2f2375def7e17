/*
 * Describes one labelled row of a total: a title, an optional subtitle, a value string and a
 * TotalRowType. It converts the row to and from kotlinx.serialization formats and Android parcels.
 * The nested Serializer, returned by Companion.serializer, encodes the three strings with
 * StringSerializer, nullable for the subtitle. The type goes through TotalRowType's own
 * serializer, which is kept in slot 3 of _childSerializers. Decoding records each index read in a
 * four-bit mask, and the constructor taking a marker requires that mask to be 15. OrderTotal uses
 * this serializer for its list elements and this Creator for each parceled row, so the field order
 * here also shapes OrderTotal's encoded forms.
 */
package ua.midanor.b2c.core.moneybox.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class TotalRow implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<TotalRow> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Only slot 3 is filled. Slots 0 to 2 stay null because the string elements use
     * StringSerializer directly.
     */
    public static final KSerializer[] _childSerializers;
    /**
     * The only nullable field; the public constructor does not check it.
     */
    public final String subtitle;
    public final String title;
    public final TotalRowType type;
    public final String value;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            // Four non-optional elements. The order title, subtitle, value, type fixes indices 0
            // to 3, which differs from the field declaration order.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "ua.midanor.b2c.core.moneybox.domain.TotalRow",
                    INSTANCE,
                    4
            );
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("subtitle", false);
            pluginDescriptor.addElement("value", false);
            pluginDescriptor.addElement("type", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 3 comes from the array filled in TotalRow's static block, while the string
            // serializers are supplied here.
            KSerializer[] kSerializerArr = TotalRow.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    stringSerializer,
                    kSerializerArr[3]
            };
        }

        @Override
        public final TotalRow deserialize(Decoder decoder) {
            String str;
            String str3;
            TotalRowType totalRowType;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = TotalRow.getSerializers();
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // Sequential mode reads all four elements in order, so the mask starts complete at 15.
            int i = 15;
            // Variable names here: str2 holds the title, str the subtitle, str3 the value and
            // totalRowType the type.
            String str2 = null;
            if (decodeSequentially) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                str = (String) beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        StringSerializer.INSTANCE,
                        null
                );
                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                totalRowType = (TotalRowType) beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        3,
                        serializers[3],
                        null
                );
            } else {
                boolean z = true;
                // Unordered mode starts from an empty mask and sets bit 2^k as index k arrives. A
                // return of -1 from decodeElementIndex ends the loop.
                i = 0;
                str = null;
                str3 = null;
                totalRowType = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = (String) beginStructure.decodeNullableSerializableElement(
                                serialDescriptor,
                                1,
                                StringSerializer.INSTANCE,
                                str
                        );
                        // The bit is set even when the subtitle is null, so an explicit null
                        // counts as present.
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else if (decodeElementIndex != 3) {
                        // Any index above 3 is unknown to this descriptor.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // If index 3 appeared earlier, the type decoded then is passed as the old
                        // value.
                        totalRowType = (TotalRowType) beginStructure.decodeSerializableElement(
                                serialDescriptor,
                                3,
                                serializers[3],
                                totalRowType
                        );
                        i |= 8;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments are in descriptor order: title, subtitle, value, type.
            return new TotalRow(i, str2, str, str3, totalRowType, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TotalRow) value);
        }

        public final void serialize(Encoder encoder, TotalRow totalRow) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(totalRow, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            TotalRow.write(totalRow, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    static {
        KSerializer[] kSerializerArr = new KSerializer[4];
        kSerializerArr[0] = null;
        kSerializerArr[1] = null;
        kSerializerArr[2] = null;
        kSerializerArr[3] = TotalRowType.Companion.serializer();
        _childSerializers = kSerializerArr;
    }

    // Used by the generated serializer; seen is a bitmask of the fields that were decoded.
    public TotalRow(int seen, String title, String subtitle, String value, TotalRowType type, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a row decoded without its type gives 1|2|4 = 7, and since 7 & 15 differs from
        // 15, index 3 is reported missing. In sequential mode the mask is already 15.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.type = type;
    }

    public static final KSerializer[] getSerializers() {
        return _childSerializers;
    }

    /**
     * Writes elements 0 to 3 in descriptor order. The subtitle goes through the nullable path so
     * that null is encoded rather than rejected.
     */
    public static final void write(TotalRow totalRow, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = _childSerializers;
        structuredEncoder.encodeStringElement(serialDescriptor, 0, totalRow.title);
        structuredEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                StringSerializer.INSTANCE,
                totalRow.subtitle
        );
        structuredEncoder.encodeStringElement(serialDescriptor, 2, totalRow.value);
        structuredEncoder.encodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], totalRow.type);
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TotalRowType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Title, value and type must be non-null, while the subtitle may be null.
     */
    public TotalRow(String title, String subtitle, String value, TotalRowType type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.type = type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalRow)) {
            return false;
        }
        TotalRow totalRow = (TotalRow) obj;
        // Compares all four fields with a null-safe equals, stopping at the first difference.
        return !Intrinsics.areEqual(this.title, totalRow.title)
                ? false
                : !Intrinsics.areEqual(this.subtitle, totalRow.subtitle)
                ? false
                : !Intrinsics.areEqual(this.value, totalRow.value)
                ? false
                : Intrinsics.areEqual(this.type, totalRow.type);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with multiplier 31, counting a null subtitle as 0.
        return (((((this.title.hashCode() * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31)
                + this.value.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "TotalRow(title=" + this.title + ", subtitle=" + this.subtitle + ", value=" + this.value + ", type="
                + this.type + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        // writeString accepts null, so a null subtitle survives the round trip through Creator.
        parcel.writeString(this.subtitle);
        parcel.writeString(this.value);
        // writeParcelable records the type's class name before its contents. TotalRowType must
        // therefore implement Parcelable, and Creator needs a class loader that can resolve that
        // name.
        parcel.writeParcelable(this.type, i);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final TotalRow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in write order. A null title or value read back fails the
            // constructor's null checks, while a null subtitle is accepted.
            return new TotalRow(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (TotalRowType) parcel.readParcelable(TotalRow.class.getClassLoader())
            );
        }

        @Override
        public final TotalRow[] newArray(int size) {
            return new TotalRow[size];
        }
    }
}
