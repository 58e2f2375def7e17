/*
 * Models the context attached to a chat message being sent as one of four variants: a product, an
 * order, media already on a server (an id plus a URL), or a media file on the device. Each variant
 * can be written both through kotlinx.serialization and as an Android Parcelable. Serialization of
 * the base type uses a polymorphic SealedClassSerializer, built lazily by createSerializer, which
 * pairs each subclass with its own Serializer singleton. Each Serializer writes fields by index
 * through write$Self and reads them back, either in one pass or by looping over element indexes
 * while keeping a bit mask of the fields it has seen. A constructor taking that mask rejects the
 * value when a required bit is missing. Parceling runs separately, and writeToParcel and each
 * Creator must move the same fields in the same order.
 */
package ua.midanor.b2c.feature.chat.room.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MediaSize;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.MediaFile;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public abstract class SendContext implements Parcelable {
  public static final int $stable = 0;
  public static final SendContext.Companion Companion = new SendContext.Companion(null);
  // Serializer for the whole hierarchy, built on first use.
  public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

  /**
   * Overload taking a marker that is never used; nested subclasses pass null to reach the private
   * no-argument constructor.
   */
  public SendContext(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * The two arrays are matched by position, so the class at index i must be encoded by the
   * serializer at index i; adding a variant means adding it to both arrays in the same slot. No
   * class-level annotations are passed.
   */
  public static final KSerializer createSerializer() {
    KClass baseClass = Reflection.getOrCreateKotlinClass(SendContext.class);
    KClass[] subclasses = {
      Reflection.getOrCreateKotlinClass(LocalMedia.class),
      Reflection.getOrCreateKotlinClass(Order.class),
      Reflection.getOrCreateKotlinClass(Product.class),
      Reflection.getOrCreateKotlinClass(RemoteMedia.class)
    };
    KSerializer[] subclassSerializers = {
      LocalMedia.Serializer.serializerInstance,
      Order.Serializer.serializerInstance,
      Product.Serializer.serializerInstance,
      RemoteMedia.Serializer.serializerInstance
    };
    Annotation[] annotations = new Annotation[0];
    // The string is the serial name recorded for the base type in the polymorphic descriptor.
    return new SealedClassSerializer("ua.midanor.b2c.feature.chat.room.domain.models.SendContext", baseClass, subclasses, subclassSerializers, annotations);
  }

  /**
   * Exposes the lazy holder read by Companion.lazySerializer. In PUBLICATION mode several threads
   * may run createSerializer at once, but only one result is kept and returned to all callers.
   */
  public static final Lazy getSerializerLazy() {
    return serializerLazy;
  }

  // The base class has no serialized properties of its own.
  public static final void write$Self(SendContext self, CompositeEncoder output, SerialDescriptor serialDesc) {}

  private SendContext() {}

  /**
   * Decoding entry point for subclasses. The base has no elements, so the seen mask is ignored
   * here and each subclass checks its own bits.
   */
  public SendContext(int seen, SerializationConstructorMarker marker) {}

  @Serializable
  public static final class Product extends SendContext {
    public static final SendContext.Product.Companion Companion = new SendContext.Product.Companion(null);
    public static final Parcelable.Creator<SendContext.Product> CREATOR = new Creator();
    public static final int $stable;
    public final String id;
    public final String name;
    public final String price;
    public final String currency;
    public final String imageUrl;

    static {
      $stable = 8;
    }

    /**
     * seen has bit i set when element i was read, so 31 (binary 11111) means all five arrived. For
     * example, input lacking imageUrl gives seen 15, and 15 & 31 is not 31, so construction fails
     * with a missing-field exception built from the descriptor's element names.
     */
    public Product(int seen, String id, String name, String price, String currency, String imageUrl, SerializationConstructorMarker marker) {
      super(seen, marker);
      // All five properties are required.
      if (31 != (seen & 0x1f)) {
        PluginExceptionsKt.throwMissingFieldException(seen, 31, SendContext.Product.Serializer.serializerInstance.getDescriptor());
      }
      this.id = id;
      this.name = name;
      this.price = price;
      this.currency = currency;
      this.imageUrl = imageUrl;
    }

    /**
     * Writes elements in descriptor order 0 to 4. id and name use plain string encoding, and the
     * other three go through a nullable wrapper so that null can be written. The base call comes
     * first and writes nothing.
     */
    public static final void write$Self(SendContext.Product self, CompositeEncoder output, SerialDescriptor serialDesc) {
      SendContext.write$Self(self, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.name);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.price);
      output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.currency);
      output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.imageUrl);
    }

    /**
     * Constructor for app code. Only id and name are null-checked; the other three are stored as
     * given, including null.
     */
    public Product(
      final String id,
      final String name,
      final String price,
      final String currency,
      final String imageUrl
    ) {
      // A null marker selects the base overload that delegates to the private constructor.
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");

      this.id = id;
      this.name = name;
      this.price = price;
      this.currency = currency;
      this.imageUrl = imageUrl;
    }

    public final String getId() {
      return this.id;
    }

    public final String getName() {
      return this.name;
    }

    public final String getPrice() {
      return this.price;
    }

    public final String getCurrency() {
      return this.currency;
    }

    public final String getImageUrl() {
      return this.imageUrl;
    }

    /**
     * Singleton serializer for Product. Callers use serializerInstance, which is created together
     * with the descriptor in the static block below.
     */
    public static final class Serializer implements GeneratedSerializer {
      public static final SendContext.Product.Serializer serializerInstance;
      private static final SerialDescriptor descriptor;
      public static final int stableVersion;

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Element serializers by index. Their nullability must match write$Self and deserialize:
       * strict strings at 0 and 1, nullable strings at 2 to 4.
       */
      @Override
      public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
          stringSerializer,
          stringSerializer,
          BuiltinSerializersKt.getNullable(stringSerializer),
          BuiltinSerializersKt.getNullable(stringSerializer),
          BuiltinSerializersKt.getNullable(stringSerializer)
        };
      }

      @Override
      public void serialize(final Encoder encoder, final Object value) {
        // Casts, then delegates to encodeValue; passing any other subtype throws
        // ClassCastException.
        this.encodeValue(encoder, (SendContext.Product) value);
      }

      /**
       * Reads one Product and hands the seen mask to the checking constructor, so a missing field
       * fails there and not inside the loop.
       */
      @Override
      public final SendContext.Product deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String id = null;
        String name;
        String price;
        String currency;
        String imageUrl;
        int seen;

        // In sequential mode the decoder supplies every element in index order, so all five are
        // read directly and the mask is set to 31 without per-field tracking.
        if (input.decodeSequentially()) {
          id = input.decodeStringElement(serialDesc, 0);
          name = input.decodeStringElement(serialDesc, 1);
          StringSerializer stringSerializer = StringSerializer.INSTANCE;
          price = (String) input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
          currency = (String) input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
          imageUrl = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
          seen = 31;
        } else {
          // Otherwise elements may arrive in any order or be absent. Each read sets its own bit
          // (1, 2, 4, 8, 16), and a repeated element overwrites the earlier value.
          boolean reading = true;
          seen = 0;
          name = null;
          price = null;
          currency = null;
          imageUrl = null;

          while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
              case 0:
                id = input.decodeStringElement(serialDesc, 0);
                seen |= 1;
                break;
              case 1:
                name = input.decodeStringElement(serialDesc, 1);
                seen |= 2;
                break;
              case 2:
                price = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, price);
                seen |= 4;
                break;
              case 3:
                currency = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, currency);
                seen |= 8;
                break;
              case 4:
                imageUrl = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, imageUrl);
                seen |= 16;
                break;
              // -1 is the decoder's signal that the structure has no more elements.
              case -1:
                reading = false;
                break;
              // Any index outside 0 to 4 is rejected with UnknownFieldException instead of being
              // skipped.
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        // The structure is closed before construction, and the constructor can still throw
        // afterwards if bits are missing.
        input.endStructure(serialDesc);
        return new SendContext.Product(
          seen,
          id,
          name,
          price,
          currency,
          imageUrl,
          null
        );
      }

      /**
       * beginStructure and endStructure bracket the element writes, and write$Self must run
       * between them.
       */
      public final void encodeValue(final Encoder encoder, final SendContext.Product value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SendContext.Product.write$Self(value, output, serialDesc);
        output.endStructure(serialDesc);
      }

      static {
        // The order of addElement calls fixes the indexes used by write$Self, childSerializers and
        // deserialize. false marks no element as optional, which is why the constructor requires
        // all five bits.
        final SendContext.Product.Serializer serializer = new SendContext.Product.Serializer();
        serializerInstance = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.domain.models.SendContext.Product", (GeneratedSerializer) serializer, 5);
        desc.addElement("id", false);
        desc.addElement("name", false);
        desc.addElement("price", false);
        desc.addElement("currency", false);
        desc.addElement("imageUrl", false);
        descriptor = (SerialDescriptor) desc;
        stableVersion = 8;
      }
    }

    /**
     * Returns 0 because the parcel carries only strings, with no file descriptors.
     */
    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");

      // The write order must match Creator.createFromParcel, which reads five strings in the same
      // sequence.
      dest.writeString(this.id);
      dest.writeString(this.name);
      dest.writeString(this.price);
      dest.writeString(this.currency);
      dest.writeString(this.imageUrl);
    }

    @Override
    public String toString() {
      return "Product(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", currency=" + this.currency + ", imageUrl=" + this.imageUrl + ")";
    }

    /**
     * Combines the five fields with the factor 31, counting null as 0. With id hashing to 1, name
     * to 2 and the rest null: (1*31+2)*31 = 1023, then 1023*31 = 31713, then 31713*31 = 983103,
     * plus 0 gives 983103.
     */
    @Override
    public int hashCode() {
      int result = this.id.hashCode();
      result = (result * 31 + this.name.hashCode()) * 31;
      String value = this.price;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.currency;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.imageUrl;
      return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Equal when this is the same instance or another Product whose five fields are all equal;
     * Intrinsics.areEqual counts two nulls as equal.
     */
    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof SendContext.Product) {
          SendContext.Product product = (SendContext.Product) other;
          if (Intrinsics.areEqual(this.id, product.id)
            && Intrinsics.areEqual(this.name, product.name)
            && Intrinsics.areEqual(this.price, product.price)
            && Intrinsics.areEqual(this.currency, product.currency)
            && Intrinsics.areEqual(this.imageUrl, product.imageUrl)
          ) {
            return true;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }

    /**
     * Static entry point returning this variant's own serializer singleton, not the polymorphic
     * one.
     */
    public static final class Companion {
      public Companion() {}

      public final KSerializer serializer() {
        return (KSerializer) SendContext.Product.Serializer.serializerInstance;
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final SendContext.Product createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Reads in writeToParcel's order. If the parcel yields null for id or name, the
        // constructor's null check throws.
        return new SendContext.Product(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final SendContext.Product[] newArray(final int size) {
        return new SendContext.Product[size];
      }
    }
  }

  @Serializable
  public static final class RemoteMedia extends SendContext {
    public static final SendContext.RemoteMedia.Companion Companion = new SendContext.RemoteMedia.Companion(null);
    public static final Parcelable.Creator<SendContext.RemoteMedia> CREATOR = new Creator();
    public static final int $stable;
    public final String imageId;
    public final String urlString;

    static {
      $stable = 8;
    }

    /**
     * Bits 1 and 2 must both be set (mask 3). For example, reading only imageId leaves seen at 1,
     * so construction fails.
     */
    public RemoteMedia(int seen, String imageId, String urlString, SerializationConstructorMarker marker) {
      super(seen, marker);
      // Both properties are required.
      if (3 != (seen & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen, 3, SendContext.RemoteMedia.Serializer.serializerInstance.getDescriptor());
      }
      this.imageId = imageId;
      this.urlString = urlString;
    }

    /**
     * Two plain string elements, imageId at index 0 and urlString at index 1.
     */
    public static final void write$Self(SendContext.RemoteMedia self, CompositeEncoder output, SerialDescriptor serialDesc) {
      SendContext.write$Self(self, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, self.imageId);
      output.encodeStringElement(serialDesc, 1, self.urlString);
    }

    public RemoteMedia(
      final String imageId,
      final String urlString
    ) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(imageId, "imageId");
      Intrinsics.checkNotNullParameter(urlString, "urlString");

      this.imageId = imageId;
      this.urlString = urlString;
    }

    public final String getImageId() {
      return this.imageId;
    }

    public final String getUrlString() {
      return this.urlString;
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final SendContext.RemoteMedia.Serializer serializerInstance;
      private static final SerialDescriptor descriptor;
      public static final int stableVersion;

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Both elements are non-null strings, in descriptor index order.
       */
      @Override
      public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
      }

      @Override
      public void serialize(final Encoder encoder, final Object value) {
        this.encodeValue(encoder, (SendContext.RemoteMedia) value);
      }

      @Override
      public final SendContext.RemoteMedia deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String imageId;
        String urlString;
        int seen;

        // Sequential mode reads both elements and sets the mask to 3 directly.
        if (input.decodeSequentially()) {
          imageId = input.decodeStringElement(serialDesc, 0);
          urlString = input.decodeStringElement(serialDesc, 1);
          seen = 3;
        } else {
          imageId = null;
          urlString = null;
          boolean reading = true;
          seen = 0;

          while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
              case 0:
                imageId = input.decodeStringElement(serialDesc, 0);
                seen |= 1;
                break;
              case 1:
                urlString = input.decodeStringElement(serialDesc, 1);
                seen |= 2;
                break;
              case -1:
                reading = false;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(serialDesc);
        return new SendContext.RemoteMedia(
          seen,
          imageId,
          urlString,
          null
        );
      }

      public final void encodeValue(final Encoder encoder, final SendContext.RemoteMedia value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SendContext.RemoteMedia.write$Self(value, output, serialDesc);
        output.endStructure(serialDesc);
      }

      static {
        // Descriptor with two required elements; their order fixes indexes 0 and 1.
        final SendContext.RemoteMedia.Serializer serializer = new SendContext.RemoteMedia.Serializer();
        serializerInstance = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.domain.models.SendContext.RemoteMedia", (GeneratedSerializer) serializer, 2);
        desc.addElement("imageId", false);
        desc.addElement("urlString", false);
        descriptor = (SerialDescriptor) desc;
        stableVersion = 8;
      }
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");

      // Same order as Creator.createFromParcel reads them.
      dest.writeString(this.imageId);
      dest.writeString(this.urlString);
    }

    @Override
    public String toString() {
      return "RemoteMedia(imageId=" + this.imageId + ", urlString=" + this.urlString + ")";
    }

    @Override
    public int hashCode() {
      // For example, imageId hashing to 2 and urlString to 5 gives 2*31+5 = 67.
      return this.imageId.hashCode() * 31 + this.urlString.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof SendContext.RemoteMedia) {
          SendContext.RemoteMedia media = (SendContext.RemoteMedia) other;
          return Intrinsics.areEqual(this.imageId, media.imageId)
            && Intrinsics.areEqual(this.urlString, media.urlString);
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    public static final class Companion {
      public Companion() {}

      public final KSerializer serializer() {
        return (KSerializer) SendContext.RemoteMedia.Serializer.serializerInstance;
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final SendContext.RemoteMedia createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        return new SendContext.RemoteMedia(parcel.readString(), parcel.readString());
      }

      @Override
      public final SendContext.RemoteMedia[] newArray(final int size) {
        return new SendContext.RemoteMedia[size];
      }
    }
  }

  @Serializable
  public static final class LocalMedia extends SendContext {
    public static final SendContext.LocalMedia.Companion Companion = new SendContext.LocalMedia.Companion(null);
    public static final Parcelable.Creator<SendContext.LocalMedia> CREATOR = new Creator();
    public static final int $stable;
    public final MediaFile file;
    public final String filename;
    public final MediaSize size;

    static {
      $stable = 8;
    }

    // The file is not part of the serialized form and is left empty on decoding.
    public LocalMedia(int seen, String filename, MediaSize size, SerializationConstructorMarker marker) {
      super(seen, marker);
      // filename (bit 1) and size (bit 2) are both required, so the mask must be 3.
      if (3 != (seen & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen, 3, SendContext.LocalMedia.Serializer.serializerInstance.getDescriptor());
      }
      this.file = null;
      this.filename = filename;
      this.size = size;
    }

    /**
     * Only filename and size are written, and size uses MediaSize's own serializer.
     */
    public static final void write$Self(SendContext.LocalMedia self, CompositeEncoder output, SerialDescriptor serialDesc) {
      SendContext.write$Self(self, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, self.filename);
      output.encodeSerializableElement(serialDesc, 1, MediaSize.Serializer.INSTANCE, self.size);
    }

    /**
     * App-side constructor. file is not checked and may be null; filename and size are
     * null-checked.
     */
    public LocalMedia(
      final MediaFile file,
      final String filename,
      final MediaSize size
    ) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(filename, "filename");
      Intrinsics.checkNotNullParameter(size, "size");

      this.file = file;
      this.filename = filename;
      this.size = size;
    }

    public final MediaFile getFile() {
      return this.file;
    }

    public final String getFilename() {
      return this.filename;
    }

    public final MediaSize getSize() {
      return this.size;
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final SendContext.LocalMedia.Serializer serializerInstance;
      private static final SerialDescriptor descriptor;
      public static final int stableVersion;

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Element 0 is a string and element 1 a MediaSize; file has no element.
       */
      @Override
      public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) MediaSize.Serializer.INSTANCE};
      }

      @Override
      public void serialize(final Encoder encoder, final Object value) {
        this.encodeValue(encoder, (SendContext.LocalMedia) value);
      }

      @Override
      public final SendContext.LocalMedia deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String filename;
        MediaSize size;
        int seen;

        // Sequential mode reads both elements and sets the mask to 3.
        if (input.decodeSequentially()) {
          filename = input.decodeStringElement(serialDesc, 0);
          size = (MediaSize) input.decodeSerializableElement(serialDesc, 1, MediaSize.Serializer.INSTANCE, null);
          seen = 3;
        } else {
          filename = null;
          size = null;
          seen = 0;
          boolean reading = true;

          while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
              case 0:
                filename = input.decodeStringElement(serialDesc, 0);
                seen |= 1;
                break;
              case 1:
                KSerializer sizeSerializer = (KSerializer) MediaSize.Serializer.INSTANCE;
                size = (MediaSize) input.decodeSerializableElement(serialDesc, 1, sizeSerializer, size);
                seen |= 2;
                break;
              case -1:
                reading = false;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(serialDesc);
        // The decoding constructor sets file to null in every case. A value holding a file
        // therefore decodes to one that differs in equals, hashCode and toString.
        return new SendContext.LocalMedia(seen, filename, size, null);
      }

      public final void encodeValue(final Encoder encoder, final SendContext.LocalMedia value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SendContext.LocalMedia.write$Self(value, output, serialDesc);
        output.endStructure(serialDesc);
      }

      static {
        // Descriptor with two required elements, filename at 0 and size at 1.
        SendContext.LocalMedia.Serializer serializer = new SendContext.LocalMedia.Serializer();
        serializerInstance = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.domain.models.SendContext.LocalMedia", (GeneratedSerializer) serializer, 2);
        desc.addElement("filename", false);
        desc.addElement("size", false);
        descriptor = (SerialDescriptor) desc;
        stableVersion = 8;
      }
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");

      // file and size go through writeValue, which records a type tag, so Creator reads them with
      // readValue. The three writes and reads must stay in the same order.
      dest.writeValue(this.file);
      dest.writeString(this.filename);
      dest.writeValue(this.size);
    }

    @Override
    public String toString() {
      return "LocalMedia(file=" + this.file + ", filename=" + this.filename + ", size=" + this.size + ")";
    }

    @Override
    public int hashCode() {
      MediaFile mediaFile = this.file;
      // A null file counts as 0. With filename hashing to 3 and size to 4: (0*31+3)*31+4 = 97.
      return ((mediaFile == null ? 0 : mediaFile.hashCode()) * 31 + this.filename.hashCode()) * 31 + this.size.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof SendContext.LocalMedia) {
          SendContext.LocalMedia media = (SendContext.LocalMedia) other;
          return Intrinsics.areEqual(this.file, media.file)
            && Intrinsics.areEqual(this.filename, media.filename)
            && Intrinsics.areEqual(this.size, media.size);
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    public static final class Companion {
      public Companion() {}

      public final KSerializer serializer() {
        return (KSerializer) SendContext.LocalMedia.Serializer.serializerInstance;
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final SendContext.LocalMedia createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // This class's loader is passed so that readValue can resolve the value types. The
        // arguments are read in constructor order, which matches the write order.
        return new SendContext.LocalMedia(
          (MediaFile) parcel.readValue(SendContext.LocalMedia.class.getClassLoader()),
          parcel.readString(),
          (MediaSize) parcel.readValue(SendContext.LocalMedia.class.getClassLoader())
        );
      }

      @Override
      public final SendContext.LocalMedia[] newArray(final int size) {
        return new SendContext.LocalMedia[size];
      }
    }
  }

  @Serializable
  public static final class Order extends SendContext {
    public static final SendContext.Order.Companion Companion = new SendContext.Order.Companion(null);
    public static final Parcelable.Creator<SendContext.Order> CREATOR = new Creator();
    public static final int $stable;
    // Property serializers that are not built-in; only addedItems needs one.
    public static final KSerializer[] serializers;
    public final String cartTotalPrice;
    public final String cartTotalCurrencyCode;
    public final long orderId;
    public final int statusId;
    public final List addedItems;

    static {
      $stable = 8;
      // Slots line up with element indexes, so write$Self, childSerializers and deserialize all
      // take slot 4. Slots 0 to 3 stay null and are never read.
      serializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(ChatSendOrderProduct.Serializer.INSTANCE)};
    }

    /**
     * Same mask rule as Product. For example, input lacking statusId (bit 8) gives 31 - 8 = 23,
     * which fails the check.
     */
    public Order(int seen, String cartTotalPrice, String cartTotalCurrencyCode, long orderId, int statusId, List addedItems, SerializationConstructorMarker marker) {
      super(seen, marker);
      // All five properties are required.
      if (31 != (seen & 0x1f)) {
        PluginExceptionsKt.throwMissingFieldException(seen, 31, SendContext.Order.Serializer.serializerInstance.getDescriptor());
      }
      this.cartTotalPrice = cartTotalPrice;
      this.cartTotalCurrencyCode = cartTotalCurrencyCode;
      this.orderId = orderId;
      this.statusId = statusId;
      this.addedItems = addedItems;
    }

    public static final KSerializer[] getSerializers() {
      return serializers;
    }

    /**
     * Elements go out in index order: nullable strings at 0 and 1, primitives at 2 and 3, and the
     * list at 4 through slot 4 of serializers.
     */
    public static final void write$Self(SendContext.Order self, CompositeEncoder output, SerialDescriptor serialDesc) {
      SendContext.write$Self(self, output, serialDesc);
      KSerializer[] fieldSerializers = serializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.cartTotalPrice);
      output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.cartTotalCurrencyCode);
      output.encodeLongElement(serialDesc, 2, self.orderId);
      output.encodeIntElement(serialDesc, 3, self.statusId);
      output.encodeSerializableElement(serialDesc, 4, fieldSerializers[4], self.addedItems);
    }

    /**
     * Only addedItems is null-checked; both price strings may be null.
     */
    public Order(
      final String cartTotalPrice,
      final String cartTotalCurrencyCode,
      final long orderId,
      final int statusId,
      final List addedItems
    ) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(addedItems, "addedItems");

      this.cartTotalPrice = cartTotalPrice;
      this.cartTotalCurrencyCode = cartTotalCurrencyCode;
      this.orderId = orderId;
      this.statusId = statusId;
      this.addedItems = addedItems;
    }

    /**
     * The item count is written before the items so that Creator knows how many to read back. Each
     * item then writes itself with the same flags, and the sequence must match Creator exactly.
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");

      dest.writeString(this.cartTotalPrice);
      dest.writeString(this.cartTotalCurrencyCode);
      dest.writeLong(this.orderId);
      dest.writeInt(this.statusId);
      List items = this.addedItems;
      dest.writeInt(items.size());
      // Each element is cast to ChatSendOrderProduct as it is iterated, so an element of another
      // type throws ClassCastException here.
      for (ChatSendOrderProduct product : (List<ChatSendOrderProduct>) items) {
        product.writeToParcel(dest, flags);
      }
    }

    public final String getCartTotalPrice() {
      return this.cartTotalPrice;
    }

    public final String getCartTotalCurrencyCode() {
      return this.cartTotalCurrencyCode;
    }

    public final long getOrderId() {
      return this.orderId;
    }

    public final int getStatusId() {
      return this.statusId;
    }

    public final List getAddedItems() {
      return this.addedItems;
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final SendContext.Order.Serializer serializerInstance;
      private static final SerialDescriptor descriptor;
      public static final int stableVersion;

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Nullable strings for elements 0 and 1, the long and int serializers for 2 and 3, and the
       * list serializer from slot 4.
       */
      @Override
      public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = Order.getSerializers();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer priceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer currencySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer itemsSerializer = fieldSerializers[4];
        return new KSerializer[]{
          priceSerializer,
          currencySerializer,
          (KSerializer) LongSerializer.INSTANCE,
          (KSerializer) IntSerializer.INSTANCE,
          itemsSerializer
        };
      }

      @Override
      public void serialize(final Encoder encoder, final Object value) {
        this.encodeValue(encoder, (SendContext.Order) value);
      }

      @Override
      public final SendContext.Order deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] fieldSerializers = Order.getSerializers();
        List addedItems;
        String cartTotalCurrencyCode;
        int statusId;
        int seen;
        String cartTotalPrice;
        long orderId;

        // Sequential mode reads all five elements in index order and sets the mask to 31.
        if (input.decodeSequentially()) {
          StringSerializer stringSerializer = StringSerializer.INSTANCE;
          cartTotalPrice = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
          cartTotalCurrencyCode = (String) input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
          orderId = input.decodeLongElement(serialDesc, 2);
          statusId = input.decodeIntElement(serialDesc, 3);
          addedItems = (List) input.decodeSerializableElement(serialDesc, 4, fieldSerializers[4], null);
          seen = 31;
        } else {
          // The zero defaults are placeholders. If orderId or statusId never arrives, its bit
          // stays clear and the constructor throws before the value is stored.
          boolean reading = true;
          statusId = 0;
          addedItems = null;
          orderId = 0L;
          cartTotalPrice = null;
          cartTotalCurrencyCode = null;
          seen = 0;

          while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
              case 0:
                cartTotalPrice = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, cartTotalPrice);
                seen |= 1;
                break;
              case 1:
                cartTotalCurrencyCode = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, cartTotalCurrencyCode);
                seen |= 2;
                break;
              case 2:
                orderId = input.decodeLongElement(serialDesc, 2);
                seen |= 4;
                break;
              case 3:
                statusId = input.decodeIntElement(serialDesc, 3);
                seen |= 8;
                break;
              case 4:
                addedItems = (List) input.decodeSerializableElement(serialDesc, 4, fieldSerializers[4], addedItems);
                seen |= 16;
                break;
              case -1:
                reading = false;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(serialDesc);
        return new SendContext.Order(seen, cartTotalPrice, cartTotalCurrencyCode, orderId, statusId, addedItems, null);
      }

      public final void encodeValue(final Encoder encoder, final SendContext.Order value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Order.write$Self(value, output, serialDesc);
        output.endStructure(serialDesc);
      }

      static {
        // Descriptor with five required elements; the addElement order fixes indexes 0 to 4.
        SendContext.Order.Serializer serializer = new SendContext.Order.Serializer();
        serializerInstance = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.domain.models.SendContext.Order", (GeneratedSerializer) serializer, 5);
        desc.addElement("cartTotalPrice", false);
        desc.addElement("cartTotalCurrencyCode", false);
        desc.addElement("orderId", false);
        desc.addElement("statusId", false);
        desc.addElement("addedItems", false);
        descriptor = (SerialDescriptor) desc;
        stableVersion = 8;
      }
    }

    /**
     * Returns 0 because the parcel holds only strings, numbers and items written by the items
     * themselves.
     */
    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public String toString() {
      return "Order(cartTotalPrice=" + this.cartTotalPrice + ", cartTotalCurrencyCode=" + this.cartTotalCurrencyCode + ", orderId=" + this.orderId + ", statusId=" + this.statusId + ", addedItems=" + this.addedItems + ")";
    }

    /**
     * Null strings count as 0. With both prices null, orderId 1 (Long.hashCode 1), statusId 2 and
     * a list hashing to 0: result stays 0 through both strings, becomes (0+1)*31 = 31, then
     * (31+2)*31+0 = 1023.
     */
    @Override
    public int hashCode() {
      String value = this.cartTotalPrice;
      int fieldHash;
      int result = value != null ? value.hashCode() : 0;
      result *= 31;
      value = this.cartTotalCurrencyCode;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      fieldHash = Long.hashCode(this.orderId);
      result = (result + fieldHash) * 31;
      fieldHash = Integer.hashCode(this.statusId);
      return (result + fieldHash) * 31 + this.addedItems.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof SendContext.Order) {
          SendContext.Order order = (SendContext.Order) other;
          // The primitives are compared with ==, and the strings and list with
          // Intrinsics.areEqual, which accepts null on either side.
          return Intrinsics.areEqual(this.cartTotalPrice, order.cartTotalPrice)
            && Intrinsics.areEqual(this.cartTotalCurrencyCode, order.cartTotalCurrencyCode)
            && this.orderId == order.orderId
            && this.statusId == order.statusId
            && Intrinsics.areEqual(this.addedItems, order.addedItems);
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    public static final class Companion {
      public Companion() {}

      public final KSerializer serializer() {
        return (KSerializer) SendContext.Order.Serializer.serializerInstance;
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final SendContext.Order createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        String cartTotalPrice = parcel.readString();
        String cartTotalCurrencyCode = parcel.readString();
        long orderId = parcel.readLong();
        int statusId = parcel.readInt();
        // The count that writeToParcel wrote just before the items sizes the list and bounds the
        // loop.
        int itemCount = parcel.readInt();
        ArrayList addedItems = new ArrayList(itemCount);

        for (int index = 0; index != itemCount; ++index) {
          // Each item is read by ChatSendOrderProduct.CREATOR from the current parcel position, in
          // list order.
          addedItems.add(ChatSendOrderProduct.CREATOR.createFromParcel(parcel));
        }

        return new SendContext.Order(cartTotalPrice, cartTotalCurrencyCode, orderId, statusId, (List) addedItems);
      }

      @Override
      public final SendContext.Order[] newArray(final int size) {
        return new SendContext.Order[size];
      }
    }
  }

  /**
   * Companion of the base type. Its serializer method returns the polymorphic serializer that
   * covers all four variants, not a single variant's serializer.
   */
  public static final class Companion {
    public Companion() {
    }

    /**
     * The cast is needed because the lazy holder is untyped. The first call builds the serializer,
     * and later calls return the same instance.
     */
    public final KSerializer lazySerializer() {
      return (KSerializer) SendContext.getSerializerLazy().getValue();
    }

    public final KSerializer serializer() {
      return this.lazySerializer();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
