/*
 * Models a gallery payload as a closed family of two serializable variants. DefaultPayload holds
 * an index, an item list and a source; ProductPayload adds a product, extra parameters, a URL
 * string and a favourite flag. The base class holds no data, and its companion hands out one
 * polymorphic serializer, built lazily by createSerializer, that dispatches to each variant's
 * singleton serializer under a fixed serial name. Each variant serializer writes fields by index
 * through the variant's static write method and reads them back in one sequential pass or through
 * an index loop, recording arrivals in a bitmask. The bitmask goes to a constructor that throws
 * unless every field was seen.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.gallery.domain.GalleryItem;
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams;
import ua.midanor.b2c.library.analytics.event.param.ProductImagesPageSource;

/**
 * Base type for both payload variants; it has no fields of its own.
 */
@Serializable
public abstract class GalleryPayload2 {
    /**
     * Companion instance through which callers obtain the polymorphic serializer.
     */
    public static final GalleryPayload2.GalleryPayloadCompanion Companion = new GalleryPayload2.GalleryPayloadCompanion(null);
    /**
     * In PUBLICATION mode, concurrent first readers may each run createSerializer, but only one
     * result is kept, and every later read returns that instance.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Forwards to the no-argument constructor; the public constructors of both variants pass null
     * here.
     */
    public GalleryPayload2(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Builds the polymorphic serializer. The subclasses and subclassSerializers arrays are paired
     * by position, so DefaultPayload maps to DefaultPayloadSerializer and ProductPayload to
     * ProductPayloadSerializer. A new variant has to be added to both arrays at the same position.
     * The serial name string identifies the base type in encoded output.
     */
    public static final KSerializer createSerializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(GalleryPayload2.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DefaultPayload.class), Reflection.getOrCreateKotlinClass(ProductPayload.class)};
        KSerializer[] subclassSerializers = {DefaultPayload.DefaultPayloadSerializer.INSTANCE, ProductPayload.ProductPayloadSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("ua.midanor.b2c.feature.gallery.PromGalleryPayload", baseClass, subclasses, subclassSerializers, annotations);
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    /**
     * Writes nothing because the base has no fields; each variant's write calls it before writing
     * its own elements.
     */
    public static final void writeSelf(GalleryPayload2 self, CompositeEncoder output, SerialDescriptor serialDesc) {}

    public GalleryPayload2() {}

    /**
     * Base part of deserialization; with no base fields, the seen mask is ignored here.
     */
    public GalleryPayload2(int seen, SerializationConstructorMarker marker) {}

    public static final class GalleryPayloadCompanion {
        public GalleryPayloadCompanion() {}

        /**
         * The first call triggers createSerializer through the lazy holder, and later calls return
         * the same serializer.
         */
        public final KSerializer cachedSerializer() {
            return (KSerializer) GalleryPayload2.getCachedSerializer().getValue();
        }

        public final KSerializer serializer() {
            return cachedSerializer();
        }

        public GalleryPayloadCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Serializable
    public static final class DefaultPayload extends GalleryPayload2 {
        public static final GalleryPayload2.DefaultPayload.DefaultPayloadCompanion Companion = new GalleryPayload2.DefaultPayload.DefaultPayloadCompanion(null);
        public static final int $stable;
        /**
         * Indexed like the descriptor elements. Index 0 is null because the int is handled with
         * IntSerializer directly. Index 1 wraps the GalleryItem serializer in a list serializer,
         * and index 2 is an enum serializer over all ProductImagesPageSource values.
         */
        public static final KSerializer[] $childSerializers;
        public final int selectedImageIndex;
        public final List<GalleryItem> imageUrls;
        public final ProductImagesPageSource source;

        static {
            $stable = 8;
            $childSerializers = new KSerializer[]{null, new ArrayListSerializer(GalleryItem.Companion.serializer()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ProductImagesPageSource",
                    ProductImagesPageSource.values())};
        }

        /**
         * Called from deserialize. Bit 1 of seen marks selectedImageIndex, 2 marks imageUrls and 4
         * marks source, so 7 means all three arrived. Input lacking source gives seen 3; 3 & 7 is
         * 3, not 7, so throwMissingFieldException fires with the descriptor. Unlike the public
         * constructor, this one performs no null checks.
         */
        public DefaultPayload(int seen, int selectedImageIndex, List<GalleryItem> imageUrls, ProductImagesPageSource source, SerializationConstructorMarker marker) {
            super(seen, marker);
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, GalleryPayload2.DefaultPayload.DefaultPayloadSerializer.INSTANCE.getDescriptor());
            }
            this.selectedImageIndex = selectedImageIndex;
            this.imageUrls = imageUrls;
            this.source = source;
        }

        /**
         * Shared array, so childSerializers, write and deserialize all use the same list and enum
         * serializer instances.
         */
        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        /**
         * Singleton serializer for DefaultPayload, whose descriptor lists three elements in index
         * order 0 to 2.
         */
        public static final class DefaultPayloadSerializer implements GeneratedSerializer {
            public static final int $stable;
            public static final GalleryPayload2.DefaultPayload.DefaultPayloadSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                // The instance is created first because the descriptor constructor takes the
                // serializer as an argument.
                GalleryPayload2.DefaultPayload.DefaultPayloadSerializer vDefaultPayloadSerializer = new GalleryPayload2.DefaultPayload.DefaultPayloadSerializer();
                INSTANCE = vDefaultPayloadSerializer;
                $stable = 8;
                PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.gallery.PromGalleryPayload.Default", vDefaultPayloadSerializer, 3);
                // Each element is added with false, so none is optional and all three are required
                // when decoding.
                classDesc.addElement("selectedImageIndex", false);
                classDesc.addElement("imageUrls", false);
                classDesc.addElement("source", false);
                descriptor = classDesc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return GalleryPayload2.DefaultPayload.DefaultPayloadSerializer.descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Fills index 0 with IntSerializer and reuses the cached list and enum serializers,
             * giving one serializer per descriptor element.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] childSerializers = GalleryPayload2.DefaultPayload.getChildSerializers();
                KSerializer imageUrlsSerializer = childSerializers[1];
                KSerializer sourceSerializer = childSerializers[2];
                return new KSerializer[]{IntSerializer.INSTANCE, imageUrlsSerializer, sourceSerializer};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serializeValue(encoder, (GalleryPayload2.DefaultPayload) value);
            }

