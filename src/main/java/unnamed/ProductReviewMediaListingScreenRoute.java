/*
 * Serializable navigation route that holds one product id and carries its own
 * kotlinx.serialization serializer. Serializer.INSTANCE, also returned by Companion.serializer(),
 * describes a structure with one required long element named productId. serialize goes through
 * encodeValue and writeSelf. deserialize reads the element in sequential or indexed mode, then
 * passes a seen-mask to the marker constructor, which rejects input missing the id. Ordinary code
 * uses the one-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ProductReviewMediaListingScreenRoute {
    public static final Companion Companion = new Companion(null);
    public final long productId;

    /**
     * Bit 1 of seenMask records whether productId was read: mask 0 throws a missing-field
     * exception against the descriptor, and mask 1 builds the route.
     */
    public ProductReviewMediaListingScreenRoute(int seenMask, long productId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.productId = productId;
    }

    public ProductReviewMediaListingScreenRoute(long productId) {
        this.productId = productId;
    }

    public static final void writeSelf(ProductReviewMediaListingScreenRoute route, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Index 0 is the single element added to the descriptor and the same index deserialize
        // reads.
        output.encodeLongElement(serialDescriptor, 0, route.productId);
    }

    public final long getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReviewMediaListingScreenRoute)) {
            return false;
        }
        if (this.productId != ((ProductReviewMediaListingScreenRoute) obj).productId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the two halves as value ^ (value >>> 32), so productId 5 hashes to
        // 5.
        return Long.hashCode(this.productId);
    }

    @Override
    public String toString() {
        return "ProductReviewMediaListingScreenRoute(productId=" + this.productId + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;
        public static final int codecFlags;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            codecFlags = 8;
            // The element count 1 must match the single addElement call; the serial name string
            // identifies this type in encoded form.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.review.media.listing.navigation.ProductReviewMediaListingScreenRoute", serializer, 1);
            // false marks productId as required, which matches the missing-field check in the
            // marker constructor.
            pluginDescriptor.addElement("productId", false);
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
            // One serializer per element, in element order: a single LongSerializer for productId.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (ProductReviewMediaListingScreenRoute) obj);
        }

        @Override
        public final ProductReviewMediaListingScreenRoute deserialize(Decoder decoder) {
            long productId;
            boolean hasProductId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode the decoder supplies elements in declared order, so index 0 is
            // read directly without asking for indices.
            if (input.decodeSequentially()) {
                productId = input.decodeLongElement(desc, 0);
                hasProductId = true;
            } else {
                long value = 0;
                boolean found = false;
                boolean reading = true;
                while (reading) {
                    // -1 (CompositeDecoder.DECODE_DONE) ends the loop; any index other than 0
                    // throws UnknownFieldException, and a repeated index 0 overwrites the earlier
                    // value.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        value = input.decodeLongElement(desc, 0);
                        found = true;
                    }
                }
                // If index 0 never arrived, found stays false, the mask becomes 0 and the
                // constructor throws.
                productId = value;
                hasProductId = found;
            }
            // The structure is closed after all reads and before the route is built, so a missing
            // field is reported only after endStructure.
            input.endStructure(desc);
            return new ProductReviewMediaListingScreenRoute(hasProductId ? 1 : 0, productId, null);
        }

        public final void encodeValue(Encoder encoder, ProductReviewMediaListingScreenRoute value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            // Same begin, write, end order that deserialize mirrors on the reading side.
            CompositeEncoder output = encoder.beginStructure(desc);
            ProductReviewMediaListingScreenRoute.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
