/*
 * Carries a company id, a list of cart product ids and a list of preloaded products in two encoded
 * forms: kotlinx.serialization through the nested Serializer, and Android Parcelable through
 * writeToParcel and Creator. Both forms share one element order, companyId then cartProductIds
 * then preloadedProducts, which the descriptor indexes 0 to 2, writeSelf, deserialize and the
 * parcel layout all assume. The shared childSerializers array supplies the list serializers, for
 * long ids and CoreProduct elements, to both encoding and decoding. Companion.serializer exposes
 * the single Serializer instance.
 */
package ua.midanor.b2c.feature.cart.complementary.feeds.mvi;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.core.product.domain.model.CoreProduct;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SpecifiedCartComplementaryProductsPayload implements Parcelable {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<SpecifiedCartComplementaryProductsPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Indexed by element position; slot 0 stays null because companyId is handled with
     * IntSerializer directly, and only slots 1 and 2 are ever read.
     */
    public static final KSerializer[] childSerializers;
    /**
     * Holds product ids as Long values, as the LongSerializer list serializer and the readLong
     * loop in Creator show.
     */
    public final List cartProductIds;
    public final int companyId;
    /**
     * Elements must be Parcelable for writeToParcel and are serialized with the CoreProduct
     * serializer.
     */
    public final List preloadedProducts;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The three elements are added in index order with false, marking none of them
            // optional, which is why decoding demands all three presence bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.cart.complementary.feeds.mvi.SpecifiedCartComplementaryProductsPayload", serializer, 3);
            pluginDescriptor.addElement("companyId", false);
            pluginDescriptor.addElement("cartProductIds", false);
            pluginDescriptor.addElement("preloadedProducts", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = SpecifiedCartComplementaryProductsPayload.getChildSerializers();
            // Slot 0 is skipped; companyId gets IntSerializer instead, matching the
            // decodeIntElement and encodeIntElement calls.
            KSerializer cartProductIdsSerializer = childSerializers[1];
            KSerializer preloadedProductsSerializer = childSerializers[2];
            return new KSerializer[]{IntSerializer.INSTANCE, cartProductIdsSerializer, preloadedProductsSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SpecifiedCartComplementaryProductsPayload) value);
        }

        @Override
        public SpecifiedCartComplementaryProductsPayload deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = SpecifiedCartComplementaryProductsPayload.getChildSerializers();
            int companyId = 0;
            Object cartProductIds = null;
            Object preloadedProducts = null;
            // In sequential mode the elements arrive in index order, so each is read once by
            // position and all three are counted as present.
            if (structuredDecoder.decodeSequentially()) {
                int decodedCompanyId = structuredDecoder.decodeIntElement(descriptor, 0);
                List decodedProductIds = (List) structuredDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], (Object) null);
                preloadedProducts = structuredDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2], (Object) null);
                // 7 is bits 1, 2 and 4 together, the same mask the loop would build after seeing
                // every element.
                seen = 7;
                cartProductIds = decodedProductIds;
                companyId = decodedCompanyId;
            } else {
                boolean reading = true;
                // bit mask of the elements that were present in the input
                int seenElements = 0;
                while (reading) {
                    // Elements may come in any order; each decoded index sets its bit, so for
                    // input holding only companyId and cartProductIds the mask ends as 1 | 2 = 3.
                    int decodeElementIndex = structuredDecoder.decodeElementIndex(descriptor);
                    // -1 is the decoder's end-of-structure signal and stops the loop.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        companyId = structuredDecoder.decodeIntElement(descriptor, 0);
                        seenElements |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The earlier value is passed back in, so a repeated element hands its
                        // previous list to the serializer instead of starting from null.
                        cartProductIds = (List) structuredDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], cartProductIds);
                        seenElements |= 2;
                    } else if (decodeElementIndex == 2) {
                        preloadedProducts = structuredDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2], preloadedProducts);
                        seenElements |= 4;
                    } else {
                        // Any index outside 0 to 2 means the input and the descriptor disagree, so
                        // decoding fails rather than dropping the element.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen = seenElements;
            }
            // The structure begun above is closed before the object is built; missing elements are
            // checked only afterwards, in the constructor.
            structuredDecoder.endStructure(descriptor);
            return new SpecifiedCartComplementaryProductsPayload(seen, companyId, (List) cartProductIds, (List) preloadedProducts, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, SpecifiedCartComplementaryProductsPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
            SpecifiedCartComplementaryProductsPayload.writeSelf(value, structuredEncoder, descriptor);
            structuredEncoder.endStructure(descriptor);
        }
    }

    static {
        // Built once at class load, before any serializer call, because both
        // Serializer.childSerializers and writeSelf read it.
        KSerializer[] serializers = new KSerializer[3];
        serializers[1] = new ArrayListSerializer(LongSerializer.INSTANCE);
        serializers[2] = new ArrayListSerializer(CoreProduct.Serializer.INSTANCE);
        childSerializers = serializers;
    }

    /**
     * Called by deserialize; it takes the lists as decoded, without the null checks of the public
     * constructor.
     */
    public SpecifiedCartComplementaryProductsPayload(int seen, int companyId, List cartProductIds, List preloadedProducts, SerializationConstructorMarker serializationConstructorMarker) {
        // all three elements are required
        if (7 != (seen & 7)) {
            // With the mask 3 from the example above, 3 & 7 is 3, not 7, so the missing
            // preloadedProducts element is reported and no object is built.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.companyId = companyId;
        this.cartProductIds = cartProductIds;
        this.preloadedProducts = preloadedProducts;
    }


    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes the elements in descriptor order with the same indexes deserialize expects, always
     * all three, matching the required flags.
     */
    public static final void writeSelf(SpecifiedCartComplementaryProductsPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeIntElement(serialDesc, 0, self.companyId);
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.cartProductIds);
        output.encodeSerializableElement(serialDesc, 2, serializers[2], self.preloadedProducts);
    }

    public final List getCartProductIds() {
        return this.cartProductIds;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final List getPreloadedProducts() {
        return this.preloadedProducts;
    }

    /**
     * Constructor for app code; both lists must be non-null and are stored as given.
     */
    public SpecifiedCartComplementaryProductsPayload(int companyId, List cartProductIds, List preloadedProducts) {
        Intrinsics.checkNotNullParameter(cartProductIds, "cartProductIds");
        Intrinsics.checkNotNullParameter(preloadedProducts, "preloadedProducts");
        this.companyId = companyId;
        this.cartProductIds = cartProductIds;
        this.preloadedProducts = preloadedProducts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecifiedCartComplementaryProductsPayload)) {
            return false;
        }
        SpecifiedCartComplementaryProductsPayload otherPayload = (SpecifiedCartComplementaryProductsPayload) other;
        if (this.companyId != otherPayload.companyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartProductIds, otherPayload.cartProductIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.preloadedProducts, otherPayload.preloadedProducts);
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31 in equals order; for companyId 5 and two empty lists,
        // each hashing to 1, the result is (5 * 31 + 1) * 31 + 1 = 4837.
        return (((Integer.hashCode(this.companyId) * 31) + this.cartProductIds.hashCode()) * 31) + this.preloadedProducts.hashCode();
    }

    @Override
    public String toString() {
        int companyId = this.companyId;
        List cartProductIds = this.cartProductIds;
        List preloadedProducts = this.preloadedProducts;
        return "SpecifiedCartComplementaryProductsPayload(companyId=" + companyId + ", cartProductIds=" + cartProductIds + ", preloadedProducts=" + preloadedProducts + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel layout is companyId, id count, each id as a long, product count, then each
        // product; createFromParcel reads in exactly this order, so both must change together.
        dest.writeInt(this.companyId);
        List cartProductIds = this.cartProductIds;
        dest.writeInt(cartProductIds.size());
        // Elements are read as Number, and each id is written through longValue.
        for (Number productId : (List<Number>) cartProductIds) {
            dest.writeLong(productId.longValue());
        }
        List preloadedProducts = this.preloadedProducts;
        dest.writeInt(preloadedProducts.size());
        for (Object product : preloadedProducts) {
            // Each product is cast to Parcelable, so a non-Parcelable element throws
            // ClassCastException here.
            dest.writeParcelable((Parcelable) product, flags);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared singleton, so every caller gets the same descriptor.
            return SpecifiedCartComplementaryProductsPayload.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator() {
        }

        @Override
        public SpecifiedCartComplementaryProductsPayload createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int companyId = in.readInt();
            int productIdCount = in.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
            // zero count skips the loop and leaves an empty list.
            ArrayList cartProductIds = new ArrayList(productIdCount);
            for (int i = 0; i != productIdCount; i++) {
                cartProductIds.add(Long.valueOf(in.readLong()));
            }
            int productCount = in.readInt();
            ArrayList preloadedProducts = new ArrayList(productCount);
            for (int i = 0; i != productCount; i++) {
                // The class's own class loader is passed so the product type can be found when
                // unparcelling.
                preloadedProducts.add(in.readParcelable(SpecifiedCartComplementaryProductsPayload.class.getClassLoader()));
            }
            // Rebuilds through the public constructor, so both lists are non-null by construction.
            return new SpecifiedCartComplementaryProductsPayload(companyId, cartProductIds, preloadedProducts);
        }

        @Override
        public SpecifiedCartComplementaryProductsPayload[] newArray(int size) {
            return new SpecifiedCartComplementaryProductsPayload[size];
        }
    }
}
