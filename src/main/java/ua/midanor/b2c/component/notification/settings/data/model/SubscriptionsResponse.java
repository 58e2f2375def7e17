/*
 * Holds a list of subscription remote models that is read and written through
 * kotlinx.serialization. The nested Serializer describes one required element named "result". It
 * reads that element either in sequence or by looping over element indices, then passes a bitmask
 * of seen elements to the marker constructor, which throws when the element never arrived. Writing
 * goes through the static write$Self$l_notification_settings_data_debug helper. Reading and
 * writing both take the list serializer from $childSerializers, so they agree on the element
 * format. Companion.serializer hands out the single Serializer instance.
 */
package ua.midanor.b2c.component.notification.settings.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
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
public final class SubscriptionsResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds one serializer per property, in descriptor order. Index 0 is a list serializer built
     * over the serializer of SubscriptionRemoteModel.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(SubscriptionRemoteModel.Serializer.INSTANCE)};
    public final List<SubscriptionRemoteModel> result;

    public static final KSerializer[] childSerializers() {
        return $childSerializers;
    }

    public final List<SubscriptionRemoteModel> getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionsResponse)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and defers to List.equals, so two responses are equal
        // when their lists hold equal elements in the same order.
        return Intrinsics.areEqual(this.result, ((SubscriptionsResponse) other).result);
    }

    @Override
    public int hashCode() {
        // Built from the list alone, which keeps it consistent with equals.
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionsResponse(result=" + this.result + ')';
    }

    /**
     * Writes element 0 with the same child serializer the decoder uses. The descriptor passed in
     * must be this class's descriptor so that index 0 maps to "result".
     */
    public static final void write$Self$l_notification_settings_data_debug(SubscriptionsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, SubscriptionsResponse.childSerializers()[0], self.result);
    }

    /**
     * seen1 is a bitmask of decoded elements in which bit 0 stands for "result". For example,
     * seen1 = 1 passes, while seen1 = 0 makes throwMissingFieldException report the field against
     * the descriptor. The marker argument is not read; it only sets this constructor apart from
     * the others.
     */
    public SubscriptionsResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the only field is required, so its bit must be set
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.result = list;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 1.
            // Changing either one changes what decoders expect.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "ua.midanor.b2c.component.notification.settings.data.model.SubscriptionsResponse", INSTANCE, 1);
            // false marks "result" as not optional, which is why the constructor demands bit 0 of
            // the mask.
            pluginDescriptor.addElement("result", false);
            descriptor = pluginDescriptor;
        }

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
            // Wraps the shared serializer in a new array, so a caller that alters the returned
            // array does not touch $childSerializers.
            return new KSerializer[]{SubscriptionsResponse.childSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload below. A value of any
            // other type fails the cast with ClassCastException.
            serialize(encoder, (SubscriptionsResponse) value);
        }

        @Override
        public final SubscriptionsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = SubscriptionsResponse.childSerializers();
            // In sequential mode the format delivers elements in descriptor order, so element 0 is
            // read directly and seen stays 1.
            boolean sequential = input.decodeSequentially();
            int seen = 1;
            List list;
            if (sequential) {
                list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], null);
            } else {
                boolean reading = true;
                // Index mode starts with nothing seen, and seen becomes 1 only once index 0
                // arrives. Input without "result" therefore reaches the constructor with seen 0,
                // and the constructor throws.
                seen = 0;
                list = null;
                while (reading) {
                    // -1 is the end-of-structure signal of decodeElementIndex and ends the loop.
                    // Every other index except 0 is rejected, because the descriptor declares a
                    // single element.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes any list read earlier as the old value, so a repeated "result"
                        // key is handed to the list serializer together with what was already
                        // decoded.
                        list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                        seen = 1;
                        continue;
                    }
                    reading = false;
                }
            }
            // endStructure must follow the last element read, so the decoder can close the
            // structure before the object is built.
            input.endStructure(descriptor);
            // Passing null as the marker is enough, since the constructor never reads it.
            return new SubscriptionsResponse(seen, list, null);
        }

        public final void serialize(Encoder encoder, SubscriptionsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            // beginStructure and endStructure bracket the element write, in the same way as in
            // deserialize.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SubscriptionsResponse.write$Self$l_notification_settings_data_debug(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Returns the shared Serializer, the entry point for encoding and decoding this class.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * This overload only delegates to the no-argument constructor. The static Companion field
         * is created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
