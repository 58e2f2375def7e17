/*
 * Holds a company's order-acceptance flag and notification text and converts it to and from a
 * kotlinx.serialization format. The nested serializer reads the two keys in any order into locals
 * and records which ones arrived in a bit mask. It then hands both to the marker constructor,
 * which rejects the object unless both keys were seen. Writing goes through the static write
 * method in the fixed order isAcceptingOrders, then notificationMessage. The companion exposes the
 * single serializer instance, and equals, hashCode and toString work on the two nullable fields.
 */
package ua.midanor.b2c.feature.cart.list.legacy.data.model.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CompanyScheduleDataModel {
    public static final CompanyScheduleDataModelCompanion Companion = new CompanyScheduleDataModelCompanion(null);
    public final String notificationMessage;
    public final Boolean isAcceptingOrders;

    /**
     * Called by deserialize, where seenFields has one bit per descriptor element: 1 for
     * isAcceptingOrders, 2 for notificationMessage. A key that is present with a null value still
     * sets its bit, so both values may be null here.
     */
    public CompanyScheduleDataModel(int seenFields, Boolean isAcceptingOrders, String notificationMessage, SerializationConstructorMarker marker) {
        // Both fields are required in the serialized form
        if (3 != (seenFields & 3)) {
            // Example: input holding only isAcceptingOrders gives seenFields 1, and 1 & 3 is 1,
            // not 3, so the missing-field exception is thrown before either field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CompanyScheduleDataModelSerializer.INSTANCE.getDescriptor());
        }
        this.isAcceptingOrders = isAcceptingOrders;
        this.notificationMessage = notificationMessage;
    }

    public static final class CompanyScheduleDataModelSerializer implements GeneratedSerializer {
        public static final CompanyScheduleDataModelSerializer INSTANCE = new CompanyScheduleDataModelSerializer();
        /**
         * Built once in the static block below and shared by deserialize, serialize and the
         * constructor's missing-field report.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Static initialisers run in textual order, so INSTANCE already exists when it is
            // passed here. The order of the addElement calls fixes element indices 0 and 1, which
            // deserialize and write must use the same way.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CompanyScheduleDataModel", INSTANCE, 2);
            pluginDescriptor.addElement("isAcceptingOrders", false);
            pluginDescriptor.addElement("notificationMessage", false);
            descriptor = pluginDescriptor;
        }

        public CompanyScheduleDataModelSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each element serializer is wrapped as nullable, so a present key with a null value
            // decodes to null instead of failing; the array order follows the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final CompanyScheduleDataModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = CompanyScheduleDataModelSerializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Boolean bool = null;
            String str;
            int seenFields;
            // Taken only when the decoder says it supplies every element in descriptor order, so
            // both are read by fixed index and the mask is set to 3 without tracking.
            if (beginStructure.decodeSequentially()) {
                bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                str = null;
                // Bit mask of the fields read so far
                int readMask = 0;
                while (reading) {
                    // A return of -1 means the structure has no more elements and ends the loop;
                    // any index other than 0 or 1 throws UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded again and its bit is set once more.
                            bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, bool);
                            readMask |= 1;
                        } else if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                            readMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                seenFields = readMask;
            }
            // Closes the structure after all element reads and before the constructor checks the
            // mask.
            beginStructure.endStructure(descriptor);
            return new CompanyScheduleDataModel(seenFields, bool, str, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails with
            // ClassCastException at the cast.
            serialize(encoder, (CompanyScheduleDataModel) value);
        }

        public final void serialize(Encoder encoder, CompanyScheduleDataModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = CompanyScheduleDataModelSerializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            CompanyScheduleDataModel.write(value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class CompanyScheduleDataModelCompanion {
        public CompanyScheduleDataModelCompanion() {
        }

        public CompanyScheduleDataModelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return CompanyScheduleDataModelSerializer.INSTANCE;
        }
    }

    public final Boolean isAcceptingOrders() {
        return this.isAcceptingOrders;
    }

    public final String getNotificationMessage() {
        return this.notificationMessage;
    }

    /**
     * Static so the serializer can call it with an encoder it has already opened; both fields go
     * through the nullable encoding call, so null values are handed to the encoder rather than
     * skipped here.
     */
    public static final void write(CompanyScheduleDataModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isAcceptingOrders);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.notificationMessage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyScheduleDataModel)) {
            return false;
        }
        CompanyScheduleDataModel companyScheduleDataModel = (CompanyScheduleDataModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two objects whose fields are both null
        // compare equal.
        return Intrinsics.areEqual(this.isAcceptingOrders, companyScheduleDataModel.isAcceptingOrders) && Intrinsics.areEqual(this.notificationMessage, companyScheduleDataModel.notificationMessage);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isAcceptingOrders;
        // Example: isAcceptingOrders TRUE and notificationMessage null give 1231 * 31 + 0 = 38161,
        // because Boolean.TRUE hashes to 1231.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.notificationMessage;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean bool = this.isAcceptingOrders;
        String str = this.notificationMessage;
        return "CompanyScheduleDataModel(isAcceptingOrders=" + bool + ", notificationMessage=" + str + ")";
    }
}
