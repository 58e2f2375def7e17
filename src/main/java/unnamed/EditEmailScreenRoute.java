/*
 * Holds a required phone and email string pair and carries a kotlinx.serialization serializer for
 * it. Encoding goes through EditEmailScreenRouteSerializer.encode, which opens a structure on the
 * shared descriptor and lets writeSelf write element 0 (phone) then element 1 (email). Decoding
 * reads those two elements and records each one it sees as a bit in a mask. It hands the mask to
 * the synthetic constructor, which throws when either bit is missing. The companion only exposes
 * the singleton serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class EditEmailScreenRoute {
    /**
     * Static holder for serializer(); the instance carries no state.
     */
    public static final EditEmailScreenRouteCompanion Companion = new EditEmailScreenRouteCompanion(null);
    public final String phone;
    public final String email;

    /**
     * Constructor that deserialize calls. Bit 0 of seenFields marks phone and bit 1 marks email.
     * For example, input with only email yields seenFields 2, and 2 & 3 = 2 is not 3, so
     * construction fails before any field is set.
     */
    public EditEmailScreenRoute(int seenFields, String phone, String email, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (seenFields & 3)) {
            // Reports the required fields whose bits are absent, naming them from the serializer's
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, EditEmailScreenRouteSerializer.Instance.getDescriptor());
        }
        this.phone = phone;
        this.email = email;
    }

    /**
     * Element indices must match the order in which the descriptor added them. Both are written
     * unconditionally because neither element is optional.
     */
    public static final void writeSelf(EditEmailScreenRoute editEmailScreenRoute, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        structuredEncoder.encodeStringElement(serialDescriptor, 0, editEmailScreenRoute.phone);
        structuredEncoder.encodeStringElement(serialDescriptor, 1, editEmailScreenRoute.email);
    }

    public EditEmailScreenRoute(String phone, String email) {
        // A null for either argument throws here, so instances built this way never hold null.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.phone = phone;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditEmailScreenRoute)) {
            return false;
        }
        EditEmailScreenRoute editEmailScreenRoute = (EditEmailScreenRoute) obj;
        if (!Intrinsics.areEqual(this.phone, editEmailScreenRoute.phone) || !Intrinsics.areEqual(this.email, editEmailScreenRoute.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with multiplier 31, consistent with equals comparing both.
        return (this.phone.hashCode() * 31) + this.email.hashCode();
    }

    @Override
    public String toString() {
        String phone = this.phone;
        String email = this.email;
        return "EditEmailScreenRoute(phone=" + phone + ", email=" + email + ")";
    }

    public static final class EditEmailScreenRouteSerializer implements GeneratedSerializer {
        public static final EditEmailScreenRouteSerializer Instance = new EditEmailScreenRouteSerializer();
        /**
         * Built once in the static block; the element order there fixes the indices used by
         * writeSelf and deserialize.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Two elements are declared, and the false flag marks each as not optional, which is
            // why the constructor's required mask is 3.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.my.profile.navigation.EditEmailScreenRoute", Instance, 2);
            pluginDescriptor.addElement("phone", false);
            pluginDescriptor.addElement("email", false);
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
            // One serializer per element, in index order; the same string serializer serves both.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final EditEmailScreenRoute deserialize(Decoder decoder) {
            String phone;
            String email;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            // When the decoder promises elements in declaration order, both are read directly and
            // the mask is set to 3 without tracking.
            if (structuredDecoder.decodeSequentially()) {
                phone = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                email = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                mask = 3;
            } else {
                boolean reading = true;
                mask = 0;
                phone = null;
                email = null;
                // Reads elements in whatever order the input gives until decodeElementIndex
                // returns -1. A repeated element overwrites the earlier value, and any index other
                // than 0 or 1 throws UnknownFieldException.
                while (reading) {
                    int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        phone = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        email = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure only happens
            // after the input structure is fully consumed.
            structuredDecoder.endStructure(serialDescriptor);
            return new EditEmailScreenRoute(mask, phone, email, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without a check, so a value of another type fails with ClassCastException.
            encode(encoder, (EditEmailScreenRoute) obj);
        }

        public final void encode(Encoder encoder, EditEmailScreenRoute editEmailScreenRoute) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(editEmailScreenRoute, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            EditEmailScreenRoute.writeSelf(editEmailScreenRoute, structuredEncoder, serialDescriptor);
            structuredEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class EditEmailScreenRouteCompanion {
        public EditEmailScreenRouteCompanion() {
        }

        public final KSerializer serializer() {
            return EditEmailScreenRouteSerializer.Instance;
        }

        /**
         * Delegating constructor that takes a marker argument; the Companion field is built
         * through it with null.
         */
        public EditEmailScreenRouteCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
