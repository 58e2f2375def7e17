/*
 * A request body carrying an order id and a nullable signed order id, serialized with
 * kotlinx.serialization under the keys order_id and signed_order_id. Companion.serializer returns
 * the RequestSerializer singleton. Its serialize opens a structure, writes both elements via
 * write$Self$order_release, and closes it. deserialize reads elements into locals, records which
 * ones were seen in a bit mask, and passes it to the marker constructor, which rejects input
 * missing either key. Equality and hashing cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InitPaymentInPartsRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * orderId is element 0 and signedOrderId is element 1. These indices must match the
     * descriptor, childSerializers and write$Self$order_release, so reordering one means
     * reordering all of them.
     */
    public final long orderId;
    public final String signedOrderId;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<InitPaymentInPartsRequest> serializer() {
            return RequestSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Bit 1 of i records order_id and bit 2 records signed_order_id. Example: input with only
     * order_id gives i=1, and 3 & 1 = 1, not 3, so a missing-field exception is thrown. A key
     * present with a null value still sets its bit.
     */
    public InitPaymentInPartsRequest(int i, long j, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RequestSerializer.INSTANCE.getDescriptor());
        }
        this.orderId = j;
        this.signedOrderId = str;
    }

    /**
     * The direct constructor has no presence check, and signedOrderId may be null.
     */
    public InitPaymentInPartsRequest(long j, String str) {
        this.orderId = j;
        this.signedOrderId = str;
    }

    @Override
    public String toString() {
        return "InitPaymentInPartsRequest(orderId=" + this.orderId + ", signedOrderId=" + this.signedOrderId + ")";
    }

    @Override
    public int hashCode() {
        int iHashCode = Long.hashCode(this.orderId) * 31;
        String str = this.signedOrderId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitPaymentInPartsRequest)) {
            return false;
        }
        InitPaymentInPartsRequest initPaymentInPartsRequest = (InitPaymentInPartsRequest) obj;
        if (this.orderId != initPaymentInPartsRequest.orderId || !Intrinsics.areEqual(this.signedOrderId, initPaymentInPartsRequest.signedOrderId)) {
            return false;
        }
        return true;
    }

    public static final class RequestSerializer implements GeneratedSerializer {
        public static final RequestSerializer INSTANCE = new RequestSerializer();
        private static final SerialDescriptor descriptor;
        public static final int flags;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public RequestSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element order: long for index 0 and nullable string for
            // index 1.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InitPaymentInPartsRequest) value);
        }

        public final void serialize(Encoder encoder, InitPaymentInPartsRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structuredEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            InitPaymentInPartsRequest.write$Self$order_release(value, structuredEncoderBeginStructure, serialDescriptor);
            structuredEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final InitPaymentInPartsRequest deserialize(Decoder decoder) {
            long j;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structuredDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            // In sequential mode the decoder delivers elements in descriptor order, so both are
            // read directly and the mask is set to 3.
            if (structuredDecoderBeginStructure.decodeSequentially()) {
                j = structuredDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                str = (String) structuredDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                j = 0L;
                boolean z = true;
                i = 0;
                // Otherwise the loop runs until decodeElementIndex returns -1, setting one bit per
                // element read. An index other than 0 or 1 raises UnknownFieldException. A
                // repeated signed_order_id passes the previously read value as the old value.
                while (z) {
                    int iDecodeElementIndex = structuredDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        j = structuredDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str = (String) structuredDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                }
            }
            // The structure is closed before construction, and the constructor then enforces the
            // seen mask.
            structuredDecoderBeginStructure.endStructure(serialDescriptor);
            return new InitPaymentInPartsRequest(i, j, str, null);
        }

        static {
            // Both elements are added as not optional (false), which is why the constructor
            // requires mask 3 rather than defaulting either field.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.order.typ.data.api.model.request.InitPaymentInPartsRequest", INSTANCE, 2);
            pluginDescriptor.addElement("order_id", false);
            pluginDescriptor.addElement("signed_order_id", false);
            descriptor = pluginDescriptor;
            flags = 8;
        }
    }

    public static final void write$Self$order_release(InitPaymentInPartsRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.orderId);
        // A null signedOrderId is written as an explicit null through the nullable element path,
        // so the key is still present on decode.
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.signedOrderId);
    }
}
