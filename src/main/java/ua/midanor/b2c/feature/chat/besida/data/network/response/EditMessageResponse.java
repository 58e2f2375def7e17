/*
 * Describes the "edit_message" message, whose messageId field travels under the element name "id"
 * beside a request_id element handed to BaseRequest, with the kotlinx.serialization code that
 * converts it. The serializer decodes into locals while tracking which elements arrived in a seen
 * mask, and the constructor rejects input lacking "id". Encoding runs serializeValue, which wraps
 * the static write in beginStructure and endStructure calls.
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
public final class EditMessageResponse extends BaseRequest {
    public static final Companion Companion;

    /**
     * Read and written as element 1, whose descriptor name is "id" rather than the field name.
     */
    public final String messageId;

    /**
     * seen bit 2 marks element 1 ("id"); bit 1 belongs to request_id and goes to BaseRequest along
     * with requestId.
     */
    public EditMessageResponse(int seen, int requestId, String messageId,
                               SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, requestId, serializationConstructorMarker);
        // id is required
        if ((seen & 2) != 2) {
            // Example: {"request_id": 4} alone gives seen = 1, so 1 & 2 = 0 and this throws;
            // {"id": "m1"} alone gives seen = 2 and passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 2, SerializerImpl.INSTANCE.getDescriptor());
        }
        this.messageId = messageId;
    }

    /**
     * serializeValue calls this inside an open structure; BaseRequest's part is written before
     * element 1 so the output follows descriptor order.
     */
    public static final void write(EditMessageResponse self, CompositeEncoder
            output, SerialDescriptor serialDesc) {
        BaseRequest.write$Self(self, output, serialDesc);
        output.encodeStringElement(serialDesc, 1, self.messageId);
    }

    static {
        Companion = new EditMessageResponse.Companion((DefaultConstructorMarker)null);
    }

    /**
     * Shared singleton; Companion.serializer() returns this same instance.
     */
    public static final class SerializerImpl implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int fieldMask$serialization;
        public static final EditMessageResponse.SerializerImpl INSTANCE = new EditMessageResponse.SerializerImpl();

        @Override
        public void serialize(Encoder encoder, Object
                value) {
            serializeValue(encoder, (EditMessageResponse)value);
        }

        @Override
        public final EditMessageResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen;
            boolean reading;
            String messageId;
            int requestId;
            // Sequential decoding supplies both elements in order, so seen becomes 3 without
            // reading any indices.
            if (input.decodeSequentially()) {
                requestId = input.decodeIntElement(descriptor, 0);
                messageId = input.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                // Defaults for the index loop; messageId stays null unless "id" is read, and the
                // constructor then reports it missing.
                requestId = 0;
                messageId = null;
                seen = 0;

                for(reading = true; reading; ) {
                    // Yields the next element's index, or -1 once the structure has no more.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 1:
                            messageId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            // Default is reached for index 0 and for unknown indices; only 0 is
                            // decoded, as request_id.
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }

                            requestId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                    }
                }
            }

            input.endStructure(descriptor);
            // A null marker routes construction through the mask check, so an absent "id" throws
            // here.
            return new EditMessageResponse(seen, requestId, messageId, (SerializationConstructorMarker)null);
        }

        public final void serializeValue(Encoder encoder, EditMessageResponse
                value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both arguments are checked for null before the structure is opened.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            EditMessageResponse.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers by index: int for request_id, string for "id".
            return new KSerializer[]{IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE} ;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Serial name "edit_message" with two elements; request_id is optional and "id" is
            // required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("edit_message",
                    INSTANCE, 2);
            generatedDescriptor.addElement("request_id", true);
            generatedDescriptor.addElement("id", false);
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
            return SerializerImpl.INSTANCE;
        }
    }
}
