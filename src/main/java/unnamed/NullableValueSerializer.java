package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

/**
 * Wraps another serializer so that null values can be read and written too.
 */
public final class NullableValueSerializer implements KSerializer {
    public final KSerializer serializer;
    public final SerialDescriptor descriptor;

    public NullableValueSerializer(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The branch here must mirror serialize(): decodeNotNullMark() decides whether the wrapped
        // serializer reads a value or decodeNull() supplies the result.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.serializer) : decoder.decodeNull();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A non-null value is written as encodeNotNullMark() followed by the wrapped serializer's
        // output. A null value is written as encodeNull() alone.
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, value);
        } else {
            encoder.encodeNull();
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && NullableValueSerializer.class == other.getClass()) {
            NullableValueSerializer that = (NullableValueSerializer) other;
            return Intrinsics.areEqual(this.serializer, that.serializer);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }

}
