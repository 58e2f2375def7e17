/*
 * Carries one required StatusCode and makes it readable and writable through
 * kotlinx.serialization. The nested Serializer writes it through writeSelf. It reads it back by
 * decoding element 0 and passing a presence bitmask to the synthetic constructor, which throws
 * when the code was absent. Companion.serializer() hands out the shared Serializer instance. The
 * childSerializers array holds the StatusCode serializer that both directions use at index 0.
 */
package ua.midanor.b2c.feature.company.review.form.data.context.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CompanyReviewCreationValidationResponse {
    /**
     * Entry point for looking up the serializer of this type, through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 is the serializer for code. writeSelf, deserialize and Serializer.childSerializers
     * all read it from here, so its order must follow the descriptor's element order.
     */
    public static final KSerializer[] childSerializers = {StatusCode.Companion.serializer()};
    public final StatusCode code;

    /**
     * Called by deserialize with a bitmask of the elements it saw. Example: input with no code
     * element gives 0, 0 & 1 is 0, so the missing-field exception is thrown instead of building an
     * object with a null code.
     */
    public CompanyReviewCreationValidationResponse(int seenFields, StatusCode code, SerializationConstructorMarker serializationConstructorMarker) {
        // "code" is a required field: bit 0 must be set
        if (1 != (seenFields & 1)) {
            // Passes the seen mask and the required mask 1, so the exception can name the absent
            // element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.code = code;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes code as element 0 through the shared child serializer. It is written every time,
     * since no default check is made.
     */
    public static final void writeSelf(CompanyReviewCreationValidationResponse companyReviewCreationValidationResponse, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        structuredEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], companyReviewCreationValidationResponse.code);
    }

    public final StatusCode getCode() {
        return this.code;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            // The element count of 1 must match the single addElement() call below and index 0 in writeSelf
            // and deserialize.
            PluginGeneratedSerialDescriptor m2 = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.company.review.form.data.context.response.CompanyReviewCreationValidationResponse", INSTANCE, 1);
            m2.addElement("code", false);
            descriptor = m2;
            stable = 8;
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
            // Builds a new array on each call, holding the same StatusCode serializer as
            // childSerializers[0].
            return new KSerializer[]{CompanyReviewCreationValidationResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The value is cast without a check, so an object of another type ends in
            // ClassCastException.
            encodeValue(encoder, (CompanyReviewCreationValidationResponse) value);
        }

        @Override
        public final CompanyReviewCreationValidationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structuredDecoderC = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArrChildSerializers = CompanyReviewCreationValidationResponse.getChildSerializers();
            // Starts at 1 because the sequential branch always reads code, so the required bit
            // counts as set.
            int i2 = 1;
            StatusCode statusCode;
            // In sequential mode the decoder yields the elements in order and all present, so
            // element 0 is read directly without the index loop.
            if (structuredDecoderC.decodeSequentially()) {
                statusCode = (StatusCode) structuredDecoderC.decodeSerializableElement(serialDescriptor, 0, kSerializerArrChildSerializers[0], null);
            } else {
                boolean z = true;
                int i3 = 0;
                statusCode = null;
                while (z) {
                    // -1 ends the structure. Any index other than 0 is rejected as unknown, so
                    // input with extra elements fails here.
                    int iI = structuredDecoderC.decodeElementIndex(serialDescriptor);
                    if (iI == -1) {
                        z = false;
                    } else {
                        if (iI != 0) {
                            throw new UnknownFieldException(iI);
                        }
                        // A repeated code element is decoded again, with the earlier value passed
                        // as the previous value.
                        statusCode = (StatusCode) structuredDecoderC.decodeSerializableElement(serialDescriptor, 0, kSerializerArrChildSerializers[0], statusCode);
                        i3 = 1;
                    }
                }
                // Stays 0 when no code element appeared, which makes the constructor throw the
                // missing-field exception.
                i2 = i3;
            }
            // The structure is closed before the object is built, so a missing code is reported
            // only after the whole input has been read.
            structuredDecoderC.endStructure(serialDescriptor);
            return new CompanyReviewCreationValidationResponse(i2, statusCode, null);
        }

        public final void encodeValue(Encoder encoder, CompanyReviewCreationValidationResponse companyReviewCreationValidationResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null value is rejected before beginStructure, so no structure is left open on that
            // error.
            Intrinsics.checkNotNullParameter(companyReviewCreationValidationResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structuredEncoderC = encoder.beginStructure(serialDescriptor);
            CompanyReviewCreationValidationResponse.writeSelf(companyReviewCreationValidationResponse, structuredEncoderC, serialDescriptor);
            structuredEncoderC.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Always returns the single shared Serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
