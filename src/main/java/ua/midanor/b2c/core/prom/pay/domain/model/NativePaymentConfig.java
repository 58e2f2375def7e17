/*
 * Holds a payment setup made of a jwt string, a price and a nested GooglePayConfig with a gateway
 * and a gateway merchant id, carried either as an Android Parcel or through kotlinx.serialization.
 * The outer and nested classes follow the same pattern. Each has a Serializer that reads elements
 * into a presence mask checked by a marker constructor, a writeSelf called between beginStructure
 * and endStructure, and a Creator that rebuilds the object from a Parcel. The outer object hands
 * its third element to the nested type on every path. writeSelf and deserialize use
 * GooglePayConfig.Serializer.INSTANCE, while writeToParcel and createFromParcel call the nested
 * writeToParcel and CREATOR, so the nested fields sit directly after the price in the same parcel.
 */
package ua.midanor.b2c.core.prom.pay.domain.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NativePaymentConfig implements Parcelable {
   public static final int $stable;
   public static final Companion Companion;
   public static final Parcelable.Creator<NativePaymentConfig> CREATOR;
   public final String jwt;
   public final double price;
   public final NativePaymentConfig.GooglePayConfig googlePayConfig;

   static {
      $stable = 0;
      Companion = new Companion(null);
      CREATOR = new Creator();
   }

   /**
    * Bits 1, 2 and 4 mark jwt, price and googlePayConfig. For example, input with only jwt and
    * price gives mask 3, and 3 & 7 = 3 is not 7, so construction fails before an object with a
    * null config can exist.
    */
   public NativePaymentConfig(int seenMask, String jwt, double price, GooglePayConfig googlePayConfig,
         SerializationConstructorMarker marker) {
      // all three properties must have been read
      if (7 != (seenMask & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, Serializer.INSTANCE.getDescriptor());
      }
      this.jwt = jwt;
      this.price = price;
      this.googlePayConfig = googlePayConfig;
   }

   public static final void writeSelf(NativePaymentConfig self, CompositeEncoder output,
         SerialDescriptor descriptor) {
      // Elements are written in index order 0 to 2. googlePayConfig is written as its own
      // structure through its own serializer, which emits gateway then gatewayMerchantId.
      output.encodeStringElement(descriptor, 0, self.jwt);
      output.encodeDoubleElement(descriptor, 1, self.price);
      output.encodeSerializableElement(descriptor, 2, GooglePayConfig.Serializer.INSTANCE, self.googlePayConfig);
   }

   public final GooglePayConfig getGooglePayConfig() {
      return this.googlePayConfig;
   }

   public final String getJwt() {
      return this.jwt;
   }

   public final double getPrice() {
      return this.price;
   }

   /**
    * Constructor for direct use: jwt and googlePayConfig are null-checked, while price is stored
    * as given, including negative or NaN values.
    */
   public NativePaymentConfig(String jwt, double price, NativePaymentConfig.GooglePayConfig googlePayConfig) {
      Intrinsics.checkNotNullParameter(jwt, "jwt");
      Intrinsics.checkNotNullParameter(googlePayConfig, "googlePayConfig");
      this.jwt = jwt;
      this.price = price;
      this.googlePayConfig = googlePayConfig;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NativePaymentConfig)) {
         return false;
      }
      NativePaymentConfig config = (NativePaymentConfig) o;
      if (!Intrinsics.areEqual(jwt, config.jwt)) {
         return false;
      }
      // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
      // different. This matches Double.hashCode used in hashCode.
      if (Double.compare(price, config.price) != 0) {
         return false;
      }
      // areEqual delegates to GooglePayConfig.equals, which compares both of its strings.
      if (!Intrinsics.areEqual(googlePayConfig, config.googlePayConfig)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Double.hashCode is derived from the bit pattern of price, so 0.0 and -0.0 hash
      // differently, in step with the Double.compare test in equals.
      return (jwt.hashCode() * 31 + Double.hashCode(price)) * 31 + googlePayConfig.hashCode();
   }

   @Override
   public String toString() {
      return "NativePaymentConfig(jwt=" + jwt + ", price=" + price + ", googlePayConfig=" + googlePayConfig + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Parcel layout is jwt string, price double, then gateway and gatewayMerchantId from the
      // nested writeToParcel. Creator.createFromParcel reads in this same order, and the nested
      // data carries no marker of its own, so any change here must be mirrored in the reader.
      dest.writeString(jwt);
      dest.writeDouble(price);
      googlePayConfig.writeToParcel(dest, flags);
   }

   public static final class Serializer implements GeneratedSerializer {
      public static final NativePaymentConfig.Serializer INSTANCE = new NativePaymentConfig.Serializer();
      private static final SerialDescriptor descriptor;
      public static final int stableBits;

      static {
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
               "ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig", INSTANCE, 3);
         pluginDescriptor.addElement("jwt", false);
         pluginDescriptor.addElement("price", false);
         pluginDescriptor.addElement("googlePayConfig", false);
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
         // The order is String, Double, then the nested serializer, matching element indices 0 to
         // 2 in the descriptor.
         return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE,
               GooglePayConfig.Serializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (NativePaymentConfig) value);
      }

      @Override
      public final NativePaymentConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = NativePaymentConfig.Serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String jwt;
         GooglePayConfig googlePayConfig;
         double price;
         int bitMask;
         // In sequential mode the three elements are read in index order and the mask is set to 7
         // directly.
         if (input.decodeSequentially()) {
            // elements come in declaration order
            jwt = input.decodeStringElement(descriptor, 0);
            price = input.decodeDoubleElement(descriptor, 1);
            googlePayConfig = (GooglePayConfig) input.decodeSerializableElement(descriptor, 2,
                  GooglePayConfig.Serializer.INSTANCE, null);
            bitMask = 7;
         } else {
            // price starts at 0.0 only as a placeholder. If the price key never arrives, bit 2
            // stays clear and the constructor throws, so this 0.0 never reaches a built object.
            price = 0.0;
            int reading = 1;
            jwt = null;
            googlePayConfig = null;
            bitMask = 0;
            while (reading != 0) {
               int index = input.decodeElementIndex(descriptor);
               // -1 ends the loop. Indices 0, 1 and 2 set bits 1, 2 and 4, and any other index
               // throws UnknownFieldException.
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           throw new UnknownFieldException(index);
                        }
                        // The config decoded so far is passed as the previous value, so a repeated
                        // key gives the nested serializer the earlier result.
                        googlePayConfig = (GooglePayConfig) input.decodeSerializableElement(descriptor, 2,
                              GooglePayConfig.Serializer.INSTANCE, googlePayConfig);
                        bitMask |= 4;
                        continue;
                     }
                     price = input.decodeDoubleElement(descriptor, 1);
                     bitMask |= 2;
                     continue;
                  }
                  jwt = input.decodeStringElement(descriptor, 0);
                  bitMask |= 1;
                  continue;
               }
               reading = 0;
            }
         }
         // The structure is closed first, and the presence check then happens in the marker
         // constructor.
         input.endStructure(descriptor);
         return new NativePaymentConfig(bitMask, jwt, price, googlePayConfig, null);
      }

      public final void serialize(Encoder encoder, NativePaymentConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = NativePaymentConfig.Serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         NativePaymentConfig.writeSelf(value, output, descriptor);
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

   /**
    * Pairs a gateway with a gateway merchant id, serialized under those two names and parceled as
    * two consecutive strings. The outer Creator reads it inline from the middle of the outer
    * parcel.
    */
   @Serializable
   public static final class GooglePayConfig implements Parcelable {
      public static final NativePaymentConfig.GooglePayConfig.Companion Companion =
            new NativePaymentConfig.GooglePayConfig.Companion(null);
      public static final Parcelable.Creator<GooglePayConfig> CREATOR = new Creator();
      public static final int $stable;
      public final String gateway;
      public final String gatewayMerchantId;

      static {
         $stable = 8;
      }

      /**
       * Bit 1 marks gateway and bit 2 marks gatewayMerchantId. For example, input with only
       * gateway gives mask 1, and 1 & 3 = 1 is not 3, so a missing-field error is thrown.
       */
      public GooglePayConfig(int seenMask, String gateway, String gatewayMerchantId,
            SerializationConstructorMarker marker) {
         // both properties must have been read
         if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
         }
         this.gateway = gateway;
         this.gatewayMerchantId = gatewayMerchantId;
      }

      public static final void writeSelf(GooglePayConfig self, CompositeEncoder output,
            SerialDescriptor descriptor) {
         // gateway is written as index 0 and gatewayMerchantId as index 1, matching the descriptor
         // order.
         output.encodeStringElement(descriptor, 0, self.gateway);
         output.encodeStringElement(descriptor, 1, self.gatewayMerchantId);
      }

      public final String getGateway() {
         return this.gateway;
      }

      public final String getGatewayMerchantId() {
         return this.gatewayMerchantId;
      }

      /**
       * Constructor for direct use: both strings are checked for null, and empty strings are
       * accepted.
       */
      public GooglePayConfig(String gateway, String gatewayMerchantId) {
         Intrinsics.checkNotNullParameter(gateway, "gateway");
         Intrinsics.checkNotNullParameter(gatewayMerchantId, "gatewayMerchantId");
         this.gateway = gateway;
         this.gatewayMerchantId = gatewayMerchantId;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof GooglePayConfig)) {
            return false;
         }
         GooglePayConfig config = (GooglePayConfig) o;
         if (!Intrinsics.areEqual(gateway, config.gateway)) {
            return false;
         }
         if (!Intrinsics.areEqual(gatewayMerchantId, config.gatewayMerchantId)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // With multiplier 31 the two strings are order-sensitive, so swapping gateway and
         // gatewayMerchantId usually changes the hash.
         return gateway.hashCode() * 31 + gatewayMerchantId.hashCode();
      }

      @Override
      public String toString() {
         return "GooglePayConfig(gateway=" + gateway + ", gatewayMerchantId=" + gatewayMerchantId + ")";
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Exactly two strings are written, gateway first. The outer writeToParcel relies on this
         // being the last data it writes.
         dest.writeString(gateway);
         dest.writeString(gatewayMerchantId);
      }

      public static final class Serializer implements GeneratedSerializer {
         public static final NativePaymentConfig.GooglePayConfig.Serializer INSTANCE =
               new NativePaymentConfig.GooglePayConfig.Serializer();
         private static final SerialDescriptor descriptor;
         public static final int stableBits;

         static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                  "ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig.GooglePayConfig", INSTANCE, 2);
            pluginDescriptor.addElement("gateway", false);
            pluginDescriptor.addElement("gatewayMerchantId", false);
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
            KSerializer[] serializers = new KSerializer[2];
            // One StringSerializer instance fills both slots, for indices 0 and 1.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GooglePayConfig) value);
         }

         @Override
         public final GooglePayConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = GooglePayConfig.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String gateway;
            String gatewayMerchantId;
            int bitMask;
            // In sequential mode both strings are read in index order and the mask is set to 3
            // directly.
            if (input.decodeSequentially()) {
               // elements come in declaration order
               gateway = input.decodeStringElement(descriptor, 0);
               gatewayMerchantId = input.decodeStringElement(descriptor, 1);
               bitMask = 3;
            } else {
               int reading = 1;
               bitMask = 0;
               gateway = null;
               gatewayMerchantId = null;
               while (reading != 0) {
                  int index = input.decodeElementIndex(descriptor);
                  // -1 ends the loop. Index 0 sets bit 1, index 1 sets bit 2, and any other index
                  // throws UnknownFieldException.
                  if (index != -1) {
                     if (index != 0) {
                        if (index != 1) {
                           throw new UnknownFieldException(index);
                        }
                        gatewayMerchantId = input.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        continue;
                     }
                     gateway = input.decodeStringElement(descriptor, 0);
                     bitMask |= 1;
                     continue;
                  }
                  reading = 0;
               }
            }
            // The structure is closed first, and the constructor then checks that both bits are
            // set.
            input.endStructure(descriptor);
            return new GooglePayConfig(bitMask, gateway, gatewayMerchantId, null);
         }

         public final void serialize(Encoder encoder, GooglePayConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = GooglePayConfig.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            GooglePayConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }
      }

      public static final class Companion {
         public Companion() {
         }

         public final KSerializer serializer() {
            return Serializer.INSTANCE;
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }

      public static final class Creator implements Parcelable.Creator {
         @Override
         public final GooglePayConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string becomes gateway and the
            // second gatewayMerchantId. The outer Creator also calls this mid-parcel, so it must
            // consume exactly the two strings writeToParcel wrote.
            return new GooglePayConfig(parcel.readString(), parcel.readString());
         }

         @Override
         public final GooglePayConfig[] newArray(int size) {
            return new GooglePayConfig[size];
         }
      }
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final NativePaymentConfig createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Left-to-right evaluation reads jwt, then the price double, and only then lets the
         // nested CREATOR consume the two strings that follow.
         return new NativePaymentConfig(parcel.readString(), parcel.readDouble(),
               GooglePayConfig.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final NativePaymentConfig[] newArray(int size) {
         // Returns an empty array of the requested size, as Parcelable.Creator requires for typed
         // arrays.
         return new NativePaymentConfig[size];
      }
   }
}
