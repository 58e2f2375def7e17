/*
 * Models a price as one of two subtypes: Full, a min/max pair, and Partial, a single value. Code
 * that serializes the base type uses a SealedClassSerializer, which the companion creates lazily
 * on first use. That serializer hands each value to the subtype's own serializer, chosen by
 * runtime class. Each subtype also has a Parcel Creator that must read doubles in the order
 * writeToParcel wrote them. getMinimalPrice reduces either subtype to one number.
 */
package ua.midanor.b2c.core.product.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Base of the hierarchy, carrying no data of its own. Subtypes reach it with super(null) from code
 * or super(seen, marker) from their deserializers.
 */
@Serializable
public abstract class CoreProductBuyBoxPrice implements Parcelable {
    public static final int $stable;
    public static final CoreProductBuyBoxPriceCompanion Companion;
    /**
     * Holds the sealed serializer. In PUBLICATION mode, concurrent first calls may each run
     * createSerializer, but every caller then gets the first value stored.
     */
    public static final Lazy serializerLazy;

    static {
        $stable = 0;
        Companion = new CoreProductBuyBoxPriceCompanion(null);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    /**
     * The subtypes' public constructors pass null here to reach the private no-arg constructor.
     */
    public CoreProductBuyBoxPrice(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Registers exactly two subtypes in index-aligned arrays: Full pairs with FullSerializer and
     * Partial with PartialSerializer. A new subtype needs an entry at the same index in both
     * arrays. The serial name given here identifies the base type, and no annotations apply.
     */
    public static final KSerializer createSerializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(CoreProductBuyBoxPrice.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Full.class), Reflection.getOrCreateKotlinClass(Partial.class)};
        KSerializer[] subclassSerializers = {Full.FullSerializer.INSTANCE, Partial.PartialSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductBuyBoxPrice", baseClass, subclasses, subclassSerializers, annotations);
    }

    /**
     * Exposes the lazy holder so that the companion can force it.
     */
    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * The base has no serialized properties, so this writes nothing. Each subtype's write calls it
     * first and then writes its own elements from index 0.
     */
    public static final void write(CoreProductBuyBoxPrice price, CompositeEncoder output, SerialDescriptor descriptor) {}

    private CoreProductBuyBoxPrice() {}

    /**
     * The deserialization super call. seen is not checked here because the base owns no elements;
     * each subtype checks its own bits.
     */
    public CoreProductBuyBoxPrice(int seen, SerializationConstructorMarker marker) {}

    public static final class CoreProductBuyBoxPriceCompanion {
        public CoreProductBuyBoxPriceCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The first call forces the lazy and builds the sealed serializer; later calls return that
         * same instance.
         */
        public final KSerializer getSerializerValue() {
            return (KSerializer) CoreProductBuyBoxPrice.getSerializerLazy().getValue();
        }

        /**
         * Returns the lowest price the value expresses: minPrice for Full and the single price for
         * Partial. For example, Full(120.0, 250.0) gives 120.0 and Partial(99.5) gives 99.5. Any
         * other subtype reaches NoWhenBranchMatchedException, so a new subtype needs a branch
         * here. A null argument is rejected by the parameter check.
         */
        public final double getMinimalPrice(CoreProductBuyBoxPrice price) {
            Intrinsics.checkNotNullParameter(price, "<this>");
            double minimalPrice;
            if (price instanceof Full) {
                minimalPrice = ((Full) price).getMinPrice();
            } else {
                if (!(price instanceof Partial)) {
                    throw new NoWhenBranchMatchedException();
                }
                minimalPrice = ((Partial) price).getPrice();
            }
            return minimalPrice;
        }

        /**
         * Returns the base serializer, which is the sealed serializer rather than one of the
         * subtype serializers.
         */
        public final KSerializer serializer() {
            return getSerializerValue();
        }

        public CoreProductBuyBoxPriceCompanion() {}
    }

    /**
     * A price range. Neither constructor compares minPrice with maxPrice, so both values are
     * stored as given.
     */
    @Serializable
    public static final class Full extends CoreProductBuyBoxPrice {
        public static final CoreProductBuyBoxPriceFullCompanion Companion = new CoreProductBuyBoxPriceFullCompanion(null);
        public static final Parcelable.Creator<CoreProductBuyBoxPrice.Full> CREATOR = new CoreProductBuyBoxPriceFullCreator();
        public static final int $stable;
        public final double minPrice;
        public final double maxPrice;

        static {
            $stable = 8;
        }

        /**
         * Bit 1 marks minPrice and bit 2 marks maxPrice. For example, input with only maxPrice
         * yields seen 2, and 2 & 3 is 2, so a missing-field exception is thrown.
         */
        public Full(int seen, double minPrice, double maxPrice, SerializationConstructorMarker marker) {
            super(seen, marker);
            // both properties are required
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, CoreProductBuyBoxPrice.Full.FullSerializer.INSTANCE.getDescriptor());
            }
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
        }

