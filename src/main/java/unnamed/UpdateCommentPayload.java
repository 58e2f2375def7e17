/*
 * Serializable, property-less request payload with a kotlinx.serialization serializer. Encoding
 * writes an empty structure. Decoding accepts only input that yields no element index and throws
 * UnknownFieldException for any field index. Companion.serializer() returns the single serializer
 * instance, whose descriptor declares zero elements.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class UpdateCommentPayload {
    public static final Companion Companion = new Companion(null);

    /**
     * Serializer for the payload; the static block creates the single INSTANCE and its descriptor
     * once.
     */
    public static final class UpdateCommentPayloadSerializer implements GeneratedSerializer {
        public static final UpdateCommentPayloadSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags = 8;

        static {
            INSTANCE = new UpdateCommentPayloadSerializer();
            // The descriptor declares zero elements, so the payload serializes as an empty
            // structure.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.view.company.review.data.api.response.UpdateCommentPayload", UpdateCommentPayloadSerializer.INSTANCE, 0);
            descriptor = pluginDescriptor;
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return UpdateCommentPayloadSerializer.descriptor;
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Input with no fields decodes to a fresh payload. In sequential mode nothing is read.
         * Otherwise any index other than -1, the end-of-structure marker, is treated as an unknown
         * field and throws. endStructure is always called after beginStructure on the success
         * path.
         */
        @Override
        public final UpdateCommentPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = UpdateCommentPayloadSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            if(!compositeDecoder.decodeSequentially()) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if(index != -1) {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Builds the result through the serialization constructor with no fields marked as
            // seen, because the class has no properties.
            UpdateCommentPayload payload = new UpdateCommentPayload(0, null);
            return payload;
        }

        /**
         * Encodes by opening a structure, letting writeSelf emit the fields and closing the
         * structure.
         */
        public final void encodeValue(Encoder encoder, UpdateCommentPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = UpdateCommentPayloadSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            UpdateCommentPayload.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        /**
         * Untyped entry point; passing anything other than an UpdateCommentPayload fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, ((UpdateCommentPayload)value));
        }
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton, never a new serializer.
         */
        public final KSerializer serializer() {
            return UpdateCommentPayloadSerializer.INSTANCE;
        }
    }

    public UpdateCommentPayload() {
    }

    /**
     * Constructor used during decoding; seen1 and the marker are ignored because there are no
     * fields to assign.
     */
    public UpdateCommentPayload(int seen1, SerializationConstructorMarker serializationConstructorMarker) {
    }

    // The payload has no properties, so nothing is written.
    public static final void writeSelf(UpdateCommentPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
