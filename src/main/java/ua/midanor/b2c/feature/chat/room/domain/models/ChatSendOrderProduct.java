/*
 * An immutable product record with eight values (numeric id, name, price text and currency code
 * kept apart, optional image URL, fractional quantity, unit text and a gift flag). It can be
 * turned into kotlinx.serialization data and can also travel through an Android Parcel. Unlike the
 * single formatted price of ChatOrderProduct, both price parts and the image URL here are
 * nullable. Companion returns the shared Serializer, whose descriptor fixes the indices 0 to 7.
 * deserialize collects the elements and a presence mask for the marker constructor, while
 * serialize delegates element writing to writeSelf. writeToParcel and ParcelCreator depend on one
 * shared field order.
 */
package ua.midanor.b2c.feature.chat.room.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All eight descriptor elements are registered as not optional, so the marker constructor's mask
 * check expects every one of them, including the three nullable strings, to have been decoded.
 */
@Serializable
public final class ChatSendOrderProduct implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild instances from a
     * parcel; it is backed by ParcelCreator below.
     */
    public static final Parcelable.Creator<ChatSendOrderProduct> CREATOR = new ParcelCreator();
    public static final int $stable = 8;

    /**
     * currencyCode, imageUrl and rawPrice may be null. They are left out of the public
     * constructor's null checks and use nullable string serializers.
     */
    public final String currencyCode;
    public final String imageUrl;
    public final boolean isGift;
    public final String measureUnit;
    /**
     * productId and productName are serialized under the element names "id" and "name" rather than
     * their field names.
     */
    public final long productId;
    public final String productName;
    public final double quantity;
    public final String rawPrice;

    /**
     * Returns 0 because writeToParcel writes only primitives and strings, and no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    // --- Serializer --------------------------------------------------------------------------------------------------

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Hands back the single Serializer.INSTANCE, so every caller shares the descriptor built
         * once at class load.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element order set here fixes the indices 0 to 7 used by childSerializers,
            // deserialize and writeSelf. Changing the order in only one place would swap fields.
            // The false argument marks each element as not optional.
            PluginGeneratedSerialDescriptor g1 = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.domain.models.ChatSendOrderProduct", serializer, 8);
            g1.addElement("id", false);
            g1.addElement("name", false);
            g1.addElement("rawPrice", false);
            g1.addElement("currencyCode", false);
            g1.addElement("imageUrl", false);
            g1.addElement("quantity", false);
            g1.addElement("measureUnit", false);
            g1.addElement("isGift", false);
            descriptor = g1;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array is positional, with entry n serving descriptor element n. Entries 2, 3 and
            // 4 are wrapped as nullable for rawPrice, currencyCode and imageUrl.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    DoubleSerializer.INSTANCE,
                    stringSerializer,
                    BooleanSerializer.INSTANCE,
            };
        }

        @Override
        public final ChatSendOrderProduct deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object, and it is closed with endStructure after all
            // elements have been read.
            CompositeDecoder decodeBegin = decoder.beginStructure(serialDescriptor);
            boolean z;
            double dDecodeDoubleElement;
            int iDecodeElementIndex;
            int i;
            long jDecodeLongElement;
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            // Formats that decode sequentially supply the elements in index order 0 to 7 with none
            // absent. Each one is read directly, and the mask is set to 255 (bits 0 through 7)
            // without tracking. The nullable strings are decoded with null as the previous value.
            if (decodeBegin.decodeSequentially()) {
                long jDecodeLongElement2 = decodeBegin.decodeLongElement(serialDescriptor, 0);
                String strDecodeStringElement = decodeBegin.decodeStringElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str6 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String str7 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                String str8 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                double dDecodeDoubleElement2 = decodeBegin.decodeDoubleElement(serialDescriptor, 5);
                String strDecodeStringElement2 = decodeBegin.decodeStringElement(serialDescriptor, 6);
                i = 255;
                jDecodeLongElement = jDecodeLongElement2;
                str2 = strDecodeStringElement2;
                dDecodeDoubleElement = dDecodeDoubleElement2;
                z = decodeBegin.decodeBooleanElement(serialDescriptor, 7);
                str = strDecodeStringElement;
                // str3 takes rawPrice, str5 takes currencyCode and str4 takes imageUrl. These
                // names do not follow the index order, so the constructor call below has to pass
                // them as str3, str5, str4.
                str3 = str6;
                str4 = str8;
                str5 = str7;
            } else {
                // Otherwise elements may arrive in any order. Each index returned by
                // decodeElementIndex selects a field, and its bit (1 shifted left by the index) is
                // ORed into iDecodeElementIndex, which here holds the presence mask rather than an
                // index.
                boolean zDecodeBooleanElement = false;
                String str9 = null;
                double dDecodeDoubleElement3 = 0.0d;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                long jDecodeLongElement3 = 0;
                iDecodeElementIndex = 0;
                boolean z2 = true;
                while (z2) {
                    int iDecodeElementIndex2 = decodeBegin.decodeElementIndex(serialDescriptor);
                    switch (iDecodeElementIndex2) {
                        // -1 means there are no more elements in the structure and ends the loop.
                        case -1:
                            z2 = false;
                            continue;
                        case 0:
                            jDecodeLongElement3 = decodeBegin.decodeLongElement(serialDescriptor, 0);
                            iDecodeElementIndex |= 1;
                            continue;
                        case 1:
                            str9 = decodeBegin.decodeStringElement(serialDescriptor, 1);
                            iDecodeElementIndex |= 2;
                            continue;
                        case 2:
                            // Each nullable element passes the value it already holds as the
                            // previous value, and the decoder returns the value to store.
                            str10 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str10);
                            iDecodeElementIndex |= 4;
                            continue;
                        case 3:
                            str12 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str12);
                            iDecodeElementIndex |= 8;
                            continue;
                        case 4:
                            str13 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str13);
                            iDecodeElementIndex |= 16;
                            continue;
                        case 5:
                            dDecodeDoubleElement3 = decodeBegin.decodeDoubleElement(serialDescriptor, 5);
                            iDecodeElementIndex |= 32;
                            continue;
                        case 6:
                            str11 = decodeBegin.decodeStringElement(serialDescriptor, 6);
                            iDecodeElementIndex |= 64;
                            continue;
                        case 7:
                            zDecodeBooleanElement = decodeBegin.decodeBooleanElement(serialDescriptor, 7);
                            iDecodeElementIndex |= 128;
                            continue;
                        // An index outside 0 to 7 has no matching field, and decoding is aborted
                        // with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                }
                // Copies the loop results into the shared locals. str11 (index 6) becomes the
                // measure unit in str2, and str12 (index 3) becomes the currency code in str5.
                i = iDecodeElementIndex;
                jDecodeLongElement = jDecodeLongElement3;
                str = str9;
                str2 = str11;
                str3 = str10;
                str4 = str13;
                z = zDecodeBooleanElement;
                str5 = str12;
                dDecodeDoubleElement = dDecodeDoubleElement3;
            }
            decodeBegin.endStructure(serialDescriptor);
            // Arguments follow the constructor's order: mask, id, name, rawPrice, currencyCode,
            // imageUrl, quantity, measureUnit, isGift. Example: if "currencyCode" is absent, bit 3
            // is never set, i becomes 247, and the constructor's mask check fails.
            return new ChatSendOrderProduct(i, jDecodeLongElement, str, str3, str5, str4, dDecodeDoubleElement, str2, z, null);
        }

        public final void serialize(Encoder encoder, ChatSendOrderProduct self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder outputComposite = encoder.beginStructure(serialDescriptor);
            // writeSelf holds the element writes so they use one fixed order. It must run between
            // beginStructure and endStructure.
            ChatSendOrderProduct.writeSelf(self, outputComposite, serialDescriptor);
            outputComposite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatSendOrderProduct) obj);
        }

    }

    /**
     * Writes all eight elements unconditionally, in descriptor index order. The three nullable
     * strings go through a shared StringSerializer via encodeNullableSerializableElement, so null
     * values are written instead of rejected. The indices must match those used in deserialize.
     */
    public static final void writeSelf(ChatSendOrderProduct self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.productId);
        output.encodeStringElement(serialDesc, 1, self.productName);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.rawPrice);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.currencyCode);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.imageUrl);
        output.encodeDoubleElement(serialDesc, 5, self.quantity);
        output.encodeStringElement(serialDesc, 6, self.measureUnit);
        output.encodeBooleanElement(serialDesc, 7, self.isGift);
    }

    /**
     * Called by deserialize with the presence mask in seen, and it requires all eight low bits.
     * Example: if only imageUrl (bit 4) is missing, seen is 239, and 239 & 255 = 239 differs from
     * 255, so throwMissingFieldException reports the missing element. This constructor makes no
     * null checks and relies on the mask to show that every element was decoded.
     */
    public ChatSendOrderProduct(int seen, long productId, String productName, String rawPrice, String currencyCode, String imageUrl, double quantity, String measureUnit, boolean isGift, SerializationConstructorMarker serializationConstructorMarker) {
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, Serializer.INSTANCE.getDescriptor());
        }
        this.productId = productId;
        this.productName = productName;
        this.rawPrice = rawPrice;
        this.currencyCode = currencyCode;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.measureUnit = measureUnit;
        this.isGift = isGift;
    }

    // --- Class -------------------------------------------------------------------------------------------------------

    public ChatSendOrderProduct(long productId, String name, String rawPrice, String currencyCode, String imageUrl, double quantity, String measureUnit, boolean isGift) {
        // Only name and measureUnit are required to be non-null, and a null one fails before any
        // field is set. rawPrice, currencyCode and imageUrl may each be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(measureUnit, "measureUnit");
        this.productId = productId;
        this.productName = name;
        this.rawPrice = rawPrice;
        this.currencyCode = currencyCode;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.measureUnit = measureUnit;
        this.isGift = isGift;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final String getName() {
        return this.productName;
    }

    public final String getRawPrice() {
        return this.rawPrice;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final double getQuantity() {
        return this.quantity;
    }

    public final String getMeasureUnit() {
        return this.measureUnit;
    }

    public final boolean isGift() {
        return this.isGift;
    }

    /**
     * Value equality over all eight fields. Double.compare makes two NaN quantities equal and
     * keeps 0.0 apart from -0.0. Intrinsics.areEqual handles null in the three nullable strings.
     */
    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSendOrderProduct)) {
            return false;
        }
        ChatSendOrderProduct chatSendOrderProduct = (ChatSendOrderProduct) other;
        if (this.productId != chatSendOrderProduct.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, chatSendOrderProduct.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawPrice, chatSendOrderProduct.rawPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, chatSendOrderProduct.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, chatSendOrderProduct.imageUrl)) {
            return false;
        }
        if (Double.compare(this.quantity, chatSendOrderProduct.quantity) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.measureUnit, chatSendOrderProduct.measureUnit)) {
            return this.isGift == chatSendOrderProduct.isGift;
        }
        return false;
    }

    @Override

    public int hashCode() {
        // Builds the hash with the multiply-by-31 scheme, in the same field order as equals. Each
        // null nullable string contributes 0. Double.hashCode matches Double.compare, so objects
        // equal under equals hash the same.
        int iHashCode = ((Long.hashCode(this.productId) * 31) + this.productName.hashCode()) * 31;
        String str = this.rawPrice;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currencyCode;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        return ((((((iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + Double.hashCode(this.quantity)) * 31) + this.measureUnit.hashCode()) * 31) + Boolean.hashCode(this.isGift);
    }

    @Override

    public String toString() {
        // Labels productId as "id", matching its serial name.
        return "ChatSendOrderProduct(id=" + this.productId + ", name=" + this.productName + ", rawPrice=" + this.rawPrice + ", currencyCode=" + this.currencyCode + ", imageUrl=" + this.imageUrl + ", quantity=" + this.quantity + ", measureUnit=" + this.measureUnit + ", isGift=" + this.isGift + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the id as a long, then four strings, the quantity as a double, the unit string
        // and the gift flag as int 1 or 0. createFromParcel reads them back in this exact order.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        // writeString accepts null, so null rawPrice, currencyCode or imageUrl values come back
        // from the parcel as null.
        dest.writeString(this.rawPrice);
        dest.writeString(this.currencyCode);
        dest.writeString(this.imageUrl);
        dest.writeDouble(this.quantity);
        dest.writeString(this.measureUnit);
        dest.writeInt(this.isGift ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final ChatSendOrderProduct createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read takes the next value in the
            // order written by writeToParcel. Any nonzero int means a gift. A null name or unit
            // string read from the parcel fails the public constructor's null checks.
            return new ChatSendOrderProduct(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ChatSendOrderProduct[] newArray(int size) {
            return new ChatSendOrderProduct[size];
        }
    }
}
