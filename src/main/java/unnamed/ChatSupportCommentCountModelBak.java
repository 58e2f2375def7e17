/*
 * Serializable pair of an integer count and a refresh timestamp string, with a
 * kotlinx.serialization serializer that reads and writes them as the elements "value" and
 * "refreshed_at". Deserialization collects the fields into locals and records which ones were seen
 * in a bitmask. It then passes that mask to a marker constructor, which throws if either field is
 * missing. Serialization goes through serializeValue, which opens a structure, delegates element
 * writing to the static writeSelf and closes it. Both directions rely on the descriptor's element
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ChatSupportCommentCountModelBak {
    public static final Companion Companion = new Companion(null);
    public final String refreshedAt;
    public final int value;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared Serializer instance, so callers can encode or decode this type
         * without building a serializer.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * In seen1, bit 0 marks value and bit 1 marks refreshedAt, so both must be set (mask 3). For
     * example, seen1 = 1 means refreshed_at was absent; 1 & 3 = 1, which is not 3, so a
     * missing-field exception is raised before any field is assigned.
     */
    public ChatSupportCommentCountModelBak(int seen1, int value, String refreshedAt, SerializationConstructorMarker serializationMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }

        this.value = value;
        this.refreshedAt = refreshedAt;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatSupportCommentCountModelBak)) return false;
        ChatSupportCommentCountModelBak that = (ChatSupportCommentCountModelBak) other;
        if (this.value != that.value) return false;
        if (!Intrinsics.areEqual(this.refreshedAt, that.refreshedAt)) return false;
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.value) * 31 + this.refreshedAt.hashCode();
    }

    public String toString() {
        return "ChatSupportCommentCountModelBak(value=" + this.value + ", refreshedAt=" + this.refreshedAt + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Elements are registered at indices 0 and 1 and marked non-optional; deserialize,
            // childSerializers and writeSelf all assume this order.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.support.bak.data.modelsBak.ChatSupportCommentCountModelBak", INSTANCE, 2);
            serialDesc.addElement("value", false);
            serialDesc.addElement("refreshed_at", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in descriptor order: Int for index 0 and String for index 1.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ChatSupportCommentCountModelBak deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1;
            int value;
            String refreshedAt;
            // In sequential mode the decoder supplies the elements in declaration order, so both
            // are read directly and the mask is set to 3 without per-element tracking.
            if (input.decodeSequentially()) {
                value = input.decodeIntElement(serialDesc, 0);
                refreshedAt = input.decodeStringElement(serialDesc, 1);
                seen1 = 3;
            } else {
                // The loop runs while done is true; decodeElementIndex returning -1 (end of
                // structure) sets it false.
                boolean done = true;
                seen1 = 0;
                value = 0;
                refreshedAt = null;

                while (done) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        // Index 1 sets mask bit 2 and index 0 sets bit 1; any other index raises
                        // UnknownFieldException. A repeated element overwrites the earlier value.
                        if (index != 0) {
                            if (index == 1) {
                                refreshedAt = input.decodeStringElement(serialDesc, 1);
                                seen1 |= 2;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            value = input.decodeIntElement(serialDesc, 0);
                            seen1 |= 1;
                        }
                    } else {
                        done = false;
                    }
                }
            }

            // The structure is closed before construction, and the constructor then validates the
            // seen mask.
            input.endStructure(serialDesc);
            return new ChatSupportCommentCountModelBak(seen1, value, refreshedAt, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point; a value of any other type fails the cast with
            // ClassCastException.
            serializeValue(encoder, (ChatSupportCommentCountModelBak) value);
        }

        public final void serializeValue(Encoder encoder, ChatSupportCommentCountModelBak value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Writes both elements unconditionally at indices 0 and 1 but does not open or close the
     * structure, so a caller must wrap it in beginStructure/endStructure, as serializeValue does.
     */
    public static final void writeSelf(ChatSupportCommentCountModelBak self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.value);
        output.encodeStringElement(serialDesc, 1, self.refreshedAt);
    }
}
