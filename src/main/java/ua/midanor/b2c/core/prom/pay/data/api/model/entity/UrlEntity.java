/*
 * Holds a URL, an optional order status and a result URL, and converts them to and from
 * kotlinx.serialization under the wire names url, order_status and result_url. Decoding goes
 * through Serializer.deserialize. It reads the elements either in fixed order or by index, sets
 * one bit per element it sees, and passes that mask to the marker constructor, which rejects the
 * object unless all three bits are set. Encoding goes through Serializer.serialize, which opens a
 * structure and lets writeSelf emit the three elements in index order. Companion.serializer hands
 * out the single Serializer instance.
 */
package ua.midanor.b2c.core.prom.pay.data.api.model.entity;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import unnamed.BuiltinSerializers;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SerialHelper;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UrlEntity {
   public static final Companion Companion = new Companion(null);
   /**
    * Only slot 1 is filled, with the status serializer. Slots 0 and 2 stay null because the two
    * strings are handled by StringSerializer directly in writeSelf and deserialize.
    */
   public static final KSerializer[] childSerializers = {null, OrderStatusValue.Companion.serializer(), null};
   public final String url;
   public final OrderStatusValue status;
   public final String resultUrl;

   /**
    * Bits 1, 2 and 4 of seenMask stand for url, status and resultUrl. For example, input without
    * result_url yields mask 3, and 3 & 7 = 3 is not 7, so construction fails with a missing-field
    * error built from the descriptor.
    */
   public UrlEntity(int seenMask, String url, OrderStatusValue status, String resultUrl,
         SerializationConstructorMarker marker) {
      // all three properties must have been read
      if (7 != (seenMask & 7)) {
         SerialHelper.throwMissingFieldException(seenMask, 7, Serializer.INSTANCE.getDescriptor());
      }
      this.url = url;
      this.status = status;
      this.resultUrl = resultUrl;
   }

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   public static final void writeSelf(UrlEntity self, CompositeEncoder output, SerialDescriptor descriptor) {
      KSerializer[] serializers = UrlEntity.childSerializers;
      // url and status go through the nullable element call, which accepts null values. resultUrl
      // uses the plain string call, so this path expects it to be non-null.
      output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.url);
      output.encodeNullableSerializableElement(descriptor, 1, serializers[1], self.status);
      output.encodeStringElement(descriptor, 2, self.resultUrl);
   }

   public final String getResultUrl() {
      return resultUrl;
   }

   public final OrderStatusValue getStatus() {
      return status;
   }

   public final String getUrl() {
      return url;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UrlEntity)) {
         return false;
      }
      UrlEntity entity = (UrlEntity) o;
      if (!Intrinsics.areEqual(url, entity.url)) {
         return false;
      }
      // status is compared by identity rather than with areEqual, so two distinct status objects
      // make the entities unequal even if they would be equal by equals.
      if (status != entity.status) {
         return false;
      }
      if (!Intrinsics.areEqual(resultUrl, entity.resultUrl)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String url = this.url;
      // Fields are folded with multiplier 31 in declaration order, and a null url or status counts
      // as 0. With both null the result is (0 * 31 + 0) * 31 + resultUrl.hashCode(), so only
      // resultUrl contributes.
      int result = (url == null ? 0 : url.hashCode()) * 31;
      OrderStatusValue status = this.status;
      return (result + (status != null ? status.hashCode() : 0)) * 31 + resultUrl.hashCode();
   }

   @Override
   public String toString() {
      String url = this.url;
      OrderStatusValue status = this.status;
      String resultUrl = this.resultUrl;
      return "UrlEntity(url=" + url + ", status=" + status + ", resultUrl=" + resultUrl + ")";
   }

   public static final class Serializer implements GeneratedSerializer {
      public static final UrlEntity.Serializer INSTANCE = new UrlEntity.Serializer();
      private static final SerialDescriptor descriptor;
      public static final int stableBits;

      static {
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
               "ua.midanor.b2c.core.prom.pay.data.api.model.entity.UrlEntity", INSTANCE, 3);
         // Every element is added as non-optional, so each key must be present in the input even
         // when its value may be null. The order of these calls fixes the indices 0, 1 and 2 used
         // by writeSelf and deserialize.
         pluginDescriptor.addElement("url", false);
         pluginDescriptor.addElement("order_status", false);
         pluginDescriptor.addElement("result_url", false);
         descriptor = pluginDescriptor;
         stableBits = 8;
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
         KSerializer[] serializers = UrlEntity.getChildSerializers();
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // url and status are wrapped as nullable serializers to match their nullable fields,
         // while resultUrl keeps the plain string serializer. The order matches element indices 0
         // to 2.
         return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer),
               BuiltinSerializers.getNullable(serializers[1]), stringSerializer};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (UrlEntity) value);
      }

      @Override
      public final UrlEntity deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = UrlEntity.Serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = UrlEntity.getChildSerializers();
         // When the decoder reports sequential mode, the three elements are read directly in index
         // order and the mask is set to 7 without any per-element tracking. Otherwise the loop
         // below asks for each index in turn.
         boolean sequential = input.decodeSequentially();
         String url = null;
         OrderStatusValue status;
         String resultUrl;
         int bitMask;
         if (sequential) {
            // elements come in declaration order
            url = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            status = (OrderStatusValue) input.decodeNullableSerializableElement(descriptor, 1, serializers[1], null);
            resultUrl = input.decodeStringElement(descriptor, 2);
            bitMask = 7;
         } else {
            int reading = 1;
            bitMask = 0;
            status = null;
            resultUrl = null;
            while (reading != 0) {
               int index = input.decodeElementIndex(descriptor);
               // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
               // remain, which ends the loop. Any index other than 0, 1 or 2 raises
               // UnknownFieldException.
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           throw new UnknownFieldException(index);
                        }
                        resultUrl = input.decodeStringElement(descriptor, 2);
                        bitMask |= 4;
                        continue;
                     }
                     // The status read so far is passed as the previous value, so a key that
                     // appears twice hands the decoder the earlier result.
                     status = (OrderStatusValue) input.decodeNullableSerializableElement(descriptor, 1,
                           serializers[1], status);
                     bitMask |= 2;
                     continue;
                  }
                  url = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE,
                        url);
                  bitMask |= 1;
                  continue;
               }
               reading = 0;
            }
         }
         // The structure is closed before the mask is checked, so a missing element is reported by
         // the constructor only after the whole object has been consumed.
         input.endStructure(descriptor);
         return new UrlEntity(bitMask, url, status, resultUrl, null);
      }

      public final void serialize(Encoder encoder, UrlEntity value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = UrlEntity.Serializer.descriptor;
         // writeSelf must run between beginStructure and endStructure on the same descriptor, and
         // the descriptor supplies the element names for indices 0 to 2.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         UrlEntity.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class Companion {
      public Companion() {}

      public final KSerializer serializer() {
         return Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
