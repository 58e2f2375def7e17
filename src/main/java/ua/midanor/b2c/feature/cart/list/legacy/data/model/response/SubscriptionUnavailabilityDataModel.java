/*
 * Models why a subscription is unavailable as a nullable text plus nullable lists of reason and
 * tip strings, and converts it to and from a kotlinx.serialization format. Deserialization reads
 * the three keys in any order and sets bits 1, 2 and 4 as each arrives. The marker constructor
 * throws unless all three bits are set. Both lists are read and written through
 * ArrayListSerializer entries in the static childSerializers array, while text uses
 * StringSerializer directly. equals, hashCode and toString work on the three fields with nulls
 * allowed.
 */
package ua.midanor.b2c.feature.cart.list.legacy.data.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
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
public final class SubscriptionUnavailabilityDataModel {
    public static final SubscriptionUnavailabilityDataModelCompanion Companion = new SubscriptionUnavailabilityDataModelCompanion(null);
    /**
     * Slot 0 is null because text is encoded with StringSerializer named directly. Slots 1 and 2
     * build string-list serializers for reasons and tips, matching the descriptor indices.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final List<String> reasons;
    public final String text;
    public final List<String> tips;

    /**
     * Called by deserialize with seenFields bit 1 for text, 2 for reasons and 4 for tips; each
     * value may be null when its key carried null.
     */
    public SubscriptionUnavailabilityDataModel(int seenFields, String str, List list, List tipsList, SerializationConstructorMarker marker) {
        // All three fields are required in the serialized form
        if (7 != (seenFields & 7)) {
            // Example: text and tips present but reasons missing gives 1 | 4 = 5, and 5 & 7 is 5,
            // not 7, so the missing-field exception is thrown.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, SubscriptionUnavailabilityDataModelSerializer.INSTANCE.getDescriptor());
        }
        this.text = str;
        this.reasons = list;
        this.tips = tipsList;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final class SubscriptionUnavailabilityDataModelSerializer implements GeneratedSerializer {
        public static final SubscriptionUnavailabilityDataModelSerializer INSTANCE = new SubscriptionUnavailabilityDataModelSerializer();
        /**
         * Set in the static block below and shared by every structure call and the constructor's
         * error report.
         */
        private static final SerialDescriptor descriptor;

        public SubscriptionUnavailabilityDataModelSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The static block follows the INSTANCE field in the source, so INSTANCE exists when
            // passed in. The element count 3 and the addElement order give text index 0, reasons 1
            // and tips 2.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.cart.list.legacy.data.model.response.SubscriptionUnavailabilityDataModel", INSTANCE, 3);
            pluginDescriptor.addElement("text", false);
            pluginDescriptor.addElement("reasons", false);
            pluginDescriptor.addElement("tips", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = SubscriptionUnavailabilityDataModel.getChildSerializers();
            // Text uses StringSerializer itself because slot 0 is null. Every entry is wrapped as
            // nullable so a key present with a null value is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[1]), BuiltinSerializersKt.getNullable(childSerializers[2])};
        }

        @Override
        public final SubscriptionUnavailabilityDataModel deserialize(Decoder decoder) {
            List reasons;
            List tips;
            String text;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = SubscriptionUnavailabilityDataModelSerializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = SubscriptionUnavailabilityDataModel.getChildSerializers();
            String str = null;
            // When the decoder supplies elements in descriptor order, all three are read by index
            // and the mask is set to 7 without tracking.
            if (beginStructure.decodeSequentially()) {
                text = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                reasons = (List) beginStructure.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], null);
                tips = (List) beginStructure.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], null);
                seenFields = 7;
            } else {
                boolean reading = true;
                List readReasons = null;
                List readTips = null;
                // Bit mask of the fields read so far
                int readMask = 0;
                while (reading) {
                    // Returns -1 once no elements remain, ending the loop; indices other than 0, 1
                    // and 2 throw UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // Each branch passes the value read so far as the previous value, so a
                            // duplicated key is decoded again and re-sets its bit.
                            str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                            readMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            readReasons = (List) beginStructure.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], readReasons);
                            readMask |= 2;
                        } else if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            readTips = (List) beginStructure.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], readTips);
                            readMask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
                // The loop's locals are copied into the variables shared with the sequential
                // branch so one constructor call serves both paths.
                reasons = readReasons;
                tips = readTips;
                seenFields = readMask;
                text = str;
            }
            // Ends the structure after all reads; the constructor's mask check happens only after
            // this.
            beginStructure.endStructure(descriptor);
            return new SubscriptionUnavailabilityDataModel(seenFields, text, reasons, tips, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type throws
            // ClassCastException at the cast.
            serialize(encoder, (SubscriptionUnavailabilityDataModel) value);
        }

        public final void serialize(Encoder encoder, SubscriptionUnavailabilityDataModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = SubscriptionUnavailabilityDataModelSerializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            SubscriptionUnavailabilityDataModel.write(value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class SubscriptionUnavailabilityDataModelCompanion {
        public SubscriptionUnavailabilityDataModelCompanion() {
        }

        public SubscriptionUnavailabilityDataModelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SubscriptionUnavailabilityDataModelSerializer.INSTANCE;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final List<String> getReasons() {
        return this.reasons;
    }

    public final List<String> getTips() {
        return this.tips;
    }

    /**
     * Writes text, reasons and tips in index order 0, 1, 2, taking the list serializers from slots
     * 1 and 2. Null fields go to the encoder through the nullable call.
     */
    public static final void write(SubscriptionUnavailabilityDataModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.text);
        output.encodeNullableSerializableElement(serialDesc, 1, kSerializerArr[1], self.reasons);
        output.encodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], self.tips);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUnavailabilityDataModel)) {
            return false;
        }
        SubscriptionUnavailabilityDataModel subscriptionUnavailabilityDataModel = (SubscriptionUnavailabilityDataModel) obj;
        // Compares all three fields with null-safe equality; the lists must match element by
        // element in order.
        return Intrinsics.areEqual(this.text, subscriptionUnavailabilityDataModel.text) && Intrinsics.areEqual(this.reasons, subscriptionUnavailabilityDataModel.reasons) && Intrinsics.areEqual(this.tips, subscriptionUnavailabilityDataModel.tips);
    }

    @Override
    public int hashCode() {
        String str = this.text;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<String> list = this.reasons;
        // The hash folds each field in with multiplier 31, and a null field counts as 0. Example:
        // text null with both lists empty (each hashing to 1) gives (0 * 31 + 1) * 31 + 1 = 32.
        int reasonsHashCode = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List<String> tipsList = this.tips;
        if (tipsList != null) {
            i = tipsList.hashCode();
        }
        return reasonsHashCode + i;
    }

    @Override
    public String toString() {
        String str = this.text;
        List<String> list = this.reasons;
        List<String> tipsList = this.tips;
        return "SubscriptionUnavailabilityDataModel(text=" + str + ", reasons=" + list + ", tips=" + tipsList + ")";
    }
}