            /**
             * Opens the structure, reads the three elements, ends the structure, and hands the
             * seen mask to the validating constructor.
             */
            @Override
            public final GalleryPayload2.DefaultPayload deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] childSerializersArray = GalleryPayload2.DefaultPayload.getChildSerializers();
                List imageUrls;
                ProductImagesPageSource source;
                int variableIndex;
                int productIndex;
                // In sequential mode the decoder supplies elements in index order, so all three
                // are read directly and the mask is set to 7 without per-field tracking.
                if (input.decodeSequentially()) {
                    productIndex = input.decodeIntElement(descriptor, 0);
                    imageUrls = (List) input.decodeSerializableElement(descriptor, 1, childSerializersArray[1], null);
                    source = (ProductImagesPageSource) input.decodeSerializableElement(descriptor, 2, childSerializersArray[2], null);
                    variableIndex = 7;
                } else {
                    // The loop runs until decodeElementIndex returns -1, which ends the structure;
                    // the starting values are used only if an element never arrives, and then the
                    // constructor throws.
                    int flag = 1;
                    imageUrls = null;
                    source = null;
                    variableIndex = 0;
                    productIndex = 0;
                    while (flag != 0) {
                        int indx = input.decodeElementIndex(descriptor);
                        switch (indx) {
                            case -1:
                                flag = 0;
                                break;
                            case 0:
                                productIndex = input.decodeIntElement(descriptor, 0);
                                variableIndex |= 1;
                                break;
                            case 1:
                                // The previous imageUrls is passed as the old value when decoding.
                                // A repeated index decodes again and ORs the same bit, leaving the
                                // mask unchanged.
                                imageUrls = (List) input.decodeSerializableElement(descriptor, 1, childSerializersArray[1], imageUrls);
                                variableIndex |= 2;
                                break;
                            case 2:
                                source = (ProductImagesPageSource) input.decodeSerializableElement(descriptor, 2, childSerializersArray[2], source);
                                variableIndex |= 4;
                                break;
                            default:
                                // Any index outside 0 to 2 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(indx);
                        }
                    }
                }
                // The structure is ended before the constructor checks the mask, so a missing
                // field is reported after the input has been consumed.
                input.endStructure(descriptor);
                // productIndex carries the decoded selectedImageIndex.
                return new GalleryPayload2.DefaultPayload(variableIndex, productIndex, imageUrls, source, null);
            }

            /**
             * Rejects null arguments, opens a structure on the encoder, lets write emit the
             * elements, then closes the structure.
             */
            public final void serializeValue(Encoder encoder, GalleryPayload2.DefaultPayload value) {
                SerialDescriptor descriptor2;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                descriptor2 = GalleryPayload2.DefaultPayload.DefaultPayloadSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                GalleryPayload2.DefaultPayload.write(value, output, descriptor2);
                output.endStructure(descriptor2);
            }
        }

        public static final class DefaultPayloadCompanion {
            public DefaultPayloadCompanion() {
                super();
            }

            public final KSerializer serializer() {
                return GalleryPayload2.DefaultPayload.DefaultPayloadSerializer.INSTANCE;
            }

            public DefaultPayloadCompanion(DefaultConstructorMarker defaultPayloadCompanion) {
                this();
            }
        }

        /**
         * Public constructor: throws on a null imageUrls or source and passes a null marker to the
         * base.
         */
        public DefaultPayload(int selectedImageIndex, List<GalleryItem> imageUrls, ProductImagesPageSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
            Intrinsics.checkNotNullParameter(source, "source");
            this.selectedImageIndex = selectedImageIndex;
            this.imageUrls = imageUrls;
            this.source = source;
        }

        /**
         * Writes the base part first, then elements 0, 1 and 2 in descriptor order, using the
         * cached serializers for the list and the enum.
         */
        public static final void write(GalleryPayload2.DefaultPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
            GalleryPayload2.writeSelf(self, output, serialDesc);
            KSerializer[] childSerializersArray = GalleryPayload2.DefaultPayload.getChildSerializers();
            output.encodeIntElement(serialDesc, 0, self.selectedImageIndex);
            output.encodeSerializableElement(serialDesc, 1, childSerializersArray[1], self.imageUrls);
            output.encodeSerializableElement(serialDesc, 2, childSerializersArray[2], self.source);
        }

        /**
         * Compares the index, then the list by equality, then the enum by identity. An object of
         * any other class, including a ProductPayload with equal values, is unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GalleryPayload2.DefaultPayload)) {
                return false;
            }
            GalleryPayload2.DefaultPayload other = (GalleryPayload2.DefaultPayload) obj;
            if (this.selectedImageIndex != other.selectedImageIndex) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrls, other.imageUrls)) {
                return false;
            }
            return this.source == other.source;
        }

        public final List<GalleryItem> getImageUrls() {
            return this.imageUrls;
        }

        public final int getSelectedImageIndex() {
            return this.selectedImageIndex;
        }

        public final ProductImagesPageSource getSource() {
            return this.source;
        }

        /**
         * Chains with multiplier 31, so index 2 gives (2 * 31 + listHash) * 31 + sourceHash. A
         * null list or source here raises NullPointerException.
         */
        @Override
        public int hashCode() {
            return (Integer.hashCode(this.selectedImageIndex) * 31 + this.imageUrls.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * Produces text in the form Default(selectedImageIndex=..., imageUrls=..., source=...).
         */
        @Override
        public String toString() {
            final int selectedImageIndex = this.selectedImageIndex;
            final List imageUrls = this.imageUrls;
            final ProductImagesPageSource source = this.source;
            return "Default(selectedImageIndex=" + selectedImageIndex + ", imageUrls=" + imageUrls + ", source=" + source + ")";
        }
    }

    /**
     * Variant with seven required elements; it shares selectedImageIndex, imageUrls and source
     * with DefaultPayload and adds product, additionalParams, sharedUrl and isFavorite.
     */
    @Serializable
    public static final class ProductPayload extends GalleryPayload2 {
        public static final GalleryPayload2.ProductPayload.ProductPayloadCompanion Companion = new GalleryPayload2.ProductPayload.ProductPayloadCompanion(null);
        public static final int $stable;
        /**
         * Only indices 1 (list) and 6 (enum) are filled; the other five slots are null because
         * their serializers are named directly in childSerializers, write and deserialize.
         */
        public static final KSerializer[] $childSerializers;
        public final int selectedImageIndex;
        public final List<GalleryItem> imageUrls;
        public final CoreProduct product;
        public final AdditionalParams additionalParams;
        public final String sharedUrl;
        public final boolean isFavorite;
        public final ProductImagesPageSource source;

        static {
            $stable = 8;
            $childSerializers = new KSerializer[]{null, new ArrayListSerializer(GalleryItem.Companion.serializer()), null, null, null, null,
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ProductImagesPageSource",
                    ProductImagesPageSource.values())};
        }

        /**
         * All seven bits of seen must be set: 127 = 1 + 2 + 4 + 8 + 16 + 32 + 64, in element
         * order. Input lacking isFavorite gives 127 - 32 = 95, and 95 & 127 is 95, not 127, so the
         * constructor throws. No null checks happen here.
         */
        public ProductPayload(final int seen, final int selectedImageIndex, final List<GalleryItem> imageUrls, final CoreProduct product, final AdditionalParams additionalParams, final String sharedUrl, final boolean isFavorite,
                final ProductImagesPageSource source, final SerializationConstructorMarker marker) {
            super(seen, marker);
            if (127 != (seen & 127)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 127, GalleryPayload2.ProductPayload.ProductPayloadSerializer.INSTANCE.getDescriptor());
            }
            this.selectedImageIndex = selectedImageIndex;
            this.imageUrls = imageUrls;
            this.product = product;
            this.additionalParams = additionalParams;
            this.sharedUrl = sharedUrl;
            this.isFavorite = isFavorite;
            this.source = source;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        /**
         * Singleton serializer for ProductPayload, whose descriptor lists seven required elements
         * in index order 0 to 6.
         */
        public static final class ProductPayloadSerializer implements GeneratedSerializer {
            public static final int $stable;
            public static final GalleryPayload2.ProductPayload.ProductPayloadSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                final GalleryPayload2.ProductPayload.ProductPayloadSerializer vProductPayloadSerializer = new GalleryPayload2.ProductPayload.ProductPayloadSerializer();
                INSTANCE = vProductPayloadSerializer;
                $stable = 8;
                // The descriptor is given the serializer instance and an element count of 7,
                // matching the seven addElement calls below.
                final PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.gallery.PromGalleryPayload.Product", vProductPayloadSerializer, 7);
                classDesc.addElement("selectedImageIndex", false);
                classDesc.addElement("imageUrls", false);
                classDesc.addElement("product", false);
                classDesc.addElement("additionalParams", false);
                classDesc.addElement("sharedUrl", false);
                classDesc.addElement("isFavorite", false);
                classDesc.addElement("source", false);
                descriptor = classDesc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return GalleryPayload2.ProductPayload.ProductPayloadSerializer.descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Fills the null slots with the CoreProduct, AdditionalParams, String and Boolean
             * serializers and takes the list and enum serializers from positions 1 and 6.
             */
            @Override
            public final KSerializer[] childSerializers() {
                final KSerializer[] childSerializers = GalleryPayload2.ProductPayload.getChildSerializers();
                final KSerializer imageUrlsSerializer = childSerializers[1];
                final KSerializer sourceSerializer = childSerializers[6];
                return new KSerializer[]{IntSerializer.INSTANCE, imageUrlsSerializer, CoreProduct.Serializer.INSTANCE,
                        AdditionalParams.AdditionalParamsSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, sourceSerializer};
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                this.serializeValue(encoder, (GalleryPayload2.ProductPayload) obj);
            }

            @Override
            public final GalleryPayload2.ProductPayload deserialize(final Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                final SerialDescriptor descriptor = GalleryPayload2.ProductPayload.ProductPayloadSerializer.descriptor;
                final CompositeDecoder input = decoder.beginStructure(descriptor);
                final KSerializer[] childSerializersArray = GalleryPayload2.ProductPayload.getChildSerializers();
                ProductImagesPageSource source;
                int selectedImageIndex;
                boolean isFavorite;
                AdditionalParams additionalParams;
                String sharedUrl;
                CoreProduct product;
                int variableIndex;
                List imageUrls;
                // In sequential mode all seven elements are read in index order, and the mask is
                // set to 127 directly.
                if (input.decodeSequentially()) {
                    selectedImageIndex = input.decodeIntElement(descriptor, 0);
                    imageUrls = (List) input.decodeSerializableElement(descriptor, 1, childSerializersArray[1], null);
                    product = (CoreProduct) input.decodeSerializableElement(descriptor, 2, CoreProduct.Serializer.INSTANCE, null);
                    additionalParams = (AdditionalParams) input.decodeSerializableElement(descriptor, 3, AdditionalParams.AdditionalParamsSerializer.INSTANCE, null);
                    sharedUrl = input.decodeStringElement(descriptor, 4);
                    isFavorite = input.decodeBooleanElement(descriptor, 5);
                    source = (ProductImagesPageSource) input.decodeSerializableElement(descriptor, 6, childSerializersArray[6], null);
                    variableIndex = 127;
                } else {
                    // Starting values of 0, null and false reach an object only if every bit gets
                    // set, because a missing element makes the constructor throw.
                    int res = 1;
                    selectedImageIndex = 0;
                    variableIndex = 0;
                    imageUrls = null;
                    product = null;
                    additionalParams = null;
                    sharedUrl = null;
                    source = null;
                    isFavorite = false;
                    while (res != 0) {
                        final int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                res = 0;
                                break;
                            case 0:
                                selectedImageIndex = input.decodeIntElement(descriptor, 0);
                                variableIndex |= 1;
                                break;
                            case 1:
                                imageUrls = (List) input.decodeSerializableElement(descriptor, 1, childSerializersArray[1], imageUrls);
                                variableIndex |= 2;
                                break;
                            case 2:
                                // product and additionalParams receive their previous value as the
                                // old value, the same as imageUrls.
                                product = (CoreProduct) input.decodeSerializableElement(descriptor, 2, CoreProduct.Serializer.INSTANCE, product);
                                variableIndex |= 4;
                                break;
                            case 3:
                                additionalParams = (AdditionalParams) input.decodeSerializableElement(descriptor, 3, AdditionalParams.AdditionalParamsSerializer.INSTANCE, additionalParams);
                                variableIndex |= 8;
                                break;
                            case 4:
                                // Strings and booleans are decoded directly; a repeated index
                                // overwrites the earlier value.
                                sharedUrl = input.decodeStringElement(descriptor, 4);
                                variableIndex |= 0x10;
                                break;
                            case 5:
                                isFavorite = input.decodeBooleanElement(descriptor, 5);
                                variableIndex |= 0x20;
                                break;
                            case 6:
                                source = (ProductImagesPageSource) input.decodeSerializableElement(descriptor, 6, childSerializersArray[6], source);
                                variableIndex |= 0x40;
                                break;
                            default:
                                // Any index outside 0 to 6 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the constructor validates the 127 mask.
                input.endStructure(descriptor);
                return new GalleryPayload2.ProductPayload(variableIndex, selectedImageIndex, imageUrls, product, additionalParams, sharedUrl, isFavorite, source, null);
            }

            /**
             * Rejects null arguments, then brackets write between beginStructure and endStructure
             * on the shared descriptor.
             */
            public final void serializeValue(final Encoder encoder, final GalleryPayload2.ProductPayload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                final SerialDescriptor serialDesc = GalleryPayload2.ProductPayload.ProductPayloadSerializer.descriptor;
                final CompositeEncoder output = encoder.beginStructure(serialDesc);
                GalleryPayload2.ProductPayload.write(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }

        public static final class ProductPayloadCompanion {
            public ProductPayloadCompanion() {
                super();
            }

            public final KSerializer serializer() {
                return GalleryPayload2.ProductPayload.ProductPayloadSerializer.INSTANCE;
            }

            public ProductPayloadCompanion(final DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Public constructor: throws if any of the five reference arguments is null; the index and
         * the flag are primitives.
         */
        public ProductPayload(final int selectedImageIndex, final List<GalleryItem> imageUrls, final CoreProduct product, final AdditionalParams additionalParams, final String sharedUrl, final boolean isFavorite, final ProductImagesPageSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
            Intrinsics.checkNotNullParameter(product, "product");
            Intrinsics.checkNotNullParameter(additionalParams, "additionalParams");
            Intrinsics.checkNotNullParameter(sharedUrl, "sharedUrl");
            Intrinsics.checkNotNullParameter(source, "source");
            this.selectedImageIndex = selectedImageIndex;
            this.imageUrls = imageUrls;
            this.product = product;
            this.additionalParams = additionalParams;
            this.sharedUrl = sharedUrl;
            this.isFavorite = isFavorite;
            this.source = source;
        }

        /**
         * Reads $childSerializers directly, the same array getChildSerializers returns, and writes
         * elements 0 to 6 in descriptor order.
         */
        public static final void write(final GalleryPayload2.ProductPayload self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
            GalleryPayload2.writeSelf(self, output, serialDesc);
            final KSerializer[] childSerializersArray = $childSerializers;
            output.encodeIntElement(serialDesc, 0, self.selectedImageIndex);
            output.encodeSerializableElement(serialDesc, 1, childSerializersArray[1], self.imageUrls);
            output.encodeSerializableElement(serialDesc, 2, CoreProduct.Serializer.INSTANCE, self.product);
            output.encodeSerializableElement(serialDesc, 3, AdditionalParams.AdditionalParamsSerializer.INSTANCE, self.additionalParams);
            output.encodeStringElement(serialDesc, 4, self.sharedUrl);
            output.encodeBooleanElement(serialDesc, 5, self.isFavorite);
            output.encodeSerializableElement(serialDesc, 6, childSerializersArray[6], self.source);
        }

        /**
         * Compares the seven fields in declaration order, stopping at the first difference.
         * Product, additionalParams and sharedUrl use their equals, and source uses identity.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GalleryPayload2.ProductPayload)) {
                return false;
            }
            final GalleryPayload2.ProductPayload productPayload2 = (GalleryPayload2.ProductPayload) o;
            if (this.selectedImageIndex != productPayload2.selectedImageIndex) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrls, productPayload2.imageUrls)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.product, productPayload2.product)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalParams, productPayload2.additionalParams)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sharedUrl, productPayload2.sharedUrl)) {
                return false;
            }
            if (this.isFavorite != productPayload2.isFavorite) {
                return false;
            }
            return this.source == productPayload2.source;
        }

        public final AdditionalParams getAdditionalParams() {
            return this.additionalParams;
        }

        public final List<GalleryItem> getImageUrls() {
            return this.imageUrls;
        }

        public final CoreProduct getProduct() {
            return this.product;
        }

        /**
         * Chains the seven field hashes with multiplier 31. Boolean.hashCode contributes 1231 for
         * true and 1237 for false.
         */
        @Override
        public int hashCode() {
            return (((((Integer.hashCode(this.selectedImageIndex) * 31 + this.imageUrls.hashCode()) * 31 + this.product.hashCode()) * 31
                    + this.additionalParams.hashCode()) * 31 + this.sharedUrl.hashCode()) * 31 + Boolean.hashCode(this.isFavorite)) * 31
                    + this.source.hashCode();
        }

        public final int getSelectedImageIndex() {
            return this.selectedImageIndex;
        }

        public final String getSharedUrl() {
            return this.sharedUrl;
        }

        public final ProductImagesPageSource getSource() {
            return this.source;
        }

        public final boolean isFavorite() {
            return this.isFavorite;
        }

        /**
         * Produces text in the form Product(selectedImageIndex=..., imageUrls=..., product=...,
         * additionalParams=..., sharedUrl=..., isFavorite=..., source=...).
         */
        @Override
        public String toString() {
            final int selectedImageIndex = this.selectedImageIndex;
            final List imageUrls = this.imageUrls;
            final CoreProduct product = this.product;
            final AdditionalParams additionalParams = this.additionalParams;
            final String sharedUrl = this.sharedUrl;
            final boolean isFavorite = this.isFavorite;
            final ProductImagesPageSource source = this.source;
            final StringBuilder sb = new StringBuilder();
            return sb.append("Product(").append("selectedImageIndex=").append(selectedImageIndex).append(", ").append("imageUrls=").append(imageUrls).append(", ").append("product=").append(product).append(", ").append("additionalParams=").append(additionalParams).append(", ").append("sharedUrl=").append(sharedUrl).append(", ").append("isFavorite=").append(isFavorite).append(", ").append("source=").append(source).append(")").toString();
        }
    }
}
