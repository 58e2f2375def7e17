package unnamed;

/**
 * Wraps another serializer so that null values can be read and written too.
 */
public final class NullableValueSerializer implements Li2 {
    public final Li2 serializer;
    public final G55 descriptor;

    public NullableValueSerializer(Li2 serializer) {
        jf2.k(serializer, "serializer");
        this.serializer = serializer;
        this.descriptor = new H55(serializer.a());
    }

    @Override
    public G55 a() {
        return this.descriptor;
    }

    @Override
    public Object d(mZ0 decoder) {
        jf2.k(decoder, "decoder");
        // The branch here must mirror e(): y() decides whether the wrapped serializer reads a
        // value or q() supplies the result.
        return decoder.y() ? decoder.s(this.serializer) : decoder.q();
    }

    @Override
    public void e(Ej1 encoder, Object value) {
        jf2.k(encoder, "encoder");
        // A non-null value is written as s() followed by the wrapped serializer's output. A null
        // value is written as f() alone.
        if (value != null) {
            encoder.s();
            encoder.p(this.serializer, value);
        } else {
            encoder.f();
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && NullableValueSerializer.class == other.getClass()) {
            NullableValueSerializer that = (NullableValueSerializer) other;
            return jf2.f(this.serializer, that.serializer);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }

}
