/*
 * Models the "unarchive_room" message: one required room_id string plus a request_id element
 * passed to BaseRequest, with the kotlinx.serialization code to encode and decode it. Decoding
 * fills local variables and a seen bit mask, either straight through or element by element, and
 * the constructor throws if the room_id bit is missing. Encoding wraps the static write, which
 * emits BaseRequest's part and then room_id, in a structure opened and closed by serializeValue.
 * Only roomId takes part in equals, hashCode and toString.
 */
package ua.midanor.b2c.feature.chat.besida.data.network.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UnarchiveRoomResponse extends BaseRequest {
    public static final Companion Companion;

    public final String roomId;

    /**
     * Element 1 is written after BaseRequest.write$Self with the same descriptor, keeping the
     * request_id-then-room_id order the descriptor declares.
     */
    public static final void write(UnarchiveRoomResponse self, CompositeEncoder
            output, SerialDescriptor serialDesc) {
        BaseRequest.write$Self(self, output, serialDesc);
        output.encodeStringElement(serialDesc, 1, self.roomId);
    }

    public final String getRoomId() {
        return this.roomId;
    }

    /**
     * Equality rests on roomId only; the request id carried through BaseRequest plays no part.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnarchiveRoomResponse)) {
            return false;
        }
        UnarchiveRoomResponse that = (UnarchiveRoomResponse)other;
        if (!Intrinsics.areEqual(roomId, that.roomId)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals, since both use roomId alone.
     */
    @Override
    public int hashCode() {
        return roomId.hashCode();
    }

    @Override
    public String toString() {
        return "UnarchiveRoomResponse(roomId=" + roomId + ")";
    }

    /**
     * The mask uses bit 1 for request_id and bit 2 for room_id, the descriptor indices 0 and 1
     * shifted into place.
     */
    public UnarchiveRoomResponse(int seen, int requestId, String roomId, SerializationConstructorMarker
            serializationConstructorMarker) {
        super(seen, requestId, serializationConstructorMarker);
        // room_id is required
        if ((seen & 2) != 2) {
            // Worked case: a body with request_id only yields seen = 1; 1 & 2 is 0, so a
            // missing-field exception is thrown using this class's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 2, SerializerImpl.INSTANCE.getDescriptor());
        }
        this.roomId = roomId;
    }

    static {
        Companion = new UnarchiveRoomResponse.Companion((DefaultConstructorMarker)null);
    }

    /**
     * Single instance per class; the descriptor it returns is built once in the static block
     * below.
     */
    public static final class SerializerImpl implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int fieldMask$serialization;
        public static final UnarchiveRoomResponse.SerializerImpl INSTANCE = new UnarchiveRoomResponse.SerializerImpl();

        @Override
        public void serialize(Encoder encoder, Object
                value) {
            // Any value of another type fails this cast with ClassCastException.
            serializeValue(encoder, (UnarchiveRoomResponse)value);
        }

        @Override
        public final UnarchiveRoomResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen;
            boolean reading;
            String roomId;
            int requestId;
            // With sequential decoding every element is present and in order, so no index is read
            // and seen is set to 3.
            if (input.decodeSequentially()) {
                requestId = input.decodeIntElement(descriptor, 0);
                roomId = input.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                requestId = 0;
                roomId = null;
                seen = 0;

                // Loops until decodeElementIndex returns -1; each element read ORs its bit into
                // seen, and repeats overwrite the earlier value.
                for(reading = true; reading; ) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 1:
                            roomId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            if (index != 0) {
                                // Indices other than -1, 0 and 1 are outside the two-element
                                // descriptor and abort decoding.
                                throw new UnknownFieldException(index);
                            }

                            requestId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                    }
                }
            }

            input.endStructure(descriptor);
            // The null marker selects the constructor that validates the mask.
            return new UnarchiveRoomResponse(seen, requestId, roomId, (SerializationConstructorMarker)null);
        }

        public final void serializeValue(Encoder encoder, UnarchiveRoomResponse
                value) {
            // A null encoder or value throws before any output is started.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UnarchiveRoomResponse.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: IntSerializer at 0 for request_id, StringSerializer
            // at 1 for room_id.
            return new KSerializer[]{IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE} ;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Serial name "unarchive_room"; request_id is added as optional and room_id as
            // required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("unarchive_room",
                    INSTANCE, 2);
            generatedDescriptor.addElement("request_id", true);
            generatedDescriptor.addElement("room_id", false);
            descriptor = generatedDescriptor;
            fieldMask$serialization = 8;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return UnarchiveRoomResponse.SerializerImpl.INSTANCE;
        }
    }
}
