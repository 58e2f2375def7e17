/*
 * Holds one of two payload variants under a single abstract type. Model carries a model id string;
 * Product carries a numeric product id with optional preloaded product data and an optional
 * analytics payload. The base has no fields of its own. kotlinx.serialization handles it
 * polymorphically through a sealed-class serializer, built once on first use and reached through
 * Companion. Each variant has its own nested Serializer with the same mask-checking constructor
 * pattern, and each is Parcelable on its own, with a Creator that reads fields in the order its
 * writeToParcel writes them.
 */
package ua.midanor.b2c.feature.product.details.domain.model.initial;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public abstract class ProductDetailsModulePayload implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;
    /**
     * Built lazily in PUBLICATION mode: concurrent first calls may each run createSerializer, but
     * one result is kept and every caller gets that instance.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Constructor used by the subclasses' deserializing constructors. The base declares no
     * elements, so it checks no mask.
     */
    public ProductDetailsModulePayload(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }

    /**
     * Lets the nested subclasses reach the private no-arg constructor from their regular
     * constructors.
     */
    public ProductDetailsModulePayload(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ProductDetailsModulePayload() {
    }

    // polymorphic serializer over the sealed subclasses
    public static final KSerializer createSerializer() {
        // The subclasses and subclassSerializers arrays are matched by position, with Model at 0
        // and Product at 1. Adding a variant means adding both its class and its serializer at the
        // same index.
        KClass kClass = Reflection.getOrCreateKotlinClass(ProductDetailsModulePayload.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Model.class), Reflection.getOrCreateKotlinClass(Product.class)};
        KSerializer[] subclassSerializers = {Model.Serializer.INSTANCE, Product.Serializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload", kClass, subclasses, subclassSerializers, annotations);
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Empty because the base declares no serializable properties. Each subclass still calls it
     * before writing its own elements.
     */
    public static final void write$Self(ProductDetailsModulePayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    @Serializable
    public static final class Model extends ProductDetailsModulePayload {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Model> CREATOR = new Creator();
        public static final int $stable = 8;
        public final String modelId;

        /**
         * Bit 0 marks modelId as read; a mask without it, such as 0, throws a missing-field error.
         */
        public Model(int i, String modelId2, SerializationConstructorMarker serializationConstructorMarker) {
            super(i, serializationConstructorMarker);
            if (1 != (i & 1)) {
                PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
            }
            this.modelId = modelId2;
        }

        /**
         * Rejects a null modelId with the standard Kotlin null-parameter exception.
         */
        public Model(String modelId2) {
            super(null);
            Intrinsics.checkNotNullParameter(modelId2, "modelId");
            this.modelId = modelId2;
        }

        public static final void write$Self(Model self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductDetailsModulePayload.write$Self(self, output, serialDesc);
            // Written as a plain string element, so this path has no null form for modelId.
            output.encodeStringElement(serialDesc, 0, self.modelId);
        }

        public final String getModelId() {
            return this.modelId;
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            static {
                // A single required element, so element index 0 is modelId.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload.Model", INSTANCE, 1);
                pluginDescriptor.addElement("modelId", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public final Model deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder c = decoder.beginStructure(serialDescriptor);
                // i starts at 1 for the sequential path, which always reads modelId. The loop path
                // tracks its own flag i2 and copies it into i, so input without modelId yields i =
                // 0 and the constructor throws.
                int i = 1;
                String str = null;
                if (c.decodeSequentially()) {
                    str = c.decodeStringElement(serialDescriptor, 0);
                } else {
                    boolean z = true;
                    int i2 = 0;
                    while (z) {
                        int i3 = c.decodeElementIndex(serialDescriptor);
                        if (i3 == -1) {
                            z = false;
                        } else if (i3 == 0) {
                            str = c.decodeStringElement(serialDescriptor, 0);
                            i2 = 1;
                        } else {
                            // Any index other than 0 is unknown to this one-element descriptor.
                            throw new UnknownFieldException(i3);
                        }
                    }
                    i = i2;
                }
                c.endStructure(serialDescriptor);
                return new Model(i, str, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped KSerializer entry point; a non-Model value fails the cast.
                serialize(encoder, (Model) value);
            }

            public final void serialize(Encoder encoder, Model value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder c = encoder.beginStructure(serialDescriptor);
                Model.write$Self(value, c, serialDescriptor);
                c.endStructure(serialDescriptor);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Model createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "parcel");
                // Reads back the single string that writeToParcel writes.
                return new Model(source.readString());
            }

            @Override
            public final Model[] newArray(int size) {
                return new Model[size];
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                // Returns the Model serializer directly, bypassing the sealed-class serializer of
                // the base.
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

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.modelId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Model)) {
                return false;
            }
            // Equality and hashing depend only on modelId.
            if (!Intrinsics.areEqual(this.modelId, ((Model) other).modelId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // modelId is dereferenced directly; the regular constructor rejects null.
            return this.modelId.hashCode();
        }

        @Override
        public String toString() {
            return "Model(modelId=" + this.modelId + ")";
        }
    }

    @Serializable
    public static final class Product extends ProductDetailsModulePayload {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Product> CREATOR = new Creator();
        public static final int $stable = PreloadedProduct.$stable;
        public final ProductDetailsAnalyticsPayload analyticsPayload;
        public final PreloadedProduct preloadData;
        public final long productId;

        @Override
        public final int describeContents() {
            return 0;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Product createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "parcel");
                // Reads in the order writeToParcel uses: the long id, then preloadData through
                // readParcelable with this class's loader, then a presence flag. A flag of 0 means
                // no analytics payload; otherwise that payload's own Creator reads its fields from
                // the current parcel position.
                return new Product(source.readLong(), (PreloadedProduct) source.readParcelable(Product.class.getClassLoader()), (ProductDetailsAnalyticsPayload) (source.readInt() == 0 ? null : ProductDetailsAnalyticsPayload.CREATOR.createFromParcel(source)));
            }

            @Override
            public final Product[] newArray(int size) {
                return new Product[size];
            }
        }

        /**
         * Mask 7 needs the bits for productId (1), preloadData (2) and analyticsPayload (4). For
         * example, 5 means preloadData never arrived, and construction fails even though the field
         * is nullable.
         */
        public Product(int i, long productId2, PreloadedProduct preloadedProduct, ProductDetailsAnalyticsPayload productDetailsAnalyticsPayload, SerializationConstructorMarker serializationConstructorMarker) {
            super(i, serializationConstructorMarker);
            // all three fields are required
            if (7 != (i & 7)) {
                PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.INSTANCE.getDescriptor());
            }
            this.productId = productId2;
            this.preloadData = preloadedProduct;
            this.analyticsPayload = productDetailsAnalyticsPayload;
        }

        /**
         * Regular constructor: preloadData and analyticsPayload may be null, and productId, being
         * primitive, cannot be.
         */
        public Product(long productId2, PreloadedProduct preloadedProduct, ProductDetailsAnalyticsPayload productDetailsAnalyticsPayload) {
            super(null);
            this.productId = productId2;
            this.preloadData = preloadedProduct;
            this.analyticsPayload = productDetailsAnalyticsPayload;
        }

        /**
         * Element order 0 to 2 must match the descriptor. The two object fields use nullable
         * element encoding with their own serializers, so null values are accepted.
         */
        public static final void write$Self(Product self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductDetailsModulePayload.write$Self(self, output, serialDesc);
            output.encodeLongElement(serialDesc, 0, self.productId);
            output.encodeNullableSerializableElement(serialDesc, 1, PreloadedProduct.Serializer.INSTANCE, self.preloadData);
            output.encodeNullableSerializableElement(serialDesc, 2, ProductDetailsAnalyticsPayload.Serializer.INSTANCE, self.analyticsPayload);
        }

        public final long getProductId() {
            return this.productId;
        }

        public final PreloadedProduct getPreloadData() {
            return this.preloadData;
        }

        public final ProductDetailsAnalyticsPayload getAnalyticsPayload() {
            return this.analyticsPayload;
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            static {
                // Names and order define indices 0 to 2 for write$Self and deserialize, and false
                // marks none of them as optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload.Product", INSTANCE, 3);
                pluginDescriptor.addElement("productId", false);
                pluginDescriptor.addElement("preloadData", false);
                pluginDescriptor.addElement("analyticsPayload", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // The two object elements are wrapped as nullable to match the nullable fields;
                // productId stays a plain long.
                KSerializer u = BuiltinSerializersKt.getNullable(PreloadedProduct.Serializer.INSTANCE);
                KSerializer u2 = BuiltinSerializersKt.getNullable(ProductDetailsAnalyticsPayload.Serializer.INSTANCE);
                return new KSerializer[]{LongSerializer.INSTANCE, u, u2};
            }

            @Override
            public final Product deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder c = decoder.beginStructure(serialDescriptor);
                // j starts at 0, but if productId never arrives bit 1 stays unset and the
                // constructor throws, so that 0 cannot become an id.
                long j = 0;
                int i = 0;
                PreloadedProduct preloadedProduct = null;
                ProductDetailsAnalyticsPayload productDetailsAnalyticsPayload = null;
                if (c.decodeSequentially()) {
                    j = c.decodeLongElement(serialDescriptor, 0);
                    preloadedProduct = (PreloadedProduct) c.decodeNullableSerializableElement(serialDescriptor, 1, PreloadedProduct.Serializer.INSTANCE, null);
                    productDetailsAnalyticsPayload = (ProductDetailsAnalyticsPayload) c.decodeNullableSerializableElement(serialDescriptor, 2, ProductDetailsAnalyticsPayload.Serializer.INSTANCE, null);
                    // The straight-through read consumes all three elements, hence mask 7.
                    i = 7;
                } else {
                    boolean z = true;
                    while (z) {
                        int i2 = c.decodeElementIndex(serialDescriptor);
                        if (i2 == -1) {
                            z = false;
                        } else if (i2 == 0) {
                            j = c.decodeLongElement(serialDescriptor, 0);
                            i |= 1;
                        } else if (i2 == 1) {
                            preloadedProduct = (PreloadedProduct) c.decodeNullableSerializableElement(serialDescriptor, 1, PreloadedProduct.Serializer.INSTANCE, preloadedProduct);
                            i |= 2;
                        } else if (i2 == 2) {
                            productDetailsAnalyticsPayload = (ProductDetailsAnalyticsPayload) c.decodeNullableSerializableElement(serialDescriptor, 2, ProductDetailsAnalyticsPayload.Serializer.INSTANCE, productDetailsAnalyticsPayload);
                            i |= 4;
                        } else {
                            // An index outside 0 to 2 does not belong to this descriptor, so
                            // decoding stops with UnknownFieldException.
                            throw new UnknownFieldException(i2);
                        }
                    }
                }
                c.endStructure(serialDescriptor);
                // The mask is checked in the constructor, after endStructure has closed the
                // structure.
                return new Product(i, j, preloadedProduct, productDetailsAnalyticsPayload, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped KSerializer entry point; a non-Product value fails the cast.
                serialize(encoder, (Product) value);
            }

            public final void serialize(Encoder encoder, Product value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder c = encoder.beginStructure(serialDescriptor);
                // Element writing lives in write$Self, so encode order is defined in one place.
                Product.write$Self(value, c, serialDescriptor);
                c.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Product)) {
                return false;
            }
            Product product = (Product) other;
            // productId is compared by value, then the two nullable objects are compared
            // null-safely with their own equals.
            if (this.productId != product.productId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.preloadData, product.preloadData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.analyticsPayload, product.analyticsPayload)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the 64-bit id into 32 bits by XOR of its halves. Null members
            // count as 0 in the 31-based combination.
            int hashCode = Long.hashCode(this.productId) * 31;
            PreloadedProduct preloadedProduct = this.preloadData;
            int i = 0;
            int hashCode2 = (hashCode + (preloadedProduct == null ? 0 : preloadedProduct.hashCode())) * 31;
            ProductDetailsAnalyticsPayload productDetailsAnalyticsPayload = this.analyticsPayload;
            if (productDetailsAnalyticsPayload != null) {
                i = productDetailsAnalyticsPayload.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Nested objects appear through their own toString, and absent ones as null.
            return "Product(productId=" + this.productId + ", preloadData=" + this.preloadData + ", analyticsPayload=" + this.analyticsPayload + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.productId);
            // writeParcelable records the object's class so readParcelable can rebuild it. It must
            // come before the analytics flag, because Creator reads in this order.
            dest.writeParcelable(this.preloadData, flags);
            ProductDetailsAnalyticsPayload productDetailsAnalyticsPayload = this.analyticsPayload;
            // A missing analytics payload is written as flag 0 alone and the method returns, so no
            // payload fields follow; otherwise flag 1 precedes the payload's own fields.
            if (productDetailsAnalyticsPayload == null) {
                dest.writeInt(0);
                return;
            }
            dest.writeInt(1);
            productDetailsAnalyticsPayload.writeToParcel(dest, flags);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared sealed-class serializer from serializerLazy, creating it on the first
         * call.
         */
        public final KSerializer getSerializer() {
            return (KSerializer) ProductDetailsModulePayload.getSerializerLazy().getValue();
        }

        /**
         * Entry point for callers asking the base type for its serializer; it delegates to
         * getSerializer, so both return the same lazily built instance.
         */
        public final KSerializer serializer() {
            return getSerializer();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
