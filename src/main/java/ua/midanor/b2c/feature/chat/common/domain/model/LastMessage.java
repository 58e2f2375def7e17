/*
 * Models the last message of a chat as a closed family of variants: media, text, unknown-type, and
 * four context kinds grouped under a nested interface. Each variant wraps a shared
 * LastMessageProperties value, and only some add a second field. Every variant has two separate
 * wire forms, kotlinx.serialization and Android Parcel. For serialization,
 * LastMessage.Companion.serializer() builds a SealedClassSerializer that picks each class's own
 * Serializer by serial name; that Serializer encodes through the class's static writeSelf and
 * decodes into a constructor that checks a bitmask of decoded fields. For parcels, writeToParcel
 * writes properties before any extra field and each Creator reads them back in that same order, so
 * element indices, writeSelf order and parcel order must stay aligned across every variant.
 */
package ua.midanor.b2c.feature.chat.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Root of the polymorphic hierarchy; a LastMessage value can be encoded through the sealed
 * serializer only if its concrete class appears in the registry arrays of
 * CompanionSerializer.serializer(), otherwise the library rejects it as unregistered.
 */
@Serializable
public interface LastMessage extends Parcelable {

    /**
     * Every variant stores its properties in a final field and returns that field here, so callers
     * can read the shared metadata without checking the concrete type.
     */
    LastMessageProperties getProperties();

    /**
     * Interface fields are implicitly static and final, so this is one shared holder reached as
     * LastMessage.Companion; it carries no state beyond the singleton below.
     */
    CompanionSerializer Companion = CompanionSerializer.INSTANCE;

    public final static class CompanionSerializer {
        public static final CompanionSerializer INSTANCE = new CompanionSerializer();

