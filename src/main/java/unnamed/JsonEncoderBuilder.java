/*
 * Builds JSON encoders from per-class encoders kept in two maps, one for object encoders and one
 * for value encoders, plus a fallback encoder and a null-handling flag. On every encode call, the
 * DataEncoder from createJsonEncoder creates a fresh JsonValueObjectEncoderContext from the
 * builder's current maps and flag, so encoders registered after createJsonEncoder still apply to
 * later calls. Registering a class in one map removes it from the other. The constructor registers
 * value encoders for String, Boolean and Date. A type with no encoder reaches the default
 * fallback, which throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements Event {

    /**
     * Default fallback: it throws, naming the value's class, instead of writing anything.
     */
    public static final ObjectEncoder DEFAULT_ENCODER = (obj, w) -> throwUnsupportedEncoder(obj, (ObjectEncoderContext)w);
    public static final ValueEncoder STRING_ENCODER = (obj, w) -> stringEncoderLambda((String)obj, (ValueEncoderContext)w);
    public static final ValueEncoder BOOLEAN_ENCODER = (obj, w) -> booleanEncoderLambda((Boolean)obj, (ValueEncoderContext)w);

    public static final class DateEncoder implements ValueEncoder {
        /**
         * One format instance is shared by all DateEncoder instances. It writes ISO-8601 with
         * milliseconds, so Date(0) becomes "1970-01-01T00:00:00.000Z".
         */
        public static final DateFormat isoDateFormat = getIsoDateFormat();

        public DateEncoder() {
        }

        @Override
        public void encode(Object value, Object w) throws IOException {
            encodeDate((Date)value, (ValueEncoderContext)w);
        }

        public void encodeDate(Date date, ValueEncoderContext w) throws IOException {
            w.add(isoDateFormat.format(date));
        }

        private static DateFormat getIsoDateFormat() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // UTC is set so that the literal 'Z' in the pattern matches the time zone actually
            // used.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf;
        }
    }

    public DataEncoder createJsonEncoder() {
        return new DataEncoder() {
            @Override
            public String encode(Object o) {
                // Output goes to an in-memory StringWriter. If an IOException is caught, whatever
                // text was written before it is returned.
                StringWriter stringWriter = new StringWriter();
                try {
                    encode(o, stringWriter);
                } catch (IOException ignored) {
                }

                return stringWriter.toString();
            }

            @Override
            public void encode(Object o, Writer writer) throws IOException {
                JsonValueObjectEncoderContext jsonValueObjectEncoderContext = new JsonValueObjectEncoderContext(writer, getObjectEncoders(JsonEncoderBuilder.this), getValueEncoders(JsonEncoderBuilder.this), getFallbackEncoder(JsonEncoderBuilder.this), isIgnoreNullValues(JsonEncoderBuilder.this));
                // The root value is added, then the context is closed; each encode call writes
                // exactly one root value.
                jsonValueObjectEncoderContext.add(o, false);
                jsonValueObjectEncoderContext.close();
            }
        };
    }

    /**
     * Passes this builder to the callback so several encoders can be registered in one step, then
     * returns this for chaining.
     */
    public final JsonEncoderBuilder configure(ResultListener3 config) {
        config.onResult(this);
        return this;
    }

    /**
     * Stored in a field and read on every later encode call, not just at createJsonEncoder time.
     */
    public final JsonEncoderBuilder setIgnoreNullValues(boolean swtch) {
        ignoreNullValues = swtch;
        return this;
    }

    @Override
    public final JsonEncoderBuilder registerEncoder(Class clazz, ObjectEncoder objectEncoder) {
        // Removing the class from the value map keeps at most one encoder kind per class, and the
        // newest registration wins.
        objectEncoders.put(clazz, objectEncoder);
        valueEncoders.remove(clazz);
        return this;
    }

    public final JsonEncoderBuilder registerValueEncoder(Class clazz, ValueEncoder valueEncoder) {
        valueEncoders.put(clazz, valueEncoder);
        objectEncoders.remove(clazz);
        return this;
    }

    public final Map objectEncoders;
    public final Map valueEncoders;
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public JsonEncoderBuilder() {
        // Both maps must exist before the registerValueEncoder calls below, because each call
        // writes to one map and removes from the other.
        objectEncoders = new HashMap();
        valueEncoders = new HashMap();
        fallbackEncoder = DEFAULT_ENCODER;
        ignoreNullValues = false;
        registerValueEncoder(String.class, STRING_ENCODER);
        registerValueEncoder(Boolean.class, BOOLEAN_ENCODER);
        // DATE_ENCODER is declared last but is static, so it is set during class initialization,
        // before any constructor runs.
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    public static Map getObjectEncoders(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.objectEncoders;
    }

    public static Map getValueEncoders(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.valueEncoders;
    }

    public static ObjectEncoder getFallbackEncoder(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.fallbackEncoder;
    }

    public static boolean isIgnoreNullValues(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.ignoreNullValues;
    }

    public static void throwUnsupportedEncoder(Object value, ObjectEncoderContext w) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public static void encodeString(String value, ValueEncoderContext w) throws IOException {
        w.add(value);
    }

    public static void encodeBoolean(Boolean value, ValueEncoderContext w) throws IOException {
        w.add(value);
    }

    public static void stringEncoderLambda(String value, ValueEncoderContext w) throws IOException {
        encodeString(value, w);
    }

    public static void booleanEncoderLambda(Boolean value, ValueEncoderContext w) throws IOException {
        encodeBoolean(value, w);
    }

    public static final DateEncoder DATE_ENCODER = new DateEncoder();
}
