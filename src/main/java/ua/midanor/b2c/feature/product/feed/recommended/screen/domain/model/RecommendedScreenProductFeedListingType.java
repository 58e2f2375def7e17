/*
 * Models the kinds of product listing shown on recommended-product feed screens, each carrying
 * three analytics values: a list viewed source, a list name and a screen source. The subtypes with
 * a listSource fix the list name and screen source to their own constants in their public
 * constructors, while ForYou is a singleton with all three values fixed. A value can be carried in
 * two ways: through kotlinx.serialization, where a lazily built sealed serializer picks the
 * generated serializer for the subtype and that serializer writes four indexed elements, or
 * through an Android Parcel, which holds only an enum name and rebuilds the value through the
 * public constructor. The element order 0 to 3 is shared by writeBaseFields, each writeSelf and
 * each deserialize, so all of them must change together.
 */
package ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import ua.midanor.b2c.core.product.feed.api.ProductFeedListingType;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Each instance's three analytics values are final and set once in a constructor. They come either
 * from a subtype's constants or, on the decode path, straight from the decoded input.
 */
@Serializable
public abstract class RecommendedScreenProductFeedListingType implements ProductFeedListingType {

    public static final int $stable = 0;

    /**
     * Use this Companion's serializer when the static type is the base class. It returns the
     * sealed serializer, which dispatches to the subtype's own serializer by serial name.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * These serializers cover base elements 0, 1 and 2 in the order the subtype descriptors
     * declare them. writeBaseFields encodes with this array, while each subtype decodes with its
     * own childSerializers. Those are built from the same serial names and the same enum values,
     * so the encoding side and the decoding side agree.
     */
    public static final KSerializer[] enumSerializers = {
            EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values()),
            EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values()),
            EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.ScreenSource", ScreenSource.values())};

    /**
     * The sealed serializer is built on first access through Companion.getSerializer. With
     * PUBLICATION mode, threads that race on that first access may each run createSerializer, but
     * only one result is stored and every later call returns that one.
     */
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Encoded as element 0, but writeBaseFields reads it through getListViewedSource, so a
     * subclass override of that getter decides what is written.
     */
    public final ListViewedSource listViewedSource;
    public final AnalyticsListName analyticsListName;
    public final ScreenSource screenSource;

    /**
     * Subclasses call this with a null marker. It only delegates and checks nothing, so each
     * subclass runs its own null check on listSource after this super call returns.
     */
    public RecommendedScreenProductFeedListingType(ListViewedSource listViewedSource, AnalyticsListName analyticsListName,
            ScreenSource screenSource, DefaultConstructorMarker constructorMarker) {
        this(listViewedSource, analyticsListName, screenSource);
    }

    // Polymorphic serializer over the serializable subtypes
    private static final KSerializer createSerializer() {
        // subclasses and subclassSerializers are matched by position: entry i of one is handled by
        // entry i of the other. Adding a subtype means adding it to both arrays at the same index.
        // LowestPriceProducts has no entry here and no serializer of its own.
        KClass baseClass = Reflection.getOrCreateKotlinClass(RecommendedScreenProductFeedListingType.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(CartComplimentary.class),
                Reflection.getOrCreateKotlinClass(CartSimilar.class),
                Reflection.getOrCreateKotlinClass(DiscountsProducts.class),
                Reflection.getOrCreateKotlinClass(ForYou.class),
                Reflection.getOrCreateKotlinClass(ViewedProducts.class)};
        // ForYou gets its own ObjectSerializer here rather than its cached one. Both use the same
        // serial name and wrap the same INSTANCE, so decoding through either returns that
        // singleton and reads no fields.
        ForYou forYou = ForYou.INSTANCE;
        Annotation[] objectAnnotations = new Annotation[0];
        ObjectSerializer forYouSerializer = new ObjectSerializer("ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType.ForYou",
                forYou, objectAnnotations);
        // The positions here follow the subclasses array above, for example index 3 is
        // forYouSerializer for ForYou and index 4 is ViewedProducts.Serializer.
        KSerializer[] subclassSerializers = {CartComplimentary.Serializer.INSTANCE, CartSimilar.Serializer.INSTANCE,
                DiscountsProducts.Serializer.INSTANCE, forYouSerializer, ViewedProducts.Serializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        // The serial names passed here and to each PluginGeneratedSerialDescriptor become part of the encoded
        // form, where they identify the subtype. Renaming a class string stops earlier encoded
        // data from decoding.
        return new SealedClassSerializer("ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType",
                baseClass, subclasses, subclassSerializers, classAnnotations);
    }

    /**
     * Returns the lazy holder itself, not the serializer. Calling getValue on it is what triggers
     * createSerializer the first time.
     */
    public static final Lazy getLazySerializer() {
        return lazySerializer$delegate;
    }

    /**
     * Writes elements 0, 1 and 2, and is meant to be followed by the subtype's writeSelf, which
     * writes element 3. serialDesc must be the subtype's descriptor, because the element indices
     * passed here refer to its first three declared elements.
     */
    public static final void writeBaseFields(RecommendedScreenProductFeedListingType self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        KSerializer[] serializers = RecommendedScreenProductFeedListingType.enumSerializers;
        // Uses the virtual getter, not the field, while elements 1 and 2 read the fields directly.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.getListViewedSource());
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.analyticsListName);
        output.encodeSerializableElement(serialDesc, 2, serializers[2], self.screenSource);
    }

    public final AnalyticsListName getAnalyticsListName() {
        return analyticsListName;
    }

    public final ScreenSource getScreenSource() {
        return screenSource;
    }

    /**
     * Implements the ProductFeedListingType contract. Only LowestPriceProducts overrides it,
     * returning its own field.
     */
    @Override
    public ListViewedSource getListViewedSource() {
        return listViewedSource;
    }

    /**
     * The deserializers call this. The seen mask is not checked here: fields are assigned as
     * decoded, even null for an element that was never read. The subclass checks the mask right
     * after this call and throws before the object can be used.
     */
    public RecommendedScreenProductFeedListingType(int seen, ListViewedSource listViewedSource,
            AnalyticsListName analyticsListName, ScreenSource screenSource,
            SerializationConstructorMarker serializationConstructorMarker) {
        this.listViewedSource = listViewedSource;
        this.analyticsListName = analyticsListName;
        this.screenSource = screenSource;
    }

    /**
     * Stores the three values as given. The subtypes that pass a listSource supply their own
     * constants for the other two.
     */
    public RecommendedScreenProductFeedListingType(ListViewedSource listViewedSource, AnalyticsListName analyticsListName,
            ScreenSource screenSource) {
        this.listViewedSource = listViewedSource;
        this.analyticsListName = analyticsListName;
        this.screenSource = screenSource;
    }

    /**
     * Its public constructor passes listSource up as listViewedSource, so on that path both hold
     * the same value.
     */
    @Serializable
    public static final class CartComplimentary extends RecommendedScreenProductFeedListingType {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<CartComplimentary> CREATOR = new Creator();
        public static final int $stable;
        /**
         * Indexed the same way as the descriptor. Index 3 is a second ListViewedSource serializer,
         * used for listSource.
         */
        public static final KSerializer[] childSerializers;
        public final ListViewedSource listSource;

        static {
            $stable = 8;
            childSerializers = new KSerializer[]{
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.ScreenSource", ScreenSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values())};
        }

        public CartComplimentary(int seen, ListViewedSource listViewedSource, AnalyticsListName analyticsListName,
                ScreenSource screenSource, ListViewedSource listSource,
                SerializationConstructorMarker serializationConstructorMarker) {
            super(seen, listViewedSource, analyticsListName, screenSource, serializationConstructorMarker);
            // All four fields are required
            if (15 != (seen & 0xf)) {
                // Each decoded element sets one bit: index 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets
                // 8. If only screenSource is absent, seen is 1|2|8 = 11, and 11 & 15 = 11 differs
                // from 15, so this throws a MissingFieldException built from the descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
            }
            // On this path the base fields take whatever the input held. They are not forced to
            // the constants the public constructor uses, so analyticsListName or screenSource can
            // differ from CART_COMPLIMENTARY_PRODUCTS.
            // listSource is stored independently of listViewedSource here. The two match only when
            // built through the public constructor.
            this.listSource = listSource;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Base elements first, then listSource at index 3. Reordering these calls without changing
         * the descriptor would write elements out of declared order.
         */
        public static final void writeSelf(CartComplimentary self, CompositeEncoder output, SerialDescriptor serialDesc) {
            RecommendedScreenProductFeedListingType.writeBaseFields(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.listSource);
        }

        /**
         * The null check runs after super has already stored the fields. A null listSource still
         * ends construction with a NullPointerException, so no instance with a null listSource is
         * built this way.
         */
        public CartComplimentary(ListViewedSource listSource) {
            super(listSource, AnalyticsListName.CART_COMPLIMENTARY_PRODUCTS, ScreenSource.CART_COMPLIMENTARY_PRODUCTS,
                    null);
            Intrinsics.checkNotNullParameter(listSource, "listSource");
            this.listSource = listSource;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equality looks only at listSource, compared by reference, which is enough for enum
         * constants. Two instances built from the same listSource are equal even if one was
         * decoded with different analyticsListName or screenSource values.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartComplimentary)) {
                return false;
            }
            CartComplimentary complimentary = (CartComplimentary) other;
            // The pattern check above also rejects null, so other is non-null here.
            return listSource == complimentary.listSource;
        }

        @Override
        public int hashCode() {
            return listSource.hashCode();
        }

        @Override
        public String toString() {
            return "CartComplimentary(listSource=" + listSource + ")";
        }

        /**
         * Only the name of listSource goes into the parcel. Creator rebuilds through the public
         * constructor, so after a parcel round trip the base fields are the
         * CART_COMPLIMENTARY_PRODUCTS constants and listViewedSource equals listSource, whatever a
         * decoded instance held before.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(listSource.name());
        }

        /**
         * Stateless singleton that produces and consumes the four-element structure. The sealed
         * serializer and this class's Companion both hand out INSTANCE.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // The element count of 4 must match the addElement calls below and the bit mask of
                // 15 used on decode.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType.CartComplimentary",
                        INSTANCE, 4);
                // The false argument marks each element as not optional, which is why the decoder
                // requires all four bits in the mask.
                pluginDescriptor.addElement("listViewedSource", false);
                pluginDescriptor.addElement("analyticsListName", false);
                pluginDescriptor.addElement("screenSource", false);
                pluginDescriptor.addElement("listSource", false);
                descriptor = pluginDescriptor;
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

            /**
             * Returns a new array holding the four shared serializers each time, so callers that
             * change the returned array do not affect childSerializers.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = CartComplimentary.getChildSerializers();
                return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3]};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serializeValue(encoder, (CartComplimentary) value);
            }

            /**
             * Reads the four elements either in fixed order or by index as the format reports
             * them, collects a bit mask of what was seen, and leaves the missing-field check to
             * the constructor.
             */
            @Override
            public final CartComplimentary deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                // beginStructure and the matching endStructure below bracket every element read.
                // The descriptor passed to both must be this class's descriptor.
                CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
                KSerializer[] serializers = CartComplimentary.getChildSerializers();
                ListViewedSource listViewedSource = null;
                AnalyticsListName analyticsListName = null;
                ScreenSource screenSource = null;
                ListViewedSource listSource = null;
                int seen;
                // When the format reports sequential decoding, all four elements are read in
                // declared order with no indices, so the mask is set to 15 directly.
                if (structuredDecoder.decodeSequentially()) {
                    listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], null);
                    analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], null);
                    listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], null);
                    seen = 15;
                } else {
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        // Each call returns the next element's index, or -1 when the structure has
                        // no more elements.
                        int index = structuredDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                            // -1 ends the loop. Any element that never appeared keeps its null
                            // local and leaves its bit clear.
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // The current value is passed as the previous one, so if the input
                                // repeats an element, the later read replaces it. The OR leaves
                                // the mask unchanged on a repeat.
                                listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], listViewedSource);
                                seen |= 1;
                                break;
                            case 1:
                                analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], analyticsListName);
                                seen |= 2;
                                break;
                            case 2:
                                screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], screenSource);
                                seen |= 4;
                                break;
                            case 3:
                                listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], listSource);
                                seen |= 8;
                                break;
                            // An index outside 0 to 3 means the descriptor has no such element,
                            // and decoding stops with UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before construction, so a missing-field failure is
                // raised only after the whole input for this value has been read.
                structuredDecoder.endStructure(descriptor);
                // The marker is passed as null; it only picks the serialization constructor over
                // the public one.
                return new CartComplimentary(seen, listViewedSource, analyticsListName, screenSource, listSource, null);
            }

            /**
             * Opens the structure with this class's descriptor, lets writeSelf emit all four
             * elements, then closes it. The value's own fields are written as they are, with no
             * re-derivation from listSource.
             */
            public final void serializeValue(Encoder encoder, CartComplimentary value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
                CartComplimentary.writeSelf(value, structuredEncoder, descriptor);
                structuredEncoder.endStructure(descriptor);
            }
        }

        /**
         * Its serializer handles only this subtype and writes no subtype selection of its own;
         * values typed as the base class need the base Companion's serializer instead.
         */
        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the shared Serializer.INSTANCE, not a new one.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }

        /**
         * Reads the single string that writeToParcel wrote and passes it to the public
         * constructor.
         */
        public static final class Creator implements Parcelable.Creator<CartComplimentary> {
            @Override
            public final CartComplimentary createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Enum.valueOf throws IllegalArgumentException when the name matches no
                // ListViewedSource entry, and NullPointerException when readString returns null.
                return new CartComplimentary(ListViewedSource.valueOf(parcel.readString()));
            }

            @Override
            public final CartComplimentary[] newArray(int size) {
                return new CartComplimentary[size];
            }
        }
    }

    /**
     * Same shape as CartComplimentary, with list name and screen source fixed to
     * CART_SIMILAR_PRODUCTS by the public constructor.
     */
    @Serializable
    public static final class CartSimilar extends RecommendedScreenProductFeedListingType {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<CartSimilar> CREATOR = new Creator();
        public static final int $stable;
        public static final KSerializer[] childSerializers;
        public final ListViewedSource listSource;

        static {
            $stable = 8;
            childSerializers = new KSerializer[]{
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.ScreenSource", ScreenSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values())};
        }

        /**
         * Reached only from Serializer.deserialize. Here, as in the sibling subtypes, the base
         * values and listSource come from the input as they are.
         */
        public CartSimilar(int seen, ListViewedSource listViewedSource, AnalyticsListName analyticsListName,
                ScreenSource screenSource, ListViewedSource listSource,
                SerializationConstructorMarker serializationConstructorMarker) {
            super(seen, listViewedSource, analyticsListName, screenSource, serializationConstructorMarker);
            // All four fields are required
            if (15 != (seen & 0xf)) {
                // If only listSource is absent, seen is 1|2|4 = 7, so 7 differs from 15 and this
                // throws before listSource is assigned.
                PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
            }
            this.listSource = listSource;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Shares the index layout of the other listSource subtypes; only the descriptor passed in
         * differs, and it selects this subtype's serial name.
         */
        public static final void writeSelf(CartSimilar self, CompositeEncoder output, SerialDescriptor serialDesc) {
            RecommendedScreenProductFeedListingType.writeBaseFields(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.listSource);
        }

        /**
         * Any ListViewedSource is accepted. It becomes both the base listViewedSource and
         * listSource.
         */
        public CartSimilar(ListViewedSource listSource) {
            super(listSource, AnalyticsListName.CART_SIMILAR_PRODUCTS, ScreenSource.CART_SIMILAR_PRODUCTS, null);
            Intrinsics.checkNotNullParameter(listSource, "listSource");
            this.listSource = listSource;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Only listSource decides equality, matching hashCode, which hashes the same single field.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartSimilar)) {
                return false;
            }
            CartSimilar similar = (CartSimilar) other;
            return listSource == similar.listSource;
        }

        @Override
        public int hashCode() {
            return listSource.hashCode();
        }

        @Override
        public String toString() {
            return "CartSimilar(listSource=" + listSource + ")";
        }

        /**
         * Writes one string. A CartSimilar rebuilt from the parcel always carries the
         * CART_SIMILAR_PRODUCTS constants in its base fields.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(listSource.name());
        }

        /**
         * Also reached through the sealed serializer at position 1 of its subtype arrays.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // The serial name here is what the sealed serializer writes to identify this
                // subtype, and the four element names are the keys a named format uses.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType.CartSimilar",
                        INSTANCE, 4);
                pluginDescriptor.addElement("listViewedSource", false);
                pluginDescriptor.addElement("analyticsListName", false);
                pluginDescriptor.addElement("screenSource", false);
                pluginDescriptor.addElement("listSource", false);
                descriptor = pluginDescriptor;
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
                KSerializer[] serializers = CartSimilar.getChildSerializers();
                return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3]};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serializeValue(encoder, (CartSimilar) value);
            }

            /**
             * Decodes the same way as the CartComplimentary serializer, ending with the four-bit
             * mask check in the serialization constructor.
             */
            @Override
            public final CartSimilar deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
                KSerializer[] serializers = CartSimilar.getChildSerializers();
                ListViewedSource listViewedSource = null;
                AnalyticsListName analyticsListName = null;
                ScreenSource screenSource = null;
                ListViewedSource listSource = null;
                int seen;
                // Formats that decode in sequence never call decodeElementIndex, so unknown or
                // missing elements are not detected on this path.
                if (structuredDecoder.decodeSequentially()) {
                    listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], null);
                    analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], null);
                    listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], null);
                    seen = 15;
                } else {
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        // Indices may arrive in any order; each case sets its own bit regardless
                        // of order.
                        int index = structuredDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // Passing listViewedSource as the previous value lets a repeated
                                // element overwrite the earlier one without clearing anything
                                // else.
                                listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], listViewedSource);
                                seen |= 1;
                                break;
                            case 1:
                                analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], analyticsListName);
                                seen |= 2;
                                break;
                            case 2:
                                screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], screenSource);
                                seen |= 4;
                                break;
                            case 3:
                                listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], listSource);
                                seen |= 8;
                                break;
                            // The thrown exception carries the unexpected index.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                structuredDecoder.endStructure(descriptor);
                return new CartSimilar(seen, listViewedSource, analyticsListName, screenSource, listSource, null);
            }

            /**
             * Both checks fail fast with NullPointerException before any structure is opened on
             * the encoder.
             */
            public final void serializeValue(Encoder encoder, CartSimilar value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
                CartSimilar.writeSelf(value, structuredEncoder, descriptor);
                structuredEncoder.endStructure(descriptor);
            }
        }

        /**
         * Handed out as CartSimilar.Companion, so callers reach the serializer without naming the
         * nested Serializer class.
         */
        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }

        /**
         * Mirrors writeToParcel: one string in, one string out, and no other parcel data is read.
         */
        public static final class Creator implements Parcelable.Creator<CartSimilar> {
            @Override
            public final CartSimilar createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An unknown name in the parcel fails in valueOf before any CartSimilar is
                // created.
                return new CartSimilar(ListViewedSource.valueOf(parcel.readString()));
            }

            @Override
            public final CartSimilar[] newArray(int size) {
                return new CartSimilar[size];
            }
        }
    }

    /**
     * Shared by every caller that needs the base-type serializer; each call goes through the same
     * lazy holder.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The first call builds the sealed serializer through createSerializer; later calls return
         * the stored instance.
         */
        public final KSerializer getSerializer() {
            return (KSerializer) RecommendedScreenProductFeedListingType.getLazySerializer().getValue();
        }

        public final KSerializer serializer() {
            return getSerializer();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Same shape as the other listSource subtypes, with list name and screen source fixed to
     * DISCOUNTS_PRODUCTS by the public constructor.
     */
    @Serializable
    public static final class DiscountsProducts extends RecommendedScreenProductFeedListingType {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<DiscountsProducts> CREATOR = new Creator();
        public static final int $stable;
        public static final KSerializer[] childSerializers;
        public final ListViewedSource listSource;

        static {
            $stable = 8;
            childSerializers = new KSerializer[]{
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.ScreenSource", ScreenSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values())};
        }

        /**
         * Called only with the mask from deserialize. A decoded value's base fields need not be
         * the DISCOUNTS_PRODUCTS constants.
         */
        public DiscountsProducts(int seen, ListViewedSource listViewedSource, AnalyticsListName analyticsListName,
                ScreenSource screenSource, ListViewedSource listSource,
                SerializationConstructorMarker serializationConstructorMarker) {
            super(seen, listViewedSource, analyticsListName, screenSource, serializationConstructorMarker);
            // All four fields are required
            if (15 != (seen & 0xf)) {
                // With all four elements present, seen is 1|2|4|8 = 15 and the check passes. The
                // 0xf mask ignores any higher bits.
                PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
            }
            this.listSource = listSource;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Called from serializeValue with this subtype's descriptor already opened on the encoder.
         */
        public static final void writeSelf(DiscountsProducts self, CompositeEncoder output, SerialDescriptor serialDesc) {
            RecommendedScreenProductFeedListingType.writeBaseFields(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.listSource);
        }

        /**
         * listSource is checked for null only after super has stored it as the base
         * listViewedSource.
         */
        public DiscountsProducts(ListViewedSource listSource) {
            super(listSource, AnalyticsListName.DISCOUNTS_PRODUCTS, ScreenSource.DISCOUNTS_PRODUCTS, null);
            Intrinsics.checkNotNullParameter(listSource, "listSource");
            this.listSource = listSource;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equality ignores the base fields, so a parceled copy equals the original even when the
         * original was decoded with other base values.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscountsProducts)) {
                return false;
            }
            DiscountsProducts products = (DiscountsProducts) other;
            return listSource == products.listSource;
        }

        @Override
        public int hashCode() {
            return listSource.hashCode();
        }

        @Override
        public String toString() {
            return "DiscountsProducts(listSource=" + listSource + ")";
        }

        /**
         * The flags argument is unused; the parcel content is the same either way.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(listSource.name());
        }

        /**
         * Registered with the sealed serializer at position 2, between CartSimilar and ForYou.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType.DiscountsProducts",
                        INSTANCE, 4);
                pluginDescriptor.addElement("listViewedSource", false);
                pluginDescriptor.addElement("analyticsListName", false);
                pluginDescriptor.addElement("screenSource", false);
                pluginDescriptor.addElement("listSource", false);
                descriptor = pluginDescriptor;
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

            /**
             * The four entries line up with the descriptor's element indices, so entry i encodes
             * element i.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = DiscountsProducts.getChildSerializers();
                return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3]};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serializeValue(encoder, (DiscountsProducts) value);
            }

            /**
             * Returns only after endStructure; a failed mask check in the constructor surfaces as
             * a MissingFieldException from this call.
             */
            @Override
            public final DiscountsProducts deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
                KSerializer[] serializers = DiscountsProducts.getChildSerializers();
                ListViewedSource listViewedSource = null;
                AnalyticsListName analyticsListName = null;
                ScreenSource screenSource = null;
                ListViewedSource listSource = null;
                int seen;
                // The mask is set to 15 without checking, since every element was read in order.
                if (structuredDecoder.decodeSequentially()) {
                    listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], null);
                    analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], null);
                    listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], null);
                    seen = 15;
                } else {
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = structuredDecoder.decodeElementIndex(descriptor);
                        // Each switch case decodes one element and records its bit; the loop runs
                        // until the decoder reports -1.
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], listViewedSource);
                                seen |= 1;
                                break;
                            case 1:
                                analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], analyticsListName);
                                seen |= 2;
                                break;
                            case 2:
                                screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], screenSource);
                                seen |= 4;
                                break;
                            case 3:
                                listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], listSource);
                                seen |= 8;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // Closing the structure here keeps the decoder positioned after this value even
                // when construction then throws.
                structuredDecoder.endStructure(descriptor);
                return new DiscountsProducts(seen, listViewedSource, analyticsListName, screenSource, listSource, null);
            }

            /**
             * Encoding writes the stored fields unchanged, so a decoded value keeps any
             * non-default base values when re-encoded.
             */
            public final void serializeValue(Encoder encoder, DiscountsProducts value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
                DiscountsProducts.writeSelf(value, structuredEncoder, descriptor);
                structuredEncoder.endStructure(descriptor);
            }
        }

        /**
         * Callers encoding a known DiscountsProducts use this; it produces only the four-element
         * structure for this subtype.
         */
        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }

        /**
         * The single string read here must be a ListViewedSource entry name, as written by
         * writeToParcel.
         */
        public static final class Creator implements Parcelable.Creator<DiscountsProducts> {
            @Override
            public final DiscountsProducts createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilding through the public constructor resets the base fields to the
                // DISCOUNTS_PRODUCTS constants.
                return new DiscountsProducts(ListViewedSource.valueOf(parcel.readString()));
            }

            @Override
            public final DiscountsProducts[] newArray(int size) {
                return new DiscountsProducts[size];
            }
        }
    }

    /**
     * A singleton with all three analytics values fixed, so it carries no per-instance data in
     * either the serialized or the parceled form.
     */
    @Serializable
    public static final class ForYou extends RecommendedScreenProductFeedListingType {
        /**
         * The only instance, since the constructor is private. Creator and both ObjectSerializers
         * return this same object.
         */
        public static final ForYou INSTANCE = new ForYou();
        /**
         * Built on the first call to getCachedSerializer. PUBLICATION mode may run
         * createObjectSerializer more than once under a race, but only one result is kept.
         */
        public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createObjectSerializer());
        public static final Parcelable.Creator<ForYou> CREATOR = new Creator();
        public static final int $stable;

        static {
            $stable = 8;
        }

        /**
         * Fixes listViewedSource to FOR_YOU_LANDING and both other values to SPECIAL_FOR_YOU.
         */
        private ForYou() {
            super(ListViewedSource.FOR_YOU_LANDING, AnalyticsListName.SPECIAL_FOR_YOU, ScreenSource.SPECIAL_FOR_YOU,
                    null);
        }

        /**
         * The serial name must match the one createSerializer uses for ForYou, so both serializers
         * identify this subtype by the same name.
         */
        public static final KSerializer createObjectSerializer() {
            return new ObjectSerializer("ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType.ForYou",
                    INSTANCE, new Annotation[0]);
        }

        /**
         * Returns the lazily stored serializer, building it on the first call.
         */
        public final KSerializer getCachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        /**
         * An instance method here, not a Companion one; ForYou has no Companion, so callers reach
         * it through INSTANCE.
         */
        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Any ForYou is equal to any other, which fits a type whose only reachable instance is
         * INSTANCE.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForYou)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed value, consistent with equals treating every ForYou as equal.
         */
        @Override
        public int hashCode() {
            return 630748958;
        }

        @Override
        public String toString() {
            return "ForYou";
        }

        /**
         * Writes an int that Creator reads and discards, so reads and writes stay the same length.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        /**
         * Never builds a new ForYou; it always yields the singleton, keeping identity checks
         * against INSTANCE true after a parcel round trip.
         */
        public static final class Creator implements Parcelable.Creator<ForYou> {
            @Override
            public final ForYou createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to consume it; its value is ignored.
                parcel.readInt();
                return ForYou.INSTANCE;
            }

            @Override
            public final ForYou[] newArray(int size) {
                return new ForYou[size];
            }
        }
    }

    public static final class LowestPriceProducts extends RecommendedScreenProductFeedListingType {
        public static final Parcelable.Creator<LowestPriceProducts> CREATOR = new Creator();
        public static final int $stable;
        /**
         * Declares its own listViewedSource field alongside the inherited one. The constructor
         * gives both the same value, and the getter below returns this one.
         */
        public final ListViewedSource listViewedSource;

        static {
            $stable = 8;
        }

        /**
         * Unlike the other subtypes it keeps the base name listViewedSource rather than a separate
         * listSource, with list name and screen source fixed to LOWEST_PRICE_PRODUCTS.
         */
        public LowestPriceProducts(ListViewedSource listViewedSource) {
            super(listViewedSource, AnalyticsListName.LOWEST_PRICE_PRODUCTS, ScreenSource.LOWEST_PRICE_PRODUCTS, null);
            Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
            this.listViewedSource = listViewedSource;
        }

        /**
         * Returns the subclass field. Since both fields receive the same argument in the
         * constructor, the result matches the base field.
         */
        @Override
        public ListViewedSource getListViewedSource() {
            return listViewedSource;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equality compares only listViewedSource, the one value a caller supplies.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LowestPriceProducts)) {
                return false;
            }
            LowestPriceProducts products = (LowestPriceProducts) other;
            return listViewedSource == products.listViewedSource;
        }

        @Override
        public int hashCode() {
            return listViewedSource.hashCode();
        }

        @Override
        public String toString() {
            return "LowestPriceProducts(listViewedSource=" + listViewedSource + ")";
        }

        /**
         * Writes the entry name of listViewedSource; Creator passes it back through the public
         * constructor.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(listViewedSource.name());
        }

        /**
         * valueOf rejects a name that is not a ListViewedSource entry with
         * IllegalArgumentException.
         */
        public static final class Creator implements Parcelable.Creator<LowestPriceProducts> {
            @Override
            public final LowestPriceProducts createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LowestPriceProducts(ListViewedSource.valueOf(parcel.readString()));
            }

            @Override
            public final LowestPriceProducts[] newArray(int size) {
                return new LowestPriceProducts[size];
            }
        }
    }

    /**
     * Same shape as the other listSource subtypes, with list name and screen source fixed to
     * PREVIOUSLY_VIEWED by the public constructor; registered last in the sealed serializer's
     * arrays.
     */
    @Serializable
    public static final class ViewedProducts extends RecommendedScreenProductFeedListingType {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<ViewedProducts> CREATOR = new Creator();
        public static final int $stable;
        public static final KSerializer[] childSerializers;
        public final ListViewedSource listSource;

        static {
            $stable = 8;
            childSerializers = new KSerializer[]{
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.ScreenSource", ScreenSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values())};
        }

        /**
         * Runs only after deserialize has read the input. listSource here may differ from the
         * listViewedSource passed to super.
         */
        public ViewedProducts(int seen, ListViewedSource listViewedSource, AnalyticsListName analyticsListName,
                ScreenSource screenSource, ListViewedSource listSource,
                SerializationConstructorMarker serializationConstructorMarker) {
            super(seen, listViewedSource, analyticsListName, screenSource, serializationConstructorMarker);
            // All four fields are required
            if (15 != (seen & 0xf)) {
                // If both analyticsListName and screenSource are absent, seen is 1|8 = 9, and 9 &
                // 15 = 9 differs from 15, so construction fails with MissingFieldException.
                PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
            }
            this.listSource = listSource;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * The descriptor passed in must be ViewedProducts.Serializer's, whose element 3 is
         * listSource.
         */
        public static final void writeSelf(ViewedProducts self, CompositeEncoder output, SerialDescriptor serialDesc) {
            RecommendedScreenProductFeedListingType.writeBaseFields(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.listSource);
        }

        /**
         * The one listSource argument fills both listViewedSource and listSource.
         */
        public ViewedProducts(ListViewedSource listSource) {
            super(listSource, AnalyticsListName.PREVIOUSLY_VIEWED, ScreenSource.PREVIOUSLY_VIEWED, null);
            Intrinsics.checkNotNullParameter(listSource, "listSource");
            this.listSource = listSource;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Only listSource is compared, so the base fields play no part in equality or hashCode.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewedProducts)) {
                return false;
            }
            ViewedProducts products = (ViewedProducts) other;
            return listSource == products.listSource;
        }

        @Override
        public int hashCode() {
            return listSource.hashCode();
        }

        @Override
        public String toString() {
            return "ViewedProducts(listSource=" + listSource + ")";
        }

        /**
         * Only listSource survives a parcel round trip; the rebuilt value gets the
         * PREVIOUSLY_VIEWED constants in its base fields.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(listSource.name());
        }

        /**
         * The shared INSTANCE is what the sealed serializer uses for this subtype and what
         * ViewedProducts.Companion returns.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // The descriptor's element order must stay in step with writeBaseFields, writeSelf
                // and the indices in deserialize below.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType.ViewedProducts",
                        INSTANCE, 4);
                pluginDescriptor.addElement("listViewedSource", false);
                pluginDescriptor.addElement("analyticsListName", false);
                pluginDescriptor.addElement("screenSource", false);
                pluginDescriptor.addElement("listSource", false);
                descriptor = pluginDescriptor;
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

            /**
             * Gives the four element serializers in descriptor order, as a fresh array on each
             * call.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = ViewedProducts.getChildSerializers();
                return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3]};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serializeValue(encoder, (ViewedProducts) value);
            }

            /**
             * Follows the same two decode paths as the sibling serializers, with the missing-field
             * check left to the serialization constructor.
             */
            @Override
            public final ViewedProducts deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
                KSerializer[] serializers = ViewedProducts.getChildSerializers();
                ListViewedSource listViewedSource = null;
                AnalyticsListName analyticsListName = null;
                ScreenSource screenSource = null;
                ListViewedSource listSource = null;
                int seen;
                // The sequential path reads exactly four elements in order and trusts the format
                // to supply each one.
                if (structuredDecoder.decodeSequentially()) {
                    listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], null);
                    analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], null);
                    listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], null);
                    seen = 15;
                } else {
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = structuredDecoder.decodeElementIndex(descriptor);
                        // The indices 0 to 3 here must match the addElement order in the
                        // descriptor; -1 ends the read.
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                listViewedSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], listViewedSource);
                                seen |= 1;
                                break;
                            case 1:
                                analyticsListName = (AnalyticsListName) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], analyticsListName);
                                seen |= 2;
                                break;
                            case 2:
                                screenSource = (ScreenSource) structuredDecoder.decodeSerializableElement(descriptor, 2, serializers[2], screenSource);
                                seen |= 4;
                                break;
                            // Element 3 fills listSource independently of element 0, so the two
                            // may differ in decoded input.
                            case 3:
                                listSource = (ListViewedSource) structuredDecoder.decodeSerializableElement(descriptor, 3, serializers[3], listSource);
                                seen |= 8;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // The constructor's mask check decides whether the decoded ViewedProducts is
                // returned or a MissingFieldException is thrown.
                structuredDecoder.endStructure(descriptor);
                return new ViewedProducts(seen, listViewedSource, analyticsListName, screenSource, listSource, null);
            }

            /**
             * Writes the four stored fields through writeSelf between beginStructure and
             * endStructure on this class's descriptor.
             */
            public final void serializeValue(Encoder encoder, ViewedProducts value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
                ViewedProducts.writeSelf(value, structuredEncoder, descriptor);
                structuredEncoder.endStructure(descriptor);
            }
        }

        /**
         * Exposes only this subtype's serializer; values typed as the base class should be encoded
         * through the base Companion instead.
         */
        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }

        /**
         * Paired with writeToParcel, which writes a single string per instance.
         */
        public static final class Creator implements Parcelable.Creator<ViewedProducts> {
            @Override
            public final ViewedProducts createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A name that matches no ListViewedSource entry makes valueOf throw, and no
                // ViewedProducts is created.
                return new ViewedProducts(ListViewedSource.valueOf(parcel.readString()));
            }

            @Override
            public final ViewedProducts[] newArray(int size) {
                return new ViewedProducts[size];
            }
        }
    }
}
