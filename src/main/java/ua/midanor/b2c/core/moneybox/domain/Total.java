/*
 * Carries a price breakdown of four numbers: base price, optional discount, optional promo-code
 * discount and final price. It converts them to and from kotlinx.serialization formats and Android
 * parcels. The nested Serializer, reached through Companion.serializer, uses DoubleSerializer for
 * every element and wraps it as nullable for the two optional ones. Its deserialize method
 * collects a four-bit mask of decoded indices, and the constructor taking a marker requires that
 * mask to be complete. The class only stores the numbers it is given; nothing here derives
 * finalPrice from the others. Parcels hold each optional value as a presence flag followed by the
 * value, and Creator reads them back in that same order.
 */
package ua.midanor.b2c.core.moneybox.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class Total implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Total> CREATOR = new Creator();
    public static final int $stable = 8;
    public final double basePrice;
    /**
     * Nullable; null is kept distinct from 0.0 in equals and in both encodings.
     */
    public final Double discount;
    public final double finalPrice;
    public final Double promoCodeDiscount;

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

    /**
     * Stateless singleton; the descriptor is built once in the static block below.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            // The descriptor has four non-optional elements. Their order (basePrice, discount,
            // promoCodeDiscount, finalPrice) sets indices 0 to 3, which differs from the field
            // declaration order. That order must match write, deserialize and the constructor
            // arguments.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "ua.midanor.b2c.core.moneybox.domain.Total",
                    INSTANCE,
                    4
            );
            pluginDescriptor.addElement("basePrice", false);
            pluginDescriptor.addElement("discount", false);
            pluginDescriptor.addElement("promoCodeDiscount", false);
            pluginDescriptor.addElement("finalPrice", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // This class has no _childSerializers array because every element uses the built-in
            // double serializer.
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{
                    doubleSerializer,
                    BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer),
                    doubleSerializer
            };
        }

        @Override
        public final Total deserialize(Decoder decoder) {
            Double d;
            Double d5;
            // Variable names here: d3 is basePrice, d is discount, d5 is promoCodeDiscount and d2
            // is finalPrice.
            double d3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int i = 0;
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // 0.0 is only a placeholder for an element never seen; the constructor's mask check
            // throws before it could be stored.
            double d2 = 0.0d;
            if (decodeSequentially) {
                d3 = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                d = (Double) beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        doubleSerializer,
                        null
                );
                d5 = (Double) beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        doubleSerializer,
                        null
                );
                d2 = beginStructure.decodeDoubleElement(serialDescriptor, 3);
                // Sequential mode has read all four elements, so every bit is set: 1+2+4+8 = 15.
                i = 15;
            } else {
                boolean z = true;
                d = null;
                d5 = null;
                d3 = 0.0d;
                // Unordered mode sets bit 2^k for index k as each element arrives and stops when
                // decodeElementIndex returns -1.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        d3 = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        d = (Double) beginStructure.decodeNullableSerializableElement(
                                serialDescriptor,
                                1,
                                DoubleSerializer.INSTANCE,
                                d
                        );
                        // The bit is set even when the decoded value is null, so a null discount
                        // still counts as present.
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        d5 = (Double) beginStructure.decodeNullableSerializableElement(
                                serialDescriptor,
                                2,
                                DoubleSerializer.INSTANCE,
                                d5
                        );
                        i |= 4;
                    } else if (decodeElementIndex != 3) {
                        // Indices above 3 cannot belong to this descriptor, so they end decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        d2 = beginStructure.decodeDoubleElement(serialDescriptor, 3);
                        i |= 8;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The arguments follow descriptor order, not field order.
            return new Total(i, d3, d, d5, d2, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Total) value);
        }

        public final void serialize(Encoder encoder, Total total) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(total, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Total.write(total, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    // Used by the generated serializer; seen is a bitmask of the fields that were decoded.
    public Total(int seen, double basePrice, Double discount, Double promoCodeDiscount, double finalPrice, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: decoding basePrice, discount and finalPrice but not promoCodeDiscount gives
        // 1|2|8 = 11. Since 11 & 15 = 11 differs from 15, index 2 is reported missing.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.basePrice = basePrice;
        this.discount = discount;
        this.promoCodeDiscount = promoCodeDiscount;
        this.finalPrice = finalPrice;
    }

    /**
     * Encodes in index order. The optional values go through encodeNullableSerializableElement so
     * that null is written as null rather than rejected.
     */
    public static final void write(Total total, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        structuredEncoder.encodeDoubleElement(serialDescriptor, 0, total.basePrice);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, total.discount);
        structuredEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                2,
                doubleSerializer,
                total.promoCodeDiscount
        );
        structuredEncoder.encodeDoubleElement(serialDescriptor, 3, total.finalPrice);
    }

    public final double getBasePrice() {
        return this.basePrice;
    }

    public final Double getDiscount() {
        return this.discount;
    }

    public final double getFinalPrice() {
        return this.finalPrice;
    }

    /**
     * There are no null checks because the two primitives cannot be null and the two Double values
     * may be.
     */
    public Total(double basePrice, Double discount, Double promoCodeDiscount, double finalPrice) {
        this.basePrice = basePrice;
        this.discount = discount;
        this.promoCodeDiscount = promoCodeDiscount;
        this.finalPrice = finalPrice;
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
        if (!(obj instanceof Total)) {
            return false;
        }
        Total total = (Total) obj;
        // Compares the primitive doubles with Double.equals, so NaN equals NaN and 0.0 differs
        // from -0.0, unlike with ==. The nullable values use a null-safe equals.
        return !Double.valueOf(this.basePrice).equals(Double.valueOf(total.basePrice))
                ? false
                : !Intrinsics.areEqual((Object) this.discount, (Object) total.discount)
                ? false
                : !Intrinsics.areEqual((Object) this.promoCodeDiscount, (Object) total.promoCodeDiscount)
                ? false
                : Double.valueOf(this.finalPrice).equals(Double.valueOf(total.finalPrice));
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with multiplier 31, counting a null Double as 0. That is the
        // same hash as 0.0, though equals still tells the two apart.
        int hashCode = ((Double.hashCode(this.basePrice) * 31) + (this.discount == null ? 0 : this.discount.hashCode()))
                * 31;
        Double d = this.promoCodeDiscount;
        return ((hashCode + (d != null ? d.hashCode() : 0)) * 31) + Double.hashCode(this.finalPrice);
    }

    @Override
    public String toString() {
        return "Total(basePrice=" + this.basePrice + ", discount=" + this.discount + ", promoCodeDiscount="
                + this.promoCodeDiscount + ", finalPrice=" + this.finalPrice + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flag-and-value layout below is what Creator expects, field by field.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeDouble(this.basePrice);
        Double d = this.discount;
        // Flag 0 marks null, and flag 1 is followed by the value, so a present discount takes one
        // int and one double.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        Double d2 = this.promoCodeDiscount;
        if (d2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d2.doubleValue());
        }
        // finalPrice comes last, after both flag-and-value pairs.
        parcel.writeDouble(this.finalPrice);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Total createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double readDouble = parcel.readDouble();
            // Each flag is read before its value. When a flag is 0 no double is read, which keeps
            // the read position aligned with what writeToParcel wrote.
            Double valueOf = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double valueOf2 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            // finalPrice is read inside the argument list. Java evaluates arguments left to right,
            // so it is still the last read, after both optional values.
            return new Total(readDouble, valueOf, valueOf2, parcel.readDouble());
        }

        @Override
        public final Total[] newArray(int size) {
            return new Total[size];
        }
    }
}
