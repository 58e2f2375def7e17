/*
 * Serializable request carrying an email, a password, three pow strings (powPrefix, powComplexity,
 * powNonce) and an optional cookie and phone. Callers build it through the public constructor,
 * which rejects nulls in the five required fields. The nested $serializer writes it through write
 * in element order and reads it back either sequentially or by an index loop, then hands a bitmask
 * of seen elements to the second constructor, which throws if any of the seven was absent.
 * Companion.serializer returns the shared $serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PasswordVerificationWithEmailRequest {
   /**
    * Static entry point for obtaining the serializer through serializer().
    */
   public static final PasswordVerificationWithEmailRequest.Companion Companion = new PasswordVerificationWithEmailRequest.Companion((DefaultConstructorMarker)null);
   /**
    * cookie and phone are the only nullable fields and are encoded with a nullable String
    * serializer.
    */
   public final String cookie;
   public final String email;
   public final String password;
   public final String phone;
   public final String powComplexity;
   public final String powNonce;
   public final String powPrefix;

    /**
     * Only the first five arguments are null-checked; cookie and phone may be null.
     */
    public PasswordVerificationWithEmailRequest(String email, String password, String powPrefix, String powComplexity, String powNonce, String cookie, String phone) {

      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(powPrefix, "powPrefix");
      Intrinsics.checkNotNullParameter(powComplexity, "powComplexity");
      Intrinsics.checkNotNullParameter(powNonce, "powNonce");
      this.email = email;
      this.password = password;
      this.powPrefix = powPrefix;
      this.powComplexity = powComplexity;
      this.powNonce = powNonce;
      this.cookie = cookie;
      this.phone = phone;
   }

    /**
     * Used by the deserializer: seen1 carries bit i for element index i, and 127 is all seven
     * bits. Example: a payload without phone leaves seen1 = 63, 63 & 127 = 63 differs from 127,
     * and throwMissingFieldException is raised with both masks and the descriptor.
     */
    public PasswordVerificationWithEmailRequest(int seen1, String email, String password, String powPrefix, String powComplexity, String powNonce, String cookie, String phone, SerializationConstructorMarker serializationConstructorMarker) {

      if (127 != (seen1 & 127)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 127, PasswordVerificationWithEmailRequest.$serializer.INSTANCE.getDescriptor());
      }

      this.email = email;
      this.password = password;
      this.powPrefix = powPrefix;
      this.powComplexity = powComplexity;
      this.powNonce = powNonce;
      this.cookie = cookie;
      this.phone = phone;
   }

   /**
    * Writes elements by index 0 to 6, which must match the descriptor's addElement order; the two
    * nullable fields go through encodeNullableSerializableElement so a null can be encoded.
    */
   public static final void write(final PasswordVerificationWithEmailRequest self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.email);
      output.encodeStringElement(serialDesc, 1, self.password);
      output.encodeStringElement(serialDesc, 2, self.powPrefix);
      output.encodeStringElement(serialDesc, 3, self.powComplexity);
      output.encodeStringElement(serialDesc, 4, self.powNonce);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.cookie);
      output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, self.phone);
   }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasswordVerificationWithEmailRequest)) {
         return false;
      } else {
         PasswordVerificationWithEmailRequest request = (PasswordVerificationWithEmailRequest)other;
         if (!Intrinsics.areEqual(this.email, request.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, request.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.powPrefix, request.powPrefix)) {
            return false;
         } else if (!Intrinsics.areEqual(this.powComplexity, request.powComplexity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.powNonce, request.powNonce)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cookie, request.cookie)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.phone, request.phone);
         }
      }
   }

    @Override
    public int hashCode() {
      // Same 31-based fold in equals' field order; a null cookie or phone contributes 0.
      int hash = ((((this.email.hashCode() * 31 + this.password.hashCode()) * 31 + this.powPrefix.hashCode()) * 31
              + this.powComplexity.hashCode()) * 31 + this.powNonce.hashCode()) * 31;
     String cookie = this.cookie;
      hash = (hash + (cookie == null ? 0 : cookie.hashCode())) * 31;
     String phone = this.phone;
      return hash + (phone != null ? phone.hashCode() : 0);
   }

    @Override
    public String toString() {
      return "PasswordVerificationWithEmailRequest(email=" + this.email + ", password=" + this.password + ", powPrefix=" + this.powPrefix + ", powComplexity=" + this.powComplexity + ", powNonce=" + this.powNonce + ", cookie=" + this.cookie + ", phone=" + this.phone + ")";
   }

   /**
    * Serializer singleton: the descriptor is built once in the static block and shared by every
    * encode and decode.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final PasswordVerificationWithEmailRequest.$serializer INSTANCE = new PasswordVerificationWithEmailRequest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         // Seven elements in index order; the element count and order must stay aligned with
         // write, childSerializers and both decode paths.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.authorization.data.model.login.verification.password.PasswordVerificationWithEmailRequest", INSTANCE, 7);
         // The false flag marks each element as not optional, so all seven keys, cookie and phone
         // included, must be present when decoding.
         serialDescriptor.addElement("email", false);
         serialDescriptor.addElement("password", false);
         // The pow fields use snake_case serial names that differ from their Java field names.
         serialDescriptor.addElement("pow_prefix", false);
         serialDescriptor.addElement("pow_complexity", false);
         serialDescriptor.addElement("pow_nonce", false);
         serialDescriptor.addElement("cookie", false);
         serialDescriptor.addElement("phone", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final PasswordVerificationWithEmailRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = PasswordVerificationWithEmailRequest.$serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String email = null;
         String phone;
         String cookie;
         String powComplexity;
         String powNonce;
         String powPrefix;
         String password;
         int seen1;
         // When the format decodes sequentially, every element is read in index order without
         // asking for indices, so seen1 is set to all seven bits at once.
         if (input.decodeSequentially()) {
            email = input.decodeStringElement(descriptor, 0);
            password = input.decodeStringElement(descriptor, 1);
            powPrefix = input.decodeStringElement(descriptor, 2);
            powComplexity = input.decodeStringElement(descriptor, 3);
            powNonce = input.decodeStringElement(descriptor, 4);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            cookie = (String)input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            phone = (String)input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            seen1 = 127;
         } else {
            // Otherwise indices arrive in any order and each read sets its bit in seen1; absent
            // elements stay null and leave their bit clear.
            boolean decoding = true;
            seen1 = 0;
            phone = null;
            password = null;
            powPrefix = null;
            powComplexity = null;
            powNonce = null;
            cookie = null;

            while (decoding) {
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
               // -1 is the decoder's signal that no elements remain.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  email = input.decodeStringElement(descriptor, 0);
                  // Bit values double with each index: 1, 2, 4, 8, 16, 32, 64.
                  seen1 |= 1;
                  break;
               case 1:
                  password = input.decodeStringElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  powPrefix = input.decodeStringElement(descriptor, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  powComplexity = input.decodeStringElement(descriptor, 3);
                  seen1 |= 8;
                  break;
               case 4:
                  powNonce = input.decodeStringElement(descriptor, 4);
                  seen1 |= 16;
                  break;
               case 5:
                  // The current cookie is passed as the previous value; a repeated key leaves the
                  // later value.
                  cookie = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, cookie);
                  seen1 |= 32;
                  break;
               case 6:
                  phone = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, phone);
                  seen1 |= 64;
                  break;
               default:
                  // Any index other than -1 or 0 to 6 throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(descriptor);
         // Missing required elements are detected inside this constructor through the seen1 mask.
         return new PasswordVerificationWithEmailRequest(seen1, email, password, powPrefix, powComplexity, powNonce, cookie, phone, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge for KSerializer; a value of another type fails the cast with
         // ClassCastException.
         serialize(encoder, (PasswordVerificationWithEmailRequest)value);
      }

      /**
       * Rejects a null encoder or value, then writes all elements between beginStructure and
       * endStructure.
       */
      public final void serialize(Encoder encoder, PasswordVerificationWithEmailRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = PasswordVerificationWithEmailRequest.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         PasswordVerificationWithEmailRequest.write(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }

   public static final class Companion {

      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Returns the shared $serializer rather than building a new one.
       */
      public final KSerializer serializer() {
         return PasswordVerificationWithEmailRequest.$serializer.INSTANCE;
      }
   }
}
