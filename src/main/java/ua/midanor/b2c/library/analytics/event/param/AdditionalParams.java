/*
 * An immutable analytics parameter set with a required list-name enum, an optional item list uid
 * and an optional analytics context. It supports two transports: an Android Parcel that stores
 * three strings in field order, and kotlinx.serialization through AdditionalParamsSerializer. The
 * serializer's descriptor declares elements 0 to 2. writeSelf encodes them, and deserialize
 * collects them along with a bitmask of the elements it saw (1, 2, 4). That mask goes to the
 * synthetic constructor, which insists that listName arrived. Element indices, mask bits,
 * childSerializers slots and descriptor order must all stay aligned.
 */
package ua.midanor.b2c.library.analytics.event.param;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class AdditionalParams implements Parcelable {
   public final AnalyticsListName listName;
   public final String itemListUid;
   public final String analyticsContext;
   public static final AdditionalParams.Companion Companion = new AdditionalParams.Companion(null);
   public static final Parcelable.Creator<AdditionalParams> CREATOR = new AdditionalParams.AdditionalParamsCreator();
   /**
    * Slot 0 is an enum serializer built from AnalyticsListName.values() under the enum's serial
    * name. Slots 1 and 2 are null because the string elements use StringSerializer directly.
    * writeSelf and deserialize both index into this array.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.AnalyticsListName", AnalyticsListName.values()), null, null};

   /**
    * This constructor serves deserialize. seen bit 1 is listName, bit 2 is itemListUid and bit 4
    * is analyticsContext. Without bit 1, throwMissingFieldException fails the decode. A missing
    * optional bit forces that field to null whatever value was passed; for example, seen 5 keeps
    * analyticsContext but nulls itemListUid.
    */
   public AdditionalParams(int seen, AnalyticsListName listName, String itemListUid, String analyticsContext, SerializationConstructorMarker serializationConstructorMarker) {
      super();
      if((seen & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, AdditionalParams.AdditionalParamsSerializer.INSTANCE.getDescriptor());
      }

      this.listName = listName;
      if((seen & 2) == 0) {
         this.itemListUid = null;
      } else {
         this.itemListUid = itemListUid;
      }

      if((seen & 4) == 0) {
         this.analyticsContext = null;
      } else {
         this.analyticsContext = analyticsContext;
      }
   }

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   // Writes listName always, the optional fields only when set or when defaults must be encoded
   public static final void writeSelf(AdditionalParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.listName);
      // A null optional field is skipped unless the format asks to encode defaults. On decode, its
      // bit then stays clear and the constructor restores null.
      if(output.shouldEncodeElementDefault(serialDesc, 1) || self.itemListUid != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.itemListUid);
      }

      if(output.shouldEncodeElementDefault(serialDesc, 2) || self.analyticsContext != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.analyticsContext);
      }
   }

   public final String getItemListUid() {
      return this.itemListUid;
   }

   public final AnalyticsListName getListName() {
      return this.listName;
   }

   public AdditionalParams(AnalyticsListName listName, String itemListUid, String analyticsContext) {
      super();
      Intrinsics.checkNotNullParameter(listName, "listName");
      this.listName = listName;
      this.itemListUid = itemListUid;
      this.analyticsContext = analyticsContext;
   }

   // Default-argument variant: bits 2 and 4 of the mask drop itemListUid and analyticsContext
   public AdditionalParams(AnalyticsListName listName, String itemListUid, String analyticsContext, int mask, DefaultConstructorMarker marker) {
      // listName has no mask bit, so it is always taken as given and null-checked.
      this(listName, (mask & 2) != 0 ? null : itemListUid, (mask & 4) != 0 ? null : analyticsContext);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AdditionalParams)) {
         return false;
      } else {
         AdditionalParams params = (AdditionalParams)other;
         if(this.listName != params.listName) {
            return false;
         } else if(!Intrinsics.areEqual(this.itemListUid, params.itemListUid)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.analyticsContext, params.analyticsContext);
         }
      }
   }

   @Override
   public int hashCode() {
      int listNameHash = this.listName.hashCode();
      String itemListUid = this.itemListUid;
      int analyticsContextHash = 0;
      int result;
      if(itemListUid == null) {
         result = 0;
      } else {
         result = itemListUid.hashCode();
      }

      // With both optional strings null, the hash reduces to listNameHash * 31 * 31.
      result = (listNameHash * 31 + result) * 31;
      String analyticsContext = this.analyticsContext;
      if(analyticsContext != null) {
         analyticsContextHash = analyticsContext.hashCode();
      }

      return result + analyticsContextHash;
   }

   @Override
   public String toString() {
      AnalyticsListName listName = this.listName;
      String itemListUid = this.itemListUid;
      String analyticsContext = this.analyticsContext;
      return "AdditionalParams(listName=" + listName + ", itemListUid=" + itemListUid + ", analyticsContext=" + analyticsContext + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The enum travels by constant name, and the two strings are written as is, nulls included.
      dest.writeString(this.listName.name());
      dest.writeString(this.itemListUid);
      dest.writeString(this.analyticsContext);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }

      public final KSerializer serializer() {
         return AdditionalParams.AdditionalParamsSerializer.INSTANCE;
      }
   }

   public static final class AdditionalParamsSerializer implements GeneratedSerializer {
      public static final AdditionalParams.AdditionalParamsSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         AdditionalParams.AdditionalParamsSerializer serializer = new AdditionalParams.AdditionalParamsSerializer();
         INSTANCE = serializer;
         // The true flags mark itemListUid and analyticsContext as optional in the descriptor;
         // listName alone is required.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.library.analytics.event.param.AdditionalParams", serializer, 3);
         pluginDescriptor.addElement("listName", false);
         pluginDescriptor.addElement("itemListUid", true);
         pluginDescriptor.addElement("analyticsContext", true);
         descriptor = pluginDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the library default is used.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Nullable wrappers let the optional elements carry null, while slot 0 reuses the shared
         // enum serializer.
         KSerializer listNameSerializer = AdditionalParams.getChildSerializers()[0];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{listNameSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public final AdditionalParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = AdditionalParams.AdditionalParamsSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = AdditionalParams.getChildSerializers();
         // In sequential mode the format promises every element in index order. All three are
         // read, and seen becomes 7 (1 | 2 | 4), which satisfies the required-field check.
         boolean sequential = input.decodeSequentially();
         AnalyticsListName listName = null;
         int seen = 0;
         String analyticsContext;
         String itemListUid;
         if(sequential) {
            listName = (AnalyticsListName)input.decodeSerializableElement(descriptor, 0, serializers[0], null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            itemListUid = (String)input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            analyticsContext = (String)input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            seen = 7;
         } else {
            // Otherwise the loop asks for element indices until the decoder returns -1. Each known
            // index decodes into its field, passing the current value as the previous one, and
            // sets its bit. Any other index throws UnknownFieldException.
            int reading = 1;
            itemListUid = null;
            analyticsContext = null;

            while(reading != 0) {
               int index = input.decodeElementIndex(descriptor);
               if(index == -1) {
                  reading = 0;
               } else if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     analyticsContext = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, analyticsContext);
                     seen |= 4;
                  } else {
                     itemListUid = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, itemListUid);
                     seen |= 2;
                  }
               } else {
                  listName = (AnalyticsListName)input.decodeSerializableElement(descriptor, 0, serializers[0], listName);
                  seen |= 1;
               }
            }
         }

         // The structure is closed before construction. If the stream never contained listName,
         // the constructor then throws because bit 1 is clear.
         input.endStructure(descriptor);
         return new AdditionalParams(seen, listName, itemListUid, analyticsContext, null);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // The cast means that passing anything other than AdditionalParams throws
         // ClassCastException.
         encodeValue(encoder, (AdditionalParams)value);
      }

      public final void encodeValue(Encoder encoder, AdditionalParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = AdditionalParams.AdditionalParamsSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         AdditionalParams.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class AdditionalParamsCreator implements Parcelable.Creator {
      @Override
      public final AdditionalParams createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads follow the write order: name, uid, context. A name that matches no
         // AnalyticsListName constant makes valueOf throw IllegalArgumentException.
         return new AdditionalParams(AnalyticsListName.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
      }

      @Override
      public final AdditionalParams[] newArray(int size) {
         return new AdditionalParams[size];
      }
   }
}
