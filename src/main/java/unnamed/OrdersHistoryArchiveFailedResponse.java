/*
 * Serializable response carrying a success flag and a reason string, with its own
 * kotlinx.serialization serializer. The nested Serializer decodes the two fields while recording
 * which ones it saw in a bit mask. It passes that mask to a constructor that throws when either
 * field is missing. Encoding writes both fields in index order through writeSelf. The Companion
 * hands out the serializer, and equality and hashing cover both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class OrdersHistoryArchiveFailedResponse {
  public static final Companion Companion = new Companion(null);
  public final boolean success;
  public final String reason;


  /**
   * In seen, bit 1 marks that success was decoded and bit 2 marks reason. Both fields are
   * required, so any value without both low bits set throws a missing-field exception naming this
   * descriptor. For example, seen = 1 (reason absent) fails.
   */
  public OrdersHistoryArchiveFailedResponse(int seen, boolean success, String reason, SerializationConstructorMarker serializationConstructorMarker) {
    if ((3 != (seen & 3))) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
    }
    this.success = success;
    this.reason = reason;
  }

  /**
   * Element indexes 0 and 1 must match the order of addElement in the descriptor and the indexes
   * the decoder expects. Changing one without the others breaks round-tripping.
   */
  public static final void writeSelf(OrdersHistoryArchiveFailedResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeBooleanElement(serialDesc, 0, self.success);
    output.encodeStringElement(serialDesc, 1, self.reason);
  }

  public final String getReason() {
    return reason;
  }

  public final boolean getSuccess() {
    return success;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OrdersHistoryArchiveFailedResponse)) {
      return false;
    }
    OrdersHistoryArchiveFailedResponse o = (OrdersHistoryArchiveFailedResponse) other;
    if (success != o.success) {
      return false;
    }
    if (!Intrinsics.areEqual(reason, o.reason)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // The hash is 31 * Boolean.hashCode(success) + reason.hashCode(), covering the same fields as
    // equals.
    return (Boolean.hashCode(success) * 31) + reason.hashCode();
  }

  @Override public String toString() {
    return "OrdersHistoryArchiveFailedResponse(success=" + success + ", reason=" + reason + ")";
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final KSerializer serializer() {
      return Serializer.INSTANCE;
    }
  }

  public static final class Serializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final Serializer INSTANCE = new Serializer();
    public static final int DEFAULT_FLAGS = 8;

    @Override public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Child serializers are listed in element order: Boolean for success at index 0, then String
      // for reason at index 1.
      return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override public final OrdersHistoryArchiveFailedResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeDecoder output = decoder.beginStructure(descriptor);
      int bitMask;
      String context;
      boolean isSuccess;
      // In sequential mode the decoder supplies elements in declaration order. Both fields are
      // read directly and the mask is set to 3 without per-field tracking.
      if (output.decodeSequentially()) {
        isSuccess = output.decodeBooleanElement(descriptor, 0);
        context = output.decodeStringElement(descriptor, 1);
        bitMask = 3;
      } else {
        boolean isDecoding = true;
        isSuccess = false;
        bitMask = 0;
        context = null;
        // Otherwise indexes arrive in any order until -1 marks the end. Each field read sets its
        // bit, and any other index throws UnknownFieldException. A field that never arrives leaves
        // its bit clear and its local at false or null, and the constructor then rejects it.
        while (isDecoding) {
          int i = output.decodeElementIndex(descriptor);
          if ((-1 == i)) {
            isDecoding = false;
          } else if ((0 == i)) {
            isSuccess = output.decodeBooleanElement(descriptor, 0);
            bitMask |= 1;
          } else if ((1 == i)) {
            context = output.decodeStringElement(descriptor, 1);
            bitMask |= 2;
          } else {
            throw new UnknownFieldException(i);
          }
        }
      }
      // The structure is closed before construction, so the missing-field check runs only after
      // the whole object has been consumed.
      output.endStructure(descriptor);
      return new OrdersHistoryArchiveFailedResponse(bitMask, isSuccess, context, null);
    }

    public final void encodeValue(Encoder encoder, OrdersHistoryArchiveFailedResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      OrdersHistoryArchiveFailedResponse.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }

    @Override public void serialize(Encoder encoder, Object value) {
      encodeValue(encoder, (OrdersHistoryArchiveFailedResponse) value);
    }

    static {
      // The descriptor declares two elements, and neither is optional (false), matching the
      // constructor's mask of 3.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.component.order.data.model.OrdersHistoryArchiveFailedResponse", INSTANCE, 2);
      serialDesc.addElement("success", false);
      serialDesc.addElement("reason", false); descriptor = serialDesc;
    }
  }
}
