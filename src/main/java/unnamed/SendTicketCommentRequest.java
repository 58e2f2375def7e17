/*
 * Carries one required string, body, together with the kotlinx.serialization code for it. The
 * serializer collects a bitmask of decoded fields and passes it to the synthetic constructor,
 * which throws when body was absent; encoding goes through the static write. The descriptor's
 * serial name and toString use the name string from the static block, not this class's own name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SendTicketCommentRequest {
    public static final Companion Companion = new Companion(null);
    public final String body;

    public SendTicketCommentRequest(String body) {
        this.body = body;
    }

    /**
     * Bit 0 of seen stands for body; with seen 0 the check fails and throwMissingFieldException
     * reports it against the descriptor, while with seen 1 the value is stored.
     */
    public SendTicketCommentRequest(int seen, String body, SerializationConstructorMarker marker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    SendTicketCommentRequestSerializer.INSTANCE.getDescriptor());
        }
        this.body = body;
    }

    public static final void write(SendTicketCommentRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element index 0 must match the position of "body" in the descriptor and in
        // childSerializers.
        output.encodeStringElement(serialDesc, 0, self.body);
    }

    public static final class SendTicketCommentRequestSerializer implements GeneratedSerializer<SendTicketCommentRequest> {

        public SendTicketCommentRequestSerializer() {}

        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor; declared below, the block would hand over null.
         */
        public static final SendTicketCommentRequestSerializer INSTANCE = new SendTicketCommentRequestSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry, for element 0, matching the single element in the descriptor.
            return new KSerializer[] { StringSerializer.INSTANCE };
        }

        @Override
        public SendTicketCommentRequest deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String body = null;
            int seen = 0;

            // In sequential mode the format delivers elements in order, so element 0 is read
            // directly; seen is still 0 at that point and serves as the index.
            if (compositeDecoder.decodeSequentially()) {
                body = compositeDecoder.decodeStringElement(descriptor, seen);
                seen = 1;
            } else {
                boolean decodeAll = true;

                while (decodeAll) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);

                    switch (index) {
                        // -1 means the decoder has no more elements; for input with no body the
                        // loop ends here with seen 0, and the constructor then throws.
                        case -1:
                            decodeAll = false;
                            break;
                        case 0:
                            // A repeated body overwrites the earlier value.
                            body = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen = 1;
                            break;
                        default:
                            // Any other index has no matching field and fails at once.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(getDescriptor());

            return new SendTicketCommentRequest(seen, body, null);
        }

        @Override
        public void serialize(Encoder encoder, SendTicketCommentRequest value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SendTicketCommentRequest.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        static {
            String className = "ua.midanor.b2c.feature.chat.support.bak.data.models.ChatSupportSendTicketCommentNetworkModel";
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(className, INSTANCE, 1);
            // false marks body as not optional, matching the required check in the synthetic
            // constructor.
            pluginDescriptor.addElement("body", false);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendTicketCommentRequest)) return false;
        SendTicketCommentRequest that = (SendTicketCommentRequest) other;
        // Null-safe comparison of body alone.
        return Intrinsics.areEqual(body, that.body);
    }

    @Override
    public int hashCode() {
        return body.hashCode();
    }

    @Override
    public String toString() {
        return "ChatSupportSendTicketCommentNetworkModel(body=" + body + ")";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public KSerializer serializer() {
            // Returns the shared serializer instance used for both encoding and decoding.
            return SendTicketCommentRequestSerializer.INSTANCE;
        }
    }

}
