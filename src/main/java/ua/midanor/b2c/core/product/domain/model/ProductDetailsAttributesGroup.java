/*
 * Models a named group of product attributes that can travel two ways: as a kotlinx.serialization
 * structure and as an Android Parcel. A group holds a name and a list of Attribute values.
 * Attribute is a sealed family with two kinds: Manufacturer, which holds a title, a manufacturer
 * name and two integer ids, and Simple, which holds a name and a list of string values. For
 * serialization, each class hands out a serializer through its Companion, and the group's list
 * serializer wraps Attribute's polymorphic serializer, which passes each element to the
 * Manufacturer or Simple serializer. Every decoder rejects input that lacks any declared property.
 * For parcelling, the group writes its name, the attribute count and then each attribute, and
 * GroupCreator reads them back in that same order, so the write and read sides must change
 * together.
 */
package ua.midanor.b2c.core.product.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value that pairs a group name with its attributes; equals, hashCode and toString all
 * cover both fields.
 */
@Serializable
public final class ProductDetailsAttributesGroup implements Parcelable {

    /**
     * Entry point for kotlinx.serialization lookups; its serializer() returns the GroupSerializer
     * singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this static field by name when it rebuilds a group from a Parcel; GroupCreator
     * does the reading.
     */
    public static final Parcelable.Creator<ProductDetailsAttributesGroup> CREATOR = new GroupCreator();
    public static final int $stable = 8;
    /**
     * Slot 0 is null because groupName is written with encodeStringElement directly and needs no
     * serializer object. Slot 1 wraps Attribute's polymorphic serializer in a list serializer. The
     * array is built once during class initialisation and shared by deserialize, write$Self and
     * childSerializers().
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(Attribute.Companion.serializer())};

    public final String groupName;
    /**
     * Raw List whose elements are treated as Attribute values; writeToParcel casts each one to
     * Parcelable, and the serializer in slot 1 handles them polymorphically.
     */
    public final List attributes;

    /**
     * Singleton that maps a group to a two-element structure; the fully qualified class name
     * serves as its serial name.
     */
    public static final class GroupSerializer implements GeneratedSerializer {

        public static final GroupSerializer INSTANCE = new GroupSerializer();
        public static final int $stable = 8;

