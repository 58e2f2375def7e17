/*
 * Holds the verification screen state: an immutable Payload wrapping an OrderDetail, plus an
 * exitOverlayShown flag. Changes produce new instances through copy or copyWithDefaults, whose bit
 * mask chooses which fields come from the old state. Payload can be carried two ways: as an
 * Android Parcelable via writeToParcel and PayloadCreator, and through kotlinx.serialization via
 * PayloadSerializer, which encodes with writeSelf and decodes through the constructor that takes a
 * seen mask.
 */
package ua.midanor.b2c.feature.pip.verification.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.core.moneybox.domain.OrderDetail;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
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

/**
 * State of the payment-in-parts verification screen: the payload and whether the exit overlay was shown.
 */
public final class PaymentInPartsVerificationState {

    /**
     * Never null in objects built here; the constructor and copy both check it.
     */
    public final Payload payload;

    public final boolean exitOverlayShown;

    public static final int stable = OrderDetail.$stable;

    /**
     * Throws if payload is null; the flag has no constraint.
     */
    public PaymentInPartsVerificationState(Payload payload, boolean exitOverlayShown) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.exitOverlayShown = exitOverlayShown;
    }

    public final boolean getExitOverlayShown() {
        return this.exitOverlayShown;
    }

    public final Payload getPayload() {
        return this.payload;
    }

    /**
     * Payload, that state will hold.
     */
    @Serializable
    public static final class Payload implements Parcelable {
        /**
         * The only field, used by equals, hashCode, toString, both parcel paths and serialization.
         */
        public final OrderDetail orderDetail;

        public Payload(OrderDetail orderDetail) {
            Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
            this.orderDetail = orderDetail;
        }

        public final OrderDetail getOrderDetail() {
            return this.orderDetail;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes the order detail as a nested Parcelable; createFromParcel reads it back in
            // one matching step, so adding a field means changing both sides in the same order.
            dest.writeParcelable(this.orderDetail, flags);
        }

        /**
         * Entry point for the Payload serializer; serializer() returns the PayloadSerializer
         * singleton.
         */
        public static final PayloadCompanion Companion = new PayloadCompanion(null);

        public static final int $stable = OrderDetail.$stable;

        /**
         * Android looks up this CREATOR field to rebuild Payload objects from a Parcel.
         */
        public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();

        // Used by the generated serializer; bit 0 of seen marks orderDetail as present.
        public Payload(int seen, OrderDetail orderDetail,
                                 SerializationConstructorMarker markerSerializationConstructor) {
            // When orderDetail was never decoded, bit 0 is clear and the call throws a
            // missing-field exception, so no Payload is built with that field absent; with seen =
            // 1 the value is stored.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1,
                        PayloadSerializer.INSTANCE.getDescriptor());
            }
            this.orderDetail = orderDetail;
        }

        public static final class PayloadCompanion {
            public PayloadCompanion() {
            }

            public final KSerializer serializer() {
                return PayloadSerializer.INSTANCE;
            }

            public PayloadCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Payload)) {
                return false;
            }
            Payload payload = (Payload) o;
            if (!Intrinsics.areEqual(this.orderDetail, payload.orderDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.orderDetail.hashCode();
        }

        @Override
        public String toString() {
            OrderDetail orderDetail = this.orderDetail;
            return "Payload(orderDetail=" + orderDetail + ")";
        }

        public static final class PayloadCreator implements Parcelable.Creator {
            @Override
            public final Payload createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Uses the class loader of Payload to resolve the stored OrderDetail class.
                return new Payload((OrderDetail) parcel.readParcelable(Payload.class.getClassLoader()));
            }

            @Override
            public final Payload[] newArray(int size) {
                return new Payload[size];
            }
        }

        public static final class PayloadSerializer implements GeneratedSerializer {
            public static final PayloadSerializer INSTANCE = new PayloadSerializer();
            private static final SerialDescriptor descriptor;
            public static final int stable;

            static {
                // Names the descriptor with the full class name and declares one element, so
                // element index 0 is orderDetail.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.pip.verification.mvi.PaymentInPartsVerificationState.Payload", INSTANCE, 1);
                // false marks orderDetail as required, matching the seen check in the serializer
                // constructor.
                serialDescriptor.addElement("orderDetail", false);
                descriptor = serialDescriptor;
                stable = 8;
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
                // One child serializer per element in index order, so index 0 uses the OrderDetail
                // serializer.
                return new KSerializer[]{OrderDetail.OrderDetailSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                encodeValue(encoder, (Payload) value);
            }

            @Override
            public final Payload deserialize(Decoder decoder) {
                Decoder decoder2 = decoder;
                Intrinsics.checkNotNullParameter(decoder2, "decoder");
                SerialDescriptor descriptor2 = descriptor;
                // Every path below reaches endStructure on the same descriptor before the Payload
                // is built.
                CompositeDecoder composite = decoder2.beginStructure(descriptor2);
                boolean z = true;
                Object obj = null;
                int i = 0;
                // In sequential mode the decoder supplies elements in order without indices, so
                // element 0 is read directly and marked present.
                if (!composite.decodeSequentially()) {
                    while (z) {
                        int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                        // -1 signals that no more elements remain and ends the loop.
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            // Decodes the order detail, passing any value decoded earlier, and
                            // sets bit 0 to record that the field was seen.
                            obj = composite.decodeSerializableElement(descriptor2, 0, OrderDetail.OrderDetailSerializer.INSTANCE, obj);
                            i |= 1;
                        } else {
                            // Any other index throws UnknownFieldException carrying that index.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                } else {
                    obj = composite.decodeSerializableElement(descriptor2, 0, OrderDetail.OrderDetailSerializer.INSTANCE, null);
                    i = 1;
                }
                composite.endStructure(descriptor2);
                // Hands the seen mask to the checking constructor; for input without orderDetail,
                // i stays 0 and construction throws.
                return new Payload(i, (OrderDetail) obj, null);
            }

            public final void encodeValue(Encoder encoder, Payload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                // writeSelf writes the single element between beginStructure and endStructure.
                Payload.writeSelf(value, output, descriptor2);
                output.endStructure(descriptor2);
            }
        }

        public static final void writeSelf(Payload self, CompositeEncoder output,
                                           SerialDescriptor localSerialDesc) {
            // Encodes orderDetail as element 0; this index must match the descriptor and the
            // decoder branch for index 0.
            output.encodeSerializableElement(localSerialDesc, 0, OrderDetail.OrderDetailSerializer.INSTANCE, self.orderDetail);
        }
    }

    /**
     * Bit 0 of i keeps the old payload and bit 1 keeps the old flag, ignoring the passed values;
     * the last argument is not read. For example, i = 2 with a new payload gives that payload and
     * the old flag, and i = 3 gives an equal copy.
     */
    public static PaymentInPartsVerificationState copyWithDefaults(PaymentInPartsVerificationState
                                                                           paymentInPartsVerificationState,
                                                                   Payload payload, boolean z, int i,
                                                                   Object obj) {
        if ((i & 1) != 0) {
            payload = paymentInPartsVerificationState.payload;
        }
        if ((i & 2) != 0) {
            z = paymentInPartsVerificationState.exitOverlayShown;
        }
        return paymentInPartsVerificationState.copy(payload, z);
    }

    public final PaymentInPartsVerificationState copy(Payload payload,
                                                      boolean exitOverlayShown) {
        // Throws on a null payload before creating the new state; the current state is left
        // unchanged.
        Intrinsics.checkNotNullParameter(payload, "payload");
        return new PaymentInPartsVerificationState(payload, exitOverlayShown);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInPartsVerificationState)) {
            return false;
        }
        PaymentInPartsVerificationState paymentInPartsVerificationState = (PaymentInPartsVerificationState) obj;
        if (!Intrinsics.areEqual(this.payload, paymentInPartsVerificationState.payload)) {
            return false;
        }
        if (this.exitOverlayShown != paymentInPartsVerificationState.exitOverlayShown) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes as payload*31 + flag, consistent with equals, which compares both;
        // a payload hash of 10 with true gives 310 + 1231 = 1541.
        return (this.payload.hashCode() * 31) + Boolean.hashCode(this.exitOverlayShown);
    }

    @Override
    public String toString() {
        Payload payload2 = this.payload;
        boolean z = this.exitOverlayShown;
        return "PaymentInPartsVerificationState(payload=" + payload2 + ", exitOverlayShown=" + z + ")";
    }
}
