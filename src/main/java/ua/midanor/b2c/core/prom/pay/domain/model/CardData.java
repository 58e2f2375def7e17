/*
 * Holds card details (number, expiry year and month, cvv and a card type) that travel either as an
 * Android Parcel or through kotlinx.serialization. writeToParcel and Creator.createFromParcel use
 * one fixed field order, with the card type stored as its constant name. Serializer.deserialize
 * collects the five elements and sets one bit per element in a mask. The marker constructor then
 * refuses the result unless all five bits are set. Serializer.serialize wraps writeSelf in a
 * begin/end structure pair, and the public constructor instead rejects a null number, cvv or type.
 */
package ua.midanor.b2c.core.prom.pay.domain.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CardData implements Parcelable {
   public static final Companion Companion = new Companion(null);
   public static final Parcelable.Creator<CardData> CREATOR = new Creator();
   public static final int $stable;
   /**
    * Only slot 4 is filled, with an enum serializer built from the CardType class name and its
    * values. The other slots stay null because strings and ints are written and read with
    * dedicated element calls.
    */
   public static final KSerializer[] childSerializers;
   public final String number;
   public final int expiryYear;
   public final int expiryMonth;
   public final String cvv;
   public final CardType type;

   static {
      $stable = 8;
      childSerializers = new KSerializer[]{null, null, null, null,
            EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.core.prom.pay.domain.model.CardType",
                  CardType.values())};
   }

   /**
    * Bits 1, 2, 4, 8 and 16 mark number, expiryYear, expiryMonth, cvv and type. For example, input
    * without cvv gives 1 + 2 + 4 + 16 = 23, and 23 & 0x1f = 23 is not 31, so a missing-field error
    * is thrown.
    */
   public CardData(int seenMask, String number, int expiryYear, int expiryMonth, String cvv, CardType type,
         SerializationConstructorMarker marker) {
      // all five properties must have been read
      if (31 != (seenMask & 0x1f)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 31, Serializer.INSTANCE.getDescriptor());
      }
      this.number = number;
      this.expiryYear = expiryYear;
      this.expiryMonth = expiryMonth;
      this.cvv = cvv;
      this.type = type;
   }

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   public static final void writeSelf(CardData self, CompositeEncoder output, SerialDescriptor descriptor) {
      KSerializer[] serializers = childSerializers;
      // Elements are written in index order 0 to 4, matching the addElement order in the
      // descriptor. type goes through the enum serializer held in childSerializers slot 4.
      output.encodeStringElement(descriptor, 0, self.number);
      output.encodeIntElement(descriptor, 1, self.expiryYear);
      output.encodeIntElement(descriptor, 2, self.expiryMonth);
      output.encodeStringElement(descriptor, 3, self.cvv);
      output.encodeSerializableElement(descriptor, 4, serializers[4], self.type);
   }

   public final String getCvv() {
      return this.cvv;
   }

   public final int getExpiryMonth() {
      return this.expiryMonth;
   }

   public final int getExpiryYear() {
      return this.expiryYear;
   }

   public final String getNumber() {
      return this.number;
   }

   /**
    * Constructor for direct use: the reference parameters are checked for null, while the expiry
    * ints are stored as given with no range check.
    */
   public CardData(String number, int expiryYear, int expiryMonth, String cvv, CardType type) {
      Intrinsics.checkNotNullParameter(number, "number");
      Intrinsics.checkNotNullParameter(cvv, "cvv");
      Intrinsics.checkNotNullParameter(type, "type");
      this.number = number;
      this.expiryYear = expiryYear;
      this.expiryMonth = expiryMonth;
      this.cvv = cvv;
      this.type = type;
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
      if (!(o instanceof CardData)) {
         return false;
      }
      CardData data = (CardData) o;
      if (!Intrinsics.areEqual(number, data.number)) {
         return false;
      }
      // The ints are compared by value, and type is compared by identity, which matches equality
      // for enum constants.
      if (expiryYear != data.expiryYear) {
         return false;
      }
      if (expiryMonth != data.expiryMonth) {
         return false;
      }
      if (!Intrinsics.areEqual(cvv, data.cvv)) {
         return false;
      }
      return type == data.type;
   }

   @Override
   public int hashCode() {
      // Fields are folded with multiplier 31 in declaration order. Integer.hashCode of an int is
      // the int itself, so expiryMonth 12 adds 12 before the next multiply.
      return (((number.hashCode() * 31 + Integer.hashCode(expiryYear)) * 31 + Integer.hashCode(expiryMonth)) * 31
            + cvv.hashCode()) * 31 + type.hashCode();
   }

   @Override
   public String toString() {
      return "CardData(number=" + number + ", expiryYear=" + expiryYear + ", expiryMonth=" + expiryMonth + ", cvv="
            + cvv + ", type=" + type + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Write order is number, expiryYear, expiryMonth, cvv, then the type name. createFromParcel
      // reads in exactly this order, so reordering either side shifts every later value. Storing
      // type as its name means renaming a CardType constant makes older parcels fail in valueOf.
      dest.writeString(number);
      dest.writeInt(expiryYear);
      dest.writeInt(expiryMonth);
      dest.writeString(cvv);
      dest.writeString(type.name());
   }

   public static final class Serializer implements GeneratedSerializer {
      public static final CardData.Serializer INSTANCE = new CardData.Serializer();
      private static final SerialDescriptor descriptor;
      public static final int stableBits;

      static {
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.prom.pay.domain.model.CardData",
               INSTANCE, 5);
         pluginDescriptor.addElement("number", false);
         pluginDescriptor.addElement("expiryYear", false);
         pluginDescriptor.addElement("expiryMonth", false);
         pluginDescriptor.addElement("cvv", false);
         pluginDescriptor.addElement("type", false);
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
         KSerializer typeSerializer = CardData.getChildSerializers()[4];
         KSerializer[] serializers = new KSerializer[5];
         // Builds [String, Int, Int, String, enum]. One StringSerializer instance fills slots 0
         // and 3, IntSerializer fills 1 and 2, and slot 4 reuses the enum serializer from the
         // class-level array.
         StringSerializer stringSerializer = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
         serializers[2] = serializers[1] = IntSerializer.INSTANCE;
         serializers[3] = stringSerializer;
         serializers[4] = typeSerializer;
         return serializers;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CardData) value);
      }

      @Override
      public final CardData deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = CardData.Serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = CardData.getChildSerializers();
         CardType type;
         String number;
         String cvv;
         int expiryMonth;
         int bitMask;
         int expiryYear;
         // In sequential mode the five elements are read in index order and the mask is set to 31
         // directly.
         if (input.decodeSequentially()) {
            // elements come in declaration order
            number = input.decodeStringElement(descriptor, 0);
            expiryYear = input.decodeIntElement(descriptor, 1);
            expiryMonth = input.decodeIntElement(descriptor, 2);
            cvv = input.decodeStringElement(descriptor, 3);
            type = (CardType) input.decodeSerializableElement(descriptor, 4, serializers[4], null);
            bitMask = 31;
         } else {
            int reading = 1;
            // These zeros and nulls are only starting values. Any element the loop never sees
            // keeps its bit clear, so the constructor rejects the object rather than keeping a
            // placeholder.
            expiryMonth = 0;
            expiryYear = 0;
            number = null;
            cvv = null;
            type = null;
            bitMask = 0;
            while (reading != 0) {
               int index = input.decodeElementIndex(descriptor);
               // -1 ends the loop. Index n in 0 to 4 sets bit 1 << n, and any other index throws
               // UnknownFieldException.
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              if (index != 4) {
                                 throw new UnknownFieldException(index);
                              }
                              // The type decoded so far is passed as the previous value for a
                              // repeated key.
                              type = (CardType) input.decodeSerializableElement(descriptor, 4, serializers[4], type);
                              bitMask |= 0x10;
                              continue;
                           }
                           cvv = input.decodeStringElement(descriptor, 3);
                           bitMask |= 8;
                           continue;
                        }
                        expiryMonth = input.decodeIntElement(descriptor, 2);
                        bitMask |= 4;
                        continue;
                     }
                     expiryYear = input.decodeIntElement(descriptor, 1);
                     bitMask |= 2;
                     continue;
                  }
                  number = input.decodeStringElement(descriptor, 0);
                  bitMask |= 1;
                  continue;
               }
               reading = 0;
            }
         }
         // The structure is closed first, and only then does the constructor check that all five
         // bits were set.
         input.endStructure(descriptor);
         return new CardData(bitMask, number, expiryYear, expiryMonth, cvv, type, null);
      }

      public final void serialize(Encoder encoder, CardData value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = CardData.Serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         CardData.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class Companion {
      public Companion() {}

      /**
       * Returns the one Serializer instance that kotlinx.serialization uses for this class.
       */
      public final KSerializer serializer() {
         return Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final CardData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the two readString and two readInt calls
         // land on number, expiryYear, expiryMonth and cvv in the order writeToParcel wrote them.
         // The last string is turned back into a CardType by name through valueOf.
         return new CardData(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(),
               CardType.valueOf(parcel.readString()));
      }

      @Override
      public final CardData[] newArray(int size) {
         // Returns an empty array of the requested size, as Parcelable.Creator requires for typed
         // arrays.
         return new CardData[size];
      }
   }
}
