/*
 * Carries the "unban_room" request body: room_id and user_id strings and a user_role that may be
 * null, plus a request_id element passed to BaseRequest, with the kotlinx.serialization code to
 * read and write it. $childSerializers holds the UserRoleDTO serializer at index 3, and write,
 * deserialize and childSerializers all take it from there; the other slots are null because those
 * elements go through the int and string methods. Decoding fills locals and a seen mask, and the
 * constructor requires the bits for room_id, user_id and user_role. Encoding writes BaseRequest's
 * part, then elements 1 to 3 in order.
 */
package ua.midanor.b2c.feature.chat.besida.data.network.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.feature.chat.besida.data.network.models.UserRoleDTO;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class UnbanRoomRequest extends BaseRequest {
    public static final Companion Companion;
    /**
     * Indexed like the descriptor; only slot 3 is filled, and it is always read as element 3.
     */
    public static final KSerializer[] $childSerializers = {
            null,
            null,
            null,
            UserRoleDTO.Companion.serializer()
    };

    public final String roomId;

    public final String userId;

    public final UserRoleDTO userRole;

    /**
     * Returns the shared array itself, the same one write and deserialize read from.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Elements follow the descriptor order after BaseRequest's part; user_role goes through the
     * nullable method with the slot-3 serializer, so a null userRole can be written.
     */
    public static final void write(UnbanRoomRequest self, CompositeEncoder output,
                                   SerialDescriptor serialDesc) {
        BaseRequest.write$Self(self, output, serialDesc);
        KSerializer[] childSerializers = $childSerializers;
        output.encodeStringElement(serialDesc, 1, self.roomId);
        output.encodeStringElement(serialDesc, 2, self.userId);
        output.encodeNullableSerializableElement(serialDesc, 3, childSerializers[3], self.userRole);
    }

    public final String getRoomId() {
        return this.roomId;
    }

    /**
     * Required mask 14 is 2 | 4 | 8, the bits for room_id, user_id and user_role; bit 1 for
     * request_id is not part of the check.
     */
    public UnbanRoomRequest(int seen, int requestId, String roomId, String userId, UserRoleDTO userRole,
                            SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, requestId, serializationConstructorMarker);
        // room_id, user_id and user_role are required
        if ((seen & 14) != 14) {
            // Example: request_id, room_id and user_id without user_role give seen = 1 | 2 | 4 =
            // 7, and 7 & 14 = 6, not 14, so this throws; a user_role sent as null still sets bit 8
            // and passes with userRole null.
            PluginExceptionsKt.throwMissingFieldException(seen, 14, SerializerImpl.INSTANCE.getDescriptor());
        }
        this.roomId = roomId;
        this.userId = userId;
        this.userRole = userRole;
    }

    static {
        Companion = new UnbanRoomRequest.Companion((DefaultConstructorMarker)null);
    }

    public static final class SerializerImpl implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int fieldMask$serialization;
        public static final UnbanRoomRequest.SerializerImpl INSTANCE = new UnbanRoomRequest.SerializerImpl();

        @Override
        public void serialize(Encoder encoder, Object
                value) {
            serializeValue(encoder, (UnbanRoomRequest)value);
        }

        @Override
        public final UnbanRoomRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Same array as the static field; slot 3 supplies the UserRoleDTO serializer.
            KSerializer[] childSerializers = UnbanRoomRequest.$childSerializers;
            int requestId;
            String userId;
            int seen;
            UserRoleDTO userRole;
            String roomId;
            boolean reading;
            if (input.decodeSequentially()) {
                requestId = input.decodeIntElement(descriptor, 0);
                roomId = input.decodeStringElement(descriptor, 1);
                userId = input.decodeStringElement(descriptor, 2);
                // The trailing null is the previous value, of which there is none on the
                // sequential path; seen = 15 marks all four bits.
                userRole = (UserRoleDTO)input.decodeNullableSerializableElement(descriptor, 3, childSerializers[3],
                        null);
                seen = 15;
            } else {
                // Start values for the indexed loop; an element that never arrives stays null or
                // 0, and the mask tells the constructor which ones are missing.
                roomId = null;
                userId = null;
                userRole = null;
                seen = 0;
                reading = true;
                requestId = 0;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            requestId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            roomId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            userId = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // Passes the role read so far as the previous value for a repeated
                            // user_role; bit 8 is set even when the decoded role is null.
                            userRole = (UserRoleDTO)input.decodeNullableSerializableElement(descriptor, 3,
                                    childSerializers[3], userRole);
                            seen |= 8;
                            break;
                        default:
                            // Any index above 3, or any negative index other than -1, is not part
                            // of this descriptor.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // A null marker sends the mask through the required-field check.
            return new UnbanRoomRequest(seen, requestId, roomId, userId, userRole, (SerializationConstructorMarker)
                    null);
        }

        public final void serializeValue(Encoder encoder, UnbanRoomRequest
                value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UnbanRoomRequest.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wraps the slot-3 serializer with getNullable so the element serializers report
            // user_role as nullable, matching the nullable encode and decode calls.
            KSerializer[] childSerializers = UnbanRoomRequest.getChildSerializers();
            KSerializer userRoleSerializer = BuiltinSerializersKt.getNullable(childSerializers[3]);
            return new KSerializer[]{IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, userRoleSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Four elements under "unban_room"; only request_id is optional, which is why the
            // constructor checks bits 2, 4 and 8 together.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("unban_room",
                    INSTANCE, 4);
            generatedDescriptor.addElement("request_id", true);
            generatedDescriptor.addElement("room_id", false);
            generatedDescriptor.addElement("user_id", false);
            generatedDescriptor.addElement("user_role", false);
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
            return UnbanRoomRequest.SerializerImpl.INSTANCE;
        }
    }
}
