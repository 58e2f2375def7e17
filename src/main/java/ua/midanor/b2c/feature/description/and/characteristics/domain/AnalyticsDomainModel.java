/*
 * Carries four analytics values: an open-source enum, a list-name enum, an item-list uid string
 * and an optional index. Two formats are supported, kotlinx.serialization and Android parceling.
 * For kotlinx.serialization, AnalyticsDomainModelSerializer.write delegates to write$Self, and
 * deserialize gathers fields into a bitmask before calling the mask-checking constructor. The
 * static childSerializers array supplies the enum serializers to both directions. For parceling,
 * writeToParcel and the Creator must handle the values in exactly the same order, and equals,
 * hashCode and toString cover all four fields with a null index treated as an ordinary value.
 */
package ua.midanor.b2c.feature.description.and.characteristics.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.library.analytics.event.ProductDescriptionPagePromEvent;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public final class AnalyticsDomainModel implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<AnalyticsDomainModel> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Indexed by element position. Slots 0 and 1 hold the enum serializers filled in the static
     * block. Slots 2 and 3 stay null because the string and index elements are written and read
     * with StringSerializer and IntSerializer named directly at each call.
     */
    public static final KSerializer[] childSerializers;
    public final ProductDescriptionPagePromEvent.OpenSource source;
    public final AnalyticsListName listName;
    public final String itemListUid;
    public final Integer index;

    /**
     * Used by deserialize, which passes a mask with one bit per element read: source 1, listName
     * 2, itemListUid 4, index 8. Unlike the public constructor it does no per-field null checks,
     * and the marker argument is never read.
     */
    public AnalyticsDomainModel(int seen, ProductDescriptionPagePromEvent.OpenSource source, AnalyticsListName listName, String itemListUid, Integer index, SerializationConstructorMarker serializationConstructorMarker) {
        // All four fields are required; report the ones missing from the seen mask.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AnalyticsDomainModelSerializer.INSTANCE.getDescriptor());
        }
        this.source = source;
        this.listName = listName;
        this.itemListUid = itemListUid;
        this.index = index;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final ProductDescriptionPagePromEvent.OpenSource getSource() {
        return this.source;
    }

    public final AnalyticsListName getListName() {
        return this.listName;
    }

    public final String getItemListUid() {
        return this.itemListUid;
    }

    public final Integer getIndex() {
        return this.index;
    }

    static {
        // Each enum serializer is built from the enum's fully qualified name, used as the serial
        // name, and its array of constants. The array is filled once when the class loads and is
        // then shared by write$Self and deserialize.
        KSerializer[] kSerializerArr = new KSerializer[4];
        KSerializer b = EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.ProductDescriptionPagePromEvent.OpenSource", ProductDescriptionPagePromEvent.OpenSource.values());
        kSerializerArr[0] = b;
        KSerializer b2 = EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values());
        kSerializerArr[1] = b2;
        kSerializerArr[2] = null;
        kSerializerArr[3] = null;
        childSerializers = kSerializerArr;
    }

    /**
     * source, listName and itemListUid go through Intrinsics.checkNotNullParameter. index is not checked and may be null, and
     * hashCode and writeToParcel both handle a null index.
     */
    public AnalyticsDomainModel(ProductDescriptionPagePromEvent.OpenSource source, AnalyticsListName listName, String itemListUid, Integer index) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        this.source = source;
        this.listName = listName;
        this.itemListUid = itemListUid;
        this.index = index;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    /**
     * Writes elements 0 to 3, matching the addElement order in the serializer's static block. The
     * index goes through the nullable path, so a null index is encoded rather than rejected. It
     * must run between beginStructure and endStructure, as write does.
     */
    public static final void write$Self(AnalyticsDomainModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.source);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.listName);
        output.encodeStringElement(serialDesc, 2, self.itemListUid);
        output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.index);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Lookup entry point for kotlinx.serialization; returns the one shared serializer
         * instance.
         */
        public final KSerializer serializer() {
            return AnalyticsDomainModelSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Stateless singleton that maps AnalyticsDomainModel to and from the four-element form
     * described by its descriptor.
     */
    public static final class AnalyticsDomainModelSerializer implements GeneratedSerializer {

        public static final AnalyticsDomainModelSerializer INSTANCE;

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        // Descriptor of the serialized form
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Type parameter serializers
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        // Serializers of the four fields, in declaration order
        @Override
        public final KSerializer[] childSerializers() {
            // Element 3 is wrapped with getNullable, so format code that inspects child
            // serializers sees the index as nullable. This matches the
            // decodeNullableSerializableElement call used to read it.
            KSerializer kSerializer = AnalyticsDomainModel.childSerializers[0];
            KSerializer kSerializer2 = AnalyticsDomainModel.childSerializers[1];
            KSerializer nullableIndexSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer[] kSerializerArr = {kSerializer, kSerializer2, StringSerializer.INSTANCE, nullableIndexSerializer};
            return kSerializerArr;
        }

        // Serializes the given value
        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (AnalyticsDomainModel) value);
        }

        // Deserializes a value
        @Override
        public final AnalyticsDomainModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = AnalyticsDomainModelSerializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = AnalyticsDomainModel.getChildSerializers();
            ProductDescriptionPagePromEvent.OpenSource source = null;
            AnalyticsListName listName;
            String itemListUid;
            Integer index;
            int seen;
            // decodeSequentially is true when the decoder promises every element in declaration
            // order. Each element is then read once by fixed index and the mask is set to all four
            // bits.
            if (decoder2.decodeSequentially()) {
                source = (ProductDescriptionPagePromEvent.OpenSource) decoder2.decodeSerializableElement(descriptor, 0, childSerializers[0], null);
                listName = (AnalyticsListName) decoder2.decodeSerializableElement(descriptor, 1, childSerializers[1], null);
                itemListUid = decoder2.decodeStringElement(descriptor, 2);
                index = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean decoding = true;
                seen = 0;
                listName = null;
                itemListUid = null;
                index = null;
                // Otherwise the decoder reports element indexes in any order, and -1 ends the
                // object. Example: input holding only source and itemListUid ends with seen = 1 |
                // 4 = 5. Since 5 & 15 is not 15, the constructor throws a missing-field exception.
                while (decoding) {
                    int fieldIndex = decoder2.decodeElementIndex(descriptor);
                    if (fieldIndex == -1) {
                        decoding = false;
                    } else if (fieldIndex == 0) {
                        // The previous value is passed in, so a repeated element is decoded
                        // against what was already read, and its bit is simply set again.
                        source = (ProductDescriptionPagePromEvent.OpenSource) decoder2.decodeSerializableElement(descriptor, 0, childSerializers[0], source);
                        seen |= 1;
                    } else if (fieldIndex == 1) {
                        listName = (AnalyticsListName) decoder2.decodeSerializableElement(descriptor, 1, childSerializers[1], listName);
                        seen |= 2;
                    } else if (fieldIndex == 2) {
                        itemListUid = decoder2.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } else if (fieldIndex == 3) {
                        index = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, index);
                        seen |= 8;
                    } else {
                        // Any index outside 0 to 3 names an element this descriptor does not have.
                        throw new UnknownFieldException(fieldIndex);
                    }
                }
            }
            // Reached only after the sequential reads or the loop finish; an exception thrown
            // above skips it.
            decoder2.endStructure(descriptor);
            return new AnalyticsDomainModel(seen, source, listName, itemListUid, index, null);
        }

        /**
         * Null-checks both arguments, then brackets write$Self with beginStructure and
         * endStructure on the same descriptor. serialize casts its Object argument and routes
         * here.
         */
        public final void write(Encoder encoder, AnalyticsDomainModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = AnalyticsDomainModelSerializer.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            AnalyticsDomainModel.write$Self(value, encoder2, descriptor);
            encoder2.endStructure(descriptor);
        }

        static {
            INSTANCE = new AnalyticsDomainModelSerializer();
            $stable = 8;
            // These names and their order fix the indexes 0 to 3 used by write$Self and
            // deserialize. false marks every element as not optional, which is why the mask must
            // contain all four bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.description.and.characteristics.domain.AnalyticsDomainModel", INSTANCE, 4);
            pluginDescriptor.addElement("source", false);
            pluginDescriptor.addElement("listName", false);
            pluginDescriptor.addElement("itemListUid", false);
            pluginDescriptor.addElement("index", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final AnalyticsDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so reads follow the write order: source
            // name, listName name, uid, then a flag. Only a non-zero flag is followed by the index
            // value. Enum.valueOf throws if a string is not a constant name of that enum.
            return new AnalyticsDomainModel(ProductDescriptionPagePromEvent.OpenSource.valueOf(parcel.readString()),
                    AnalyticsListName.valueOf(parcel.readString()), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final AnalyticsDomainModel[] newArray(int size) {
            return new AnalyticsDomainModel[size];
        }
    }

    @Override
    public int hashCode() {
        int hashCode;
        // A 31-multiplier fold over source, listName and itemListUid, to which the index adds its
        // hash or 0. For example, models differing only in index null versus 0 share a hash,
        // because Integer 0 also hashes to 0.
        int hashCode2 = ((((source.hashCode() * 31) + listName.hashCode()) * 31) + itemListUid.hashCode()) * 31;
        if (this.index == null) {
            hashCode = 0;
        } else {
            hashCode = this.index.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public String toString() {
        ProductDescriptionPagePromEvent.OpenSource source = this.source;
        AnalyticsListName listName = this.listName;
        String itemListUid = this.itemListUid;
        Integer index = this.index;
        // Enum constants print through their toString, and a null index prints as "null".
        String string2 = new StringBuilder("AnalyticsDomainModel(source=").append(source).append(", listName=").append(listName).append(", itemListUid=").append(itemListUid).append(", index=").append(index).append(")").toString();
        return string2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.source.name());
        parcel.writeString(this.listName.name());
        parcel.writeString(this.itemListUid);
        Integer index = this.index;
        // A presence flag precedes the index value
        int value;
        // A null index writes only the 0 flag. A value writes flag 1 and then the value, which is
        // the two-int form createFromParcel expects.
        if (index == null) {
            value = 0;
        } else {
            parcel.writeInt(1);
            value = index;
        }
        parcel.writeInt(value);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnalyticsDomainModel)) {
            return false;
        }
        AnalyticsDomainModel analyticsDomainModel = (AnalyticsDomainModel) object;
        // Enum fields are compared by identity, while the string and the Integer use the null-safe
        // Intrinsics.areEqual. The check order only decides which mismatch returns first.
        if (this.source != analyticsDomainModel.source) {
            return false;
        }
        if (this.listName != analyticsDomainModel.listName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemListUid, analyticsDomainModel.itemListUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, analyticsDomainModel.index)) {
            return false;
        }
        return true;
    }
}
