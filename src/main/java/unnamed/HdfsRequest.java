/*
 * Models an analytics upload payload and converts it to and from any kotlinx.serialization format:
 * a request carries a list of events, the app version, a first-touch time, two user identifiers
 * and one device description, while each event carries its own lists of parameters and user
 * properties. Every type pairs immutable fields with a singleton serializer whose descriptor lists
 * the snake_case element names in index order. Encoding flows from
 * HdfsRequestSerializer.encodeValue into HdfsRequest.writeSelf, then through list serializers into
 * Event.writeSelf and on to the EventParam, UserProperty and DeviceInfo writers. Decoding mirrors
 * this: each deserialize fills locals plus a bitmask of seen elements, and the marker constructor
 * rejects the result when a required bit is missing. The element indices used in writeSelf, in
 * deserialize and in the addElement calls of each static block must stay in the same order,
 * because they are matched by position only.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Top-level payload: all six elements are required when decoding, so input lacking any of them
 * fails instead of yielding defaults. The constructor stores the lists it is given as they are,
 * without copying them.
 */
@Serializable
public final class HdfsRequest {
   /**
    * Shared companion whose serializer() hands out the HdfsRequestSerializer singleton.
    */
   public static final HdfsRequest.Companion Companion = new HdfsRequest.Companion((DefaultConstructorMarker)null);
   /**
    * List of Event values, encoded as element 0 "events" through the list serializer kept in
    * childSerializers[0].
    */
   @NotNull
   public final List events;
   @NotNull
   public final String appVersion;
   /**
    * Encoded as long element 2 "user_first_touch_timestamp"; the code attaches no unit or range to
    * it.
    */
   public final long userFirstTouchTimestamp;
   @NotNull
   public final String userId;
   /**
    * Encoded as element 4 "user_pseudo_id"; reached through the field directly, since this class
    * declares no getter for it.
    */
   @NotNull
   public final String userPseudoId;
   @NotNull
   public final DeviceInfo deviceInfo;
   // Element serializers that cannot be referenced directly; null entries use the built-in ones.
   public static final KSerializer[] childSerializers;

   /**
    * Returns the one static array itself rather than a copy, so writing into it would change which
    * serializer every later encode and decode of events uses.
    */
   @NotNull
   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Writes the six elements in index order 0 to 5, matching the order of addElement calls in
    * HdfsRequestSerializer; nothing is skipped because no element has a default. The caller must
    * already have opened the structure on output, as encodeValue does, and closes it afterwards.
    */
   public static final void writeSelf(@NotNull HdfsRequest self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
      KSerializer[] serializers = childSerializers;
      // Index 0 needs the list serializer from childSerializers because a List of Event has no
      // direct encode method on CompositeEncoder.
      output.encodeSerializableElement(serialDesc, 0, serializers[0], self.events);
      output.encodeStringElement(serialDesc, 1, self.appVersion);
      output.encodeLongElement(serialDesc, 2, self.userFirstTouchTimestamp);
      output.encodeStringElement(serialDesc, 3, self.userId);
      output.encodeStringElement(serialDesc, 4, self.userPseudoId);
      // DeviceInfo is nested as a sub-structure: its serializer opens and closes its own structure
      // inside this one.
      output.encodeSerializableElement(serialDesc, 5, HdfsRequest.DeviceInfo.DeviceInfoSerializer.INSTANCE, self.deviceInfo);
   }

   @NotNull
   public final List getEvents() {
      return this.events;
   }

   @NotNull
   public final String getAppVersion() {
      return this.appVersion;
   }

   public final long getUserFirstTouchTimestamp() {
      return this.userFirstTouchTimestamp;
   }

   @NotNull
   public final String getUserId() {
      return this.userId;
   }

   @NotNull
   public final DeviceInfo getDeviceInfo() {
      return this.deviceInfo;
   }

