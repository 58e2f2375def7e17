/*
 * Serializes Eh2 values as a map by delegating both directions to a map serializer built from
 * Mx.E(yo5.a) and fh2.a, while its descriptor reports the serial name
 * kotlinx.serialization.json.JsonObject. Decoding calls gh2.b on the decoder, and encoding calls
 * gh2.c on the encoder, before the map serializer runs.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class JsonObjectSerializer implements Li2 {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final G55 descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public G55 a() {
        return descriptor;
    }

    @Override
    public void e(Ej1 encoder, Object value) {
        // Untyped entry point; a value that is not an Eh2 throws ClassCastException here.
        serialize(encoder, (Eh2) value);
    }

    @Override
    public Eh2 d(mZ0 decoder) {
        jf2.k(decoder, "decoder");
        gh2.b(decoder);
        // The decoded map is wrapped in a new Eh2; the map serializer is built anew on each call.
        return new Eh2((Map) Mx.k(Mx.E(yo5.a), fh2.a).d(decoder));
    }

    public void serialize(Ej1 encoder, Eh2 value) {
        jf2.k(encoder, "encoder");
        jf2.k(value, "value");
        gh2.c(encoder);
        Mx.k(Mx.E(yo5.a), fh2.a).e(encoder, value);
    }

    // Delegates to the map descriptor, reporting its own serial name
    public static final class JsonObjectDescriptor implements G55 {
        public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
        public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
        /**
         * Every query except h() goes to this delegate, so formats see the map's structure under
         * the JsonObject name.
         */
        public final G55 delegate = Mx.k(Mx.E(yo5.a), fh2.a).a();

        @Override
        public R55 g() {
            return delegate.g();
        }

        @Override
        public List getAnnotations() {
            return delegate.getAnnotations();
        }

        @Override
        public String h() {
            return SERIAL_NAME;
        }

        @Override
        public boolean i() {
            return delegate.i();
        }

        @Override
        public int j(String name) {
            jf2.k(name, "name");
            return delegate.j(name);
        }

        @Override
        public int k() {
            return delegate.k();
        }

        @Override
        public String l(int i) {
            return delegate.l(i);
        }

        @Override
        public boolean m() {
            return delegate.m();
        }

        @Override
        public List n(int i) {
            return delegate.n(i);
        }

        @Override
        public G55 o(int i) {
            return delegate.o(i);
        }

        @Override
        public boolean p(int i) {
            return delegate.p(i);
        }
    }
}
