/*
 * Serializable response with a required campaigns list and an optional suggestedAmounts list that
 * defaults to empty. Serializer builds a two-element descriptor, and both deserialize and the
 * static write pick serializers from childSerializers by element index: 0 for campaigns, 1 for
 * suggestedAmounts. Decoding records which elements were read in a bit mask that the synthetic
 * constructor checks. Encoding leaves out an empty suggestedAmounts unless the encoder asks for
 * defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FundraisingCampaignsResponse {

    public static final Companion Companion;

    public static final int SIZE = 8;
    /**
     * Element serializers in descriptor order. write and deserialize select them by index, so this
     * order must match the addElement calls in Serializer.
     */
    public static final KSerializer[] childSerializers;

    public final List campaigns;
    public final List suggestedAmounts;

    static {
        Companion = new Companion(null);
        childSerializers = new KSerializer[]{new ArrayListSerializer(Campaign.Serializer.INSTANCE), new ArrayListSerializer(SuggestedAmount.Serializer.INSTANCE)};
    }

    /**
     * Called from deserialize. Bit 0 of seenMask marks campaigns and is required, so a mask of 2
     * throws a missing field exception. Bit 1 marks suggestedAmounts, and a mask of 1 leaves that
     * field as the empty list.
     */
    public FundraisingCampaignsResponse(int seenMask, List campaigns, List suggestedAmounts, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.campaigns = campaigns;
        if ((seenMask & 2) == 0) {
            this.suggestedAmounts = CollectionsKt.emptyList();
        } else {
            this.suggestedAmounts = suggestedAmounts;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes the fields into a structure that the caller has already begun and will end; campaigns
     * is always written.
     */
    public static final void write(FundraisingCampaignsResponse fundraisingCampaignsResponse, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        structuredEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], fundraisingCampaignsResponse.campaigns);
        // Example: with suggestedAmounts empty and an encoder that does not encode defaults,
        // element 1 is omitted. Decoding that output leaves bit 1 clear, the constructor restores
        // the empty list, and the round trip gives an equal object.
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(fundraisingCampaignsResponse.suggestedAmounts, CollectionsKt.emptyList())) {
            structuredEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], fundraisingCampaignsResponse.suggestedAmounts);
        }
    }

    public final List getCampaigns() {
        return this.campaigns;
    }

    public final List getSuggestedAmounts() {
        return this.suggestedAmounts;
    }

    /**
     * Value equality over both lists, consistent with hashCode below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FundraisingCampaignsResponse)) {
            return false;
        }
        FundraisingCampaignsResponse fundraisingCampaignsResponse = (FundraisingCampaignsResponse) obj;
        if (!Intrinsics.areEqual(this.campaigns, fundraisingCampaignsResponse.campaigns)) {
            return false;
        }
        return Intrinsics.areEqual(this.suggestedAmounts, fundraisingCampaignsResponse.suggestedAmounts);
    }

    public int hashCode() {
        return this.campaigns.hashCode() * 31 + this.suggestedAmounts.hashCode();
    }

    public String toString() {
        return "FundraisingCampaignsResponse(campaigns=" + this.campaigns + ", suggestedAmounts=" + this.suggestedAmounts + ")";
    }

    /**
     * Entry point for obtaining the serializer; serializer() returns the shared
     * Serializer.INSTANCE.
     */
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

    /**
     * Stateless singleton serializer whose descriptor is built once in the static block below.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int SIZE = 8;

        static {
            // Two elements under the full serial name. The true flag on suggestedAmounts marks it
            // optional, which matches the empty-list default in the constructor, while campaigns
            // is required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.component.fundraising.data.model.response.FundraisingCampaignsResponse", INSTANCE, 2);
            pluginDescriptor.addElement("campaigns", false);
            pluginDescriptor.addElement("suggestedAmounts", true);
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
            // Returns a new array on each call, so callers cannot replace entries in the shared
            // childSerializers array through it.
            KSerializer[] childSerializers = FundraisingCampaignsResponse.getChildSerializers();
            return new KSerializer[]{childSerializers[0], childSerializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (FundraisingCampaignsResponse) value);
        }

        @Override
        public final FundraisingCampaignsResponse deserialize(Decoder decoder) {
            List campaigns;
            List suggestedAmounts;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Both decoding paths below reach endStructure before the object is built.
            CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = FundraisingCampaignsResponse.getChildSerializers();
            // When the decoder reads elements in order, both are read directly and the mask is set
            // to 3, so the constructor's required-field check passes on this path.
            if (structuredDecoder.decodeSequentially()) {
                campaigns = (List) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], null);
                suggestedAmounts = (List) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], null);
                seenMask = 3;
            } else {
                boolean reading = true;
                campaigns = null;
                suggestedAmounts = null;
                seenMask = 0;
                while (reading) {
                    // -1 ends the object, 0 and 1 map to the two elements, and any other index
                    // throws UnknownFieldException.
                    int index = structuredDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed as the previous value, and the bit is
                        // set so the constructor knows the element was present.
                        campaigns = (List) structuredDecoder.decodeSerializableElement(descriptor, 0, serializers[0], campaigns);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        suggestedAmounts = (List) structuredDecoder.decodeSerializableElement(descriptor, 1, serializers[1], suggestedAmounts);
                        seenMask |= 2;
                    }
                }
            }
            structuredDecoder.endStructure(descriptor);
            // Missing-field validation and the suggestedAmounts default happen in the constructor,
            // after the decoder's structure is closed.
            return new FundraisingCampaignsResponse(seenMask, campaigns, suggestedAmounts, (SerializationConstructorMarker) null);
        }

        /**
         * Opens the structure, writes the fields through write, then closes it; the begin and end
         * calls must stay paired.
         */
        public final void serializeValue(Encoder encoder, FundraisingCampaignsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            FundraisingCampaignsResponse.write(value, structuredEncoder, serialDescriptor);
            structuredEncoder.endStructure(serialDescriptor);
        }

    }

}