        /**
         * Each call allocates fresh KClass arrays and a new SealedClassSerializer; nothing is
         * cached, so callers that serialize repeatedly get a new instance each time.
         */
        public final KSerializer serializer() {
            KClass baseClass = Reflection.getOrCreateKotlinClass(LastMessage.class);
            // Matched by position with subclassSerializers: entry i of this array is handled by
            // entry i of the next. For example, index 4 pairs MediaMessage with
            // MediaMessage.Serializer. SealedClassSerializer refuses arrays of different lengths,
            // so a new variant must be added to both at the same index.
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ContextMessage.Company.class),
                    Reflection.getOrCreateKotlinClass(ContextMessage.Opinion.class),
                    Reflection.getOrCreateKotlinClass(ContextMessage.Order.class),
                    Reflection.getOrCreateKotlinClass(ContextMessage.Product.class),
                    Reflection.getOrCreateKotlinClass(MediaMessage.class),
                    Reflection.getOrCreateKotlinClass(TextMessage.class),
                    Reflection.getOrCreateKotlinClass(UnknownTypeMessage.class)};
            // When encoding, the sealed serializer writes the chosen serializer's descriptor
            // serial name as the type tag. When decoding, it looks that tag up here: a tag equal
            // to the TextMessage descriptor name set in its static block selects
            // TextMessage.Serializer.
            KSerializer[] subclassSerializers = {ContextMessage.Company.Serializer.INSTANCE,
                    ContextMessage.Opinion.Serializer.INSTANCE, ContextMessage.Order.Serializer.INSTANCE,
                    ContextMessage.Product.Serializer.INSTANCE, MediaMessage.Serializer.INSTANCE,
                    TextMessage.Serializer.INSTANCE, UnknownTypeMessage.Serializer.INSTANCE};
            // No class-level annotations are attached to the sealed descriptor.
            Annotation[] annotations = new Annotation[0];
            // The first argument is the serial name of the base descriptor itself, which is
            // separate from the subclass names used as type tags.
            return new SealedClassSerializer("ua.midanor.b2c.feature.chat.common.domain.model.LastMessage", baseClass,
                    subclasses, subclassSerializers, annotations);
        }
    }

    /**
     * A variant with no extra payload: its serialized form has a single element and its parcel
     * holds nothing but the bytes written by the properties.
     */
    @Serializable
    public static final class MediaMessage implements LastMessage {
        /**
         * Required in both paths. The public constructor rejects null, while the deserialization
         * constructor only checks that the field was decoded.
         */
        public final LastMessageProperties properties;
        /**
         * Android looks up a public static CREATOR field on Parcelable classes to rebuild
         * instances; this one reads back what writeToParcel wrote.
         */
        public static final Parcelable.Creator<MediaMessage> CREATOR = new Creator();
        /**
         * Built through the marker overload, which only forwards to the no-argument constructor.
         */
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 0;

        // Deserialization constructor; seen1 marks which fields were decoded.
        public MediaMessage(int seen1, LastMessageProperties properties,
                SerializationConstructorMarker serializationConstructorMarker) {
            // Bit 0 stands for properties. With mask 1, a seen1 of 0 (the key never appeared)
            // fails and throws MissingFieldException built from the descriptor, while 1 passes;
            // higher bits are ignored by the AND.
            if (1 != (seen1 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
            }
            // No null test happens here; the value the decoder produced is stored as is.
            this.properties = properties;
        }

        /**
         * Used by app code and by Creator.createFromParcel; a null argument fails Kotlin's
         * non-null parameter check before the field is set.
         */
        public MediaMessage(LastMessageProperties properties) {
            Intrinsics.checkNotNullParameter(properties, "properties");
            this.properties = properties;
        }

        @Override
        public LastMessageProperties getProperties() {
            return this.properties;
        }

        /**
         * Zero means the parcel contents carry no file descriptors.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Called by Serializer.serialize between beginStructure and endStructure. Element index 0
         * must match the position of "properties" in the descriptor, or formats that encode by
         * index would mislabel it.
         */
        public static final void writeSelf(MediaMessage self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeSerializableElement(serialDesc, 0, LastMessageProperties.Serializer.INSTANCE,
                    self.getProperties());
        }

        /**
         * Value equality on properties alone. The instanceof test ties equality to the concrete
         * class, so MediaMessage(p) and UnknownTypeMessage(p) with the same p are not equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaMessage)) {
                return false;
            }
            MediaMessage message = (MediaMessage) other;
            // Intrinsics.areEqual compares with equals but tolerates null on either side, which
            // matters for instances built by the deserialization constructor.
            if (!Intrinsics.areEqual(properties, message.properties)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to properties so that instances equal under equals hash alike.
            return properties.hashCode();
        }

        @Override
        public String toString() {
            // The text includes properties' own toString, so what it shows depends on that class.
            return "MediaMessage(properties=" + properties + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Kotlin's non-null parameter check; a null Parcel fails here rather than inside
            // properties.
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes no type marker of its own, only the properties bytes, so whatever reads the
            // parcel must already know to use MediaMessage.CREATOR.
            properties.writeToParcel(dest, flags);
        }

        public static final class Serializer implements GeneratedSerializer {
            /**
             * Declared before the static block on purpose: static initializers run in textual
             * order, so INSTANCE already exists when it is handed to the descriptor constructor
             * below.
             */
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // The last argument, 1, is the element count and must equal the number of
                // addElement calls that follow.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.MediaMessage", INSTANCE, 1);
                // The false flag marks the element as not optional, so keyed formats must supply
                // it or the seen mask check in the constructor throws.
                serialDescriptor.addElement("properties", false);
                descriptor = serialDescriptor;
                $stable = 8;
            }

            /**
             * Per-element serializers listed in element-index order, which the library uses to
             * describe each element.
             */
            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{LastMessageProperties.Serializer.INSTANCE};
            }

            /**
             * Reads one structure and returns a MediaMessage, taking one of two paths depending on
             * whether the format promises sequential element order.
             */
            @Override
            public final MediaMessage deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // True means the format guarantees every element arrives in declared order, so the
                // loop over element indices can be skipped.
                boolean sequential = composite.decodeSequentially();
                // Starts at 1 because the sequential path always reads the single element; the
                // keyed path resets it to 0 and sets the bit only when the key appears.
                int seen = 1;
                LastMessageProperties properties;
                if (sequential) {
                    properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                            LastMessageProperties.Serializer.INSTANCE, null);
                } else {
                    seen = 0;
                    properties = null;
                    boolean reading = true;

                    while (reading) {
                        // Returns the index of the next element present in the input, or -1 once
                        // the structure has no more elements.
                        int index = composite.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // The earlier value is passed back so the element serializer may
                                // merge a repeated key; the last occurrence is what ends up
                                // assigned.
                                properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                                        LastMessageProperties.Serializer.INSTANCE, properties);
                                seen = 1;
                                break;
                            default:
                                // An index outside the descriptor aborts decoding rather than
                                // being skipped.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Must run after the loop so the format can consume the end of the structure; it
                // pairs with beginStructure above.
                composite.endStructure(descriptor);
                // For a keyed input with no "properties" key, the loop ends with seen still 0, and
                // the constructor then throws a missing-field error instead of building an
                // instance with null.
                return new MediaMessage(seen, properties, null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridges the erased KSerializer signature; a value of another type fails with
                // ClassCastException here.
                serialize(encoder, (MediaMessage) value);
            }

            /**
             * Null-checks both arguments, then delegates the element writes to
             * MediaMessage.writeSelf inside one structure.
             */
            public final void serialize(Encoder encoder, MediaMessage value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                MediaMessage.writeSelf(value, composite, descriptor);
                composite.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // MediaMessage has no type parameters, so the interface default is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public static final class Companion {
            /**
             * Returns the concrete serializer, which encodes a MediaMessage without the
             * polymorphic type tag that LastMessage.Companion.serializer() would add.
             */
            public final KSerializer serializer() {
                return MediaMessage.Serializer.INSTANCE;
            }

            public Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        public static final class Creator implements Parcelable.Creator<MediaMessage> {
            @Override
            public final MediaMessage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the properties from the parcel's current position, mirroring
                // writeToParcel, and goes through the public constructor so its null check
                // applies.
                return new MediaMessage(LastMessageProperties.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final MediaMessage[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new MediaMessage[size];
            }
        }
    }

    /**
     * Nested sealed sub-hierarchy of four context kinds. Each member is registered both in its own
     * serializer below and in LastMessage's registry, so it can be encoded through either base
     * type.
     */
    @Serializable
    public interface ContextMessage extends LastMessage {
        /**
         * Inside ContextMessage the simple name CompanionSerializer resolves to its own nested
         * class declared at the end of the interface, not LastMessage's, so this constant builds
         * the four-member serializer.
         */
        CompanionSerializer Companion = ContextMessage.CompanionSerializer.INSTANCE;

        /**
         * Context variant with only properties; its serialized and parcel forms match
         * MediaMessage's, and the two differ only by serial name and class.
         */
        @Serializable
        public static final class Opinion implements ContextMessage {
            public final LastMessageProperties properties;
            public static final Parcelable.Creator<Opinion> CREATOR = new Creator();
            public static final Companion Companion = new Companion(null);
            public static final int $stable = 0;

            // Deserialization constructor; seen1 marks which fields were decoded.
            public Opinion(int seen1, LastMessageProperties properties,
                    SerializationConstructorMarker serializationConstructorMarker) {
                // Same one-bit rule as the other single-field variants: bit 0 must be set,
                // otherwise decoding fails with a missing-field error naming "properties".
                if (1 != (seen1 & 1)) {
                    PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
                }
                this.properties = properties;
            }

            /**
             * Public path used by Creator; rejects null properties.
             */
            public Opinion(LastMessageProperties properties) {
                Intrinsics.checkNotNullParameter(properties, "properties");
                this.properties = properties;
            }

            @Override
            public LastMessageProperties getProperties() {
                return this.properties;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            /**
             * Writes element 0 only; the index must stay in step with the single addElement call
             * in this Serializer's static block.
             */
            public static final void writeSelf(Opinion self, CompositeEncoder output, SerialDescriptor serialDesc) {
                output.encodeSerializableElement(serialDesc, 0, LastMessageProperties.Serializer.INSTANCE,
                        self.getProperties());
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only another Opinion can be equal; a MediaMessage holding equal properties is
                // not.
                if (!(other instanceof Opinion)) {
                    return false;
                }
                Opinion opinion = (Opinion) other;
                if (!Intrinsics.areEqual(properties, opinion.properties)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Consistent with equals, which compares properties alone.
                return properties.hashCode();
            }

            @Override
            public String toString() {
                return "Opinion(properties=" + properties + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Only the properties bytes are written; Creator.createFromParcel reads exactly
                // those back.
                properties.writeToParcel(dest, flags);
            }

            public static final class Creator implements Parcelable.Creator<Opinion> {
                @Override
                public final Opinion createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads with LastMessageProperties.CREATOR from the current position, matching
                    // writeToParcel.
                    return new Opinion(LastMessageProperties.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final Opinion[] newArray(int size) {
                    return new Opinion[size];
                }
            }

            public static final class Serializer implements GeneratedSerializer {
                /**
                 * Initialized before the static block, which passes INSTANCE into the descriptor.
                 */
                public static final Serializer INSTANCE = new Serializer();
                private static final SerialDescriptor descriptor;
                public static final int $stable;

                static {
                    // The serial name nests under ContextMessage; the sealed serializers use it as
                    // the type tag for this class.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                            "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.ContextMessage.Opinion",
                            INSTANCE, 1);
                    // Not optional, so an input without this key fails the seen check in the
                    // constructor.
                    serialDescriptor.addElement("properties", false);
                    descriptor = serialDescriptor;
                    $stable = 8;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    return new KSerializer[]{LastMessageProperties.Serializer.INSTANCE};
                }

                @Override
                public final Opinion deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeDecoder composite = decoder.beginStructure(descriptor);
                    // When the format reads sequentially, the element is read directly and seen
                    // keeps its starting value of 1.
                    boolean sequential = composite.decodeSequentially();
                    int seen = 1;
                    LastMessageProperties properties;
                    if (sequential) {
                        properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                                LastMessageProperties.Serializer.INSTANCE, null);
                    } else {
                        // Keyed path: nothing has been seen until the loop meets index 0.
                        seen = 0;
                        properties = null;
                        boolean reading = true;

                        while (reading) {
                            int index = composite.decodeElementIndex(descriptor);
                            switch (index) {
                                // The end-of-structure signal from decodeElementIndex ends the
                                // loop.
                                case -1:
                                    reading = false;
                                    break;
                                case 0:
                                    // The earlier value is passed back when the key repeats; the
                                    // latest decode replaces it.
                                    properties = (LastMessageProperties) composite.decodeSerializableElement(
                                            descriptor, 0, LastMessageProperties.Serializer.INSTANCE, properties);
                                    seen = 1;
                                    break;
                                default:
                                    // Any index other than 0 has no field here and aborts
                                    // decoding.
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    composite.endStructure(descriptor);
                    // A seen value of 0 reaching the constructor makes it throw instead of
                    // returning an instance with null properties.
                    return new Opinion(seen, properties, null);
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Erased bridge; casts to Opinion before delegating.
                    serialize(encoder, (Opinion) value);
                }

                /**
                 * Opens a structure, lets Opinion.writeSelf fill it and closes it, in that order.
                 */
                public final void serialize(Encoder encoder, Opinion value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeEncoder composite = encoder.beginStructure(descriptor);
                    Opinion.writeSelf(value, composite, descriptor);
                    composite.endStructure(descriptor);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the direct serializer, which writes no polymorphic type tag.
                    return Serializer.INSTANCE;
                }

                public Companion() {
                }

                public Companion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }
            }
        }

        /**
         * Context variant that adds a ProductContextContent to the properties; both fields are
         * required in every path.
         */
        @Serializable
        public static final class Product implements ContextMessage {
            public final LastMessageProperties properties;
            /**
             * Element 1 in the descriptor and written second to the parcel, after properties.
             */
            public final ProductContextContent content;
            public static final Parcelable.Creator<Product> CREATOR = new Creator();
            public static final Companion Companion = new Companion(null);
            public static final int $stable = 0;

            // Deserialization constructor; seen1 marks which fields were decoded.
            public Product(int seen1, LastMessageProperties properties, ProductContextContent content,
                    SerializationConstructorMarker serializationConstructorMarker) {
                // Mask 3 covers bit 0 (properties) and bit 1 (content). With seen1 = 1, 1 & 3 = 1,
                // which is not 3, so it throws; with seen1 = 3 it passes; with seen1 = 7, 7 & 3 =
                // 3 also passes.
                if (3 != (seen1 & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
                }
                this.properties = properties;
                this.content = content;
            }

            @Override
            public LastMessageProperties getProperties() {
                return this.properties;
            }

            /**
             * Returns the stored content; unlike Company, this class exposes a getter for it.
             */
            public final ProductContextContent getContent() {
                return this.content;
            }

            @Override
            public final int describeContents() {
                return 0;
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
                // Both fields must match; properties is compared first and a mismatch there
                // returns without checking content.
                if (!Intrinsics.areEqual(properties, product.properties)) {
                    return false;
                }
                if (!Intrinsics.areEqual(content, product.content)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Standard 31-based combination: with hashes 2 and 5 the result is 2 * 31 + 5 =
                // 67. Overflow wraps silently in int arithmetic.
                return properties.hashCode() * 31 + content.hashCode();
            }

            @Override
            public String toString() {
                return "Product(properties=" + properties + ", content=" + content + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Properties first, content second: Creator.createFromParcel reads in this order,
                // and swapping either side would feed content bytes to the properties reader.
                properties.writeToParcel(dest, flags);
                content.writeToParcel(dest, flags);
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    return Serializer.INSTANCE;
                }

                public Companion() {
                }

                public Companion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }
            }

            /**
             * Serializer for Product; its element order (properties = 0, content = 1) is shared by
             * writeSelf, deserialize and the seen bits.
             */
            public static final class Serializer implements GeneratedSerializer {
                public static final Serializer INSTANCE = new Serializer();
                private static final SerialDescriptor descriptor;
                public static final int $stable;

                static {
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                            "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.ContextMessage.Product",
                            INSTANCE, 2);
                    serialDescriptor.addElement("properties", false);
                    // Index 1; its presence sets bit 1 (value 2) in the seen mask.
                    serialDescriptor.addElement("content", false);
                    descriptor = serialDescriptor;
                    $stable = 8;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // Element serializers in index order: properties first, content second.
                    return new KSerializer[]{LastMessageProperties.Serializer.INSTANCE,
                            ProductContextContent.Serializer.INSTANCE};
                }

                @Override
                public final Product deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeDecoder composite = decoder.beginStructure(descriptor);
                    LastMessageProperties properties;
                    ProductContextContent content;
                    int seen;
                    // Sequential formats deliver both elements in order, so both are read and seen
                    // is set to 3 directly.
                    if (composite.decodeSequentially()) {
                        properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                                LastMessageProperties.Serializer.INSTANCE, null);
                        content = (ProductContextContent) composite.decodeSerializableElement(descriptor, 1,
                                ProductContextContent.Serializer.INSTANCE, null);
                        seen = 3;
                    } else {
                        // Keyed path: both fields start absent and bits are ORed in as keys
                        // appear.
                        seen = 0;
                        properties = null;
                        content = null;
                        boolean reading = true;

                        while (reading) {
                            int index = composite.decodeElementIndex(descriptor);
                            switch (index) {
                                case -1:
                                    reading = false;
                                    break;
                                case 0:
                                    properties = (LastMessageProperties) composite.decodeSerializableElement(
                                            descriptor, 0, LastMessageProperties.Serializer.INSTANCE, properties);
                                    // ORing makes input order irrelevant: content then properties
                                    // gives 0 | 2 = 2, then 2 | 1 = 3.
                                    seen |= 1;
                                    break;
                                case 1:
                                    content = (ProductContextContent) composite.decodeSerializableElement(descriptor,
                                            1, ProductContextContent.Serializer.INSTANCE, content);
                                    // Bit 1 records content; if this key never appears seen stays
                                    // at most 1 and the constructor throws.
                                    seen |= 2;
                                    break;
                                default:
                                    // Indices outside 0 and 1 abort decoding.
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    composite.endStructure(descriptor);
                    // The constructor checks the mask before the fields are stored.
                    return new Product(seen, properties, content, null);
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Erased bridge; casts to Product, which fails for any other type.
                    serialize(encoder, (Product) value);
                }

                public final void serialize(Encoder encoder, Product value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeEncoder composite = encoder.beginStructure(descriptor);
                    Product.writeSelf(value, composite, descriptor);
                    composite.endStructure(descriptor);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
            }

            /**
             * Public constructor; both arguments must be non-null or Kotlin's parameter check
             * fails before any field is set.
             */
            public Product(LastMessageProperties properties, ProductContextContent content) {
                Intrinsics.checkNotNullParameter(properties, "properties");
                Intrinsics.checkNotNullParameter(content, "content");
                this.properties = properties;
                this.content = content;
            }

            /**
             * Element order here must match the descriptor: index 0 for properties, then index 1
             * for content.
             */
            public static final void writeSelf(Product self, CompositeEncoder output, SerialDescriptor serialDesc) {
                output.encodeSerializableElement(serialDesc, 0, LastMessageProperties.Serializer.INSTANCE,
                        self.getProperties());
                // Reads the field directly rather than through getContent; the value written is
                // the same.
                output.encodeSerializableElement(serialDesc, 1, ProductContextContent.Serializer.INSTANCE,
                        self.content);
            }

            public static final class Creator implements Parcelable.Creator<Product> {
                @Override
                public final Product createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so properties is read from the
                    // parcel before content, matching writeToParcel.
                    return new Product(LastMessageProperties.CREATOR.createFromParcel(parcel),
                            ProductContextContent.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final Product[] newArray(int size) {
                    return new Product[size];
                }
            }
        }

        /**
         * Context variant pairing properties with an OrderContextContent; it is laid out like
         * Product, with different content types.
         */
        @Serializable
        public static final class Order implements ContextMessage {
            public final LastMessageProperties properties;
            public final OrderContextContent content;
            public static final Parcelable.Creator<Order> CREATOR = new Creator();
            public static final Companion Companion = new Companion(null);
            public static final int $stable;

            static {
                $stable = 8;
            }

            // Deserialization constructor; seen1 marks which fields were decoded.
            public Order(int seen1, LastMessageProperties properties, OrderContextContent content,
                    SerializationConstructorMarker serializationConstructorMarker) {
                // Both bits must be present: a decode that saw only content gives 2 & 3 = 2, which
                // is not 3, and fails with a missing-field error for properties.
                if (3 != (seen1 & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
                }
                this.properties = properties;
                this.content = content;
            }

            @Override
            public LastMessageProperties getProperties() {
                return this.properties;
            }

            /**
             * Returns the content decoded from element 1 or read second from the parcel.
             */
            public final OrderContextContent getContent() {
                return this.content;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only another Order can be equal, even if a Product carries equal properties.
                if (!(other instanceof Order)) {
                    return false;
                }
                Order order = (Order) other;
                if (!Intrinsics.areEqual(properties, order.properties)) {
                    return false;
                }
                if (!Intrinsics.areEqual(content, order.content)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines both field hashes with the usual multiplier 31, matching the two fields
                // that equals compares.
                return properties.hashCode() * 31 + content.hashCode();
            }

            @Override
            public String toString() {
                return "Order(properties=" + properties + ", content=" + content + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Written in the same order that Creator.createFromParcel reads: properties, then
                // content.
                properties.writeToParcel(dest, flags);
                content.writeToParcel(dest, flags);
            }

            public static final class Serializer implements GeneratedSerializer {
                public static final Serializer INSTANCE = new Serializer();
                private static final SerialDescriptor descriptor;
                public static final int $stable;

                static {
                    // Serial name used as this class's type tag by both sealed serializers; the
                    // count 2 matches the two elements.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                            "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.ContextMessage.Order",
                            INSTANCE, 2);
                    serialDescriptor.addElement("properties", false);
                    serialDescriptor.addElement("content", false);
                    descriptor = serialDescriptor;
                    $stable = 8;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // The content serializer sits at index 1, matching the "content" element.
                    return new KSerializer[]{LastMessageProperties.Serializer.INSTANCE,
                            OrderContextContent.Serializer.INSTANCE};
                }

                @Override
                public final Order deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeDecoder composite = decoder.beginStructure(descriptor);
                    LastMessageProperties properties;
                    OrderContextContent content;
                    int seen;
                    // Sequential formats yield both elements in order, so both bits are set at
                    // once.
                    if (composite.decodeSequentially()) {
                        properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                                LastMessageProperties.Serializer.INSTANCE, null);
                        content = (OrderContextContent) composite.decodeSerializableElement(descriptor, 1,
                                OrderContextContent.Serializer.INSTANCE, null);
                        seen = 3;
                    } else {
                        // Keyed input starts with an empty mask; the loop fills it in.
                        seen = 0;
                        properties = null;
                        content = null;
                        boolean reading = true;

                        while (reading) {
                            int index = composite.decodeElementIndex(descriptor);
                            switch (index) {
                                case -1:
                                    reading = false;
                                    break;
                                case 0:
                                    properties = (LastMessageProperties) composite.decodeSerializableElement(
                                            descriptor, 0, LastMessageProperties.Serializer.INSTANCE, properties);
                                    // Records properties; the earlier value is passed back above
                                    // if the key repeats.
                                    seen |= 1;
                                    break;
                                case 1:
                                    content = (OrderContextContent) composite.decodeSerializableElement(descriptor, 1,
                                            OrderContextContent.Serializer.INSTANCE, content);
                                    // Records content with bit 1.
                                    seen |= 2;
                                    break;
                                default:
                                    // Unknown index, so decoding stops with an exception.
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    composite.endStructure(descriptor);
                    // The constructor throws unless both bits were collected.
                    return new Order(seen, properties, content, null);
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Erased bridge; casts to Order before delegating.
                    serialize(encoder, (Order) value);
                }

                /**
                 * Opens a structure, delegates to Order.writeSelf and closes it.
                 */
                public final void serialize(Encoder encoder, Order value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeEncoder composite = encoder.beginStructure(descriptor);
                    Order.writeSelf(value, composite, descriptor);
                    composite.endStructure(descriptor);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Direct serializer for Order, with no type tag.
                    return Serializer.INSTANCE;
                }

                public Companion() {
                }

                public Companion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }
            }

            public static final class Creator implements Parcelable.Creator<Order> {
                @Override
                public final Order createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Left-to-right argument evaluation guarantees properties is read before
                    // content, mirroring writeToParcel.
                    return new Order(LastMessageProperties.CREATOR.createFromParcel(parcel),
                            OrderContextContent.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final Order[] newArray(int size) {
                    return new Order[size];
                }
            }

            /**
             * Rejects null for either argument before assigning.
             */
            public Order(LastMessageProperties properties, OrderContextContent content) {
                Intrinsics.checkNotNullParameter(properties, "properties");
                Intrinsics.checkNotNullParameter(content, "content");
                this.properties = properties;
                this.content = content;
            }

            /**
             * Index 0 then index 1, in step with the descriptor's addElement order.
             */
            public static final void writeSelf(Order self, CompositeEncoder output, SerialDescriptor serialDesc) {
                output.encodeSerializableElement(serialDesc, 0, LastMessageProperties.Serializer.INSTANCE,
                        self.getProperties());
                output.encodeSerializableElement(serialDesc, 1, OrderContextContent.Serializer.INSTANCE,
                        self.content);
            }
        }

        /**
         * Context variant pairing properties with a CompanyContextContent; it has no getter for
         * content, so callers read the public final field directly.
         */
        @Serializable
        public static final class Company implements ContextMessage {
            public final LastMessageProperties properties;
            public final CompanyContextContent content;
            public static final Parcelable.Creator<Company> CREATOR = new Creator();
            public static final Companion Companion = new Companion(null);
            public static final int $stable = 0;

            // Deserialization constructor; seen1 marks which fields were decoded.
            public Company(int seen1, LastMessageProperties properties, CompanyContextContent content,
                    SerializationConstructorMarker serializationConstructorMarker) {
                // Mask 3: for example, seen1 = 0 (an empty keyed object) gives 0 & 3 = 0, so
                // decoding throws before either field is stored.
                if (3 != (seen1 & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
                }
                this.properties = properties;
                this.content = content;
            }

            @Override
            public LastMessageProperties getProperties() {
                return this.properties;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            /**
             * Writes properties at index 0 and content at index 1, the order the descriptor
             * declares.
             */
            public static final void writeSelf(Company self, CompositeEncoder output, SerialDescriptor serialDesc) {
                output.encodeSerializableElement(serialDesc, 0, LastMessageProperties.Serializer.INSTANCE,
                        self.getProperties());
                output.encodeSerializableElement(serialDesc, 1, CompanyContextContent.Serializer.INSTANCE,
                        self.content);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equality requires the same concrete class, so a Company never equals an Order or
                // a Product.
                if (!(other instanceof Company)) {
                    return false;
                }
                Company company = (Company) other;
                if (!Intrinsics.areEqual(properties, company.properties)) {
                    return false;
                }
                // Content is compared only after properties matched.
                if (!Intrinsics.areEqual(content, company.content)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For example, field hashes of 1 and 0 give 1 * 31 + 0 = 31.
                return properties.hashCode() * 31 + content.hashCode();
            }

            @Override
            public String toString() {
                return "Company(properties=" + properties + ", content=" + content + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Properties, then content; Creator reads back in this same order.
                properties.writeToParcel(dest, flags);
                content.writeToParcel(dest, flags);
            }

            public static final class Creator implements Parcelable.Creator<Company> {
                @Override
                public final Company createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Arguments run left to right, so the properties bytes are read before the
                    // content bytes.
                    return new Company(LastMessageProperties.CREATOR.createFromParcel(parcel),
                            CompanyContextContent.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final Company[] newArray(int size) {
                    // The returned slots start as null.
                    return new Company[size];
                }
            }

            public static final class Serializer implements GeneratedSerializer {
                public static final Serializer INSTANCE = new Serializer();
                private static final SerialDescriptor descriptor;
                public static final int $stable;

                static {
                    // The serial name acts as this class's type tag; the count 2 equals the number
                    // of addElement calls below.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                            "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.ContextMessage.Company",
                            INSTANCE, 2);
                    serialDescriptor.addElement("properties", false);
                    serialDescriptor.addElement("content", false);
                    descriptor = serialDescriptor;
                    $stable = 8;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // Index-ordered element serializers: properties, then content.
                    return new KSerializer[]{LastMessageProperties.Serializer.INSTANCE,
                            CompanyContextContent.Serializer.INSTANCE};
                }

                @Override
                public final Company deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeDecoder composite = decoder.beginStructure(descriptor);
                    LastMessageProperties properties;
                    CompanyContextContent content;
                    int seen;
                    // Sequential path reads index 0 then index 1 and marks both as seen.
                    if (composite.decodeSequentially()) {
                        properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                                LastMessageProperties.Serializer.INSTANCE, null);
                        content = (CompanyContextContent) composite.decodeSerializableElement(descriptor, 1,
                                CompanyContextContent.Serializer.INSTANCE, null);
                        seen = 3;
                    } else {
                        // Keyed path: nothing is seen until the loop sets the bits.
                        seen = 0;
                        properties = null;
                        content = null;
                        boolean reading = true;

                        while (reading) {
                            // Yields each key's index in input order, or -1 at the end.
                            int index = composite.decodeElementIndex(descriptor);
                            switch (index) {
                                case -1:
                                    reading = false;
                                    break;
                                case 0:
                                    properties = (LastMessageProperties) composite.decodeSerializableElement(
                                            descriptor, 0, LastMessageProperties.Serializer.INSTANCE, properties);
                                    // Bit 0 marks properties as present.
                                    seen |= 1;
                                    break;
                                case 1:
                                    content = (CompanyContextContent) composite.decodeSerializableElement(descriptor,
                                            1, CompanyContextContent.Serializer.INSTANCE, content);
                                    // Bit 1 marks content; both bits together give the value 3
                                    // that the constructor demands.
                                    seen |= 2;
                                    break;
                                default:
                                    // Indices outside 0 and 1 abort decoding.
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    composite.endStructure(descriptor);
                    // A missing field surfaces as an exception from the constructor's mask check.
                    return new Company(seen, properties, content, null);
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Erased bridge; casts to Company.
                    serialize(encoder, (Company) value);
                }

                /**
                 * Begins the structure, lets Company.writeSelf write both elements and ends it.
                 */
                public final void serialize(Encoder encoder, Company value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor descriptor = Serializer.descriptor;
                    CompositeEncoder composite = encoder.beginStructure(descriptor);
                    Company.writeSelf(value, composite, descriptor);
                    composite.endStructure(descriptor);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
            }

            /**
             * Public path used by Creator; both arguments must be non-null.
             */
            public Company(LastMessageProperties properties, CompanyContextContent content) {
                Intrinsics.checkNotNullParameter(properties, "properties");
                Intrinsics.checkNotNullParameter(content, "content");
                this.properties = properties;
                this.content = content;
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the concrete serializer, which writes no polymorphic type tag.
                    return Serializer.INSTANCE;
                }

                public Companion() {
                }

                public Companion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }
            }
        }

        /**
         * Builds the sealed serializer for ContextMessage alone; it can decode only the four
         * context kinds, not MediaMessage, TextMessage or UnknownTypeMessage.
         */
        public final static class CompanionSerializer {
            public static final CompanionSerializer INSTANCE = new CompanionSerializer();

            /**
             * Allocates a new SealedClassSerializer on every call, like the LastMessage version.
             */
            public final KSerializer serializer() {
                KClass baseClass = Reflection.getOrCreateKotlinClass(ContextMessage.class);
                // Paired by position with subclassSerializers: Company, Opinion, Order, Product,
                // in that order in both arrays.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Company.class),
                        Reflection.getOrCreateKotlinClass(Opinion.class), Reflection.getOrCreateKotlinClass(Order.class),
                        Reflection.getOrCreateKotlinClass(Product.class)};
                KSerializer[] subclassSerializers = {Company.Serializer.INSTANCE, Opinion.Serializer.INSTANCE,
                        Order.Serializer.INSTANCE, Product.Serializer.INSTANCE};
                Annotation[] annotations = new Annotation[0];
                // The base serial name differs from LastMessage's, but the subclass type tags are
                // the same descriptor names in both registries.
                return new SealedClassSerializer(
                        "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.ContextMessage", baseClass,
                        subclasses, subclassSerializers, annotations);
            }
        }
    }

    /**
     * Variant that adds a plain String body to the properties.
     */
    @Serializable
    public static final class TextMessage implements LastMessage {
        public final LastMessageProperties properties;
        /**
         * Element 1; encoded as a primitive string rather than through a nested serializer.
         */
        public final String body;
        public static final Parcelable.Creator<TextMessage> CREATOR = new Creator();
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 0;

        // Deserialization constructor; seen1 marks which fields were decoded.
        public TextMessage(int seen1, LastMessageProperties properties, String body,
                SerializationConstructorMarker serializationConstructorMarker) {
            // Bit 0 is properties and bit 1 is body; an input with only a body key yields 2 & 3 =
            // 2, which is not 3, so it throws.
            if (3 != (seen1 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
            }
            this.properties = properties;
            this.body = body;
        }

        @Override
        public LastMessageProperties getProperties() {
            return this.properties;
        }

        /**
         * Returns the body exactly as decoded or constructed.
         */
        public final String getBody() {
            return this.body;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextMessage)) {
                return false;
            }
            TextMessage message = (TextMessage) other;
            if (!Intrinsics.areEqual(properties, message.properties)) {
                return false;
            }
            // Strings compare by content here, not by identity.
            if (!Intrinsics.areEqual(body, message.body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, if properties hashes to 1 and body is "a" (hash 97), the result is 31 +
            // 97 = 128.
            return properties.hashCode() * 31 + body.hashCode();
        }

        @Override
        public String toString() {
            return "TextMessage(properties=" + properties + ", body=" + body + ")";
        }

        public static final class Creator implements Parcelable.Creator<TextMessage> {
            @Override
            public final TextMessage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString picks up the string written by writeToParcel right after the
                // properties bytes; it goes through the public constructor, which checks both
                // values.
                return new TextMessage(LastMessageProperties.CREATOR.createFromParcel(parcel), parcel.readString());
            }

            @Override
            public final TextMessage[] newArray(int size) {
                return new TextMessage[size];
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return TextMessage.Serializer.INSTANCE;
            }

            public Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Serializer for TextMessage; the body element is handled with the string primitives of
         * the encoder and decoder.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // Two elements, matching the two addElement calls that follow.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.TextMessage", INSTANCE, 2);
                serialDescriptor.addElement("properties", false);
                // Not optional, so a keyed input without "body" fails the mask check.
                serialDescriptor.addElement("body", false);
                descriptor = serialDescriptor;
                $stable = 8;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // StringSerializer describes the body element even though decoding reads it with
                // decodeStringElement.
                return new KSerializer[]{LastMessageProperties.Serializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final TextMessage deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                LastMessageProperties properties;
                String body;
                int seen;
                if (composite.decodeSequentially()) {
                    properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                            LastMessageProperties.Serializer.INSTANCE, null);
                    // Reads the body as a primitive string at index 1, with no previous value to
                    // merge.
                    body = composite.decodeStringElement(descriptor, 1);
                    // Both elements are always read on this path, so both bits are set.
                    seen = 3;
                } else {
                    // Keyed path starts with an empty mask and null fields.
                    seen = 0;
                    properties = null;
                    body = null;
                    boolean reading = true;

                    while (reading) {
                        int index = composite.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // The earlier properties value is passed back if the key repeats.
                                properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                                        LastMessageProperties.Serializer.INSTANCE, properties);
                                seen |= 1;
                                break;
                            case 1:
                                // A repeated body key simply overwrites the earlier string.
                                body = composite.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                break;
                            default:
                                // Indices other than 0 and 1 abort decoding.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                composite.endStructure(descriptor);
                // The constructor refuses a mask missing either bit.
                return new TextMessage(seen, properties, body, null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Erased bridge; casts to TextMessage.
                serialize(encoder, (TextMessage) value);
            }

            /**
             * Null-checks the arguments, then wraps TextMessage.writeSelf in a begin/end structure
             * pair.
             */
            public final void serialize(Encoder encoder, TextMessage value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                TextMessage.writeSelf(value, composite, descriptor);
                composite.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        /**
         * Used by app code and Creator; null properties or body fail before assignment.
         */
        public TextMessage(LastMessageProperties properties, String body) {
            Intrinsics.checkNotNullParameter(properties, "properties");
            Intrinsics.checkNotNullParameter(body, "body");
            this.properties = properties;
            this.body = body;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Properties first, then the body string, the order Creator.createFromParcel reads
            // back.
            properties.writeToParcel(dest, flags);
            dest.writeString(body);
        }

        /**
         * Element indices 0 and 1 match the descriptor; body is written with the string primitive
         * at index 1.
         */
        public static final void writeSelf(TextMessage self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeSerializableElement(serialDesc, 0, LastMessageProperties.Serializer.INSTANCE,
                    self.getProperties());
            output.encodeStringElement(serialDesc, 1, self.body);
        }
    }

    /**
     * Variant with only properties. It is registered in LastMessage's sealed serializer under its
     * own serial name like any other subclass.
     */
    @Serializable
    public static final class UnknownTypeMessage implements LastMessage {
        public final LastMessageProperties properties;
        public static final Parcelable.Creator<UnknownTypeMessage> CREATOR = new Creator();
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 0;

        // Deserialization constructor; seen1 marks which fields were decoded.
        public UnknownTypeMessage(int seen1, LastMessageProperties properties,
                SerializationConstructorMarker serializationConstructorMarker) {
            // One-bit rule: seen1 must have bit 0 set, or decoding fails with a missing-field
            // error.
            if (1 != (seen1 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
            }
            this.properties = properties;
        }

        @Override
        public LastMessageProperties getProperties() {
            return this.properties;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Direct serializer for this class, which writes no polymorphic tag.
                return UnknownTypeMessage.Serializer.INSTANCE;
            }

            public Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        public static final class Creator implements Parcelable.Creator<UnknownTypeMessage> {
            @Override
            public final UnknownTypeMessage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the properties from the parcel and builds through the public constructor,
                // so its null check applies.
                return new UnknownTypeMessage(LastMessageProperties.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final UnknownTypeMessage[] newArray(int size) {
                return new UnknownTypeMessage[size];
            }
        }

        /**
         * Rejects null properties before storing them.
         */
        public UnknownTypeMessage(LastMessageProperties properties) {
            Intrinsics.checkNotNullParameter(properties, "properties");
            this.properties = properties;
        }

        /**
         * Writes the single element at index 0, matching the descriptor.
         */
        public static final void writeSelf(UnknownTypeMessage self, CompositeEncoder output,
                SerialDescriptor serialDesc) {
            output.encodeSerializableElement(serialDesc, 0, LastMessageProperties.Serializer.INSTANCE,
                    self.getProperties());
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The parcel holds only the properties bytes, with no type marker.
            properties.writeToParcel(dest, flags);
        }

        public static final class Serializer implements GeneratedSerializer {
            /**
             * Assigned before the static block, which passes it to the descriptor.
             */
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // The count of 1 matches the single addElement call; the serial name is this
                // class's type tag in LastMessage's registry.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "ua.midanor.b2c.feature.chat.common.domain.model.LastMessage.UnknownTypeMessage", INSTANCE, 1);
                serialDescriptor.addElement("properties", false);
                descriptor = serialDescriptor;
                $stable = 8;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{LastMessageProperties.Serializer.INSTANCE};
            }

            @Override
            public final UnknownTypeMessage deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // In sequential formats the single element is read directly.
                boolean sequential = composite.decodeSequentially();
                // Starts at 1 for the sequential path; the keyed branch resets it to 0.
                int seen = 1;
                LastMessageProperties properties;
                if (sequential) {
                    properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                            LastMessageProperties.Serializer.INSTANCE, null);
                } else {
                    // Keyed path: the bit is set only if index 0 appears.
                    seen = 0;
                    properties = null;
                    boolean reading = true;

                    while (reading) {
                        int index = composite.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // The earlier value is passed back if the key repeats; the last
                                // decode wins.
                                properties = (LastMessageProperties) composite.decodeSerializableElement(descriptor, 0,
                                        LastMessageProperties.Serializer.INSTANCE, properties);
                                seen = 1;
                                break;
                            default:
                                // Any index other than 0 aborts decoding.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                composite.endStructure(descriptor);
                // With seen still 0, the constructor throws instead of building an instance with
                // null properties.
                return new UnknownTypeMessage(seen, properties, null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Erased bridge; casts to UnknownTypeMessage.
                serialize(encoder, (UnknownTypeMessage) value);
            }

            /**
             * Opens a structure, writes through UnknownTypeMessage.writeSelf and closes it.
             */
            public final void serialize(Encoder encoder, UnknownTypeMessage value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                UnknownTypeMessage.writeSelf(value, composite, descriptor);
                composite.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        @Override
        public String toString() {
            return "UnknownTypeMessage(properties=" + this.properties + ")";
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares properties only.
            return properties.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another UnknownTypeMessage can be equal; a MediaMessage or Opinion with equal
            // properties is not.
            if (!(other instanceof UnknownTypeMessage)) {
                return false;
            }
            UnknownTypeMessage message = (UnknownTypeMessage) other;
            if (!Intrinsics.areEqual(properties, message.properties)) {
                return false;
            }
            return true;
        }
    }
}