        /**
         * Indices 0 and 1 belong to Full's own descriptor, not the base's. The base call comes
         * first and adds nothing.
         */
        public static final void write(CoreProductBuyBoxPrice.Full full, CompositeEncoder output, SerialDescriptor descriptor) {
            CoreProductBuyBoxPrice.write(full, output, descriptor);
            output.encodeDoubleElement(descriptor, 0, full.minPrice);
            output.encodeDoubleElement(descriptor, 1, full.maxPrice);
        }

        public final double getMaxPrice() {
            return maxPrice;
        }

        public final double getMinPrice() {
            return minPrice;
        }

        /**
         * Constructor for application code; it accepts any two doubles.
         */
        public Full(double minPrice, double maxPrice) {
            super(null);
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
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
            if (!(o instanceof CoreProductBuyBoxPrice.Full)) {
                return false;
            }
            CoreProductBuyBoxPrice.Full full = (CoreProductBuyBoxPrice.Full) o;
            if (Double.compare(minPrice, full.minPrice) != 0) {
                return false;
            }
            return Double.compare(maxPrice, full.maxPrice) == 0;
        }

        @Override
        public int hashCode() {
            // Combines both doubles with multiplier 31, so swapping min and max usually changes
            // the hash.
            return Double.hashCode(minPrice) * 31 + Double.hashCode(maxPrice);
        }

        @Override
        public String toString() {
            return "Full(minPrice=" + minPrice + ", maxPrice=" + maxPrice + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeDouble(minPrice);
            dest.writeDouble(maxPrice);
        }

        public static final class FullSerializer implements GeneratedSerializer {
            public static final CoreProductBuyBoxPrice.Full.FullSerializer INSTANCE = new CoreProductBuyBoxPrice.Full.FullSerializer();
            public static final int stable;
            private static final SerialDescriptor descriptor;

            static {
                stable = 8;
                // The sealed serializer records this serial name to tell Full from Partial. Data
                // written with a different name no longer decodes as Full.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductBuyBoxPrice.Full", INSTANCE, 2);
                pluginDescriptor.addElement("minPrice", false);
                pluginDescriptor.addElement("maxPrice", false);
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

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = new KSerializer[2];
                // Both elements are doubles, so the one DoubleSerializer instance fills both
                // slots.
                serializers[1] = serializers[0] = DoubleSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (CoreProductBuyBoxPrice.Full) value);
            }

