/*
 * Holds a product's model id, a price that is either a min/max range or a single value, a company
 * count, and a nested payload of two nullable flags. The object travels through two channels:
 * kotlinx.serialization and Android Parcel. To serialize, each nested serializer opens a structure
 * and hands the element writes to a static write method. When it reads, it fills locals and ORs
 * one bit per element into a mask, which the marker-taking constructor checks before any field is
 * set. For parceling, writeToParcel and the matching Creator must keep the same field order,
 * because a Parcel stores no field names.
 */
package ua.midanor.b2c.core.product.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Instances are immutable, and equality is by identity because this class declares no equals or
 * hashCode, unlike its nested payload.
 */
@Serializable
public final class CoreProductBuyBox implements Parcelable {
    public static final int $stable = 0;
    public static final CoreProductBuyBoxCompanion Companion = new CoreProductBuyBoxCompanion(null);
    public static final Parcelable.Creator<CoreProductBuyBox> CREATOR = new CoreProductBuyBoxCreator();
    /**
     * The array is index-aligned with the four serialized elements, but only slot 1, the price's
     * sealed serializer, is filled. write and deserialize read just that slot and use fixed
     * serializers for the other elements. Building this array calls
     * CoreProductBuyBoxPrice.Companion.serializer(), so loading this class also creates the price
     * serializer.
     */
    public static final KSerializer[] childSerializers = {null, CoreProductBuyBoxPrice.Companion.serializer(), null, null};
    public final String modelId;
    public final CoreProductBuyBoxPrice price;
    public final int companyCount;
    public final AnalyticsPayload analyticsPayload;

