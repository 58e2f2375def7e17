/*
 * Models the server's reply to a user deletion request, a required success flag plus an optional
 * code, with a kotlinx.serialization serializer for it. The nested $serializer describes two
 * elements, success (required) and code (optional). It decodes them into a bitmask of seen fields
 * and hands that mask to the four-argument constructor, which rejects a missing success and nulls
 * an absent code. Encoding goes through write$Self, which always writes success and writes code
 * only when present or when the encoder asks for defaults. The Companion exposes the serializer
 * instance.
 */
package ua.midanor.b2c.feature.my.profile.data.api.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DeleteUserResponse {
    /**
     * Slot 0 is null because success is handled by the boolean element methods; slot 1 is the code
     * serializer used for element 1 when decoding and encoding.
     */
    public static final KSerializer[] $childSerializers = {null, DeleteUserCode.Companion.serializer()};
    public final boolean success;
    public final DeleteUserCode code;
    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        public final void serialize(Encoder encoder, DeleteUserResponse deleteUserResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deleteUserResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            DeleteUserResponse.write$Self(deleteUserResponse, structuredEncoder, serialDescriptor);
            structuredEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeleteUserResponse) o);
        }

        @Override
        public final DeleteUserResponse deserialize(Decoder decoder) {
            int seen;
            boolean success;
            Object code;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = DeleteUserResponse.$childSerializers;
            // In sequential mode the decoder supplies every element in declaration order, so both
            // are read directly and the mask is set to 3, meaning both are present.
            if (structuredDecoder.decodeSequentially()) {
                success = structuredDecoder.decodeBooleanElement(serialDescriptor, 0);
                code = structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                seen = 3;
            } else {
                boolean reading = true;
                boolean decodedSuccess = false;
                int decodedSeen = 0;
                Object decodedCode = null;
                while (reading) {
                    // Indexed mode: elements arrive in any order until -1 marks the end. Each read
                    // sets its bit, success as 1 and code as 2, so a reply holding only success
                    // gives a mask of 1.
                    int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedSuccess = structuredDecoder.decodeBooleanElement(serialDescriptor, 0);
                        decodedSeen |= 1;
                    } else {
                        // Any index other than 0, 1 or -1 does not match the descriptor and ends
                        // decoding with an exception.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes the previously decoded code as the prior value; the new result
                        // replaces it.
                        decodedCode = structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], decodedCode);
                        decodedSeen |= 2;
                    }
                }
                success = decodedSuccess;
                seen = decodedSeen;
                code = decodedCode;
            }
            structuredDecoder.endStructure(serialDescriptor);
            return new DeleteUserResponse(seen, success, (DeleteUserCode) code, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wraps the code serializer as nullable so an explicit null for code is accepted.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DeleteUserResponse.$childSerializers[1])};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.my.profile.data.api.response.DeleteUserResponse", INSTANCE, 2);
            // The second argument marks optionality: success must be present, while code may be
            // absent and then falls back to null.
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public DeleteUserResponse(int seen, boolean success, DeleteUserCode deleteUserCode, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 must be set. A payload without success, such as one holding only code (mask 2),
        // raises a missing-field exception naming the absent element.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.success = success;
        // A clear bit 1 means code never appeared, so it is set to null rather than taking
        // whatever argument was passed.
        if ((seen & 2) == 0) {
            this.code = null;
        } else {
            this.code = deleteUserCode;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void write$Self(DeleteUserResponse deleteUserResponse, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = $childSerializers;
        structuredEncoder.encodeBooleanElement(serialDescriptor, 0, deleteUserResponse.success);
        // A null code is skipped unless the encoder is set to write default values. For example, a
        // reply with success true and no code encodes only success.
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || deleteUserResponse.code != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], deleteUserResponse.code);
        }
    }

    public final boolean getSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteUserResponse)) {
            return false;
        }
        DeleteUserResponse response = (DeleteUserResponse) o;
        if (success != response.success) {
            return false;
        }
        // Compares codes by reference, which also treats two null codes as equal.
        return code == response.code;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination; a null code contributes 0.
        int result = Boolean.hashCode(success) * 31;
        DeleteUserCode deleteUserCode = code;
        return result + (deleteUserCode == null ? 0 : deleteUserCode.hashCode());
    }

    @Override
    public String toString() {
        return "DeleteUserResponse(success=" + success + ", code=" + code + ")";
    }
}
