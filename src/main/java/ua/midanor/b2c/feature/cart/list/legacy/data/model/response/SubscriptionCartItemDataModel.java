/*
 * Models one subscription cart entry as a nullable item id plus a nested detailed composition, and
 * converts it to and from a kotlinx.serialization format. Deserialization reads the two keys in
 * any order, marks each arrival in a bit mask and passes the mask to the marker constructor, which
 * throws unless both keys were present. The nested composition is read and written by
 * SubscriptionDetailedCompositionDataModel's own serializer instance, so this class only frames
 * the outer object. The companion returns the single serializer, and equals, hashCode and toString
 * treat both fields as nullable.
 */
package ua.midanor.b2c.feature.cart.list.legacy.data.model.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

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
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SubscriptionCartItemDataModel {
    public static final SubscriptionCartItemDataModelCompanion Companion = new SubscriptionCartItemDataModelCompanion(null);
    public final SubscriptionDetailedCompositionDataModel detailedComposition;
    public final Integer itemId;

    /**
     * Called by deserialize with bit 1 for itemId and bit 2 for detailedComposition. Either value
     * may be null when its key was present with a null value.
     */
    public SubscriptionCartItemDataModel(int seenFields, Integer num, SubscriptionDetailedCompositionDataModel subscriptionDetailedCompositionDataModel, SerializationConstructorMarker marker) {
        // Both fields are required in the serialized form
        if (3 != (seenFields & 3)) {
            // Example: a payload with only detailedComposition yields seenFields 2, and 2 & 3 is
            // 2, so the missing-field exception fires and no instance is built.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SubscriptionCartItemDataModelSerializer.INSTANCE.getDescriptor());
        }
        this.itemId = num;
        this.detailedComposition = subscriptionDetailedCompositionDataModel;
    }

    public static final class SubscriptionCartItemDataModelSerializer implements GeneratedSerializer {
        public static final SubscriptionCartItemDataModelSerializer INSTANCE = new SubscriptionCartItemDataModelSerializer();
        /**
         * Assigned in the static block below and used by deserialize, serialize and the
         * constructor's error report.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Runs after INSTANCE is set because static initialisers run in textual order. The two
            // addElement calls fix indices 0 for itemId and 1 for detailedComposition, which
            // deserialize and write rely on.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.cart.list.legacy.data.model.response.SubscriptionCartItemDataModel", INSTANCE, 2);
            pluginDescriptor.addElement("itemId", false);
            pluginDescriptor.addElement("detailedComposition", false);
            descriptor = pluginDescriptor;
        }

        public SubscriptionCartItemDataModelSerializer() {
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
            // Both serializers are made nullable, so a present key may hold null; index 1 points
            // at the nested composition's serializer instance, which this class reuses rather than
            // creating.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SubscriptionDetailedCompositionDataModel.SubscriptionDetailedCompositionDataModelSerializer.INSTANCE)};
        }

        @Override
        public final SubscriptionCartItemDataModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = SubscriptionCartItemDataModelSerializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Integer num = null;
            SubscriptionDetailedCompositionDataModel subscriptionDetailedCompositionDataModel;
            int seenFields;
            // The sequential path is chosen by the decoder when it delivers all elements in
            // descriptor order, so both are read by index and the mask is set to 3 directly.
            if (beginStructure.decodeSequentially()) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
                subscriptionDetailedCompositionDataModel = (SubscriptionDetailedCompositionDataModel) beginStructure.decodeNullableSerializableElement(descriptor, 1, SubscriptionDetailedCompositionDataModel.SubscriptionDetailedCompositionDataModelSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                // Starts at null so a key that never appears leaves the local null; the missing
                // bit in readMask then makes the constructor throw.
                subscriptionDetailedCompositionDataModel = null;
                // Bit mask of the fields read so far
                int readMask = 0;
                while (reading) {
                    // Returns -1 when no elements remain, which stops the loop; any index besides
                    // 0 and 1 throws UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // The earlier value is supplied as the previous value, so a duplicated
                            // key is decoded again and only re-sets the same bit.
                            num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                            readMask |= 1;
                        } else if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            // Decoding is delegated to the nested class's serializer, which
                            // applies its own required-field check to the inner object.
                            subscriptionDetailedCompositionDataModel = (SubscriptionDetailedCompositionDataModel) beginStructure.decodeNullableSerializableElement(descriptor, 1, SubscriptionDetailedCompositionDataModel.SubscriptionDetailedCompositionDataModelSerializer.INSTANCE, subscriptionDetailedCompositionDataModel);
                            readMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                seenFields = readMask;
            }
            // Closes the structure after all element reads; only then is the mask checked by the
            // constructor.
            beginStructure.endStructure(descriptor);
            return new SubscriptionCartItemDataModel(seenFields, num, subscriptionDetailedCompositionDataModel, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; passing another type throws ClassCastException
            // at the cast.
            serialize(encoder, (SubscriptionCartItemDataModel) value);
        }

        public final void serialize(Encoder encoder, SubscriptionCartItemDataModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = SubscriptionCartItemDataModelSerializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Opening and closing the structure stays here, while write only emits the elements
            // between those calls.
            SubscriptionCartItemDataModel.write(value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class SubscriptionCartItemDataModelCompanion {
        public SubscriptionCartItemDataModelCompanion() {
        }

        public SubscriptionCartItemDataModelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SubscriptionCartItemDataModelSerializer.INSTANCE;
        }
    }

    public final Integer getItemId() {
        return this.itemId;
    }

    public final SubscriptionDetailedCompositionDataModel getDetailedComposition() {
        return this.detailedComposition;
    }

    /**
     * Writes itemId then detailedComposition by descriptor index, both through the nullable call,
     * so nulls are handed to the encoder instead of being skipped here.
     */
    public static final void write(SubscriptionCartItemDataModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.itemId);
        output.encodeNullableSerializableElement(serialDesc, 1, SubscriptionDetailedCompositionDataModel.SubscriptionDetailedCompositionDataModelSerializer.INSTANCE, self.detailedComposition);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionCartItemDataModel)) {
            return false;
        }
        SubscriptionCartItemDataModel subscriptionCartItemDataModel = (SubscriptionCartItemDataModel) obj;
        // Compares the nested composition with its own equals, so two entries match only if their
        // whole compositions match.
        return Intrinsics.areEqual(this.itemId, subscriptionCartItemDataModel.itemId) && Intrinsics.areEqual(this.detailedComposition, subscriptionCartItemDataModel.detailedComposition);
    }

    @Override
    public int hashCode() {
        Integer num = this.itemId;
        int i = 0;
        // Example: itemId 5 with detailedComposition null gives 5 * 31 + 0 = 155; a non-null
        // composition adds its own hashCode.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        SubscriptionDetailedCompositionDataModel subscriptionDetailedCompositionDataModel = this.detailedComposition;
        if (subscriptionDetailedCompositionDataModel != null) {
            i = subscriptionDetailedCompositionDataModel.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        Integer num = this.itemId;
        SubscriptionDetailedCompositionDataModel subscriptionDetailedCompositionDataModel = this.detailedComposition;
        return "SubscriptionCartItemDataModel(itemId=" + num + ", detailedComposition=" + subscriptionDetailedCompositionDataModel + ")";
    }
}
