/*
 * Holds a product reference (id, name and optional price, currency and image URL) that can travel
 * both as a kotlinx.serialization structure and as an Android Parcel. The nested Serializer writes
 * the five fields by descriptor index through write. It reads them either sequentially or by
 * index, recording each field it sees in a bitmask that the marker constructor checks. Creator
 * rebuilds instances by reading strings in the same order writeToParcel writes them, so the two
 * must stay aligned. equals, hashCode and toString all cover the five fields.
 */
package ua.midanor.b2c.feature.chat.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProductContextContent implements Parcelable {
    /**
     * Exposes the generated serializer through serializer(), which returns the single Serializer
     * instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Android calls this to rebuild instances from a Parcel; it must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<ProductContextContent> CREATOR = new Creator();
    public static final int $stable = 8;
    public final String currency;
    public final String id;
    public final String imageUrl;
    public final String name;
    /**
     * price is kept as a string, not a number. Like currency and imageUrl it may be null, while id
     * and name are non-null under both constructors.
     */
    public final String price;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The five elements get indices 0–4 in the order added, and deserialize and write rely
            // on those indices. Reordering these calls changes which value lands in which field.
            // The false flag marks every element as required, so each must appear in the input
            // even when its value is null.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.common.domain.model.ProductContextContent", serializer, 5);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("currency", false);
            generatedDescriptor.addElement("imageUrl", false);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor: two plain strings for id and name, then nullable
            // strings for price, currency and imageUrl.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProductContextContent) value);
        }

        @Override
        public final ProductContextContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            int seenFields;
            String name;
            String price;
            String currency;
            String imageUrl;
            // Decoders that report sequential mode supply every element in index order, so this
            // path reads all five directly and sets seenFields to 31 (binary 11111) without a
            // loop.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(desc, 0);
                name = input.decodeStringElement(desc, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                price = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                currency = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                imageUrl = (String) input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                seenFields = 31;
            } else {
                // Each decoded index sets bit 1 << index; for example, reading id, name and price
                // gives 1 | 2 | 4 = 7.
                seenFields = 0;
                boolean reading = true;
                name = null;
                price = null;
                currency = null;
                imageUrl = null;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    // -1 is the decoder's signal that the structure has no more elements, which
                    // ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(desc, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(desc, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        // The value read so far is passed as the previous value; a repeated key
                        // simply sets the same bit again.
                        price = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, price);
                        seenFields |= 4;
                    } else if (index == 3) {
                        currency = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, currency);
                        seenFields |= 8;
                    } else {
                        // Any index outside 0–4 is rejected with UnknownFieldException, which also
                        // ends the decode.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        imageUrl = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, imageUrl);
                        seenFields |= 16;
                    }
                }
            }
            input.endStructure(desc);
            // The marker constructor fails unless all five bits are set. Input that never yields
            // index 4, for instance, leaves seenFields at 15 and throws, even though imageUrl
            // itself may be null.
            return new ProductContextContent(seenFields, id, name, price, currency, imageUrl, null);
        }

        public final void serialize(Encoder encoder, ProductContextContent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // write emits the same five indices in order between beginStructure and endStructure.
            write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final ProductContextContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads id, name, price, currency and imageUrl in writeToParcel's order. readString
            // can yield null, and the public constructor throws if id or name comes back null.
            return new ProductContextContent(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ProductContextContent[] newArray(int size) {
            return new ProductContextContent[size];
        }
    }

    // Used by the serializer; every one of the five fields must have been read.
    public ProductContextContent(int seenFields, String id, String name, String price, String currency, String imageUrl, SerializationConstructorMarker marker) {
        // Masking with 31 looks only at bits 0–4, so the check passes exactly when each of the
        // five fields was decoded.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, Serializer.INSTANCE.getDescriptor());
        }
        // Unlike the public constructor, no null checks run here; id and name come from
        // decodeStringElement, which returns non-null strings.
        this.id = id;
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
    }

    /**
     * Static so the serializer can write an instance's fields. Null price, currency or imageUrl
     * values are encoded as nulls through the nullable element calls rather than being skipped.
     */
    public static final void write(ProductContextContent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.price);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.currency);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.imageUrl);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public ProductContextContent(String id, String name, String price, String currency, String imageUrl) {
        // Both checks throw if id or name is null, which lets hashCode dereference them without
        // guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductContextContent)) {
            return false;
        }
        ProductContextContent productContextContent = (ProductContextContent) other;
        // Intrinsics.areEqual is null-safe, so two null prices, currencies or image URLs compare
        // equal.
        return Intrinsics.areEqual(this.id, productContextContent.id) && Intrinsics.areEqual(this.name, productContextContent.name) && Intrinsics.areEqual(this.price, productContextContent.price) && Intrinsics.areEqual(this.currency, productContextContent.currency) && Intrinsics.areEqual(this.imageUrl, productContextContent.imageUrl);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain, with int overflow wrapping silently. Nulls add 0,
        // so with all three optional fields null the result is (h(id) * 31 + h(name)) * 31 * 31 *
        // 31.
        int result = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
        String price = this.price;
        int withPrice = (result + (price == null ? 0 : price.hashCode())) * 31;
        String currency = this.currency;
        int withCurrency = (withPrice + (currency == null ? 0 : currency.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return withCurrency + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductContextContent(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", currency=" + this.currency + ", imageUrl="
                + this.imageUrl + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null, so the nullable fields need no flags; the write order here
        // defines the order Creator reads.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.currency);
        dest.writeString(this.imageUrl);
    }
}
