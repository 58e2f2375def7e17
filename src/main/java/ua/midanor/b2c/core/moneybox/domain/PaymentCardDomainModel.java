/*
 * Pairs a card's display title with its CardType and converts the pair to and from
 * kotlinx.serialization formats and Android parcels. The nested Serializer, obtained through
 * Companion.serializer, encodes cardTitle as a plain string at index 0 and cardType through an
 * enum serializer at index 1. When decoding, it records each index it sees in a bitmask, which the
 * constructor taking a marker then checks. The static _childSerializers array supplies the enum
 * serializer to write, deserialize and childSerializers. In a parcel the title and the enum
 * constant's name are stored as two strings, and Creator reads them back in the same order.
 */
package ua.midanor.b2c.core.moneybox.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.core.prom.pay.domain.model.CardType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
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
public final class PaymentCardDomainModel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<PaymentCardDomainModel> CREATOR = new Creator();
    public static final int $stable = 8;
    public static final KSerializer[] _childSerializers;
    /**
     * Never null when the instance is built through the public constructor, which checks it.
     */
    public final String cardTitle;
    public final CardType cardType;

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
     * Singleton; its descriptor is built once in the static block and shared by every call.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "ua.midanor.b2c.core.moneybox.domain.PaymentCardDomainModel",
                    INSTANCE,
                    2
            );
            // Both elements are non-optional, and their order fixes indices 0 and 1 as used by
            // write and deserialize.
            pluginDescriptor.addElement("cardTitle", false);
            pluginDescriptor.addElement("cardType", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = PaymentCardDomainModel.getSerializers();
            // Index 0 uses StringSerializer directly because slot 0 of _childSerializers is left
            // null.
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public final PaymentCardDomainModel deserialize(Decoder decoder) {
            String str;
            CardType cardType;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = PaymentCardDomainModel.getSerializers();
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // Sequential mode reads both elements in index order, so the mask starts as 3, with
            // both bits set.
            int i = 3;
            if (decodeSequentially) {
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
                cardType = (CardType) beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        serializers[1],
                        null
                );
                str = decodeStringElement;
            } else {
                // In unordered mode the mask starts at 0 and gains bit 1 for the title and bit 2
                // for the type. A return of -1 from decodeElementIndex ends the loop.
                boolean z = true;
                cardType = null;
                String str2 = null;
                i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Only indices 0 and 1 exist; any other index stops decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        cardType = (CardType) beginStructure.decodeSerializableElement(
                                serialDescriptor,
                                1,
                                serializers[1],
                                cardType
                        );
                        i |= 2;
                    }
                }
                // Either variable may still be null here if its element never arrived. The
                // constructor's mask check throws before such a null can be stored.
                str = str2;
            }
            beginStructure.endStructure(serialDescriptor);
            return new PaymentCardDomainModel(i, str, cardType, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast.
            serialize(encoder, (PaymentCardDomainModel) value);
        }

        public final void serialize(Encoder encoder, PaymentCardDomainModel paymentCardDomainModel) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(paymentCardDomainModel, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            PaymentCardDomainModel.write(paymentCardDomainModel, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, since the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    static {
        KSerializer[] kSerializerArr = new KSerializer[2];
        // Slot 0 stays null because the string element is encoded and decoded with
        // StringSerializer everywhere.
        kSerializerArr[0] = null;
        // The enum serializer is built from the serial name and all CardType constants, created
        // once here and then reused.
        kSerializerArr[1] = EnumsKt.createSimpleEnumSerializer(
                "ua.midanor.b2c.core.prom.pay.domain.model.CardType",
                CardType.values()
        );
        _childSerializers = kSerializerArr;
    }

    // Used by the generated serializer; seen is a bitmask of the fields that were decoded.
    public PaymentCardDomainModel(int seen, String cardTitle, CardType cardType, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only cardTitle gives seen 1, and 1 & 3 = 1 differs from 3, so the
        // missing cardType is reported. A seen value of 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.cardTitle = cardTitle;
        this.cardType = cardType;
    }

    public static final KSerializer[] getSerializers() {
        return _childSerializers;
    }

    public static final void write(PaymentCardDomainModel paymentCardDomainModel, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = _childSerializers;
        // The elements are written in descriptor index order, 0 then 1.
        structuredEncoder.encodeStringElement(serialDescriptor, 0, paymentCardDomainModel.cardTitle);
        structuredEncoder.encodeSerializableElement(
                serialDescriptor,
                1,
                kSerializerArr[1],
                paymentCardDomainModel.cardType
        );
    }

    public final String getCardTitle() {
        return this.cardTitle;
    }

    public final CardType getCardType() {
        return this.cardType;
    }

    public PaymentCardDomainModel(String cardTitle, CardType cardType) {
        Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
        // Both fields are required, so neither may be null.
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        this.cardTitle = cardTitle;
        this.cardType = cardType;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries only strings, no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCardDomainModel)) {
            return false;
        }
        PaymentCardDomainModel paymentCardDomainModel = (PaymentCardDomainModel) obj;
        // The title is compared with a null-safe equals and the type by identity, which is enough
        // for enum constants.
        return !Intrinsics.areEqual(this.cardTitle, paymentCardDomainModel.cardTitle)
                ? false
                : this.cardType == paymentCardDomainModel.cardType;
    }

    @Override
    public int hashCode() {
        // Uses the standard multiplier of 31. For example, a title with hash 97 and a type with
        // hash h gives 3007 + h. Enum hashes are identity-based, so the result can differ between
        // processes.
        return (this.cardTitle.hashCode() * 31) + this.cardType.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentCardDomainModel(cardTitle=" + this.cardTitle + ", cardType=" + this.cardType + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.cardTitle);
        // Stores the constant's name rather than its ordinal. Reordering CardType constants
        // therefore does not change what Creator reads, but an unmatched name makes valueOf throw.
        parcel.writeString(this.cardType.name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final PaymentCardDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the title and then the type name, in write order. An unknown name makes
            // CardType.valueOf throw IllegalArgumentException, and a null string for either value
            // also ends in an exception.
            return new PaymentCardDomainModel(parcel.readString(), CardType.valueOf(parcel.readString()));
        }

        @Override
        public final PaymentCardDomainModel[] newArray(int size) {
            return new PaymentCardDomainModel[size];
        }
    }
}
