/*
 * An immutable product record with seven values (numeric id, name, formatted price text, optional
 * image URL, fractional quantity, unit text and a gift flag). It can be turned into
 * kotlinx.serialization data, and it can be written to and rebuilt from an Android Parcel.
 * Companion hands out the single Serializer.INSTANCE, whose descriptor fixes the element names and
 * the indices 0 to 6. serialize wraps writeSelf in a begin/end structure, while deserialize
 * gathers the elements plus a bit mask of those that arrived and hands both to the marker
 * constructor, which rejects incomplete input. writeToParcel and ParcelCreator have to keep the
 * same field order, because the parcel carries values without names.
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
 * Every descriptor element is registered as not optional and no property has a default. The marker
 * constructor's mask check therefore expects all seven elements to have been decoded, including
 * the nullable image URL.
 */
@Serializable
public final class ChatOrderProduct implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild instances from a
     * parcel; it points at ParcelCreator below.
     */
    public static final Parcelable.Creator<ChatOrderProduct> CREATOR = new ParcelCreator();
    public static final int $stable = 8;

    /**
     * imageUrl is the only one of the seven values that may be null. The public constructor does
     * not null-check it, and both the serializer and writeSelf handle it with a nullable string
     * serializer.
     */
    public final String imageUrl;
    public final boolean isGift;
    public final String measureUnit;
    public final String priceWithCurrency;
    /**
     * productId and productName are serialized under the element names "id" and "name", not under
     * their field names, so external data has to use those keys.
     */
    public final long productId;
    public final String productName;
    public final double quantity;

    /**
     * Returns 0 because none of the values written by writeToParcel is a file descriptor or
     * another special object.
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
         * Returns the shared singleton, so every caller gets the same serializer and the same
         * descriptor, which is built once in its static block.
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
            // The order of addElement calls defines the indices 0 to 6 that childSerializers,
            // deserialize and writeSelf all rely on. Reordering one of them without the others
            // would mix the fields up. The false argument marks each element as not optional.
            PluginGeneratedSerialDescriptor g1 = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.domain.models.ChatOrderProduct", serializer, 7);
            g1.addElement("id", false);
            g1.addElement("name", false);
            g1.addElement("priceWithCurrency", false);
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
            // The array is positional: entry n is the serializer for descriptor element n. Entry 3
            // is wrapped as nullable to match imageUrl.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    DoubleSerializer.INSTANCE,
                    stringSerializer,
                    BooleanSerializer.INSTANCE,
            };
        }

        @Override
        public final ChatOrderProduct deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object, and it is paired with endStructure once every
            // element has been read.
            CompositeDecoder decodeBegin = decoder.beginStructure(serialDescriptor);
            boolean z;
            double dDecodeDoubleElement;
            int i;
            long jDecodeLongElement;
            String str;
            String str2;
            String str3;
            String str4;
            // Formats that report sequential decoding deliver the elements in index order 0 to 6
            // with none absent. Each element is therefore read directly, and the presence mask is
            // set to 127 (bits 0 through 6) without tracking.
            if (decodeBegin.decodeSequentially()) {
                long jDecodeLongElement2 = decodeBegin.decodeLongElement(serialDescriptor, 0);
                String strDecodeStringElement = decodeBegin.decodeStringElement(serialDescriptor, 1);
                String strDecodeStringElement2 = decodeBegin.decodeStringElement(serialDescriptor, 2);
                String str5 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                double dDecodeDoubleElement2 = decodeBegin.decodeDoubleElement(serialDescriptor, 4);
                String strDecodeStringElement3 = decodeBegin.decodeStringElement(serialDescriptor, 5);
                i = 127;
                jDecodeLongElement = jDecodeLongElement2;
                str2 = strDecodeStringElement3;
                dDecodeDoubleElement = dDecodeDoubleElement2;
                z = decodeBegin.decodeBooleanElement(serialDescriptor, 6);
                str = strDecodeStringElement;
                str3 = strDecodeStringElement2;
                str4 = str5;
            } else {
                // Otherwise elements may arrive in any order. Each index returned by
                // decodeElementIndex selects one field, and that field's bit (1 shifted left by
                // the index) is ORed into i2 so the constructor can tell which elements were seen.
                boolean zDecodeBooleanElement = false;
                double dDecodeDoubleElement3 = 0.0d;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                long jDecodeLongElement3 = 0;
                int i2 = 0;
                boolean z2 = true;
                while (z2) {
                    int iDecodeElementIndex2 = decodeBegin.decodeElementIndex(serialDescriptor);
                    switch (iDecodeElementIndex2) {
                        // -1 means the structure has no more elements, which ends the loop.
                        case -1:
                            z2 = false;
                            continue;
                        case 0:
                            jDecodeLongElement3 = decodeBegin.decodeLongElement(serialDescriptor, 0);
                            i2 |= 1;
                            continue;
                        case 1:
                            str6 = decodeBegin.decodeStringElement(serialDescriptor, 1);
                            i2 |= 2;
                            continue;
                        case 2:
                            str7 = decodeBegin.decodeStringElement(serialDescriptor, 2);
                            i2 |= 4;
                            continue;
                        case 3:
                            str8 = (String) decodeBegin.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str8);
                            i2 |= 8;
                            continue;
                        case 4:
                            dDecodeDoubleElement3 = decodeBegin.decodeDoubleElement(serialDescriptor, 4);
                            i2 |= 16;
                            continue;
                        case 5:
                            str9 = decodeBegin.decodeStringElement(serialDescriptor, 5);
                            i2 |= 32;
                            continue;
                        case 6:
                            zDecodeBooleanElement = decodeBegin.decodeBooleanElement(serialDescriptor, 6);
                            i2 |= 64;
                            continue;
                        // An index outside 0 to 6 cannot be mapped to any field, so decoding is
                        // aborted with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                }
                i = i2;
                jDecodeLongElement = jDecodeLongElement3;
                str = str6;
                str2 = str9;
                str3 = str7;
                str4 = str8;
                z = zDecodeBooleanElement;
                dDecodeDoubleElement = dDecodeDoubleElement3;
            }
            decodeBegin.endStructure(serialDescriptor);
            // The locals are passed in the constructor's parameter order: str is the name, str3
            // the price text, str4 the image URL and str2 the measure unit. Example: input lacking
            // "isGift" leaves i at 63, and the constructor's mask check then fails.
            return new ChatOrderProduct(i, jDecodeLongElement, str, str3, str4, dDecodeDoubleElement, str2, z, null);
        }

        public final void serialize(Encoder encoder, ChatOrderProduct self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder outputComposite = encoder.beginStructure(serialDescriptor);
            // Element writing lives in writeSelf so that encoding keeps one fixed field order. It
            // must run between beginStructure and endStructure.
            ChatOrderProduct.writeSelf(self, outputComposite, serialDescriptor);
            outputComposite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatOrderProduct) obj);
        }

    }

    /**
     * Writes all seven elements unconditionally, in descriptor index order. It uses the nullable
     * serializer for imageUrl, so a null URL is encoded rather than rejected. The indices here
     * must match those read back in deserialize.
     */
    public static final void writeSelf(ChatOrderProduct self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.productId);
        output.encodeStringElement(serialDesc, 1, self.productName);
        output.encodeStringElement(serialDesc, 2, self.priceWithCurrency);
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.imageUrl);
        output.encodeDoubleElement(serialDesc, 4, self.quantity);
        output.encodeStringElement(serialDesc, 5, self.measureUnit);
        output.encodeBooleanElement(serialDesc, 6, self.isGift);
    }

    /**
     * Called by deserialize with the presence mask in seen, and it requires all seven low bits to
     * be set. Example: if imageUrl (bit 3) is missing, seen is 119, and 119 & 127 = 119 differs
     * from 127, so throwMissingFieldException reports the absent elements. This constructor makes
     * no null checks and relies on the mask to show that each string was decoded.
     */
    public ChatOrderProduct(int seen, long productId, String productName, String priceWithCurrency, String imageUrl, double quantity, String measureUnit, boolean isGift, SerializationConstructorMarker serializationConstructorMarker) {
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, Serializer.INSTANCE.getDescriptor());
        }
        this.productId = productId;
        this.productName = productName;
        this.priceWithCurrency = priceWithCurrency;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.measureUnit = measureUnit;
        this.isGift = isGift;
    }

    // --- Class -------------------------------------------------------------------------------------------------------

    public ChatOrderProduct(long productId, String name, String priceWithCurrency, String imageUrl, double quantity, String measureUnit, boolean isGift) {
        // name, priceWithCurrency and measureUnit must be non-null, and a null one fails here
        // before any field is set. imageUrl may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(priceWithCurrency, "priceWithCurrency");
        Intrinsics.checkNotNullParameter(measureUnit, "measureUnit");
        this.productId = productId;
        this.productName = name;
        this.priceWithCurrency = priceWithCurrency;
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

    public final String getPriceWithCurrency() {
        return this.priceWithCurrency;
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
     * Value equality over all seven fields. quantity is compared with Double.compare, so two NaN
     * quantities count as equal and 0.0 differs from -0.0, unlike with ==. Intrinsics.areEqual
     * accepts a null imageUrl on either side.
     */
    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatOrderProduct)) {
            return false;
        }
        ChatOrderProduct chatOrderProduct = (ChatOrderProduct) other;
        if (this.productId != chatOrderProduct.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, chatOrderProduct.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceWithCurrency, chatOrderProduct.priceWithCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, chatOrderProduct.imageUrl)) {
            return false;
        }
        if (Double.compare(this.quantity, chatOrderProduct.quantity) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.measureUnit, chatOrderProduct.measureUnit)) {
            return this.isGift == chatOrderProduct.isGift;
        }
        return false;
    }

    @Override

    public int hashCode() {
        // Combines the fields in the same order as equals, using the multiply-by-31 scheme, and a
        // null imageUrl adds 0. Double.hashCode agrees with Double.compare, so objects that are
        // equal under equals get the same hash.
        int iHashCode = ((((Long.hashCode(this.productId) * 31) + this.productName.hashCode()) * 31) + this.priceWithCurrency.hashCode()) * 31;
        String str = this.imageUrl;
        return ((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Double.hashCode(this.quantity)) * 31) + this.measureUnit.hashCode()) * 31) + Boolean.hashCode(this.isGift);
    }

    @Override

    public String toString() {
        // Labels productId as "id", matching its serial name rather than the field name.
        return "ChatOrderProduct(id=" + this.productId + ", name=" + this.productName + ", priceWithCurrency=" + this.priceWithCurrency + ", imageUrl=" + this.imageUrl + ", quantity=" + this.quantity + ", measureUnit=" + this.measureUnit + ", isGift=" + this.isGift + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes a long, then strings and a double in field order, and finally the gift flag as
        // int 1 or 0. createFromParcel must read the values back in exactly this order.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.priceWithCurrency);
        // writeString accepts null, so a missing image URL comes back from the parcel as null.
        dest.writeString(this.imageUrl);
        dest.writeDouble(this.quantity);
        dest.writeString(this.measureUnit);
        dest.writeInt(this.isGift ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final ChatOrderProduct createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so each read takes the next value in
            // writeToParcel's order. Any nonzero int counts as a gift. A null name, price or unit
            // string in the parcel fails the public constructor's null checks.
            return new ChatOrderProduct(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ChatOrderProduct[] newArray(int size) {
            // Returns an array of nulls with the requested size, as Parcelable.Creator requires
            // for typed array reads.
            return new ChatOrderProduct[size];
        }
    }
}