            @Override
            public final CoreProductBuyBoxPrice.Full deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = CoreProductBuyBoxPrice.Full.FullSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                double maxPrice;
                double minPrice;
                int seen;
                if (input.decodeSequentially()) {
                    minPrice = input.decodeDoubleElement(descriptor, 0);
                    maxPrice = input.decodeDoubleElement(descriptor, 1);
                    seen = 3;
                } else {
                    maxPrice = 0.0;
                    int readingFields = 1;
                    seen = 0;
                    minPrice = 0.0;
                    while (readingFields != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    throw new UnknownFieldException(index);
                                }
                                maxPrice = input.decodeDoubleElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            }
                            minPrice = input.decodeDoubleElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        readingFields = 0;
                    }
                }
                input.endStructure(descriptor);
                return new CoreProductBuyBoxPrice.Full(seen, minPrice, maxPrice, null);
            }

            public final void serialize(Encoder encoder, CoreProductBuyBoxPrice.Full value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = CoreProductBuyBoxPrice.Full.FullSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                CoreProductBuyBoxPrice.Full.write(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        /**
         * serializer() hands out FullSerializer directly, bypassing the sealed serializer, so no
         * subtype name is recorded.
         */
        public static final class CoreProductBuyBoxPriceFullCompanion {
            public CoreProductBuyBoxPriceFullCompanion() {}

            public final KSerializer serializer() {
                return CoreProductBuyBoxPrice.Full.FullSerializer.INSTANCE;
            }

            public CoreProductBuyBoxPriceFullCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class CoreProductBuyBoxPriceFullCreator implements Parcelable.Creator {
            @Override
            public final CoreProductBuyBoxPrice.Full createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments evaluate left to right, so the first double read becomes minPrice and
                // the second becomes maxPrice, mirroring writeToParcel.
                return new CoreProductBuyBoxPrice.Full(parcel.readDouble(), parcel.readDouble());
            }

            @Override
            public final CoreProductBuyBoxPrice.Full[] newArray(int size) {
                return new CoreProductBuyBoxPrice.Full[size];
            }
        }
    }

    /**
     * A single price. It is also the whole value getMinimalPrice returns for this subtype.
     */
    @Serializable
    public static final class Partial extends CoreProductBuyBoxPrice {
        public static final CoreProductBuyBoxPricePartialCompanion Companion = new CoreProductBuyBoxPricePartialCompanion(null);
        public static final Parcelable.Creator<CoreProductBuyBoxPrice.Partial> CREATOR = new CoreProductBuyBoxPricePartialCreator();
        public static final int $stable;
        public final double price;

        static {
            $stable = 8;
        }

        /**
         * With one element there is one bit: seen must have bit 1 set, or a missing-field
         * exception is thrown.
         */
        public Partial(int seen, double price, SerializationConstructorMarker marker) {
            super(seen, marker);
            // the single property is required
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, CoreProductBuyBoxPrice.Partial.PartialSerializer.INSTANCE.getDescriptor());
            }
            this.price = price;
        }

        public static final void write(CoreProductBuyBoxPrice.Partial partial, CompositeEncoder output, SerialDescriptor descriptor) {
            CoreProductBuyBoxPrice.write(partial, output, descriptor);
            output.encodeDoubleElement(descriptor, 0, partial.price);
        }

        public final double getPrice() {
            return price;
        }

        public Partial(double price) {
            super(null);
            this.price = price;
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
            if (!(o instanceof CoreProductBuyBoxPrice.Partial)) {
                return false;
            }
            CoreProductBuyBoxPrice.Partial partial = (CoreProductBuyBoxPrice.Partial) o;
            return Double.compare(price, partial.price) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(price);
        }

        @Override
        public String toString() {
            return "Partial(price=" + price + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeDouble(price);
        }

        public static final class PartialSerializer implements GeneratedSerializer {
            public static final CoreProductBuyBoxPrice.Partial.PartialSerializer INSTANCE = new CoreProductBuyBoxPrice.Partial.PartialSerializer();
            public static final int stable;
            private static final SerialDescriptor descriptor;

            static {
                stable = 8;
                // The sealed serializer records this serial name to identify Partial.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductBuyBoxPrice.Partial", INSTANCE, 1);
                pluginDescriptor.addElement("price", false);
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

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{DoubleSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (CoreProductBuyBoxPrice.Partial) value);
            }

            @Override
            public final CoreProductBuyBoxPrice.Partial deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = CoreProductBuyBoxPrice.Partial.PartialSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean sequential = input.decodeSequentially();
                int seen = 1;
                double price;
                if (sequential) {
                    price = input.decodeDoubleElement(descriptor, 0);
                } else {
                    price = 0.0;
                    int readingFields = 1;
                    seen = 0;
                    while (readingFields != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            price = input.decodeDoubleElement(descriptor, 0);
                            seen = 1;
                            continue;
                        }
                        readingFields = 0;
                    }
                }
                input.endStructure(descriptor);
                return new CoreProductBuyBoxPrice.Partial(seen, price, null);
            }

            /**
             * Opens the structure, writes the single element through the static write, then closes
             * it; these calls must stay in this order.
             */
            public final void serialize(Encoder encoder, CoreProductBuyBoxPrice.Partial value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = CoreProductBuyBoxPrice.Partial.PartialSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                CoreProductBuyBoxPrice.Partial.write(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        /**
         * serializer() hands out PartialSerializer directly, so no subtype name is recorded.
         */
        public static final class CoreProductBuyBoxPricePartialCompanion {
            public CoreProductBuyBoxPricePartialCompanion() {}

            public final KSerializer serializer() {
                return CoreProductBuyBoxPrice.Partial.PartialSerializer.INSTANCE;
            }

            public CoreProductBuyBoxPricePartialCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class CoreProductBuyBoxPricePartialCreator implements Parcelable.Creator {
            @Override
            public final CoreProductBuyBoxPrice.Partial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads exactly the one double that writeToParcel wrote.
                return new CoreProductBuyBoxPrice.Partial(parcel.readDouble());
            }

            @Override
            public final CoreProductBuyBoxPrice.Partial[] newArray(int size) {
                return new CoreProductBuyBoxPrice.Partial[size];
            }
        }
    }
}
