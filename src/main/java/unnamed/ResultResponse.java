package unnamed;

import kotlinx.serialization.UnknownFieldException;

@T55
public class ResultResponse<V> {
   public static final ResultResponseCompanion Companion = new ResultResponseCompanion((h01)null);
   public static final G55 cachedDescriptor;
   public final Object result;
   public final String reason;
   public final boolean success;

   static {
      // Field indices come from this order: success is 0, result is 1, reason is 2. writeSelf, the
      // decoder and the bits 1, 2 and 4 of both masks all depend on it.
      pG3 descriptor = new pG3("ua.midanor.b2c.library.network.rest.model.ResultResponse", null, 3);
      descriptor.q("success", true);
      descriptor.q("result", true);
      descriptor.q("reason", true);
      cachedDescriptor = descriptor;
   }

   public ResultResponse(boolean success, Object result, String reason) {
      this.success = success;
      this.result = result;
      this.reason = reason;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public ResultResponse(boolean success, Object result, String reason, int defaultsMask, h01 marker) {
      // Bit 1 turns success into true, bit 2 turns result into null, bit 4 turns reason into null.
      // For example, mask 6 keeps the given success and clears the other two.
      this((defaultsMask & 1) != 0 ? true : success, (defaultsMask & 2) != 0 ? null : result, (defaultsMask & 4) != 0 ? null : reason);
   }

   // Used by the serializer: fields whose bit is missing in seenMask take their default value.
   public ResultResponse(int seenMask, boolean success, Object result, String reason, V55 serializationMarker) {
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
   public static final void writeSelf(ResultResponse self, jG0 output, G55 serialDescriptor, Li2 typeSerializer) {
      // Success is skipped when true because a missing field decodes back to true. Result and
      // reason are skipped when null for the same reason.
      if (output.e(serialDescriptor, 0) || !self.success) {
         output.n(serialDescriptor, 0, self.success);
      }
      if (output.e(serialDescriptor, 1) || self.result != null) {
         output.x(serialDescriptor, 1, typeSerializer, self.result);
      }
      if (output.e(serialDescriptor, 2) || self.reason != null) {
         output.x(serialDescriptor, 2, Vo5.a, self.reason);
      }
   }

   public ResultResponse() {
      // Mask 7 overrides every argument, so this gives success true and null result and reason,
      // not false.
      this(false, (Object)null, (String)null, 7, (h01)null);
   }

   public static final class ResultResponseSerializer implements AT1 {
      private final G55 descriptor;
      public Li2 typeSerializer;

      public ResultResponseSerializer() {
         pG3 descriptor = new pG3("ua.midanor.b2c.library.network.rest.model.ResultResponse", this, 3);
         descriptor.q("success", true);
         descriptor.q("result", true);
         descriptor.q("reason", true);
         this.descriptor = descriptor;
      }

      /**
       * The no-argument constructor leaves typeSerializer null. This one is what makes the
       * serializer usable for result.
       */
      public ResultResponseSerializer(Li2 typeSerial0) {
         this();
         jf2.k(typeSerial0, "typeSerial0");
         this.typeSerializer = typeSerial0;
      }

      @Override
      public final G55 a() {
         return this.descriptor;
      }

      @Override
      public final Li2[] b() {
         return new Li2[]{this.typeSerializer};
      }

      @Override
      public final Li2[] c() {
         // Result and reason may both be null, so their serializers are wrapped as nullable;
         // success is not.
         Li2 nullableResult = Mx.u(this.typeSerializer);
         Li2 nullableReason = Mx.u(Vo5.a);
         return new Li2[]{zv.a_4, nullableResult, nullableReason};
      }

      @Override
      public void e(Ej1 encoder, Object value) {
         serialize(encoder, (ResultResponse) value);
      }

      @Override
      public final ResultResponse d(mZ0 decoder) {
         jf2.k(decoder, "decoder");
         G55 descriptor = this.descriptor;
         iG0 input = decoder.c(descriptor);
         String reason;
         boolean success;
         Object result;
         int seenMask;
         // In this branch the fields are read in index order without a lookup, so all three count
         // as seen.
         if (input.z()) {
            success = input.A(descriptor, 0);
            result = input.v(descriptor, 1, this.typeSerializer, null);
            reason = (String)input.v(descriptor, 2, Vo5.a, null);
            seenMask = 7;
         } else {
            boolean reading = true;
            success = false;
            result = null;
            reason = null;
            seenMask = 0;

            // Reads indices until -1. A repeated field overwrites the earlier value, and an index
            // above 2 throws UnknownFieldException.
            while (reading) {
               int index = input.i(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           throw new UnknownFieldException(index);
                        }

                        reason = (String)input.v(descriptor, 2, Vo5.a, reason);
                        seenMask |= 4;
                        continue;
                     }

                     result = input.v(descriptor, 1, this.typeSerializer, result);
                     seenMask |= 2;
                     continue;
                  }

                  success = input.A(descriptor, 0);
                  seenMask |= 1;
                  continue;
               }

               reading = false;
            }
         }

         // The structure is closed before the object is built, so unseen fields fall back to
         // defaults only through seenMask.
         input.b(descriptor);
         return new ResultResponse(seenMask, success, result, reason, (V55)null);
      }

      public final void serialize(Ej1 encoder, ResultResponse value) {
         jf2.k(encoder, "encoder");
         jf2.k(value, "value");
         G55 descriptor = this.descriptor;
         jG0 output = encoder.c(descriptor);
         ResultResponse.writeSelf(value, output, descriptor, this.typeSerializer);
         output.b(descriptor);
      }
   }

   public static final class ResultResponseCompanion {
      public ResultResponseCompanion() {
      }

      public ResultResponseCompanion(h01 constructorMarker) {
         this();
      }

      public final <V> Li2 serializer(Li2 typeSerial0) {
         jf2.k(typeSerial0, "typeSerial0");
         return new ResultResponseSerializer(typeSerial0);
      }
   }
}