    /**
     * The deserializer builds objects through this constructor. seen holds one bit per element in
     * descriptor order: modelId 1, price 2, companyCount 4, analyticsPayload 8. If companyCount
     * was absent, seen is 11, and 11 & 15 is 11, not 15. In that case a missing-field exception
     * naming the absent element is thrown before any field is assigned. The marker argument only
     * tells this constructor apart from the public one.
     */
    public CoreProductBuyBox(int seen, String modelId, CoreProductBuyBoxPrice price, int companyCount, AnalyticsPayload analyticsPayload, SerializationConstructorMarker marker) {
        // all four properties are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CoreProductBuyBoxSerializer.INSTANCE.getDescriptor());
        }
        this.modelId = modelId;
        this.price = price;
        this.companyCount = companyCount;
        this.analyticsPayload = analyticsPayload;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes the four elements in descriptor index order. The caller must already have opened the
     * structure and must close it afterwards. Price goes through the sealed serializer from
     * childSerializers so its subtype is recorded, and the payload uses its own serializer.
     */
    public static final void write(CoreProductBuyBox box, CompositeEncoder output, SerialDescriptor descriptor) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(descriptor, 0, box.modelId);
        output.encodeSerializableElement(descriptor, 1, serializers[1], box.price);
        output.encodeIntElement(descriptor, 2, box.companyCount);
        output.encodeSerializableElement(descriptor, 3, AnalyticsPayload.AnalyticsPayloadSerializer.INSTANCE, box.analyticsPayload);
    }

    public final AnalyticsPayload getAnalyticsPayload() {
        return analyticsPayload;
    }

    public final int getCompanyCount() {
        return companyCount;
    }

    public final String getModelId() {
        return modelId;
    }

    public final CoreProductBuyBoxPrice getPrice() {
        return price;
    }

    /**
     * This is the constructor for application code. It rejects null for the three object
     * parameters, while companyCount takes any int, including zero or negatives.
     */
    public CoreProductBuyBox(String modelId, CoreProductBuyBoxPrice price, int companyCount, AnalyticsPayload analyticsPayload) {
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(analyticsPayload, "analyticsPayload");
        this.modelId = modelId;
        this.price = price;
        this.companyCount = companyCount;
        this.analyticsPayload = analyticsPayload;
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order is: the string, the price parcelable, the int, then the payload's fields
     * inline. It must match CoreProductBuyBoxCreator.createFromParcel exactly. The payload goes
     * through its own writeToParcel rather than writeParcelable, so no class name precedes it, and
     * the reader must call AnalyticsPayload.CREATOR directly.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(modelId);
        dest.writeParcelable(price, flags);
        dest.writeInt(companyCount);
        analyticsPayload.writeToParcel(dest, flags);
    }

    /**
     * A single shared INSTANCE serves all calls. Its descriptor lists four required elements,
     * whose indices are the ones write and deserialize use.
     */
    public static final class CoreProductBuyBoxSerializer implements GeneratedSerializer {
        public static final CoreProductBuyBox.CoreProductBuyBoxSerializer INSTANCE = new CoreProductBuyBox.CoreProductBuyBoxSerializer();
        public static final int stable;
        private static final SerialDescriptor descriptor;

        static {
            stable = 8;
            // The serial name and the element order here define the encoded form. Renaming or
            // reordering them means data written with the old layout no longer decodes.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductBuyBox", INSTANCE, 4);
            pluginDescriptor.addElement("modelId", false);
            pluginDescriptor.addElement("price", false);
            pluginDescriptor.addElement("companyCount", false);
            pluginDescriptor.addElement("analyticsPayload", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Rebuilt on each call. Slot 1 comes from the shared array, so the price serializer is the
         * same sealed instance that write and deserialize use.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer priceSerializer = CoreProductBuyBox.getChildSerializers()[1];
            return new KSerializer[]{StringSerializer.INSTANCE, priceSerializer, IntSerializer.INSTANCE, AnalyticsPayload.AnalyticsPayloadSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CoreProductBuyBox) value);
        }

        @Override
        public final CoreProductBuyBox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = CoreProductBuyBoxSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CoreProductBuyBox.getChildSerializers();
            CoreProductBuyBoxPrice price;
            String modelId;
            AnalyticsPayload payload;
            int companyCount;
            int seen;
            if (input.decodeSequentially()) {
                modelId = input.decodeStringElement(descriptor, 0);
                price = (CoreProductBuyBoxPrice) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                companyCount = input.decodeIntElement(descriptor, 2);
                payload = (AnalyticsPayload) input.decodeSerializableElement(descriptor, 3, AnalyticsPayload.AnalyticsPayloadSerializer.INSTANCE, null);
                seen = 15;
            } else {
                // Locals start at null or zero so that an element that never arrives still leaves
                // a defined value. The constructor rejects the missing bit, not this default.
                int readingFields = 1;
                companyCount = 0;
                modelId = null;
                price = null;
                payload = null;
                seen = 0;
                while (readingFields != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    payload = (AnalyticsPayload) input.decodeSerializableElement(descriptor, 3, AnalyticsPayload.AnalyticsPayloadSerializer.INSTANCE, payload);
                                    seen |= 8;
                                    continue;
                                }
                                companyCount = input.decodeIntElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            price = (CoreProductBuyBoxPrice) input.decodeSerializableElement(descriptor, 1, serializers[1], price);
                            seen |= 2;
                            continue;
                        }
                        modelId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    readingFields = 0;
                }
            }
            // endStructure must be called after the last element and before the object is built
            // and returned.
            input.endStructure(descriptor);
            return new CoreProductBuyBox(seen, modelId, price, companyCount, payload, null);
        }

        /**
         * Opens the structure, delegates every element to the static write, then closes it; these
         * three calls must stay in this order.
         */
        public final void serialize(Encoder encoder, CoreProductBuyBox value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = CoreProductBuyBoxSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CoreProductBuyBox.write(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Two nullable flags, where null is a real value kept distinct from false in both channels.
     * The serializers encode it as an explicit null, and the parcel marks it with a 0 prefix.
     * Unlike the outer class, this type has value equality.
     */
    @Serializable
    public static final class AnalyticsPayload implements Parcelable {
        public static final AnalyticsPayloadCompanion Companion = new AnalyticsPayloadCompanion(null);
        public static final Parcelable.Creator<AnalyticsPayload> CREATOR = new AnalyticsPayloadCreator();
        public static final int $stable;
        public final Boolean isCheapestModel;
        public final Boolean isWinnerModel;

        static {
            $stable = 8;
        }

        /**
         * Used by the deserializer. Bit 1 marks isCheapestModel and bit 2 marks isWinnerModel.
         * Both keys must appear even when their value is null. For example, input with only
         * isWinnerModel gives seen 2, and 2 & 3 is 2, so a missing-field exception is thrown.
         */
        public AnalyticsPayload(int seen, Boolean isCheapestModel, Boolean isWinnerModel, SerializationConstructorMarker marker) {
            // both properties are required
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, AnalyticsPayloadSerializer.INSTANCE.getDescriptor());
            }
            this.isCheapestModel = isCheapestModel;
            this.isWinnerModel = isWinnerModel;
        }

        /**
         * The nullable element encoder is used for both flags, so a null flag is written as an
         * explicit null rather than left out.
         */
        public static final void write(AnalyticsPayload payload, CompositeEncoder output, SerialDescriptor descriptor) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, booleanSerializer, payload.isCheapestModel);
            output.encodeNullableSerializableElement(descriptor, 1, booleanSerializer, payload.isWinnerModel);
        }

        public final Boolean getIsCheapestModel() {
            return isCheapestModel;
        }

        public final Boolean getIsWinnerModel() {
            return isWinnerModel;
        }

        public AnalyticsPayload(Boolean isCheapestModel, Boolean isWinnerModel) {
            this.isCheapestModel = isCheapestModel;
            this.isWinnerModel = isWinnerModel;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AnalyticsPayload)) {
                return false;
            }
            AnalyticsPayload payload = (AnalyticsPayload) o;
            if (!Intrinsics.areEqual(isCheapestModel, payload.isCheapestModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(isWinnerModel, payload.isWinnerModel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Boolean isCheapestModel = this.isCheapestModel;
            int result = (isCheapestModel == null ? 0 : isCheapestModel.hashCode()) * 31;
            Boolean isWinnerModel = this.isWinnerModel;
            return result + (isWinnerModel != null ? isWinnerModel.hashCode() : 0);
        }

        @Override
        public String toString() {
            Boolean isCheapestModel = this.isCheapestModel;
            Boolean isWinnerModel = this.isWinnerModel;
            return "AnalyticsPayload(isCheapestModel=" + isCheapestModel + ", isWinnerModel=" + isWinnerModel + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // a leading 0/1 marks whether the nullable value follows
            Boolean isCheapestModel = this.isCheapestModel;
            if (isCheapestModel == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(isCheapestModel.booleanValue() ? 1 : 0);
            }
            Boolean isWinnerModel = this.isWinnerModel;
            if (isWinnerModel == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(isWinnerModel.booleanValue() ? 1 : 0);
            }
        }

        /**
         * Uses the same element-index and bitmask scheme as the outer serializer, over two
         * elements.
         */
        public static final class AnalyticsPayloadSerializer implements GeneratedSerializer {
            public static final AnalyticsPayload.AnalyticsPayloadSerializer INSTANCE = new AnalyticsPayload.AnalyticsPayloadSerializer();
            public static final int stable;
            private static final SerialDescriptor descriptor;

            static {
                stable = 8;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductBuyBox.AnalyticsPayload", INSTANCE, 2);
                pluginDescriptor.addElement("isCheapestModel", false);
                pluginDescriptor.addElement("isWinnerModel", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Both elements are wrapped as nullable, so the format accepts null for either flag.
             */
            @Override
            public final KSerializer[] childSerializers() {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (AnalyticsPayload) value);
            }

            @Override
            public final AnalyticsPayload deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = AnalyticsPayloadSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                Boolean isCheapestModel;
                Boolean isWinnerModel;
                int seen;
                if (input.decodeSequentially()) {
                    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                    isCheapestModel = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, booleanSerializer, null);
                    isWinnerModel = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, booleanSerializer, null);
                    seen = 3;
                } else {
                    int readingFields = 1;
                    seen = 0;
                    isWinnerModel = null;
                    isCheapestModel = null;
                    while (readingFields != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    throw new UnknownFieldException(index);
                                }
                                isWinnerModel = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isWinnerModel);
                                seen |= 2;
                                continue;
                            }
                            isCheapestModel = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isCheapestModel);
                            seen |= 1;
                            continue;
                        }
                        readingFields = 0;
                    }
                }
                input.endStructure(descriptor);
                return new AnalyticsPayload(seen, isCheapestModel, isWinnerModel, null);
            }

            public final void serialize(Encoder encoder, AnalyticsPayload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = AnalyticsPayloadSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                AnalyticsPayload.write(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        /**
         * serializer() hands out the shared AnalyticsPayloadSerializer instance.
         */
        public static final class AnalyticsPayloadCompanion {
            public AnalyticsPayloadCompanion() {}

            public final KSerializer serializer() {
                return AnalyticsPayloadSerializer.INSTANCE;
            }

            public AnalyticsPayloadCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class AnalyticsPayloadCreator implements Parcelable.Creator {
            @Override
            public final AnalyticsPayload createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AnalyticsPayload(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                        parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
            }

            @Override
            public final AnalyticsPayload[] newArray(int size) {
                return new AnalyticsPayload[size];
            }
        }
    }

    /**
     * serializer() hands out the shared CoreProductBuyBoxSerializer instance.
     */
    public static final class CoreProductBuyBoxCompanion {
        public CoreProductBuyBoxCompanion() {}

        public final KSerializer serializer() {
            return CoreProductBuyBoxSerializer.INSTANCE;
        }

        public CoreProductBuyBoxCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class CoreProductBuyBoxCreator implements Parcelable.Creator {
        @Override
        public final CoreProductBuyBox createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CoreProductBuyBox(parcel.readString(),
                    (CoreProductBuyBoxPrice) parcel.readParcelable(CoreProductBuyBox.class.getClassLoader()),
                    parcel.readInt(), AnalyticsPayload.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CoreProductBuyBox[] newArray(int size) {
            return new CoreProductBuyBox[size];
        }
    }
}
