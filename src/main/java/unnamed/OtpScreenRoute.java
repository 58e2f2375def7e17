/*
 * Navigation route carrying a single phone string, made serializable with kotlinx.serialization.
 * The nested $serializer describes one required element named phone and writes it through
 * write$Self. It reads phone back either sequentially or by element index, then passes it through
 * the masked constructor, which throws a missing-field error unless phone was seen.
 * Companion.serializer hands out the single $serializer instance, and equality, hash and text form
 * depend only on phone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import okhttp3.Route;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class OtpScreenRoute {
    public static final Companion Companion = new Companion(null);
    public final String phone;

    /**
     * Used by deserialization, where bit 0 of seenMask records that phone was read. Example:
     * seenMask 0 fails here before any field is set, while seenMask 1 stores phone as given.
     */
    public OtpScreenRoute(int seenMask, String phone, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.phone = phone;
    }

    /**
     * Writes phone as element 0, the index declared for it in the descriptor.
     */
    public static final void write$Self(OtpScreenRoute self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.phone);
    }

    public final String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpScreenRoute)) {
            return false;
        }
        OtpScreenRoute route = (OtpScreenRoute) o;
        if (!Intrinsics.areEqual(phone, route.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // phone cannot be null here, because the public constructor checks it and the masked one
        // throws unless it was decoded as a string element.
        return phone.hashCode();
    }

    @Override
    public String toString() {
        return "OtpScreenRoute(phone=" + phone + ")";
    }

    /**
     * Rejects a null phone.
     */
    public OtpScreenRoute(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final OtpScreenRoute.$serializer INSTANCE = new OtpScreenRoute.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Declares one element; false marks phone as required, so decoded input without it is
            // rejected.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ua.midanor.b2c.feature.my.profile.navigation.OtpScreenRoute", INSTANCE, 1);
            serialDescriptor.addElement("phone", false);
            descriptor = serialDescriptor;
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
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Bridges the untyped interface method to the typed overload; a value of another type
         * fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OtpScreenRoute) value);
        }

        @Override
        public final OtpScreenRoute deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = OtpScreenRoute.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the elements arrive in declaration order, so phone is read
            // directly as element 0 and counted as seen.
            boolean sequential = input.decodeSequentially();
            int seenMask = 1;
            String phone;
            if (sequential) {
                phone = input.decodeStringElement(descriptor, 0);
            } else {
                int readMore = 1;
                seenMask = 0;
                phone = null;
                // Reads indices until -1 ends the object. Index 0 reads phone, and a repeated
                // phone overwrites the earlier one; any other index throws UnknownFieldException.
                // Example: input without phone leaves seenMask 0 and phone null, so the
                // constructor below throws.
                while (readMore != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        phone = input.decodeStringElement(descriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    readMore = 0;
                }
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after the whole input has been consumed.
            input.endStructure(descriptor);
            return new OtpScreenRoute(seenMask, phone, null);
        }

        public final void serialize(Encoder encoder, OtpScreenRoute value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = OtpScreenRoute.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OtpScreenRoute.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
