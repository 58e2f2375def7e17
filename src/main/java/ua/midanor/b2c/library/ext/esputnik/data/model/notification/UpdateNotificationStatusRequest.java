/*
 * Request body for updating a notification's status, serialized with kotlinx.serialization as an
 * object with "interaction_id", "time" and "status" keys holding interactionId, timestamp and
 * status. Serializer writes the three fields in a fixed order through write. It reads them either
 * in one sequential pass or by looping over element indices, recording in a bit mask which ones
 * appeared, and the synthetic constructor rejects any object that lacks one. childSerializers
 * supplies the status serializer at index 2, while the string and long slots use primitive
 * encoding calls. equals, hashCode and toString cover all three fields.
 */
package ua.midanor.b2c.library.ext.esputnik.data.model.notification;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StructuredDecoder;
import unnamed.StructuredEncoder;
import unnamed.Intrinsics;
import unnamed.SerialHelper;
import kotlinx.serialization.encoding.Decoder;
import unnamed.PluginDescriptor;

@Serializable
public final class UpdateNotificationStatusRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Slots line up with descriptor indices 0, 1 and 2. Only slot 2 holds a serializer, because
     * interactionId and timestamp go through encodeStringElement and encodeLongElement.
     * Serializer.childSerializers fills the first two slots with the built-in string and long
     * serializers.
     */
    public static final KSerializer[] childSerializers = {null, null, NotificationStatus.Companion.serializer()};

    public final String interactionId;

    public final NotificationStatus status;

    public final long timestamp;

    /**
     * Constructor used by deserialization. Bit 0 of seenFields marks interactionId, bit 1 marks
     * timestamp and bit 2 marks status. Example: mask 5 (binary 101) lacks the time bit, so 5 & 7
     * is 5, not 7, and the missing-field exception is thrown before any field is assigned.
     */
    public UpdateNotificationStatusRequest(int seenFields, String interactionId, long timestamp, NotificationStatus status, SerializationConstructorMarker marker) {
        // All three fields are required
        if (7 != (seenFields & 7)) {
            SerialHelper.throwMissingFieldException(seenFields, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.interactionId = interactionId;
        this.timestamp = timestamp;
        this.status = status;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Indices 0, 1 and 2 must match the addElement order in Serializer's static block. status is
     * written through the serializer held in slot 2.
     */
    public static final void write(UpdateNotificationStatusRequest updateNotificationStatusRequest, StructuredEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        structuredEncoder.encodeStringElement(serialDescriptor, 0, updateNotificationStatusRequest.interactionId);
        structuredEncoder.encodeLongElement(serialDescriptor, 1, updateNotificationStatusRequest.timestamp);
        structuredEncoder.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], updateNotificationStatusRequest.status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotificationStatusRequest)) {
            return false;
        }
        UpdateNotificationStatusRequest updateNotificationStatusRequest = (UpdateNotificationStatusRequest) obj;
        if (!Intrinsics.areEqual(this.interactionId, updateNotificationStatusRequest.interactionId)) {
            return false;
        }
        if (this.timestamp != updateNotificationStatusRequest.timestamp) {
            return false;
        }
        return this.status == updateNotificationStatusRequest.status;
    }

    @Override
    public int hashCode() {
        // Combines interactionId, timestamp and status with the factor 31, in the same order that
        // equals compares them. interactionId and status are dereferenced here without a null
        // check.
        return (((this.interactionId.hashCode() * 31) + Long.hashCode(this.timestamp)) * 31) + this.status.hashCode();
    }

    @Override
    public String toString() {
        String id = this.interactionId;
        long time = this.timestamp;
        NotificationStatus notificationStatus = this.status;
        return "UpdateNotificationStatusRequest(interactionId=" + id + ", timestamp=" + time + ", status=" + notificationStatus + ")";
    }

    public static final class Companion  {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        /**
         * Single shared instance, also returned by Companion.serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block below, where the element names become the wire keys.
         */
        private static final SerialDescriptor descriptor;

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
            // Reuses the class's own slot-2 serializer, so reading and writing status go through
            // the same serializer.
            KSerializer kSerializer = UpdateNotificationStatusRequest.getChildSerializers()[2];
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, kSerializer};
        }

        @Override
        public final UpdateNotificationStatusRequest deserialize(Decoder decoder) {
            String interactionId;
            long timestamp;
            NotificationStatus notificationStatus;
            // Bit mask of the fields that were read
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = UpdateNotificationStatusRequest.getChildSerializers();
            // In sequential mode the decoder supplies the elements in declaration order, so all
            // three are read directly and the mask is set to 7 at once.
            if (structuredDecoder.decodeSequentially()) {
                String decodedId = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                long decodedTime = structuredDecoder.decodeLongElement(serialDescriptor, 1);
                notificationStatus = (NotificationStatus) structuredDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], null);
                interactionId = decodedId;
                timestamp = decodedTime;
                seenFields = 7;
            } else {
                interactionId = null;
                NotificationStatus decodedStatus = null;
                // These are only placeholders. If an element never arrives, its bit stays clear
                // and the constructor throws instead of keeping the default.
                long decodedTimestamp = 0;
                seenFields = 0;
                boolean reading = true;
                // decodeElementIndex returns -1 when the object ends, and any index other than 0
                // to 2 throws UnknownFieldException. A repeated key overwrites the earlier value,
                // and for status the previous value is passed to decodeSerializableElement as the
                // old value.
                while (reading) {
                    int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                decodedStatus = (NotificationStatus) structuredDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], decodedStatus);
                                seenFields |= 4;
                            } else {
                                decodedTimestamp = structuredDecoder.decodeLongElement(serialDescriptor, 1);
                                seenFields |= 2;
                            }
                        } else {
                            interactionId = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                timestamp = decodedTimestamp;
                notificationStatus = decodedStatus;
            }
            // endStructure closes the object before construction, so a missing-field failure
            // surfaces only after the whole input was consumed.
            structuredDecoder.endStructure(serialDescriptor);
            // The mask goes to the constructor, which enforces that all three fields were present.
            return new UpdateNotificationStatusRequest(seenFields, interactionId, timestamp, notificationStatus, null);
        }

        /**
         * Opens the structure, delegates the field writes to write, then closes it; the order of
         * these calls is required by the encoder.
         */
        public final void serialize(Encoder encoder, UpdateNotificationStatusRequest updateNotificationStatusRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(updateNotificationStatusRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            UpdateNotificationStatusRequest.write(updateNotificationStatusRequest, structuredEncoder, serialDescriptor);
            structuredEncoder.endStructure(serialDescriptor);
        }

        static {
            // Three elements, each added with false so none is optional, which matches the
            // constructor's full-mask check of 7. The order of addElement calls fixes the indices
            // 0, 1 and 2.
            PluginDescriptor serialDescriptor = new PluginDescriptor("ua.midanor.b2c.library.ext.esputnik.data.model.notification.UpdateNotificationStatusRequest", INSTANCE, 3);
            serialDescriptor.addElement("interaction_id", false);
            serialDescriptor.addElement("time", false);
            serialDescriptor.addElement("status", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped KSerializer interface; any value of another type fails the
            // cast with ClassCastException.
            serialize(encoder, (UpdateNotificationStatusRequest) obj);
        }
    }
}
