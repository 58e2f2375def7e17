/*
 * Holds the order details screen state as a data state paired with a Payload, and defines that
 * Payload, which names the order to show and how it was opened. OrderDetailsState is immutable:
 * copy builds a changed instance, and copy$default keeps the unchanged fields from the current
 * one. A Payload can be stored as an Android Parcel through writeToParcel and PayloadCreator, or
 * through kotlinx.serialization with Payload.Serializer and writeSelf. When serialized, orderId
 * and source are required, while paymentSource falls back to PrompayPaymentSource.ORDER_DETAILS
 * and openPaymentFlowOnStart to false. The decoder records which elements it saw in a bit mask,
 * and the seen constructor applies those defaults.
 */
package ua.midanor.b2c.feature.order.details.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class OrderDetailsState {
    /**
     * Non-null because it is checked; equality and hashing rely on its equals and hashCode.
     */
    public final OrderDetailsDataState dataState;
    public final Payload payload;

    public OrderDetailsState(OrderDetailsDataState dataState, Payload payload) {
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.dataState = dataState;
        this.payload = payload;
    }

    // Default-argument bridge for copy: bits in mask select which values are taken from state.
    public static OrderDetailsState copy$default(OrderDetailsState state, OrderDetailsDataState dataState, Payload payload,
            int mask, Object marker) {
        // Example: mask 2 with a new dataState keeps state.payload and takes the new dataState,
        // and mask 3 gives a copy equal to state. The marker is ignored.
        return state.copy((mask & 1) != 0 ? state.dataState : dataState, (mask & 2) != 0 ? state.payload : payload);
    }

    public final OrderDetailsState copy(OrderDetailsDataState dataState, Payload payload) {
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // copy always builds a new instance, so states should be compared with equals rather than
        // identity.
        return new OrderDetailsState(dataState, payload);
    }

    public final OrderDetailsDataState getDataState() {
        return dataState;
    }

    public final Payload getPayload() {
        return payload;
    }

    /**
     * Default-argument bridge. Mask bit 1 makes dataState default to OrderDetailsDataState.Loading.INSTANCE;
     * payload is always taken from the argument.
     */
    public OrderDetailsState(OrderDetailsDataState dataState, Payload payload, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? OrderDetailsDataState.Loading.INSTANCE : dataState, payload);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderDetailsState)) {
            return false;
        }
        OrderDetailsState state = (OrderDetailsState) o;
        if (!Intrinsics.areEqual(dataState, state.dataState)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, state.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Two-field hash: dataState.hashCode() * 31 + payload.hashCode().
        return dataState.hashCode() * 31 + payload.hashCode();
    }

    @Override
    public String toString() {
        OrderDetailsDataState dataState = this.dataState;
        Payload payload = this.payload;
        return "OrderDetailsState(dataState=" + dataState + ", payload=" + payload + ")";
    }

    @Serializable
    public static final class Payload implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();
        public static final int $stable;
        /**
         * Indexed by element position. Only entries 1 and 2 hold enum serializers, because orderId
         * and openPaymentFlowOnStart are written with the primitive int and boolean element calls.
         * Entries 0 and 3 are null and are never read from this array.
         */
        public static final KSerializer[] childSerializers;
        public final int orderId;
        public final OrderDetailsSource source;
        public final PrompayPaymentSource paymentSource;
        public final boolean openPaymentFlowOnStart;

        static {
            $stable = 8;
            // Each enum serializer is keyed by the enum's fully qualified name and built from its
            // values() array.
            childSerializers = new KSerializer[]{null,
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource",
                    OrderDetailsSource.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource",
                    PrompayPaymentSource.values()), null};
        }

        // Used by the generated serializer; bits in seen mark which elements were decoded.
        public Payload(int seen, int orderId, OrderDetailsSource source, PrompayPaymentSource paymentSource,
                boolean openPaymentFlowOnStart, SerializationConstructorMarker marker) {
            // Bits 1 and 2, for orderId and source, must both be set. For example, seen 5 gives
            // seen & 3 = 1, so source is missing and a missing-field exception is thrown.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            }
            this.orderId = orderId;
            this.source = source;
            // A clear bit 4 means paymentSource was not in the input, so it takes ORDER_DETAILS.
            // Bit 8 does the same for openPaymentFlowOnStart, which then becomes false.
            if ((seen & 4) == 0) {
                this.paymentSource = PrompayPaymentSource.ORDER_DETAILS;
            } else {
                this.paymentSource = paymentSource;
            }
            if ((seen & 8) == 0) {
                this.openPaymentFlowOnStart = false;
            } else {
                this.openPaymentFlowOnStart = openPaymentFlowOnStart;
            }
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        public static final void writeSelf(Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = childSerializers;
            // Elements 0 and 1 are required, so they are written every time.
            output.encodeIntElement(serialDesc, 0, self.orderId);
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.source);
            // Default values are written only when the encoder asks for them.
            if (output.shouldEncodeElementDefault(serialDesc, 2)
                    || self.paymentSource != PrompayPaymentSource.ORDER_DETAILS) {
                output.encodeSerializableElement(serialDesc, 2, serializers[2], self.paymentSource);
            }
            // false is this element's default, so a false flag is skipped unless the encoder asks
            // for defaults, and the decoder then restores false from the clear bit 8.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.openPaymentFlowOnStart) {
                output.encodeBooleanElement(serialDesc, 3, self.openPaymentFlowOnStart);
            }
        }

        public final boolean getOpenPaymentFlowOnStart() {
            return openPaymentFlowOnStart;
        }

        public final int getOrderId() {
            return orderId;
        }

        public final OrderDetailsSource getSource() {
            return source;
        }

        /**
         * Public constructor; both enum values are checked as non-null.
         */
        public Payload(int orderId, OrderDetailsSource source, PrompayPaymentSource paymentSource,
                boolean openPaymentFlowOnStart) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(paymentSource, "paymentSource");
            this.orderId = orderId;
            this.source = source;
            this.paymentSource = paymentSource;
            this.openPaymentFlowOnStart = openPaymentFlowOnStart;
        }

        public Payload(int orderId, OrderDetailsSource source, PrompayPaymentSource paymentSource,
                boolean openPaymentFlowOnStart, int mask, DefaultConstructorMarker marker) {
            // Mask bit 4 substitutes ORDER_DETAILS and bit 8 substitutes false; orderId and source
            // have no default. For example, mask 12 yields ORDER_DETAILS and false whatever values
            // were passed.
            this(orderId, source, (mask & 4) != 0 ? PrompayPaymentSource.ORDER_DETAILS : paymentSource,
                    (mask & 8) != 0 ? false : openPaymentFlowOnStart);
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
            if (!(o instanceof Payload)) {
                return false;
            }
            Payload payload = (Payload) o;
            if (orderId != payload.orderId) {
                return false;
            }
            if (source != payload.source) {
                return false;
            }
            if (paymentSource != payload.paymentSource) {
                return false;
            }
            return openPaymentFlowOnStart == payload.openPaymentFlowOnStart;
        }

        @Override
        public int hashCode() {
            return ((Integer.hashCode(orderId) * 31 + source.hashCode()) * 31 + paymentSource.hashCode()) * 31
                    + Boolean.hashCode(openPaymentFlowOnStart);
        }

        @Override
        public String toString() {
            int orderId = this.orderId;
            OrderDetailsSource source = this.source;
            PrompayPaymentSource paymentSource = this.paymentSource;
            boolean openPaymentFlowOnStart = this.openPaymentFlowOnStart;
            return "Payload(orderId=" + orderId + ", source=" + source + ", paymentSource=" + paymentSource
                    + ", openPaymentFlowOnStart=" + openPaymentFlowOnStart + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(orderId);
            // Enums are written by name and restored with valueOf in PayloadCreator, so a stored
            // name that no longer matches a constant makes valueOf throw.
            dest.writeString(source.name());
            dest.writeString(paymentSource.name());
            // The boolean is stored as int 1 or 0, and the reader treats any nonzero value as
            // true.
            dest.writeInt(openPaymentFlowOnStart ? 1 : 0);
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Payload.Serializer INSTANCE = new Payload.Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // Declares four elements in the order that indices 0 to 3 follow everywhere in
                // this class. The second addElement argument marks paymentSource and
                // openPaymentFlowOnStart as optional and orderId and source as required.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                        "ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState.Payload", INSTANCE, 4);
                pluginDescriptor.addElement("orderId", false);
                pluginDescriptor.addElement("source", false);
                pluginDescriptor.addElement("paymentSource", true);
                pluginDescriptor.addElement("openPaymentFlowOnStart", true);
                descriptor = pluginDescriptor;
                $stable = 8;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Payload has no type parameters, so this delegates to the interface's default
                // implementation.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Unlike the static array, this result fills positions 0 and 3 with IntSerializer
                // and BooleanSerializer, so every one of the four elements has a serializer.
                KSerializer[] serializers = Payload.getChildSerializers();
                KSerializer sourceSerializer = serializers[1];
                KSerializer paymentSourceSerializer = serializers[2];
                return new KSerializer[]{IntSerializer.INSTANCE, sourceSerializer, paymentSourceSerializer,
                        BooleanSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped bridge that casts the value to Payload and calls the typed serialize
                // below.
                serialize(encoder, (Payload) value);
            }

            @Override
            public final Payload deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Payload.Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] serializers = Payload.getChildSerializers();
                PrompayPaymentSource paymentSource;
                int orderId;
                boolean openPaymentFlowOnStart;
                // Bit n of seen is set once element n has been decoded.
                int seen;
                OrderDetailsSource source;
                // When the format decodes sequentially, all four elements are read in index order
                // without asking for indices. seen is then set to 15, with all four bits on, so no
                // default applies.
                if (input.decodeSequentially()) {
                    orderId = input.decodeIntElement(descriptor, 0);
                    source = (OrderDetailsSource) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    paymentSource = (PrompayPaymentSource) input.decodeSerializableElement(descriptor, 2,
                            serializers[2], null);
                    openPaymentFlowOnStart = input.decodeBooleanElement(descriptor, 3);
                    seen = 15;
                } else {
                    // Otherwise elements may arrive in any order or be missing. The loop asks for
                    // the next index until decodeElementIndex returns -1, which ends decoding.
                    int decoding = 1;
                    orderId = 0;
                    seen = 0;
                    source = null;
                    paymentSource = null;
                    openPaymentFlowOnStart = false;
                    while (decoding != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            // The nested checks dispatch on the index, and any index above 3
                            // raises UnknownFieldException.
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            throw new UnknownFieldException(index);
                                        }
                                        openPaymentFlowOnStart = input.decodeBooleanElement(descriptor, 3);
                                        seen |= 8;
                                        continue;
                                    }
                                    // The value decoded so far is passed as the previous value, so
                                    // a repeated element is decoded with it in hand; for the int
                                    // and boolean elements a repeat simply overwrites.
                                    paymentSource = (PrompayPaymentSource) input.decodeSerializableElement(descriptor,
                                            2, serializers[2], paymentSource);
                                    seen |= 4;
                                    continue;
                                }
                                source = (OrderDetailsSource) input.decodeSerializableElement(descriptor, 1,
                                        serializers[1], source);
                                seen |= 2;
                                continue;
                            }
                            // Example: input holding only orderId 42 and a source leaves seen at 1
                            // | 2 = 3, so the constructor fills paymentSource and
                            // openPaymentFlowOnStart with their defaults.
                            orderId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        decoding = 0;
                    }
                }
                // endStructure runs before the Payload is built, so any missing-field exception
                // from the constructor comes after the whole structure has been consumed.
                input.endStructure(descriptor);
                return new Payload(seen, orderId, source, paymentSource, openPaymentFlowOnStart, null);
            }

            public final void serialize(Encoder encoder, Payload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Payload.Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // writeSelf holds the per-element logic, and beginStructure and endStructure must
                // enclose it.
                Payload.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class Companion {
            public Companion() {}

            /**
             * Returns the shared Serializer singleton used to serialize and deserialize Payload.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class PayloadCreator implements Parcelable.Creator {
            @Override
            public final Payload createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads follow writeToParcel's order: orderId, source name, paymentSource name,
                // then the flag. A parcel always carries all four values, so no defaults apply on
                // this path.
                return new Payload(parcel.readInt(), OrderDetailsSource.valueOf(parcel.readString()),
                        PrompayPaymentSource.valueOf(parcel.readString()), parcel.readInt() != 0);
            }

            @Override
            public final Payload[] newArray(int size) {
                return new Payload[size];
            }
        }
    }
}
