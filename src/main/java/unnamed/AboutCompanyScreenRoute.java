/*
 * AboutCompanyScreenRoute is a value that wraps one required payload and can be encoded and
 * decoded with kotlinx.serialization. The nested serializer singleton builds a one-element
 * descriptor once, in its static block, and exposes the payload's own serializer as the child for
 * element 0. Encoding goes through serialize, then encodeValue, then the static write, all inside
 * one begin/end structure pair. Decoding records whether element 0 was seen in a bitmask, and the
 * special constructor checks that bit so a missing payload fails there. Companion.serializer hands
 * out the same singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.feature.about.company.AboutCompanyActivity;

@Serializable
public final class AboutCompanyScreenRoute {
    /**
     * Static entry point whose serializer() returns the shared serializer; it is created through
     * the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serial element 0 and the only state: equals, hashCode and toString all use it and nothing
     * else.
     */
    public final AboutCompanyActivity.Payload payload;

    public static final class AboutCompanyScreenRouteSerializer implements GeneratedSerializer {
        /**
         * Set once in the static block, and the same object is also passed as the descriptor's
         * owning serializer.
         */
        public static final AboutCompanyScreenRouteSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int serialFlags;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            AboutCompanyScreenRouteSerializer aboutCompanyScreenRouteSerializer = new AboutCompanyScreenRouteSerializer();
            INSTANCE = aboutCompanyScreenRouteSerializer;
            // Uses the string literal as the serial name, which formats that record type names
            // will emit, and declares exactly one element.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.about.company.navigation.AboutCompanyScreenRoute", aboutCompanyScreenRouteSerializer, 1);
            // The false marks payload as not optional, so input without it reaches the constructor
            // with bit 0 clear and is rejected.
            pluginDescriptor.addElement("payload", false);
            descriptor = pluginDescriptor;
            serialFlags = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (AboutCompanyScreenRoute) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array position must match the descriptor index, so the payload serializer sits
            // at index 0.
            return new KSerializer[]{AboutCompanyActivity.Payload.PayloadSerializer.INSTANCE};
        }

        @Override
        public final AboutCompanyScreenRoute deserialize(Decoder decoder) {
            AboutCompanyActivity.Payload payload;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Presence bitmask for the constructor; the sequential branch assumes every element
            // arrives in order, so bit 0 is preset to 1.
            int i = 1;
            if (input.decodeSequentially()) {
                payload = (AboutCompanyActivity.Payload) input.decodeSerializableElement(serialDescriptor, 0, AboutCompanyActivity.Payload.PayloadSerializer.INSTANCE, null);
            } else {
                boolean z = true;
                int i2 = 0;
                payload = null;
                while (z) {
                    // Returns -1 when the structure is exhausted and otherwise the index of the
                    // next key; any index other than 0 is rejected as an unknown field.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The value decoded so far is passed as the previous value, so a repeated
                        // payload key is decoded again and the last result is kept.
                        payload = (AboutCompanyActivity.Payload) input.decodeSerializableElement(serialDescriptor, 0, AboutCompanyActivity.Payload.PayloadSerializer.INSTANCE, payload);
                        i2 = 1;
                    }
                }
                // Carries the presence bit out of the loop: for an input with no payload key, i
                // stays 0 and the constructor throws a missing-field exception.
                i = i2;
            }
            // Closes the structure opened above before the object is built, so a format can check
            // the input is complete.
            input.endStructure(serialDescriptor);
            return new AboutCompanyScreenRoute(i, payload, null);
        }

        public final void encodeValue(Encoder encoder, AboutCompanyScreenRoute value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            AboutCompanyScreenRoute.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Checks bit 0 of the presence mask: with i = 1 the payload is stored, with i = 0 the
     * expression 1 != 0 holds and the descriptor is used to report the missing field.
     */
    public AboutCompanyScreenRoute(int i, AboutCompanyActivity.Payload payload, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AboutCompanyScreenRouteSerializer.INSTANCE.getDescriptor());
        }
        this.payload = payload;
    }

    /**
     * Writes element 0 only; encodeValue calls it between beginStructure and endStructure, and it
     * must not be called outside such a pair.
     */
    public static final void write(AboutCompanyScreenRoute self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, AboutCompanyActivity.Payload.PayloadSerializer.INSTANCE, self.payload);
    }

    public final AboutCompanyActivity.Payload getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboutCompanyScreenRoute)) {
            return false;
        }
        AboutCompanyScreenRoute aboutCompanyScreenRoute = (AboutCompanyScreenRoute) other;
        if (Intrinsics.areEqual(this.payload, aboutCompanyScreenRoute.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, since both depend only on payload.
        return this.payload.hashCode();
    }

    @Override
    public String toString() {
        return "AboutCompanyScreenRoute(payload=" + this.payload + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return AboutCompanyScreenRouteSerializer.INSTANCE;
        }

        /**
         * Used by the static Companion field; it delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
