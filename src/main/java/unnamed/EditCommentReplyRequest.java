/*
 * Holds one required string field, message, and converts it to and from a serialized structure
 * with kotlinx.serialization. The nested serializer describes one element, "message", at index 0.
 * deserialize reads that element and records in a bit mask whether it was seen, then passes the
 * mask and the value to the marker constructor, which rejects input that lacks the field.
 * Serializing goes through encodeValue, which calls write$Self between the structure's begin and
 * end calls, and Companion.serializer returns the shared serializer INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class EditCommentReplyRequest {
    /**
     * The null argument selects the Companion constructor that takes a DefaultConstructorMarker,
     * which only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public final String message;

    /**
     * Called by deserialize, and bit 0 of seenMask is set only if "message" was read; with no
     * message the mask is 0, 1 != (0 & 1) holds and a missing-field exception naming the
     * descriptor is thrown; with mask 1 the value is stored; marker is never read.
     */
    public EditCommentReplyRequest(int seenMask, String message, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EditCommentReplyRequestSerializer.INSTANCE.getDescriptor());
        }
        this.message = message;
    }

    /**
     * Writes message as the string element at index 0; the caller must already have begun the
     * structure and must end it afterwards, as encodeValue does.
     */
    public static final void write$Self(EditCommentReplyRequest self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, self.message);
    }

    public static final class EditCommentReplyRequestSerializer implements GeneratedSerializer<EditCommentReplyRequest> {
        public static final EditCommentReplyRequestSerializer INSTANCE = new EditCommentReplyRequestSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            // The descriptor declares exactly 1 element, and addElement with false marks "message"
            // as not optional, which matches the mask check in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.view.company.review.data.api.request.EditCommentReplyRequest", INSTANCE, 1);
            pluginDescriptor.addElement("message", false);
            descriptor = pluginDescriptor;
            stable = 8;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order: element 0, message, is a String.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public EditCommentReplyRequest deserialize(Decoder decoder) {
            String message;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies the elements in descriptor order with none
            // missing, so message is read directly and the mask is set to 1 without looping over
            // indices.
            if (compositeDecoder.decodeSequentially()) {
                message = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            } else {
                boolean readNext = true;
                int seen = 0;
                String decoded = null;
                // Otherwise indices are read until -1 marks the end; index 0 stores the string and
                // sets bit 0, a repeated key overwrites the earlier value, and any other index
                // throws UnknownFieldException.
                while (readNext) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        readNext = false;
                    } else if (index == 0) {
                        decoded = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // If message never appeared, decoded stays null and seen stays 0, and the
                // constructor's mask check then throws before a null is stored.
                message = decoded;
                seenMask = seen;
            }
            // endStructure comes after the last element read and before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new EditCommentReplyRequest(seenMask, message, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, EditCommentReplyRequest editCommentReplyRequest) {
            encodeValue(encoder, editCommentReplyRequest);
        }

        /**
         * Begins and ends the structure on the same descriptor that write$Self writes against.
         */
        public final void encodeValue(Encoder encoder, EditCommentReplyRequest editCommentReplyRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(editCommentReplyRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            EditCommentReplyRequest.write$Self(editCommentReplyRequest, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<EditCommentReplyRequest> serializer() {
            return EditCommentReplyRequestSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
