/*
 * Models a subscription's detailed composition as a nullable list of promo components plus a
 * nullable unavailability block, and converts it to and from a kotlinx.serialization format. A
 * static childSerializers array holds the list serializer, which deserialize, write and the
 * serializer's childSerializers all read from slot 0. The unavailability block is handled by
 * SubscriptionUnavailabilityDataModel's serializer instance. Deserialization tracks both keys in a
 * bit mask that the marker constructor checks, so both keys must be present even when their values
 * are null. equals, hashCode and toString use the list's and the nested object's own methods.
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

@Serializable
public final class SubscriptionDetailedCompositionDataModel {
    public static final SubscriptionDetailedCompositionDataModelCompanion Companion = new SubscriptionDetailedCompositionDataModelCompanion(null);
    /**
     * Slot 0 wraps the component serializer in an ArrayListSerializer for the list field. Slot 1
     * is null because the unavailability element is encoded with its serializer named directly, so
     * only slot 0 is ever read.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(SubscriptionPromoDetailedComponentDataModel.SubscriptionPromoDetailedComponentDataModelSerializer.INSTANCE), null};
    public final List<SubscriptionPromoDetailedComponentDataModel> components;
    public final SubscriptionUnavailabilityDataModel unavailability;

    /**
     * Reached from deserialize with bit 1 for components and bit 2 for unavailability.
     */
    public SubscriptionDetailedCompositionDataModel(int seenFields, List list, SubscriptionUnavailabilityDataModel subscriptionUnavailabilityDataModel, SerializationConstructorMarker marker) {
        // Both fields are required in the serialized form
        if (3 != (seenFields & 3)) {
            // Example: input containing only components gives seenFields 1; 1 & 3 is 1, not 3, so
            // the missing-field exception is thrown before assignment.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SubscriptionDetailedCompositionDataModelSerializer.INSTANCE.getDescriptor());
        }
        this.components = list;
        this.unavailability = subscriptionUnavailabilityDataModel;
    }

    /**
     * Shared accessor used by the nested serializer so both sides index the same static array.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final class SubscriptionDetailedCompositionDataModelSerializer implements GeneratedSerializer {
        public static final SubscriptionDetailedCompositionDataModelSerializer INSTANCE = new SubscriptionDetailedCompositionDataModelSerializer();
        /**
         * Filled by the static block below; it is the descriptor passed to every structure call
         * and to the constructor's error report.
         */
        private static final SerialDescriptor descriptor;

        public SubscriptionDetailedCompositionDataModelSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The block appears after INSTANCE in the source, so INSTANCE is already constructed
            // when handed to the descriptor. addElement order gives components index 0 and
            // unavailability index 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.cart.list.legacy.data.model.response.SubscriptionDetailedCompositionDataModel", INSTANCE, 2);
            pluginDescriptor.addElement("components", false);
            pluginDescriptor.addElement("unavailability", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = SubscriptionDetailedCompositionDataModel.getChildSerializers();
            // Slot 0 of the static array is reused for the list, and both entries are wrapped as
            // nullable so a null value for either key is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(childSerializers[0]), BuiltinSerializersKt.getNullable(SubscriptionUnavailabilityDataModel.SubscriptionUnavailabilityDataModelSerializer.INSTANCE)};
        }

        @Override
        public final SubscriptionDetailedCompositionDataModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = SubscriptionDetailedCompositionDataModelSerializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Fetched once so every read of the components list goes through the same list
            // serializer.
            KSerializer[] childSerializers = SubscriptionDetailedCompositionDataModel.getChildSerializers();
            SubscriptionUnavailabilityDataModel subscriptionUnavailabilityDataModel = null;
            List list;
            int seenFields;
            // When the decoder promises elements in descriptor order, both are read by index and
            // the mask is set to 3 without checking keys.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], null);
                subscriptionUnavailabilityDataModel = (SubscriptionUnavailabilityDataModel) beginStructure.decodeNullableSerializableElement(descriptor, 1, SubscriptionUnavailabilityDataModel.SubscriptionUnavailabilityDataModelSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                // Left null if the components key never arrives; the unset bit then makes the
                // constructor throw.
                list = null;
                // Bit mask of the fields read so far
                int readMask = 0;
                while (reading) {
                    // A result of -1 marks the end of the object and stops the loop; an index
                    // other than 0 or 1 throws UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // The list decoded so far goes in as the previous value, so a second
                            // components key is decoded again against it and the same bit is set.
                            list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], list);
                            readMask |= 1;
                        } else if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            // The nested serializer enforces its own three required keys inside
                            // this element.
                            subscriptionUnavailabilityDataModel = (SubscriptionUnavailabilityDataModel) beginStructure.decodeNullableSerializableElement(descriptor, 1, SubscriptionUnavailabilityDataModel.SubscriptionUnavailabilityDataModelSerializer.INSTANCE, subscriptionUnavailabilityDataModel);
                            readMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                seenFields = readMask;
            }
            // Ends the structure after the element reads and before the constructor's mask check.
            beginStructure.endStructure(descriptor);
            return new SubscriptionDetailedCompositionDataModel(seenFields, list, subscriptionUnavailabilityDataModel, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type throws
            // ClassCastException at the cast.
            serialize(encoder, (SubscriptionDetailedCompositionDataModel) value);
        }

        public final void serialize(Encoder encoder, SubscriptionDetailedCompositionDataModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = SubscriptionDetailedCompositionDataModelSerializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            SubscriptionDetailedCompositionDataModel.write(value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class SubscriptionDetailedCompositionDataModelCompanion {
        public SubscriptionDetailedCompositionDataModelCompanion() {
        }

        public SubscriptionDetailedCompositionDataModelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SubscriptionDetailedCompositionDataModelSerializer.INSTANCE;
        }
    }

    public final List<SubscriptionPromoDetailedComponentDataModel> getComponents() {
        return this.components;
    }

    public final SubscriptionUnavailabilityDataModel getUnavailability() {
        return this.unavailability;
    }

    /**
     * Emits components by index 0 through the shared list serializer, then unavailability by index
     * 1. Both use the nullable call, so null fields reach the encoder as nulls.
     */
    public static final void write(SubscriptionDetailedCompositionDataModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, childSerializers[0], self.components);
        output.encodeNullableSerializableElement(serialDesc, 1, SubscriptionUnavailabilityDataModel.SubscriptionUnavailabilityDataModelSerializer.INSTANCE, self.unavailability);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDetailedCompositionDataModel)) {
            return false;
        }
        SubscriptionDetailedCompositionDataModel subscriptionDetailedCompositionDataModel = (SubscriptionDetailedCompositionDataModel) obj;
        // List equality compares elements in order, so the same components in a different order
        // make the objects unequal.
        return Intrinsics.areEqual(this.components, subscriptionDetailedCompositionDataModel.components) && Intrinsics.areEqual(this.unavailability, subscriptionDetailedCompositionDataModel.unavailability);
    }

    @Override
    public int hashCode() {
        List<SubscriptionPromoDetailedComponentDataModel> list = this.components;
        int i = 0;
        // Example: an empty components list hashes to 1, so with unavailability null the result is
        // 1 * 31 + 0 = 31.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        SubscriptionUnavailabilityDataModel subscriptionUnavailabilityDataModel = this.unavailability;
        if (subscriptionUnavailabilityDataModel != null) {
            i = subscriptionUnavailabilityDataModel.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        List<SubscriptionPromoDetailedComponentDataModel> list = this.components;
        SubscriptionUnavailabilityDataModel subscriptionUnavailabilityDataModel = this.unavailability;
        return "SubscriptionDetailedCompositionDataModel(components=" + list + ", unavailability=" + subscriptionUnavailabilityDataModel + ")";
    }
}