   /**
    * Compares fields in declaration order and returns at the first mismatch; lists compare element
    * by element in order, so the same events in another order make two requests unequal.
    */
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof HdfsRequest)) {
            return false;
         } else {
            HdfsRequest request = (HdfsRequest)other;
            if (!Intrinsics.areEqual(this.events, request.events)) {
               return false;
            } else if (!Intrinsics.areEqual(this.appVersion, request.appVersion)) {
               return false;
            } else if (this.userFirstTouchTimestamp != request.userFirstTouchTimestamp) {
               return false;
            } else if (!Intrinsics.areEqual(this.userId, request.userId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.userPseudoId, request.userPseudoId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.deviceInfo, request.deviceInfo);
            }
         }
      } else {
         return true;
      }
   }

   /**
    * Folds each field into the running value with multiplier 31, in the same order as equals, so
    * equal requests always hash alike; int overflow simply wraps. The long timestamp goes through
    * Long.hashCode, which folds its high and low 32 bits together.
    */
   public int hashCode() {
      int result = this.events.hashCode();
      result = result * 31 + this.appVersion.hashCode();
      result = (result * 31 + Long.hashCode(this.userFirstTouchTimestamp)) * 31;
      return ((result + this.userId.hashCode()) * 31 + this.userPseudoId.hashCode()) * 31 + this.deviceInfo.hashCode();
   }

   /**
    * Copies fields into locals and concatenates them; nested lists and DeviceInfo print through
    * their own toString.
    */
   @NotNull
   public String toString() {
      List events = this.events;
      String appVersion = this.appVersion;
      long userFirstTouchTimestamp = this.userFirstTouchTimestamp;
      String userId = this.userId;
      String userPseudoId = this.userPseudoId;
      HdfsRequest.DeviceInfo deviceInfo = this.deviceInfo;
      return "HdfsRequest(events=" + events + ", appVersion=" + appVersion + ", userFirstTouchTimeStamp=" + userFirstTouchTimestamp + ", userId=" + userId + ", userPseudoId=" + userPseudoId + ", deviceInfo=" + deviceInfo + ")";
   }

   /**
    * Checks every reference argument for null before any field is assigned, so a null argument
    * fails the whole construction; the primitive timestamp needs no check.
    */
   public HdfsRequest(@NotNull List events, @NotNull String appVersion, long userFirstTouchTimestamp, @NotNull String userId, @NotNull String userPseudoId, @NotNull DeviceInfo deviceInfo) {
      Intrinsics.checkNotNullParameter(events, "events");
      Intrinsics.checkNotNullParameter(appVersion, "appVersion");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(userPseudoId, "userPseudoId");
      Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
      this.events = events;
      this.appVersion = appVersion;
      this.userFirstTouchTimestamp = userFirstTouchTimestamp;
      this.userId = userId;
      this.userPseudoId = userPseudoId;
      this.deviceInfo = deviceInfo;
   }

   static {
      // Only index 0 needs an entry: strings, the long and DeviceInfo are written with direct
      // calls, so their slots stay null. Touching EventSerializer.INSTANCE here forces the Event
      // classes to initialize first.
      childSerializers = new KSerializer[]{new ArrayListSerializer(HdfsRequest.Event.EventSerializer.INSTANCE), null, null, null, null, null};
   }

   // Used by the serializer; seen has one bit per decoded element.
   public HdfsRequest(int seen, List events, String appVersion, long userFirstTouchTimestamp, String userId, String userPseudoId, DeviceInfo deviceInfo, SerializationConstructorMarker serializationConstructorMarker) {
      // 63 is binary 111111, one bit for each of the six elements. Example: input without
      // device_info gives seen = 31, 63 & 31 = 31, which differs from 63, so the exception is
      // thrown and names the missing field from the descriptor.
      if (63 != (63 & seen)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, HdfsRequest.HdfsRequestSerializer.INSTANCE.getDescriptor());
      }
      // Past the bit check, values are stored without null checks, because the decoder has
      // supplied each required element.
      this.events = events;
      this.appVersion = appVersion;
      this.userFirstTouchTimestamp = userFirstTouchTimestamp;
      this.userId = userId;
      this.userPseudoId = userPseudoId;
      this.deviceInfo = deviceInfo;
   }

   /**
    * Key with a micro-second timestamp and an optional string value. All three elements are
    * required on decode; value may be null but its element must still be present.
    */
   @Serializable
   public static final class UserProperty {
      /**
       * Companion giving access to the UserPropertySerializer singleton.
       */
      public static final HdfsRequest.UserProperty.Companion Companion = new HdfsRequest.UserProperty.Companion((DefaultConstructorMarker)null);
      @NotNull
      public final String key;
      /**
       * Encoded as long element 1 under the name "set_timestamp_micros".
       */
      public final long setTimestampMicros;
      @Nullable
      public final String value;

      /**
       * Writes all three elements every time; a null value is still written through the nullable
       * path, unlike EventParam, which leaves out its null values.
       */
      public static final void writeSelf(@NotNull HdfsRequest.UserProperty self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
         output.encodeStringElement(serialDesc, 0, self.key);
         output.encodeLongElement(serialDesc, 1, self.setTimestampMicros);
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.value);
      }

      /**
       * Equal only when key, timestamp and value all match; two null values count as equal.
       */
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (!(other instanceof HdfsRequest.UserProperty)) {
               return false;
            } else {
               HdfsRequest.UserProperty property = (HdfsRequest.UserProperty)other;
               if (!Intrinsics.areEqual(this.key, property.key)) {
                  return false;
               } else if (this.setTimestampMicros != property.setTimestampMicros) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.value, property.value);
               }
            }
         } else {
            return true;
         }
      }

      /**
       * A null value contributes 0 to the final step, matching equals, which treats two nulls as
       * equal.
       */
      public int hashCode() {
         int result = this.key.hashCode();
         result = (result * 31 + Long.hashCode(this.setTimestampMicros)) * 31;
         String value = this.value;
         return result + (value == null ? 0 : value.hashCode());
      }

      @NotNull
      public String toString() {
         String key = this.key;
         long setTimestampMicros = this.setTimestampMicros;
         String value = this.value;
         return "UserProperty(key=" + key + ", setTimeStampMicros=" + setTimestampMicros + ", value=" + value + ")";
      }

      /**
       * Only key is checked; a null value is a legal state that serializes as an explicit null.
       */
      public UserProperty(@NotNull String key, long setTimestampMicros, @Nullable String value) {
         Intrinsics.checkNotNullParameter(key, "key");
         this.key = key;
         this.setTimestampMicros = setTimestampMicros;
         this.value = value;
      }

      // Used by the serializer; seen has one bit per decoded element.
      public UserProperty(int seen, String key, long setTimestampMicros, String value, SerializationConstructorMarker serializationConstructorMarker) {
         // 7 is binary 111, so key, set_timestamp_micros and value must all have been decoded,
         // even when value decoded to null.
         if (7 != (7 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HdfsRequest.UserProperty.UserPropertySerializer.INSTANCE.getDescriptor());
         }
         this.key = key;
         this.setTimestampMicros = setTimestampMicros;
         this.value = value;
      }

      /**
       * Stateless singleton that encodes and decodes UserProperty; the descriptor it exposes is
       * built once in its static block.
       */
      public static final class UserPropertySerializer implements GeneratedSerializer {
         @NotNull
         public static final HdfsRequest.UserProperty.UserPropertySerializer INSTANCE;
         @NotNull
         private static final SerialDescriptor descriptor;

         /**
          * Falls back to the interface default, since UserProperty takes no type parameters.
          */
         @NotNull
         public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }

         @NotNull
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         /**
          * Element serializers in index order; index 2 is wrapped as nullable so a format can read
          * and write a null value there.
          */
         @NotNull
         public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, nullableStringSerializer};
         }

         @NotNull
         public final HdfsRequest.UserProperty deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = HdfsRequest.UserProperty.UserPropertySerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String key = null;
            long setTimestampMicros = 0L;
            String value = null;
            // Loop flag; it is cleared only when the decoder signals the end of the structure.
            boolean indices = true;
            int seen = 0;
            if (input.decodeSequentially()) {
               key = input.decodeStringElement(descriptor, 0);
               setTimestampMicros = input.decodeLongElement(descriptor, 1);
               value = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
               // Sequential mode reads every element, so all three bits are set at once.
               seen = 7;
            } else {
               while(indices) {
                  // -1 is CompositeDecoder.DECODE_DONE; any index outside 0 to 2, including the
                  // unknown-name marker, reaches the default branch and throws.
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     indices = false;
                     break;
                  case 0:
                     key = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     setTimestampMicros = input.decodeLongElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     // Passes the value read so far as the previous value, so a repeated element
                     // is decoded over it and the later one wins.
                     value = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value);
                     seen |= 4;
                     break;
                  default:
                     throw new UnknownFieldException(index);
                  }
               }
            }
            // Closes the structure once all elements are consumed and before the object is built,
            // so a format's trailing checks run first.
            input.endStructure(descriptor);
            // The null marker selects the decoding constructor, which fails if seen is not 7.
            return new HdfsRequest.UserProperty(seen, key, setTimestampMicros, value, (SerializationConstructorMarker)null);
         }

         /**
          * Opens the structure, delegates field writing to writeSelf with the same descriptor,
          * then closes it; skipping endStructure would leave the encoder's output unterminated.
          */
         public final void encodeValue(@NotNull Encoder encoder, @NotNull HdfsRequest.UserProperty value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            HdfsRequest.UserProperty.writeSelf(value, output, desc);
            output.endStructure(desc);
         }

         /**
          * Untyped entry point from KSerializer; anything other than a UserProperty fails the cast
          * with ClassCastException.
          */
         public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, (HdfsRequest.UserProperty)value);
         }

         static {
            // INSTANCE is assigned before the descriptor because the descriptor constructor takes
            // the serializer. The count 3 must equal the number of addElement calls, and false
            // marks each element as required.
            INSTANCE = new HdfsRequest.UserProperty.UserPropertySerializer();
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.ext.analytics.hdfs.network.HdfsRequest.UserProperty", (GeneratedSerializer)INSTANCE, 3);
            pluginDescriptor.addElement("key", false);
            pluginDescriptor.addElement("set_timestamp_micros", false);
            pluginDescriptor.addElement("value", false);
            descriptor = pluginDescriptor;
         }
      }

      public static final class Companion {
         public Companion() {
         }

         @NotNull
         public final KSerializer serializer() {
            // Returns the singleton; every call yields the same instance.
            return (KSerializer)HdfsRequest.UserProperty.UserPropertySerializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Parameter with a required key and up to three typed values. Only key must appear in input;
    * each absent value decodes as null.
    */
   @Serializable
   public static final class EventParam {
      /**
       * Companion giving access to the EventParamSerializer singleton.
       */
      public static final HdfsRequest.EventParam.Companion Companion = new HdfsRequest.EventParam.Companion((DefaultConstructorMarker)null);
      @NotNull
      public final String key;
      /**
       * Encoded as element 1, whose serialized name is "int_value", even though the value is a
       * Long.
       */
      @Nullable
      public final Long longValue;
      @Nullable
      public final Double doubleValue;
      @Nullable
      public final String stringValue;

      /**
       * Key is always written. Each value element is written only when it is non-null or when the
       * format asks for defaults through shouldEncodeElementDefault. Example: EventParam("a", 5L,
       * null, null) under a format that skips defaults produces key and element 1 only.
       */
      public static final void writeSelf(@NotNull HdfsRequest.EventParam self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
         output.encodeStringElement(serialDesc, 0, self.key);
         // Null is the default for these elements, so a null value is dropped unless the format
         // wants defaults encoded.
         if (output.shouldEncodeElementDefault(serialDesc, 1) || self.longValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.longValue);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 2) || self.doubleValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, self.doubleValue);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 3) || self.stringValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.stringValue);
         }

      }

      @NotNull
      public final String getKey() {
         return this.key;
      }

      @Nullable
      public final Long getLongValue() {
         return this.longValue;
      }

      @Nullable
      public final Double getDoubleValue() {
         return this.doubleValue;
      }

      @Nullable
      public final String getStringValue() {
         return this.stringValue;
      }

      /**
       * Compares through Intrinsics.areEqual, which uses equals for non-null values; for the
       * Double field that means NaN equals NaN while 0.0 and -0.0 differ.
       */
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (!(other instanceof HdfsRequest.EventParam)) {
               return false;
            } else {
               HdfsRequest.EventParam param = (HdfsRequest.EventParam)other;
               if (!Intrinsics.areEqual(this.key, param.key)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.longValue, param.longValue)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.doubleValue, param.doubleValue)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.stringValue, param.stringValue);
               }
            }
         } else {
            return true;
         }
      }

      /**
       * Each null value contributes 0 before the next multiply by 31, keeping the hash consistent
       * with equals.
       */
      public int hashCode() {
         int result = this.key.hashCode();
         Long longValue = this.longValue;
         result = result * 31 + (longValue == null ? 0 : longValue.hashCode());
         Double doubleValue = this.doubleValue;
         result = (result * 31 + (doubleValue == null ? 0 : doubleValue.hashCode())) * 31;
         String stringValue = this.stringValue;
         return result + (stringValue == null ? 0 : stringValue.hashCode());
      }

      @NotNull
      public String toString() {
         String key = this.key;
         Long longValue = this.longValue;
         Double doubleValue = this.doubleValue;
         String stringValue = this.stringValue;
         return "EventParam(key=" + key + ", longValue=" + longValue + ", doubleValue=" + doubleValue + ", stringValue=" + stringValue + ")";
      }

      /**
       * Only key is checked; any combination of the three values, including all null, is accepted.
       */
      public EventParam(@NotNull String key, @Nullable Long longValue, @Nullable Double doubleValue, @Nullable String stringValue) {
         Intrinsics.checkNotNullParameter(key, "key");
         this.key = key;
         this.longValue = longValue;
         this.doubleValue = doubleValue;
         this.stringValue = stringValue;
      }

      // Default-arguments constructor: a set bit in mask replaces that value with null.
      public EventParam(String key, Long longValue, Double doubleValue, String stringValue, int mask, DefaultConstructorMarker constructorMarker) {
         // Each set bit in mask replaces one argument with null: 2 for longValue, 4 for
         // doubleValue, 8 for stringValue; key has no default, so bit 1 is never read. Example:
         // mask = 6 nulls longValue and doubleValue and keeps stringValue as passed.
         this(key, (mask & 2) != 0 ? null : longValue, (mask & 4) != 0 ? null : doubleValue, (mask & 8) != 0 ? null : stringValue);
      }

      // Used by the serializer; seen has one bit per decoded element.
      public EventParam(int seen, String key, Long longValue, Double doubleValue, String stringValue, SerializationConstructorMarker serializationConstructorMarker) {
         // Only bit 1, the key, is required; the three value bits may be missing.
         if (1 != (1 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HdfsRequest.EventParam.EventParamSerializer.INSTANCE.getDescriptor());
         }
         this.key = key;
         // A value element whose bit is clear is set to null whatever argument arrived. Example:
         // seen = 5 keeps key and doubleValue and nulls longValue and stringValue.
         if ((seen & 2) == 0) {
            this.longValue = null;
         } else {
            this.longValue = longValue;
         }

         if ((seen & 4) == 0) {
            this.doubleValue = null;
         } else {
            this.doubleValue = doubleValue;
         }

         if ((seen & 8) == 0) {
            this.stringValue = null;
         } else {
            this.stringValue = stringValue;
         }
      }

      /**
       * Stateless singleton that encodes and decodes EventParam; its descriptor marks the three
       * value elements as optional.
       */
      public static final class EventParamSerializer implements GeneratedSerializer {
         @NotNull
         public static final HdfsRequest.EventParam.EventParamSerializer INSTANCE;
         @NotNull
         private static final SerialDescriptor descriptor;

         @NotNull
         public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }

         @NotNull
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         /**
          * Index 0 is a plain string; indices 1 to 3 are nullable wrappers, so explicit nulls can
          * be read as well as skipped.
          */
         @NotNull
         public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer nullableDoubleSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, nullableLongSerializer, nullableDoubleSerializer, nullableStringSerializer};
         }

         /**
          * Same two-path decoding as the other serializers. Sequential mode sets seen to 15
          * (binary 1111); indexed mode sets only the bits actually read, and the constructor fills
          * in nulls for the rest.
          */
         @NotNull
         public final HdfsRequest.EventParam deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = HdfsRequest.EventParam.EventParamSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String key = null;
            Long longValue = null;
            Double doubleValue = null;
            String stringValue = null;
            boolean indices = true;
            int seen = 0;
            if (input.decodeSequentially()) {
               key = input.decodeStringElement(descriptor, 0);
               longValue = (Long)input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
               doubleValue = (Double)input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, null);
               stringValue = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
               seen = 15;
            } else {
               while(indices) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     indices = false;
                     break;
                  case 0:
                     key = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     // Passes the current longValue as the previous value, so a repeated element
                     // replaces the earlier one.
                     longValue = (Long)input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, longValue);
                     seen |= 2;
                     break;
                  case 2:
                     doubleValue = (Double)input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, doubleValue);
                     seen |= 4;
                     break;
                  case 3:
                     stringValue = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, stringValue);
                     seen |= 8;
                     break;
                  default:
                     throw new UnknownFieldException(index);
                  }
               }
            }
            input.endStructure(descriptor);
            // The constructor requires only bit 1, so input holding just a key is accepted.
            return new HdfsRequest.EventParam(seen, key, longValue, doubleValue, stringValue, (SerializationConstructorMarker)null);
         }

         public final void encodeValue(@NotNull Encoder encoder, @NotNull HdfsRequest.EventParam value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            HdfsRequest.EventParam.writeSelf(value, output, desc);
            output.endStructure(desc);
         }

         public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, (HdfsRequest.EventParam)value);
         }

         static {
            // Elements 1 to 3 are added with true, which marks them optional in the descriptor and
            // matches the constructor that fills absent ones with null; key is required.
            INSTANCE = new HdfsRequest.EventParam.EventParamSerializer();
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.ext.analytics.hdfs.network.HdfsRequest.EventParam", (GeneratedSerializer)INSTANCE, 4);
            pluginDescriptor.addElement("key", false);
            pluginDescriptor.addElement("int_value", true);
            pluginDescriptor.addElement("double_value", true);
            pluginDescriptor.addElement("string_value", true);
            descriptor = pluginDescriptor;
         }
      }

      public static final class Companion {
         public Companion() {
         }

         @NotNull
         public final KSerializer serializer() {
            // Returns the same EventParamSerializer instance on every call.
            return (KSerializer)HdfsRequest.EventParam.EventParamSerializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Named event with a formatted date, a timestamp, an optional previous timestamp and two lists.
    * All six elements are required on decode, so previous_timestamp must appear even when it is
    * null.
    */
   @Serializable
   public static final class Event {
      /**
       * Companion giving access to the EventSerializer singleton.
       */
      public static final HdfsRequest.Event.Companion Companion = new HdfsRequest.Event.Companion((DefaultConstructorMarker)null);
      // Element serializers that cannot be referenced directly; null entries use the built-in ones.
      public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(HdfsRequest.EventParam.EventParamSerializer.INSTANCE), new ArrayListSerializer(HdfsRequest.UserProperty.UserPropertySerializer.INSTANCE)};
      @NotNull
      public final String name;
      /**
       * Stored and encoded as element 1 "event_date" exactly as supplied; no date format is
       * checked here.
       */
      @NotNull
      public final String dateFormatted;
      public final long timestamp;
      /**
       * The only nullable field; it is written as an explicit null rather than omitted.
       */
      @Nullable
      public final Long previousTimestamp;
      @NotNull
      public final List params;
      /**
       * Encoded as element 5 through the list serializer in childSerializers[5]; read through the
       * field directly, since this class declares no getter for it.
       */
      @NotNull
      public final List userProperties;

      /**
       * Exposes the static array that both writeSelf and EventSerializer read, so all of them
       * share the same two list serializers.
       */
      @NotNull
      public static final KSerializer[] getChildSerializers() {
         return childSerializers;
      }

      /**
       * Writes all six elements in index order with no default skipping. previousTimestamp goes
       * through the nullable path so a null is written explicitly.
       */
      public static final void writeSelf(@NotNull HdfsRequest.Event self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
         KSerializer[] serializers = childSerializers;
         output.encodeStringElement(serialDesc, 0, self.name);
         output.encodeStringElement(serialDesc, 1, self.dateFormatted);
         output.encodeLongElement(serialDesc, 2, self.timestamp);
         output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.previousTimestamp);
         // Both lists need the stored list serializers because they contain nested structures.
         output.encodeSerializableElement(serialDesc, 4, serializers[4], self.params);
         output.encodeSerializableElement(serialDesc, 5, serializers[5], self.userProperties);
      }

      @NotNull
      public final String getName() {
         return this.name;
      }

      @NotNull
      public final String getDateFormatted() {
         return this.dateFormatted;
      }

      public final long getTimestamp() {
         return this.timestamp;
      }

      @Nullable
      public final Long getPreviousTimestamp() {
         return this.previousTimestamp;
      }

      @NotNull
      public final List getParams() {
         return this.params;
      }

      /**
       * Checks name, date, timestamp, previous timestamp, then both lists; list comparison is
       * order-sensitive and uses EventParam and UserProperty equals for the elements.
       */
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (!(other instanceof HdfsRequest.Event)) {
               return false;
            } else {
               HdfsRequest.Event event = (HdfsRequest.Event)other;
               if (!Intrinsics.areEqual(this.name, event.name)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.dateFormatted, event.dateFormatted)) {
                  return false;
               } else if (this.timestamp != event.timestamp) {
                  return false;
               } else if (!Intrinsics.areEqual(this.previousTimestamp, event.previousTimestamp)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.params, event.params)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.userProperties, event.userProperties);
               }
            }
         } else {
            return true;
         }
      }

      /**
       * Same 31-based fold as equals' field order; a null previousTimestamp contributes 0.
       */
      public int hashCode() {
         int result = this.name.hashCode();
         result = (result * 31 + this.dateFormatted.hashCode()) * 31;
         result = (result + Long.hashCode(this.timestamp)) * 31;
         Long previousTimestamp = this.previousTimestamp;
         return ((result + (previousTimestamp == null ? 0 : previousTimestamp.hashCode())) * 31 + this.params.hashCode()) * 31 + this.userProperties.hashCode();
      }

      @NotNull
      public String toString() {
         String name = this.name;
         String dateFormatted = this.dateFormatted;
         long timestamp = this.timestamp;
         Long previousTimestamp = this.previousTimestamp;
         List params = this.params;
         List userProperties = this.userProperties;
         return "Event(name=" + name + ", dateFormatted=" + dateFormatted + ", timestamp=" + timestamp + ", previousTimestamp=" + previousTimestamp + ", params=" + params + ", userProperties=" + userProperties + ")";
      }

      /**
       * previousTimestamp is the only reference argument left unchecked, since it may be null; the
       * lists are stored as given.
       */
      public Event(@NotNull String name, @NotNull String dateFormatted, long timestamp, @Nullable Long previousTimestamp, @NotNull List params, @NotNull List userProperties) {
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(dateFormatted, "dateFormatted");
         Intrinsics.checkNotNullParameter(params, "params");
         Intrinsics.checkNotNullParameter(userProperties, "userProperties");
         this.name = name;
         this.dateFormatted = dateFormatted;
         this.timestamp = timestamp;
         this.previousTimestamp = previousTimestamp;
         this.params = params;
         this.userProperties = userProperties;
      }

      // Used by the serializer; seen has one bit per decoded element.
      public Event(int seen, String name, String dateFormatted, long timestamp, Long previousTimestamp, List params, List userProperties, SerializationConstructorMarker serializationConstructorMarker) {
         // 63 again means all six elements; for example seen = 55 (bit 8, previous_timestamp,
         // clear) throws, even though that field may hold null.
         if (63 != (63 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, HdfsRequest.Event.EventSerializer.INSTANCE.getDescriptor());
         }
         this.name = name;
         this.dateFormatted = dateFormatted;
         this.timestamp = timestamp;
         this.previousTimestamp = previousTimestamp;
         this.params = params;
         this.userProperties = userProperties;
      }

      /**
       * Stateless singleton that encodes and decodes Event, delegating both lists to the stored
       * list serializers.
       */
      public static final class EventSerializer implements GeneratedSerializer {
         @NotNull
         public static final HdfsRequest.Event.EventSerializer INSTANCE;
         @NotNull
         private static final SerialDescriptor descriptor;

         @NotNull
         public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }

         @NotNull
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         /**
          * Reuses the list serializers from Event.childSerializers for indices 4 and 5 rather than
          * building new ones; index 3 is the nullable long.
          */
         @NotNull
         public final KSerializer[] childSerializers() {
            KSerializer[] serializers = HdfsRequest.Event.getChildSerializers();
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer paramsSerializer = serializers[4];
            KSerializer userPropertiesSerializer = serializers[5];
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, nullableLongSerializer, paramsSerializer, userPropertiesSerializer};
         }

         /**
          * Decodes the six elements either in one sequential pass, setting seen to 63, or through
          * the indexed loop, setting bits 1 to 32. Missing elements are caught by the decoding
          * constructor after endStructure.
          */
         @NotNull
         public final HdfsRequest.Event deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = HdfsRequest.Event.EventSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Taken once per call so both list elements decode with the same shared serializers
            // that writeSelf uses.
            KSerializer[] serializers = HdfsRequest.Event.getChildSerializers();
            String name = null;
            String dateFormatted = null;
            long timestamp = 0L;
            Long previousTimestamp = null;
            List params = null;
            List userProperties = null;
            boolean indices = true;
            int seen = 0;
            if (input.decodeSequentially()) {
               name = input.decodeStringElement(descriptor, 0);
               dateFormatted = input.decodeStringElement(descriptor, 1);
               timestamp = input.decodeLongElement(descriptor, 2);
               previousTimestamp = (Long)input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, null);
               // In the sequential pass no earlier value exists, so null is passed as the previous
               // value.
               params = (List)input.decodeSerializableElement(descriptor, 4, serializers[4], null);
               userProperties = (List)input.decodeSerializableElement(descriptor, 5, serializers[5], null);
               seen = 63;
            } else {
               while(indices) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     indices = false;
                     break;
                  case 0:
                     name = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     dateFormatted = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     timestamp = input.decodeLongElement(descriptor, 2);
                     seen |= 4;
                     break;
                  case 3:
                     previousTimestamp = (Long)input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, previousTimestamp);
                     seen |= 8;
                     break;
                  case 4:
                     // Hands the list read so far to the decoder as the previous value when the
                     // element repeats.
                     params = (List)input.decodeSerializableElement(descriptor, 4, serializers[4], params);
                     seen |= 16;
                     break;
                  case 5:
                     userProperties = (List)input.decodeSerializableElement(descriptor, 5, serializers[5], userProperties);
                     seen |= 32;
                     break;
                  default:
                     throw new UnknownFieldException(index);
                  }
               }
            }
            input.endStructure(descriptor);
            // The constructor enforces that all six bits are set before the Event is built.
            return new HdfsRequest.Event(seen, name, dateFormatted, timestamp, previousTimestamp, params, userProperties, (SerializationConstructorMarker)null);
         }

         public final void encodeValue(@NotNull Encoder encoder, @NotNull HdfsRequest.Event value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            HdfsRequest.Event.writeSelf(value, output, desc);
            output.endStructure(desc);
         }

         public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, (HdfsRequest.Event)value);
         }

         static {
            // Creates INSTANCE first so the descriptor can refer to it; six required elements are
            // then added in index order.
            INSTANCE = new HdfsRequest.Event.EventSerializer();
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.ext.analytics.hdfs.network.HdfsRequest.Event", (GeneratedSerializer)INSTANCE, 6);
            // Serialized names differ from field names: name travels as "event_name" and
            // dateFormatted as "event_date".
            pluginDescriptor.addElement("event_name", false);
            pluginDescriptor.addElement("event_date", false);
            pluginDescriptor.addElement("timestamp", false);
            pluginDescriptor.addElement("previous_timestamp", false);
            pluginDescriptor.addElement("event_params", false);
            pluginDescriptor.addElement("user_properties", false);
            descriptor = pluginDescriptor;
         }
      }

      public static final class Companion {
         public Companion() {
         }

         @NotNull
         public final KSerializer serializer() {
            // Returns the same EventSerializer instance on every call.
            return (KSerializer)HdfsRequest.Event.EventSerializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Device description of eleven strings, an int and a boolean. All thirteen elements are
    * required on decode; vendorId and advertisingId may be null but must still appear.
    */
   @Serializable
   public static final class DeviceInfo {
      /**
       * Companion giving access to the DeviceInfoSerializer singleton.
       */
      public static final HdfsRequest.DeviceInfo.Companion Companion = new HdfsRequest.DeviceInfo.Companion((DefaultConstructorMarker)null);
      /**
       * Encoded as element 0 under the name "category".
       */
      @NotNull
      public final String type;
      @NotNull
      public final String platform;
      @NotNull
      public final String brandName;
      @NotNull
      public final String modelName;
      @NotNull
      public final String marketingName;
      @NotNull
      public final String osHardwareModel;
      @NotNull
      public final String osVersion;
      @NotNull
      public final String deviceId;
      @Nullable
      public final String vendorId;
      @Nullable
      public final String advertisingId;
      @NotNull
      public final String language;
      /**
       * Encoded as int element 11 "time_zone_offset_seconds"; no range is checked.
       */
      public final int timeZoneOffsetSeconds;
      public final boolean isLimitedAdTracking;

      /**
       * Writes all thirteen elements in index order, with nothing skipped. This order must match
       * the addElement order in DeviceInfoSerializer.
       */
      public static final void writeSelf(@NotNull HdfsRequest.DeviceInfo self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
         output.encodeStringElement(serialDesc, 0, self.type);
         output.encodeStringElement(serialDesc, 1, self.platform);
         output.encodeStringElement(serialDesc, 2, self.brandName);
         output.encodeStringElement(serialDesc, 3, self.modelName);
         output.encodeStringElement(serialDesc, 4, self.marketingName);
         output.encodeStringElement(serialDesc, 5, self.osHardwareModel);
         output.encodeStringElement(serialDesc, 6, self.osVersion);
         output.encodeStringElement(serialDesc, 7, self.deviceId);
         // Both nullable identifiers are written even when null, so the output always carries all
         // thirteen elements.
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.vendorId);
         output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.advertisingId);
         output.encodeStringElement(serialDesc, 10, self.language);
         output.encodeIntElement(serialDesc, 11, self.timeZoneOffsetSeconds);
         output.encodeBooleanElement(serialDesc, 12, self.isLimitedAdTracking);
      }

      /**
       * Compares the eleven strings in declaration order, then the int and finally the boolean;
       * two null identifiers count as equal.
       */
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (!(other instanceof HdfsRequest.DeviceInfo)) {
               return false;
            } else {
               HdfsRequest.DeviceInfo info = (HdfsRequest.DeviceInfo)other;
               if (!Intrinsics.areEqual(this.type, info.type)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.platform, info.platform)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.brandName, info.brandName)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.modelName, info.modelName)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.marketingName, info.marketingName)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.osHardwareModel, info.osHardwareModel)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.osVersion, info.osVersion)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.deviceId, info.deviceId)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.vendorId, info.vendorId)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.advertisingId, info.advertisingId)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.language, info.language)) {
                  return false;
               } else if (this.timeZoneOffsetSeconds != info.timeZoneOffsetSeconds) {
                  return false;
               } else {
                  return this.isLimitedAdTracking == info.isLimitedAdTracking;
               }
            }
         } else {
            return true;
         }
      }

      /**
       * Folds the thirteen fields with multiplier 31 in the same order as equals; a null vendorId
       * or advertisingId contributes 0, and overflow wraps.
       */
      public int hashCode() {
         int result = this.type.hashCode();
         result = (((((((((result * 31 + this.platform.hashCode()) * 31 + this.brandName.hashCode()) * 31 + this.modelName.hashCode()) * 31 + this.marketingName.hashCode()) * 31 + this.osHardwareModel.hashCode()) * 31 + this.osVersion.hashCode()) * 31 + this.deviceId.hashCode()) * 31 + (this.vendorId == null ? 0 : this.vendorId.hashCode())) * 31 + (this.advertisingId == null ? 0 : this.advertisingId.hashCode())) * 31 + this.language.hashCode();
         result = (result * 31 + Integer.hashCode(this.timeZoneOffsetSeconds)) * 31;
         return result + Boolean.hashCode(this.isLimitedAdTracking);
      }

      /**
       * Lists every field, including the identifiers, in the returned text.
       */
      @NotNull
      public String toString() {
         String type = this.type;
         String platform = this.platform;
         String brandName = this.brandName;
         String modelName = this.modelName;
         String marketingName = this.marketingName;
         String osHardwareModel = this.osHardwareModel;
         String osVersion = this.osVersion;
         String deviceId = this.deviceId;
         String vendorId = this.vendorId;
         String advertisingId = this.advertisingId;
         String language = this.language;
         int timeZoneOffsetSeconds = this.timeZoneOffsetSeconds;
         boolean isLimitedAdTracking = this.isLimitedAdTracking;
         return "DeviceInfo(type=" + type + ", platform=" + platform + ", brandName=" + brandName + ", modelName=" + modelName + ", marketingName=" + marketingName + ", osHardwareModel=" + osHardwareModel + ", osVersion=" + osVersion + ", deviceId=" + deviceId + ", vendorId=" + vendorId + ", advertisingId=" + advertisingId + ", language=" + language + ", timeZoneOffsetSeconds=" + timeZoneOffsetSeconds + ", isLimitedAdTracking=" + isLimitedAdTracking + ")";
      }

      /**
       * Checks the nine non-null strings; vendorId and advertisingId are left unchecked because
       * they may be null, and the primitives need no check.
       */
      public DeviceInfo(@NotNull String type, @NotNull String platform, @NotNull String brandName, @NotNull String modelName, @NotNull String marketingName, @NotNull String osHardwareModel, @NotNull String osVersion, @NotNull String deviceId, @Nullable String vendorId, @Nullable String advertisingId, @NotNull String language, int timeZoneOffsetSeconds, boolean isLimitedAdTracking) {
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(platform, "platform");
         Intrinsics.checkNotNullParameter(brandName, "brandName");
         Intrinsics.checkNotNullParameter(modelName, "modelName");
         Intrinsics.checkNotNullParameter(marketingName, "marketingName");
         Intrinsics.checkNotNullParameter(osHardwareModel, "osHardwareModel");
         Intrinsics.checkNotNullParameter(osVersion, "osVersion");
         Intrinsics.checkNotNullParameter(deviceId, "deviceId");
         Intrinsics.checkNotNullParameter(language, "language");
         this.type = type;
         this.platform = platform;
         this.brandName = brandName;
         this.modelName = modelName;
         this.marketingName = marketingName;
         this.osHardwareModel = osHardwareModel;
         this.osVersion = osVersion;
         this.deviceId = deviceId;
         this.vendorId = vendorId;
         this.advertisingId = advertisingId;
         this.language = language;
         this.timeZoneOffsetSeconds = timeZoneOffsetSeconds;
         this.isLimitedAdTracking = isLimitedAdTracking;
      }

      // Used by the serializer; seen has one bit per decoded element.
      public DeviceInfo(int seen, String type, String platform, String brandName, String modelName, String marketingName, String osHardwareModel, String osVersion, String deviceId, String vendorId, String advertisingId, String language, int timeZoneOffsetSeconds, boolean isLimitedAdTracking, SerializationConstructorMarker serializationConstructorMarker) {
         // 8191 is 2^13 - 1, one bit for each of the thirteen elements. Example: input without
         // is_limited_ad_tracking gives seen = 4095, which differs from 8191, so decoding fails.
         if (8191 != (seen & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, HdfsRequest.DeviceInfo.DeviceInfoSerializer.INSTANCE.getDescriptor());
         }
         this.type = type;
         this.platform = platform;
         this.brandName = brandName;
         this.modelName = modelName;
         this.marketingName = marketingName;
         this.osHardwareModel = osHardwareModel;
         this.osVersion = osVersion;
         this.deviceId = deviceId;
         this.vendorId = vendorId;
         this.advertisingId = advertisingId;
         this.language = language;
         this.timeZoneOffsetSeconds = timeZoneOffsetSeconds;
         this.isLimitedAdTracking = isLimitedAdTracking;
      }

      /**
       * Stateless singleton that encodes and decodes DeviceInfo; both the request serializer and
       * HdfsRequest.writeSelf call it directly.
       */
      public static final class DeviceInfoSerializer implements GeneratedSerializer {
         @NotNull
         public static final HdfsRequest.DeviceInfo.DeviceInfoSerializer INSTANCE;
         @NotNull
         private static final SerialDescriptor descriptor;

         @NotNull
         public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }

         @NotNull
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         /**
          * Thirteen serializers in index order; indices 8 and 9 are separate nullable wrappers
          * around the same string serializer.
          */
         @NotNull
         public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAdvertisingIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableStringSerializer, nullableAdvertisingIdSerializer, stringSerializer, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
         }

         /**
          * Same two-path scheme as the other serializers: a sequential pass sets seen to 8191,
          * while the indexed loop sets one bit per element read, from 1 up to 4096.
          */
         @NotNull
         public final HdfsRequest.DeviceInfo deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = HdfsRequest.DeviceInfo.DeviceInfoSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String type = null;
            String platform = null;
            String brandName = null;
            String modelName = null;
            String marketingName = null;
            String osHardwareModel = null;
            String osVersion = null;
            String deviceId = null;
            String vendorId = null;
            String advertisingId = null;
            String language = null;
            // Placeholder values; any that are never decoded leave their bit clear, so the
            // constructor throws before they could be stored.
            int timeZoneOffsetSeconds = 0;
            boolean isLimitedAdTracking = false;
            boolean indices = true;
            int seen = 0;
            if (input.decodeSequentially()) {
               type = input.decodeStringElement(descriptor, 0);
               platform = input.decodeStringElement(descriptor, 1);
               brandName = input.decodeStringElement(descriptor, 2);
               modelName = input.decodeStringElement(descriptor, 3);
               marketingName = input.decodeStringElement(descriptor, 4);
               osHardwareModel = input.decodeStringElement(descriptor, 5);
               osVersion = input.decodeStringElement(descriptor, 6);
               deviceId = input.decodeStringElement(descriptor, 7);
               // The nullable path accepts an explicit null for vendorId, which is still counted
               // as present.
               vendorId = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
               advertisingId = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
               language = input.decodeStringElement(descriptor, 10);
               timeZoneOffsetSeconds = input.decodeIntElement(descriptor, 11);
               isLimitedAdTracking = input.decodeBooleanElement(descriptor, 12);
               seen = 8191;
            } else {
               while(indices) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     indices = false;
                     break;
                  case 0:
                     type = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     platform = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     brandName = input.decodeStringElement(descriptor, 2);
                     seen |= 4;
                     break;
                  case 3:
                     modelName = input.decodeStringElement(descriptor, 3);
                     seen |= 8;
                     break;
                  case 4:
                     marketingName = input.decodeStringElement(descriptor, 4);
                     seen |= 16;
                     break;
                  case 5:
                     osHardwareModel = input.decodeStringElement(descriptor, 5);
                     seen |= 32;
                     break;
                  case 6:
                     osVersion = input.decodeStringElement(descriptor, 6);
                     seen |= 64;
                     break;
                  case 7:
                     deviceId = input.decodeStringElement(descriptor, 7);
                     seen |= 128;
                     break;
                  case 8:
                     vendorId = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, vendorId);
                     seen |= 256;
                     break;
                  case 9:
                     advertisingId = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, advertisingId);
                     seen |= 512;
                     break;
                  case 10:
                     language = input.decodeStringElement(descriptor, 10);
                     seen |= 1024;
                     break;
                  case 11:
                     timeZoneOffsetSeconds = input.decodeIntElement(descriptor, 11);
                     seen |= 2048;
                     break;
                  case 12:
                     isLimitedAdTracking = input.decodeBooleanElement(descriptor, 12);
                     seen |= 4096;
                     break;
                  default:
                     // Indices above 12 or the unknown-name marker end decoding with
                     // UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }
               }
            }
            input.endStructure(descriptor);
            // The constructor rejects the result unless every one of the thirteen bits is set.
            return new HdfsRequest.DeviceInfo(seen, type, platform, brandName, modelName, marketingName, osHardwareModel, osVersion, deviceId, vendorId, advertisingId, language, timeZoneOffsetSeconds, isLimitedAdTracking, (SerializationConstructorMarker)null);
         }

         /**
          * Opens the structure, writes through DeviceInfo.writeSelf, then closes it, so the nested
          * object is delimited inside its parent.
          */
         public final void encodeValue(@NotNull Encoder encoder, @NotNull HdfsRequest.DeviceInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            HdfsRequest.DeviceInfo.writeSelf(value, output, desc);
            output.endStructure(desc);
         }

         public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, (HdfsRequest.DeviceInfo)value);
         }

         static {
            INSTANCE = new HdfsRequest.DeviceInfo.DeviceInfoSerializer();
            // The element count 13 must equal the number of addElement calls that follow, and
            // every element is marked required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.ext.analytics.hdfs.network.HdfsRequest.DeviceInfo", (GeneratedSerializer)INSTANCE, 13);
            pluginDescriptor.addElement("category", false);
            pluginDescriptor.addElement("platform", false);
            // The phone fields are renamed on the wire with a "mobile_" prefix, and osVersion
            // becomes "operating_system_version".
            pluginDescriptor.addElement("mobile_brand_name", false);
            pluginDescriptor.addElement("mobile_model_name", false);
            pluginDescriptor.addElement("mobile_marketing_name", false);
            pluginDescriptor.addElement("mobile_os_hardware_model", false);
            pluginDescriptor.addElement("operating_system_version", false);
            pluginDescriptor.addElement("device_id", false);
            pluginDescriptor.addElement("vendor_id", false);
            pluginDescriptor.addElement("advertising_id", false);
            pluginDescriptor.addElement("language", false);
            pluginDescriptor.addElement("time_zone_offset_seconds", false);
            pluginDescriptor.addElement("is_limited_ad_tracking", false);
            descriptor = pluginDescriptor;
         }
      }

      public static final class Companion {
         public Companion() {
         }

         @NotNull
         public final KSerializer serializer() {
            // Returns the same DeviceInfoSerializer instance on every call.
            return (KSerializer)HdfsRequest.DeviceInfo.DeviceInfoSerializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Entry point for the whole payload: its encodeValue and deserialize drive the nested Event and
    * DeviceInfo serializers through elements 0 and 5.
    */
   public static final class HdfsRequestSerializer implements GeneratedSerializer {
      @NotNull
      public static final HdfsRequest.HdfsRequestSerializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;

      @NotNull
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @NotNull
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Index 0 reuses the list serializer stored in HdfsRequest.childSerializers; indices 1 to 4
       * are primitive serializers and index 5 is the DeviceInfo singleton, all in descriptor
       * order.
       */
      @NotNull
      public final KSerializer[] childSerializers() {
         KSerializer eventsSerializer = HdfsRequest.getChildSerializers()[0];
         KSerializer appVersionSerializer = StringSerializer.INSTANCE;
         KSerializer timestampSerializer = LongSerializer.INSTANCE;
         KSerializer userIdSerializer = StringSerializer.INSTANCE;
         KSerializer userPseudoIdSerializer = StringSerializer.INSTANCE;
         KSerializer deviceInfoSerializer = HdfsRequest.DeviceInfo.DeviceInfoSerializer.INSTANCE;
         return new KSerializer[]{eventsSerializer, appVersionSerializer, timestampSerializer, userIdSerializer, userPseudoIdSerializer, deviceInfoSerializer};
      }

      /**
       * Decodes the six elements into locals along with a seen mask, using either one sequential
       * pass or the indexed loop. Unknown indices throw, and missing ones make the decoding
       * constructor throw.
       */
      @NotNull
      public final HdfsRequest deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = HdfsRequest.HdfsRequestSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // The events element must use the same list serializer that writeSelf used, so decoding
         // reads the shared array.
         KSerializer[] serializers = HdfsRequest.getChildSerializers();
         List events = null;
         String appVersion = null;
         long userFirstTouchTimestamp = 0L;
         String userId = null;
         String userPseudoId = null;
         DeviceInfo deviceInfo = null;
         boolean indices = true;
         int seen = 0;

         if (input.decodeSequentially()) {
            events = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], null);
            appVersion = input.decodeStringElement(descriptor, 1);
            userFirstTouchTimestamp = input.decodeLongElement(descriptor, 2);
            userId = input.decodeStringElement(descriptor, 3);
            userPseudoId = input.decodeStringElement(descriptor, 4);
            // DeviceInfo decodes as a nested structure with its own begin and end calls inside
            // this one.
            deviceInfo = (DeviceInfo)input.decodeSerializableElement(descriptor, 5, HdfsRequest.DeviceInfo.DeviceInfoSerializer.INSTANCE, null);
            seen = 63;
         } else {
            while(indices) {
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  indices = false;
                  break;
               case 0:
                  // Passes the events decoded so far as the previous value in case the element
                  // appears again.
                  events = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], events);
                  seen |= 1;
                  break;
               case 1:
                  appVersion = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  userFirstTouchTimestamp = input.decodeLongElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  userId = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  userPseudoId = input.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  deviceInfo = (DeviceInfo)input.decodeSerializableElement(descriptor, 5, HdfsRequest.DeviceInfo.DeviceInfoSerializer.INSTANCE, deviceInfo);
                  seen |= 32;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Ends the structure before construction, so the format checks the closing of the object
         // before the bit check runs.
         input.endStructure(descriptor);
         return new HdfsRequest(seen, events, appVersion, userFirstTouchTimestamp, userId, userPseudoId, deviceInfo, (SerializationConstructorMarker)null);
      }

      /**
       * Top-level encode order: begin the structure, write the six elements through writeSelf,
       * then end it; nested structures open and close inside that span.
       */
      public final void encodeValue(@NotNull Encoder encoder, @NotNull HdfsRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         HdfsRequest.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      /**
       * Untyped KSerializer entry point; a value that is not an HdfsRequest fails the cast.
       */
      public void serialize(Encoder encoder, Object value) {
         this.encodeValue(encoder, (HdfsRequest)value);
      }

      static {
         INSTANCE = new HdfsRequest.HdfsRequestSerializer();
         // Builds the descriptor with six required elements; the names given here are the keys a
         // format writes and expects back.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.ext.analytics.hdfs.network.HdfsRequest", (GeneratedSerializer)INSTANCE, 6);
         pluginDescriptor.addElement("events", false);
         pluginDescriptor.addElement("app_version", false);
         pluginDescriptor.addElement("user_first_touch_timestamp", false);
         pluginDescriptor.addElement("user_id", false);
         pluginDescriptor.addElement("user_pseudo_id", false);
         pluginDescriptor.addElement("device_info", false);
         descriptor = pluginDescriptor;
      }
   }

   /**
    * Companion that exposes serializer() for callers outside the nested serializer classes.
    */
   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final KSerializer serializer() {
         // Returns the HdfsRequestSerializer singleton; the same instance is shared by every
         // caller.
         return (KSerializer)HdfsRequest.HdfsRequestSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