        /**
         * Built once in the static block. Encode and decode refer to elements by position, so the
         * addElement order defines indexes 0 and 1.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The last argument is the element count and must equal the number of addElement calls
            // that follow.
            PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.ProductDetailsAttributesGroup", INSTANCE, 2);
            // Passing false marks the element as required, so input that omits it counts as a
            // missing field.
            pd.addElement("groupName", false);
            pd.addElement("attributes", false);
            descriptor = pd;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = childSerializers;
            // Puts StringSerializer into the slot left null in the shared array, so callers that
            // inspect the children get a serializer for both elements.
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; the cast fails with ClassCastException for
            // any other type.
            serialize(encoder, (ProductDetailsAttributesGroup) value);
        }

        @Override
        public final ProductDetailsAttributesGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = getDescriptor();
            // Every beginStructure here is paired with the endStructure call after decoding,
            // including on the sequential path.
            CompositeDecoder composite = decoder.beginStructure(sd);
            KSerializer[] serializers = childSerializers;
            String groupName;
            List attributes;
            int bitMask;
            // When the format promises that all elements arrive in declaration order, both are
            // read directly and the mask is set to 3 (binary 11) without looping.
            if (composite.decodeSequentially()) {
                groupName = composite.decodeStringElement(sd, 0);
                attributes = (List) composite.decodeSerializableElement(sd, 1, serializers[1], null);
                bitMask = 3;
            } else {
                // Placeholders only; the mask, not these values, records which elements actually
                // arrived.
                groupName = null;
                attributes = null;
                bitMask = 0;
                boolean done = false;
                while (!done) {
                    // Returns the index of the next element the input provides, in whatever order
                    // the input holds them; -1 marks the end of the structure.
                    int i = composite.decodeElementIndex(sd);
                    switch (i) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            groupName = composite.decodeStringElement(sd, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            // Passes the value decoded so far as the previous value, so a repeated
                            // element is given its earlier result.
                            attributes = (List) composite.decodeSerializableElement(sd, 1, serializers[1], attributes);
                            bitMask |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(i);
                    }
                }
            }
            composite.endStructure(sd);
            // The serialization constructor checks the mask. For example, input carrying only
            // groupName gives mask 1, and 1 & 3 = 1 is not 3, so a missing-field exception is
            // thrown for attributes.
            return new ProductDetailsAttributesGroup(bitMask, groupName, attributes, null);
        }

        public final void serialize(Encoder encoder, ProductDetailsAttributesGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(sd);
            // Delegates the field writes to write$Self so encoding and the descriptor share one
            // index order.
            ProductDetailsAttributesGroup.write$Self(value, composite, sd);
            composite.endStructure(sd);
        }
    }

    /**
     * Used only by deserialize. It skips the not-null checks of the public constructor and relies
     * on the mask to prove that both properties were decoded; the marker argument only tells this
     * overload apart and is passed as null.
     */
    public ProductDetailsAttributesGroup(int seen0, String groupName, List attributes, SerializationConstructorMarker serializationConstructorMarker) {
        // Both properties are required; each decoded one sets its bit in seen0.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, GroupSerializer.INSTANCE.getDescriptor());
        }
        this.groupName = groupName;
        this.attributes = attributes;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes groupName at index 0, then the list at index 1 through the shared list serializer,
     * which encodes each attribute polymorphically so the decoder can tell Manufacturer from
     * Simple.
     */
    public static final void write$Self(ProductDetailsAttributesGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.groupName);
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.attributes);
    }

    public final List getAttributes() {
        return this.attributes;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    /**
     * Rejects a null name or list, then stores the given list reference as the field.
     */
    public ProductDetailsAttributesGroup(String groupName, List attributes) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.groupName = groupName;
        this.attributes = attributes;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsAttributesGroup)) {
            return false;
        }
        ProductDetailsAttributesGroup productDetailsAttributesGroup = (ProductDetailsAttributesGroup) other;
        // Intrinsics.areEqual is null-tolerant; the lists compare element by element, so two
        // groups are equal only when their attributes are equal in the same order.
        if (!Intrinsics.areEqual(this.groupName, productDetailsAttributesGroup.groupName) || !Intrinsics.areEqual(this.attributes, productDetailsAttributesGroup.attributes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two field hashes with the usual multiplier 31, matching the fields that
        // equals compares.
        return ((this.groupName.hashCode() * 31) + this.attributes.hashCode());
    }

    public String toString() {
        return "ProductDetailsAttributesGroup(groupName=" + this.groupName + ", attributes=" + this.attributes + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is name, attribute count, then each attribute;
        // GroupCreator.createFromParcel depends on exactly this sequence.
        dest.writeString(this.groupName);
        List list = this.attributes;
        dest.writeInt(list.size());
        // Unchecked cast: an element that is not Parcelable fails here with ClassCastException.
        for (Parcelable parcelable : (List<Parcelable>) list) {
            // writeParcelable records each element's class name, so the reading side can find the
            // matching Manufacturer or Simple CREATOR.
            dest.writeParcelable(parcelable, flags);
        }
    }

    @Serializable
    public static abstract class Attribute implements Parcelable {
        public static final int $stable = 0;

        public static final AttributeCompanion Companion = new AttributeCompanion(null);

        /**
         * Built on first use. PUBLICATION mode lets concurrent first callers each run
         * buildSerializer, but they all see the single value that gets stored.
         */
        public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> buildSerializer());

        public static final class AttributeCompanion {
            public AttributeCompanion() {
            }

            public AttributeCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * getValue triggers buildSerializer on the first call and returns the cached instance
             * afterwards.
             */
            public final KSerializer getCachedSerializer() {
                return (KSerializer) Attribute.getLazySerializer().getValue();
            }

            public final KSerializer serializer() {
                return getCachedSerializer();
            }
        }

        /**
         * Called by the subclasses' public constructors as super(null).
         */
        public Attribute(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Polymorphic serializer covering the two concrete attribute kinds.
        public static final KSerializer buildSerializer() {
            KClass baseClass = Reflection.getOrCreateKotlinClass(Attribute.class);
            // These two arrays are parallel: subclass i is paired with serializer i, so reordering
            // one without the other would give a class the wrong serializer.
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Manufacturer.class), Reflection.getOrCreateKotlinClass(Simple.class)};
            KSerializer[] subclassSerializers = {Manufacturer.ManufacturerSerializer.INSTANCE, Simple.SimpleSerializer.INSTANCE};
            // No extra annotations are attached to the polymorphic descriptor.
            Annotation[] annotationArr = new Annotation[0];
            // SealedClassSerializer picks the subclass serializer from the runtime class when
            // encoding and from the recorded serial name when decoding.
            return new SealedClassSerializer("ua.midanor.b2c.core.product.domain.model.ProductDetailsAttributesGroup.Attribute", baseClass, subclasses, subclassSerializers, annotationArr);
        }

        public static final Lazy getLazySerializer() {
            return lazySerializer;
        }

        /**
         * Empty because the base declares no properties; subclasses still call it first, before
         * writing their own fields.
         */
        public static final void write$Self(Attribute self, CompositeEncoder output, SerialDescriptor serialDesc) {
        }

        private Attribute() {
        }

        /**
         * Accepts the mask without checking it, because the base has no properties that could be
         * missing.
         */
        public Attribute(int seen0, SerializationConstructorMarker serializationConstructorMarker) {
        }

        @Serializable
        public static final class Manufacturer extends Attribute {

            public static final ManufacturerCompanion Companion;
            public static final Parcelable.Creator<Manufacturer> CREATOR;
            public static final int $stable = 8;
            public final String attributeTitle;
            public final int filterAttributeId;
            public final int manufacturerId;
            public final String manufacturerName;

            public static final class ManufacturerCompanion {
                public ManufacturerCompanion() {
                }

                public ManufacturerCompanion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                public final KSerializer serializer() {
                    return ManufacturerSerializer.INSTANCE;
                }
            }

            public static final class ManufacturerSerializer implements GeneratedSerializer {

                public static final ManufacturerSerializer INSTANCE = new ManufacturerSerializer();
                public static final int $stable = 8;

                private static final SerialDescriptor descriptor;

                static {
                    // Four required elements. Their indexes are 0 title, 1 name, 2 manufacturerId
                    // and 3 filterAttributeId, which every encode and decode call below uses.
                    PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.ProductDetailsAttributesGroup.Attribute.Manufacturer", INSTANCE, 4);
                    pd.addElement("attributeTitle", false);
                    pd.addElement("manufacturerName", false);
                    pd.addElement("manufacturerId", false);
                    pd.addElement("filterAttributeId", false);
                    descriptor = pd;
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
                    // The order matches the element indexes: two strings, then two ints.
                    return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (Manufacturer) value);
                }

                @Override
                public final Manufacturer deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor sd = getDescriptor();
                    CompositeDecoder composite = decoder.beginStructure(sd);
                    String attributeTitle;
                    String manufacturerName;
                    int manufacturerId;
                    int filterAttributeId;
                    int bitMask;
                    // The sequential path reads all four elements in index order and sets the full
                    // mask 15 (binary 1111).
                    if (composite.decodeSequentially()) {
                        attributeTitle = composite.decodeStringElement(sd, 0);
                        manufacturerName = composite.decodeStringElement(sd, 1);
                        manufacturerId = composite.decodeIntElement(sd, 2);
                        filterAttributeId = composite.decodeIntElement(sd, 3);
                        bitMask = 15;
                    } else {
                        attributeTitle = null;
                        manufacturerName = null;
                        // The ints start at 0, so only the mask can tell a missing id from an id
                        // of 0.
                        manufacturerId = 0;
                        filterAttributeId = 0;
                        bitMask = 0;
                        boolean done = false;
                        while (!done) {
                            int i = composite.decodeElementIndex(sd);
                            switch (i) {
                                case -1:
                                    done = true;
                                    break;
                                case 0:
                                    attributeTitle = composite.decodeStringElement(sd, 0);
                                    bitMask |= 1;
                                    break;
                                case 1:
                                    manufacturerName = composite.decodeStringElement(sd, 1);
                                    bitMask |= 2;
                                    break;
                                case 2:
                                    manufacturerId = composite.decodeIntElement(sd, 2);
                                    bitMask |= 4;
                                    break;
                                case 3:
                                    filterAttributeId = composite.decodeIntElement(sd, 3);
                                    bitMask |= 8;
                                    break;
                                default:
                                    throw new UnknownFieldException(i);
                            }
                        }
                    }
                    composite.endStructure(sd);
                    // For example, input without filterAttributeId gives mask 1|2|4 = 7, and 7 &
                    // 15 = 7 is not 15, so the constructor throws a missing-field exception.
                    return new Manufacturer(bitMask, attributeTitle, manufacturerName, manufacturerId, filterAttributeId, null);
                }

                public final void serialize(Encoder encoder, Manufacturer value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor sd = getDescriptor();
                    CompositeEncoder composite = encoder.beginStructure(sd);
                    Manufacturer.write$Self$core_productRelease(value, composite, sd);
                    composite.endStructure(sd);
                }
            }

            /**
             * Used only by deserialize. The mask check replaces the public constructor's not-null
             * checks.
             */
            public Manufacturer(int seen0, String attributeTitle, String manufacturerName, int manufacturerId, int filterAttributeId, SerializationConstructorMarker serializationConstructorMarker) {
                super(seen0, serializationConstructorMarker);
                // All four properties are required; each decoded one sets its bit in seen0.
                if (15 != (seen0 & 15)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 15, ManufacturerSerializer.INSTANCE.getDescriptor());
                }
                this.attributeTitle = attributeTitle;
                this.manufacturerName = manufacturerName;
                this.manufacturerId = manufacturerId;
                this.filterAttributeId = filterAttributeId;
            }

            public static final void write$Self$core_productRelease(Manufacturer self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // The base writes nothing; the four fields then follow in index order.
                Attribute.write$Self(self, output, serialDesc);
                output.encodeStringElement(serialDesc, 0, self.attributeTitle);
                output.encodeStringElement(serialDesc, 1, self.manufacturerName);
                output.encodeIntElement(serialDesc, 2, self.manufacturerId);
                output.encodeIntElement(serialDesc, 3, self.filterAttributeId);
            }

            public final String getAttributeTitle() {
                return this.attributeTitle;
            }

            public final int getFilterAttributeId() {
                return this.filterAttributeId;
            }

            public final int getManufacturerId() {
                return this.manufacturerId;
            }

            public final String getManufacturerName() {
                return this.manufacturerName;
            }

            /**
             * Only the two strings need null checks; the ids are primitives.
             */
            public Manufacturer(String attributeTitle, String manufacturerName, int manufacturerId, int filterAttributeId) {
                super(null);
                Intrinsics.checkNotNullParameter(attributeTitle, "attributeTitle");
                Intrinsics.checkNotNullParameter(manufacturerName, "manufacturerName");
                this.attributeTitle = attributeTitle;
                this.manufacturerName = manufacturerName;
                this.manufacturerId = manufacturerId;
                this.filterAttributeId = filterAttributeId;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Manufacturer)) {
                    return false;
                }
                Manufacturer manufacturer = (Manufacturer) other;
                if (!Intrinsics.areEqual(this.attributeTitle, manufacturer.attributeTitle) || !Intrinsics.areEqual(this.manufacturerName, manufacturer.manufacturerName) || this.manufacturerId != manufacturer.manufacturerId || this.filterAttributeId != manufacturer.filterAttributeId) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Folds the four field hashes with multiplier 31 in declaration order, covering
                // the same fields that equals compares.
                return (((((this.attributeTitle.hashCode() * 31) + this.manufacturerName.hashCode()) * 31) + Integer.hashCode(this.manufacturerId)) * 31) + Integer.hashCode(this.filterAttributeId);
            }

            public String toString() {
                return "Manufacturer(attributeTitle=" + this.attributeTitle + ", manufacturerName=" + this.manufacturerName + ", manufacturerId=" + this.manufacturerId + ", filterAttributeId=" + this.filterAttributeId + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // The write order is title, name, manufacturerId, filterAttributeId;
                // ManufacturerCreator reads in that same order.
                dest.writeString(this.attributeTitle);
                dest.writeString(this.manufacturerName);
                dest.writeInt(this.manufacturerId);
                dest.writeInt(this.filterAttributeId);
            }

            static {
                // Companion and CREATOR are assigned together when the class is first initialised.
                ManufacturerCompanion companion = new ManufacturerCompanion(null);
                Companion = companion;
                CREATOR = new ManufacturerCreator();
            }

            public static final class ManufacturerCreator implements Parcelable.Creator<Manufacturer> {
                @Override
                public final Manufacturer createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so the four reads happen in the
                    // order writeToParcel used. A string read back as null fails the constructor's
                    // not-null check.
                    return new Manufacturer(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
                }

                @Override
                public final Manufacturer[] newArray(int size) {
                    // Allocates an array of the requested size with all entries null, as
                    // Parcelable.Creator requires.
                    return new Manufacturer[size];
                }
            }
        }

        @Serializable
        public static final class Simple extends Attribute {

            public static final SimpleCompanion Companion;
            public static final int $stable = 8;
            /**
             * Slot 0 stays null because name is written directly as a string; slot 1 serializes
             * the values list.
             */
            public static final KSerializer[] childSerializers;

            public static final Parcelable.Creator<Simple> CREATOR;
            public final String name;
            public final List values;

            public static final class SimpleCompanion {
                public SimpleCompanion() {
                }

                public SimpleCompanion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                public final KSerializer serializer() {
                    return SimpleSerializer.INSTANCE;
                }
            }

            public static final class SimpleSerializer implements GeneratedSerializer {

                public static final SimpleSerializer INSTANCE = new SimpleSerializer();
                public static final int $stable = 8;

                private static final SerialDescriptor descriptor;

                static {
                    PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.ProductDetailsAttributesGroup.Attribute.Simple", INSTANCE, 2);
                    pd.addElement("name", false);
                    pd.addElement("values", false);
                    descriptor = pd;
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
                    // Fills the null slot 0 with StringSerializer; slot 1 comes from Simple's
                    // shared array.
                    return new KSerializer[]{StringSerializer.INSTANCE, Simple.getChildSerializers()[1]};
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (Simple) value);
                }

                @Override
                public final Simple deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor sd = getDescriptor();
                    CompositeDecoder composite = decoder.beginStructure(sd);
                    // Calling Simple's static method ensures its static block has run, so slot 1
                    // is set before use.
                    KSerializer[] serializers = Simple.getChildSerializers();
                    String name;
                    List values;
                    int bitMask;
                    if (composite.decodeSequentially()) {
                        name = composite.decodeStringElement(sd, 0);
                        // Reads the whole list with the list-of-strings serializer from slot 1.
                        values = (List) composite.decodeSerializableElement(sd, 1, serializers[1], null);
                        bitMask = 3;
                    } else {
                        name = null;
                        values = null;
                        bitMask = 0;
                        boolean done = false;
                        while (!done) {
                            int i = composite.decodeElementIndex(sd);
                            switch (i) {
                                case -1:
                                    done = true;
                                    break;
                                case 0:
                                    name = composite.decodeStringElement(sd, 0);
                                    bitMask |= 1;
                                    break;
                                case 1:
                                    // Passes the earlier values as the previous value, so a
                                    // repeated element is given what was decoded before.
                                    values = (List) composite.decodeSerializableElement(sd, 1, serializers[1], values);
                                    bitMask |= 2;
                                    break;
                                default:
                                    throw new UnknownFieldException(i);
                            }
                        }
                    }
                    composite.endStructure(sd);
                    // Same mask rule as the group: name alone gives 1, and 1 & 3 is not 3, so the
                    // constructor throws.
                    return new Simple(bitMask, name, values, null);
                }

                public final void serialize(Encoder encoder, Simple value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor sd = getDescriptor();
                    CompositeEncoder composite = encoder.beginStructure(sd);
                    Simple.write$Self$core_productRelease(value, composite, sd);
                    composite.endStructure(sd);
                }
            }

            static {
                // Sets Companion, CREATOR and the shared childSerializers array together on first
                // use of the class.
                SimpleCompanion companion = new SimpleCompanion(null);
                Companion = companion;
                CREATOR = new SimpleCreator();
                // A two-slot array; only slot 1 is filled.
                KSerializer[] serializers = new KSerializer[2];
                serializers[1] = new ArrayListSerializer(StringSerializer.INSTANCE);
                childSerializers = serializers;
            }

            /**
             * Used only by deserialize; the mask check replaces the public constructor's not-null
             * checks.
             */
            public Simple(int seen0, String name, List values, SerializationConstructorMarker serializationConstructorMarker) {
                super(seen0, serializationConstructorMarker);
                // Both properties are required; each decoded one sets its bit in seen0.
                if (3 != (seen0 & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 3, SimpleSerializer.INSTANCE.getDescriptor());
                }
                this.name = name;
                this.values = values;
            }

            public static final KSerializer[] getChildSerializers() {
                return childSerializers;
            }

            public static final void write$Self$core_productRelease(Simple self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // The base writes nothing; then name goes at index 0 and values at index 1.
                Attribute.write$Self(self, output, serialDesc);
                KSerializer[] serializers = childSerializers;
                output.encodeStringElement(serialDesc, 0, self.name);
                output.encodeSerializableElement(serialDesc, 1, serializers[1], self.values);
            }

            public final String getName() {
                return this.name;
            }

            public final List getValues() {
                return this.values;
            }

            /**
             * Rejects a null name or list, then stores the given list reference as the field.
             */
            public Simple(String name, List values) {
                super(null);
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(values, "values");
                this.name = name;
                this.values = values;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Simple)) {
                    return false;
                }
                Simple simple = (Simple) other;
                if (!Intrinsics.areEqual(this.name, simple.name) || !Intrinsics.areEqual(this.values, simple.values)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Combines name and values with multiplier 31; two lists holding the same strings
                // in the same order give the same hash.
                return (this.name.hashCode() * 31) + this.values.hashCode();
            }

            public String toString() {
                return "Simple(name=" + this.name + ", values=" + this.values + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // writeStringList writes the list length followed by each string, which is the
                // layout that createStringArrayList reads back.
                dest.writeString(this.name);
                dest.writeStringList(this.values);
            }

            public static final class SimpleCreator implements Parcelable.Creator<Simple> {
                @Override
                public final Simple createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads name first, then the list, mirroring writeToParcel;
                    // createStringArrayList returns a new ArrayList.
                    return new Simple(parcel.readString(), parcel.createStringArrayList());
                }

                @Override
                public final Simple[] newArray(int size) {
                    return new Simple[size];
                }
            }
        }
    }

    /**
     * Entry point for kotlinx.serialization lookups of the group type.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return GroupSerializer.INSTANCE;
        }
    }

    /**
     * Rebuilds a group from the layout writeToParcel produces: name, count, then each attribute.
     */
    public static final class GroupCreator implements Parcelable.Creator<ProductDetailsAttributesGroup> {
        @Override
        public final ProductDetailsAttributesGroup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String groupName = parcel.readString();
            int size = parcel.readInt();
            // The count sets the initial capacity; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            List attributes = new ArrayList(size);
            // With a count of 0 the loop never runs, which yields an empty attributes list.
            for (int i = 0; i != size; i++) {
                // The group class's loader resolves the recorded attribute class names to their
                // CREATORs.
                attributes.add(parcel.readParcelable(ProductDetailsAttributesGroup.class.getClassLoader()));
            }
            return new ProductDetailsAttributesGroup(groupName, attributes);
        }

        @Override
        public final ProductDetailsAttributesGroup[] newArray(int size) {
            // Allocates an array of the requested size with all entries null.
            return new ProductDetailsAttributesGroup[size];
        }
    }
}
