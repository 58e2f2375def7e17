/*
 * Holds encoder lookup tables and writes objects by handing the tables to
 * com.google.firebase.encoders.proto.b and calling t on it. A Builder collects an object encoder
 * per class and snapshots its maps on build. Its fallback, unless replaced, is an encoder that
 * throws EncodingException naming the type. encodeToBytes runs encode into an in-memory stream.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ProtoEncoderConfig {
    public final ObjectEncoder fallbackEncoder;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public static final class Builder implements Event {
        /**
         * Used for any object whose class has no registered encoder. The exception message carries
         * the object's canonical class name.
         */
        public static final ObjectEncoder DEFAULT_ENCODER = (obj, context) -> throwNoEncoder(obj, (ObjectEncoderContext) context);
        public final Map objectEncoders = new HashMap<>();
        public final Map valueEncoders = new HashMap<>();
        public ObjectEncoder fallbackEncoder = DEFAULT_ENCODER;

        private static void throwNoEncoder(Object obj, ObjectEncoderContext objectEncoderContext) {
            throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }

        public ProtoEncoderConfig build() {
            // Copies both maps, so registrations made on the builder afterwards do not affect
            // configs already built.
            return new ProtoEncoderConfig(new HashMap(this.objectEncoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
        }

        @Override // unnamed.Event
        public Builder a(Class cls, ObjectEncoder objectEncoder) {
            // Registering an object encoder drops any value encoder held for the same class. A
            // repeat call for a class replaces the earlier encoder.
            this.objectEncoders.put(cls, objectEncoder);
            this.valueEncoders.remove(cls);
            return this;
        }

        /**
         * Lets a callback register its encoders on this builder, then returns the builder for
         * chaining.
         */
        public Builder configure(ResultListener3 resultListener3) {
            resultListener3.onResult(this);
            return this;
        }
    }

    public ProtoEncoderConfig(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a fresh writer on each call over the shared maps, so one config can serve many
     * encode calls.
     */
    public void encode(Object obj, OutputStream outputStream) throws IOException {
        new com.google.firebase.encoders.proto.b(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).t(obj);
    }

    /**
     * Encodes into a new in-memory stream and returns a copy of its bytes.
     */
    public byte[] encodeToBytes(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encode(obj, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
