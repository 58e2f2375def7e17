/*
 * Represents the "unban_room" message that holds a required room_id string next to a request_id
 * element given to BaseRequest, and provides its kotlinx.serialization serializer. deserialize
 * gathers the elements, in order or by index, while a seen mask records each arrival; the
 * constructor throws when room_id's bit is missing. serializeValue opens a structure, runs the
 * static write to emit BaseRequest's part and then room_id, and closes the structure.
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
public final class UnbanRoomResponse extends BaseRequest {
    public static final Companion Companion;

    public final String roomId;

    /**
     * BaseRequest's part is written first with the same descriptor; only room_id at index 1 is
     * written here.
     */
    public static final void write(UnbanRoomResponse self, CompositeEncoder output,
                                   SerialDescriptor serialDesc) {
        BaseRequest.write$Self(self, output, serialDesc);
        output.encodeStringElement(serialDesc, 1, self.roomId);
    }

    public final String getRoomId() {
        return this.roomId;
    }

    /**
     * Bit 2 of seen is room_id's, bit 1 is request_id's; the marker is passed as null by
     * deserialize.
     */
    public UnbanRoomResponse(int seen, int requestId, String roomId, SerializationConstructorMarker
            serializationConstructorMarker) {
        super(seen, requestId, serializationConstructorMarker);
        // room_id is required
        if ((seen & 2) != 2) {
            // Example: a body carrying only request_id gives seen = 1, and 1 & 2 = 0, so this
            // throws; room_id alone gives seen = 2 and passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 2, SerializerImpl.INSTANCE.getDescriptor());
        }
        this.roomId = roomId;
    }

    static {
        Companion = new UnbanRoomResponse.Companion((DefaultConstructorMarker)null);
    }

    /**
     * Singleton serializer returned by Companion.serializer(); its descriptor comes from the
     * static block.
     */
    public static final class SerializerImpl implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int fieldMask$serialization;
        public static final UnbanRoomResponse.SerializerImpl INSTANCE = new UnbanRoomResponse.SerializerImpl();

        @Override
        public void serialize(Encoder encoder, Object
                value) {
            serializeValue(encoder, (UnbanRoomResponse)value);
        }

        @Override
        public final UnbanRoomResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen;
            boolean reading;
            String roomId;
            int requestId;
            // Sequential formats deliver both elements in order, so they are read directly and
            // seen becomes 3.
            if (input.decodeSequentially()) {
                requestId = input.decodeIntElement(descriptor, 0);
                roomId = input.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                requestId = 0;
                roomId = null;
                seen = 0;

                // Unordered path: reads until index -1, setting a bit per element; a repeated
                // element replaces the earlier value.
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
                            // Only index 0 is valid in default and is read as request_id; other
                            // indices throw UnknownFieldException.
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }

                            requestId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                    }
                }
            }

            input.endStructure(descriptor);
            // Construction with a null marker applies the room_id check on the mask.
            return new UnbanRoomResponse(seen, requestId, roomId, (SerializationConstructorMarker)null);
        }

        public final void serializeValue(Encoder encoder, UnbanRoomResponse
                value) {
            // Both arguments are null-checked before the structure is opened.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UnbanRoomResponse.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Int for request_id at index 0, string for room_id at index 1, in descriptor order.
            return new KSerializer[]{IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE} ;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Serial name "unban_room", the same name UnbanRoomRequest's descriptor uses, here
            // with request_id optional and room_id required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("unban_room",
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
            return UnbanRoomResponse.SerializerImpl.INSTANCE;
        }
    }
}
