/*
 * A serializable envelope holding a success flag, a result of type V and a reason string, encoded
 * and decoded through kotlinx.serialization. Missing fields take the defaults true, null and null.
 * A bitmask tracks which fields are present, with bit 1 for success, 2 for result and 4 for
 * reason; the serializer builds that mask while reading and the masked constructor applies it.
 * writeSelf skips fields equal to their defaults unless the output asks for them. The serializer
 * needs a serializer for V, which the companion supplies.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public class ResultResponse<V> {
   public static final ResultResponseCompanion Companion = new ResultResponseCompanion((DefaultConstructorMarker)null);
   /**
    * Built without a serializer reference, it lists the same three elements in the same order as
    * the descriptor inside ResultResponseSerializer.
    */
   public static final SerialDescriptor cachedDescriptor;
   public final Object result;
   public final String reason;
   public final boolean success;

   static {
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.network.rest.model.ResultResponse", null, 3);
      // Element indices 0, 1 and 2 follow this insertion order, and writeSelf and deserialize use
      // those indices. The true flag marks each element optional, matching the defaults.
      descriptor.addElement("success", true);
      descriptor.addElement("result", true);
      descriptor.addElement("reason", true);
      cachedDescriptor = descriptor;
   }

   public ResultResponse(boolean success, Object result, String reason) {
      this.success = success;
      this.result = result;
      this.reason = reason;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public ResultResponse(boolean success, Object result, String reason, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? true : success, (defaultsMask & 2) != 0 ? null : result, (defaultsMask & 4) != 0 ? null : reason);
   }

   // Used by the serializer: fields whose bit is missing in seenMask take their default value.
   public ResultResponse(int seenMask, boolean success, Object result, String reason, SerializationConstructorMarker serializationMarker) {
      // Example: input holding only result gives seenMask 2. success then falls back to true,
      // result keeps the decoded value and reason is null.
      this.success = (seenMask & 1) == 0 ? true : success;
      if ((seenMask & 2) == 0) {
         this.result = null;
      } else {
         this.result = result;
      }
      if ((seenMask & 4) == 0) {
         this.reason = null;
      } else {
         this.reason = reason;
      }
   }

   public final Object getResult() {
      return this.result;
   }

   public final String getReason() {
      return this.reason;
   }

   // A field is written when the output requires it or when it differs from its default value.
   public static final void writeSelf(ResultResponse self, CompositeEncoder output, SerialDescriptor serialDescriptor, KSerializer typeSerializer) {
      // By default only a false success is written. A response with success true, result null and
      // reason null therefore writes no elements, and decoding that empty structure restores the
      // same values through the defaults.
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !self.success) {
         output.encodeBooleanElement(serialDescriptor, 0, self.success);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || self.result != null) {
         // result is encoded with the caller's serializer for V, which is why the serializer must
         // be built with one.
         output.encodeNullableSerializableElement(serialDescriptor, 1, typeSerializer, self.result);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.reason != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.reason);
      }
   }

   /**
    * Mask 7 overrides all three arguments, so the result is success true, result null and reason
    * null, even though false is passed.
    */
   public ResultResponse() {
      this(false, (Object)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public static final class ResultResponseSerializer implements GeneratedSerializer {
      private final SerialDescriptor descriptor;
      /**
       * Set only by the one-argument constructor, which the companion uses. The no-argument
       * constructor leaves it null.
       */
      public KSerializer typeSerializer;

      public ResultResponseSerializer() {
         // Lists the same three elements as cachedDescriptor but passes this as its serializer.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.network.rest.model.ResultResponse", this, 3);
         descriptor.addElement("success", true);
         descriptor.addElement("result", true);
         descriptor.addElement("reason", true);
         this.descriptor = descriptor;
      }

      public ResultResponseSerializer(KSerializer typeSerial0) {
         this();
         Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
         this.typeSerializer = typeSerial0;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return this.descriptor;
      }

      @Override
      public final KSerializer[] typeParametersSerializers() {
         return new KSerializer[]{this.typeSerializer};
      }

      @Override
      public final KSerializer[] childSerializers() {
         // result and reason may be null in the data, so both are wrapped as nullable. The array
         // order matches element indices 0, 1 and 2.
         KSerializer nullableResult = BuiltinSerializersKt.getNullable(this.typeSerializer);
         KSerializer nullableReason = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         return new KSerializer[]{BooleanSerializer.INSTANCE, nullableResult, nullableReason};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ResultResponse) value);
      }

      @Override
      public final ResultResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String reason;
         boolean success;
         Object result;
         int seenMask;
         // When the decoder reports sequential decoding, all three elements are read in declared
         // order and counted as present, which gives seenMask 7.
         if (input.decodeSequentially()) {
            success = input.decodeBooleanElement(descriptor, 0);
            result = input.decodeNullableSerializableElement(descriptor, 1, this.typeSerializer, null);
            reason = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            seenMask = 7;
         } else {
            boolean reading = true;
            success = false;
            result = null;
            reason = null;
            seenMask = 0;

            // Otherwise the decoder reports element indices in any order until it returns -1. An
            // index outside 0 to 2 throws UnknownFieldException.
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           throw new UnknownFieldException(index);
                        }

                        // If a key repeats, the earlier value is passed as the previous value and
                        // the later decoded value replaces it. The bit is set either way.
                        reason = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reason);
                        seenMask |= 4;
                        continue;
                     }

                     result = input.decodeNullableSerializableElement(descriptor, 1, this.typeSerializer, result);
                     seenMask |= 2;
                     continue;
                  }

                  success = input.decodeBooleanElement(descriptor, 0);
                  seenMask |= 1;
                  continue;
               }

               reading = false;
            }
         }

         // endStructure follows all the reads. Only then is the object built from the gathered
         // values and the mask.
         input.endStructure(descriptor);
         return new ResultResponse(seenMask, success, result, reason, (SerializationConstructorMarker)null);
      }

      /**
       * Writes through writeSelf between beginStructure and endStructure, using the serializer for
       * V held by this instance.
       */
      public final void serialize(Encoder encoder, ResultResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         ResultResponse.writeSelf(value, output, descriptor, this.typeSerializer);
         output.endStructure(descriptor);
      }
   }

   public static final class ResultResponseCompanion {
      public ResultResponseCompanion() {
      }

      public ResultResponseCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Returns a new serializer on every call, bound to the given serializer for V.
       */
      public final <V> KSerializer serializer(KSerializer typeSerial0) {
         Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
         return new ResultResponseSerializer(typeSerial0);
      }
   }
}
