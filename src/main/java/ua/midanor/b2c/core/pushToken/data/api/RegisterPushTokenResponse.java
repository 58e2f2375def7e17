/*
 * Holds one RegisterPushTokenResult in the final field result and supplies the
 * kotlinx.serialization serializer for it. Companion.serializer() returns the shared
 * $serializer.INSTANCE, whose static descriptor lists one required element, "result", at index 0.
 * Decoding reads that element with slot 0 of $childSerializers, records in a bit mask whether it
 * appeared, and hands the mask to the serialization constructor. Encoding goes through
 * encodeValue, which gets a StructuredEncoder for the same descriptor and lets write$Self write
 * element 0 with the same child serializer.
 */
package ua.midanor.b2c.core.pushToken.data.api;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.KSerializer;
import unnamed.PluginDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SerialHelper;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import unnamed.StructuredDecoder;
import unnamed.StructuredEncoder;

@Serializable
public final class RegisterPushTokenResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Slot 0 pairs with descriptor element 0, "result"; write$Self, deserialize and c() all index
     * it by 0, so its order must match the descriptor's element order.
     */
    public static final KSerializer[] $childSerializers = {
            RegisterPushTokenResult.Companion.serializer()
    };

    public final RegisterPushTokenResult result;

    /**
     * Called from deserialize with the mask of elements actually read, where bit value 1 means
     * result. For seen1 = 0 it calls SerialHelper.a with the mask, the expected mask 1 and the
     * descriptor; for seen1 = 1 that call is skipped. The marker argument is never read.
     */
    public RegisterPushTokenResponse(int seen1, RegisterPushTokenResult result, SerializationConstructorMarker serializationConstructorMarker) {
        // "result" is a required field
        if ((seen1 & 1) == 0) {
            SerialHelper.a(seen1, 1, $serializer.INSTANCE.a());
        }
        this.result = result;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes element 0 only; encodeValue calls it after getting the StructuredEncoder and before
     * calling b on it.
     */
    public static final void write$Self(RegisterPushTokenResponse self, StructuredEncoder output, SerialDescriptor serialDescriptor) {
        output.B(serialDescriptor, 0, $childSerializers[0], self.result);
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer
    implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            $serializer $serializer2;
            INSTANCE = $serializer2 = new $serializer();
            // The element count 1 given here and the single name "result" must stay in step with
            // $childSerializers and the index check in deserialize.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("ua.midanor.b2c.core.pushToken.data.api.RegisterPushTokenResponse", $serializer2, 1);
            pluginDescriptor.q("result", false);
            descriptor = pluginDescriptor;
            stable = 8;
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer[] b() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] c() {
            return new KSerializer[]{RegisterPushTokenResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // Casts without checking, so an argument of another type fails with ClassCastException
            // before encodeValue runs.
            this.encodeValue(encoder, (RegisterPushTokenResponse)object);
        }

        @Override
        public final RegisterPushTokenResponse deserialize(Decoder decoder) {
            RegisterPushTokenResult registerPushTokenResult;
            int seenMask;
            Intrinsics.k(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            StructuredDecoder structuredDecoder = decoder.c(serialDescriptor);
            KSerializer[] childSerializers = RegisterPushTokenResponse.getChildSerializers();
            boolean sequential = structuredDecoder.z();
            int resultBit = 1;
            // In this branch element 0 is read once, with null as the previous value, and counted
            // as seen without reading any index.
            if (sequential) {
                registerPushTokenResult = (RegisterPushTokenResult)structuredDecoder.p(serialDescriptor, 0, childSerializers[0], null);
                seenMask = 1;
            } else {
                RegisterPushTokenResult decodedResult = null;
                seenMask = 0;
                boolean decoding = true;
                // Read elements until the decoder reports the end of the structure (-1)
                while (decoding) {
                    int index = structuredDecoder.i(serialDescriptor);
                    if (index != -1) {
                        // Index 0 reads result again, passing the earlier decodedResult, and sets
                        // bit 1; any index other than 0 or -1 throws. A structure with no elements
                        // leaves seenMask 0 and the result null, and the constructor's mask check
                        // then receives that 0.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        decodedResult = (RegisterPushTokenResult)structuredDecoder.p(serialDescriptor, 0, childSerializers[0], decodedResult);
                        seenMask |= resultBit;
                        continue;
                    }
                    decoding = false;
                }
                registerPushTokenResult = decodedResult;
            }
            structuredDecoder.b(serialDescriptor);
            return new RegisterPushTokenResponse(seenMask, registerPushTokenResult, null);
        }

        public final void encodeValue(Encoder encoder, RegisterPushTokenResponse value) {
            Intrinsics.k(encoder, "encoder");
            Intrinsics.k(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            StructuredEncoder structuredEncoder = encoder.c(serialDescriptor);
            RegisterPushTokenResponse.write$Self(value, structuredEncoder, serialDescriptor);
            structuredEncoder.b(serialDescriptor);
        }

        public $serializer() {
        }
    }
}
