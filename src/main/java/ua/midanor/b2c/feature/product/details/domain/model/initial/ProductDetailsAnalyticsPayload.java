/*
 * Holds the analytics context passed with a product: a required list name plus an optional list
 * uid, advert source and position index. The value travels two ways: through kotlinx.serialization
 * via the nested Serializer, and through an Android Parcel via Creator and writeToParcel. Each
 * pair of read and write paths must keep the same field order. On the serialization path,
 * deserialize gathers the elements and a bitmask of which ones arrived, and the mask-checking
 * constructor rejects the result unless all four did.
 */
package ua.midanor.b2c.feature.product.details.domain.model.initial;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProductDetailsAnalyticsPayload implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ProductDetailsAnalyticsPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Serializers by element index. Only index 0 needs one built here, from the AnalyticsListName
     * constants. The null slots belong to the string and int elements, whose serializers are
     * chosen where they are used.
     */
    public static final KSerializer[] childSerializers = {EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values()), null, null, null};
    public final String advertSource;
    public final Integer index;
    public final String itemListUid;
    public final AnalyticsListName listName;

    /**
     * Used by deserialize. Bit n of i is set when element n was read, so i = 11 (binary 1011)
     * lacks bit 4, meaning advertSource never appeared, and the check throws a missing-field
     * error. The nullable fields still have to be present, possibly as an explicit null. listName
     * gets no null check on this path.
     */
    public ProductDetailsAnalyticsPayload(int i, AnalyticsListName listName2, String str, String str2, Integer num, SerializationConstructorMarker serializationConstructorMarker) {
        // all four fields are required
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.listName = listName2;
        this.itemListUid = str;
        this.advertSource = str2;
        this.index = num;
    }

    /**
     * Regular constructor: listName must be non-null, and the other three may be null.
     */
    public ProductDetailsAnalyticsPayload(AnalyticsListName listName2, String itemListUid2, String advertSource2, Integer index2) {
        Intrinsics.checkNotNullParameter(listName2, "listName");
        this.listName = listName2;
        this.itemListUid = itemListUid2;
        this.advertSource = advertSource2;
        this.index = index2;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements in descriptor order 0 to 3. listName goes through the enum serializer in
     * childSerializers[0], and the other three go through nullable element encoding so a null
     * value is accepted.
     */
    public static final void write$Self(ProductDetailsAnalyticsPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.listName);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.itemListUid);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.advertSource);
        output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.index);
    }

    public final AnalyticsListName getListName() {
        return this.listName;
    }

    public final String getItemListUid() {
        return this.itemListUid;
    }

    public final String getAdvertSource() {
        return this.advertSource;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The names and their order fix the element indices used by write$Self and
            // deserialize. Passing false marks each element as not optional, which is why an
            // absent one fails decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsAnalyticsPayload", INSTANCE, 4);
            pluginDescriptor.addElement("listName", false);
            pluginDescriptor.addElement("itemListUid", false);
            pluginDescriptor.addElement("advertSource", false);
            pluginDescriptor.addElement("index", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Same per-index layout as the static array, but with every slot filled and the three
            // optional values wrapped as nullable.
            KSerializer kSerializer = ProductDetailsAnalyticsPayload.getChildSerializers()[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final ProductDetailsAnalyticsPayload deserialize(Decoder decoder) {
            Integer num;
            String str;
            String str2;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure is paired with the endStructure call after decoding; serialize keeps
            // the same pairing.
            CompositeDecoder c = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ProductDetailsAnalyticsPayload.getChildSerializers();
            AnalyticsListName analyticsListName = null;
            if (c.decodeSequentially()) {
                // sequential decoding reads every element in order
                analyticsListName = (AnalyticsListName) c.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // str2 holds itemListUid (index 1) and str holds advertSource (index 2), matching
                // the argument order of the constructor call below.
                str2 = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                str = (String) c.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                num = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
                // The straight-through read has consumed every element, so all four bits are set.
                i = 15;
            } else {
                // Otherwise the decoder reports element indices in any order until -1. Each read
                // sets that element's bit and passes the value held so far to the decoder.
                str2 = null;
                str = null;
                num = null;
                i = 0;
                boolean z = true;
                while (z) {
                    int i2 = c.decodeElementIndex(serialDescriptor);
                    if (i2 == -1) {
                        z = false;
                    } else if (i2 == 0) {
                        analyticsListName = (AnalyticsListName) c.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], analyticsListName);
                        i |= 1;
                    } else if (i2 == 1) {
                        str2 = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    } else if (i2 == 2) {
                        str = (String) c.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                        i |= 4;
                    } else if (i2 == 3) {
                        num = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                        i |= 8;
                    } else {
                        // An index outside 0 to 3 does not belong to this descriptor, so decoding
                        // stops with UnknownFieldException.
                        throw new UnknownFieldException(i2);
                    }
                }
            }
            c.endStructure(serialDescriptor);
            // The mask check in this constructor turns any absent element into a missing-field
            // exception instead of a half-filled object.
            return new ProductDetailsAnalyticsPayload(i, analyticsListName, str2, str, num, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from KSerializer; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (ProductDetailsAnalyticsPayload) value);
        }

        public final void serialize(Encoder encoder, ProductDetailsAnalyticsPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            // Element writing lives in write$Self, so encode order is defined in one place.
            ProductDetailsAnalyticsPayload.write$Self(value, c, serialDescriptor);
            c.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single Serializer instance for callers that ask this type for its
         * serializer.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final ProductDetailsAnalyticsPayload createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Reads in the order writeToParcel writes: list name by constant name, item list uid,
            // advert source, then a presence int. A flag of 0 means index is null and nothing more
            // is read; any other flag is followed by the index itself. Enum.valueOf throws if the
            // stored name is not an AnalyticsListName constant.
            return new ProductDetailsAnalyticsPayload(AnalyticsListName.valueOf(source.readString()), source.readString(), source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()));
        }

        @Override
        public final ProductDetailsAnalyticsPayload[] newArray(int size) {
            return new ProductDetailsAnalyticsPayload[size];
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i;
        Intrinsics.checkNotNullParameter(dest, "dest");
        // listName is stored by constant name, so the reader resolves it by name rather than by
        // ordinal.
        dest.writeString(this.listName.name());
        dest.writeString(this.itemListUid);
        dest.writeString(this.advertSource);
        Integer num = this.index;
        // A null index is written as the single flag 0 through the shared writeInt below. A value
        // such as 5 is written as flag 1 followed by 5.
        if (num == null) {
            i = 0;
        } else {
            dest.writeInt(1);
            i = num.intValue();
        }
        dest.writeInt(i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsAnalyticsPayload)) {
            return false;
        }
        ProductDetailsAnalyticsPayload productDetailsAnalyticsPayload = (ProductDetailsAnalyticsPayload) other;
        // Enum constants are singletons, so listName is compared by identity. The strings and the
        // index are compared null-safely.
        if (this.listName != productDetailsAnalyticsPayload.listName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemListUid, productDetailsAnalyticsPayload.itemListUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertSource, productDetailsAnalyticsPayload.advertSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, productDetailsAnalyticsPayload.index)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31, in the same order equals checks them,
        // counting null as 0. listName is dereferenced directly.
        int hashCode = this.listName.hashCode() * 31;
        String str = this.itemListUid;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.advertSource;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.index;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Prints all four fields, with absent ones shown as null.
        return "ProductDetailsAnalyticsPayload(listName=" + this.listName + ", itemListUid=" + this.itemListUid + ", advertSource=" + this.advertSource + ", index=" + this.index + ")";
    }
}
