/*
 * Holds the immutable state of a payment screen: the order payload, the current screen phase, a
 * flag for the exit overlay, and the order and delivery payment status. The payload and its
 * payment type can be moved in two ways. One is an Android Parcel, where writeToParcel and the
 * CREATOR objects must use the same field order. The other is kotlinx.serialization, where
 * write/encode pairs with deserialize, which records the fields it decoded in a bitmask and
 * rejects input that lacks any of them. When no status is supplied, the masked constructor derives
 * it from the payment type through getOrderPaymentStatus. ScreenState covers three phases:
 * Loading, StatusChecking with an attempt count, and Verification3DS with a url and a resultUrl.
 */
package ua.midanor.b2c.feature.payment.mvi;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.core.moneybox.domain.BenefitTypeDomainModel;
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus;
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials;
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus;
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentState {
    /**
     * The masked constructor gives payload no default, and it derives the default paymentStatus
     * from payload, so every state needs a payload.
     */
    public final PaymentState.Payload payload;
    public final ScreenState screenState;
    public final boolean exitOverlayShown;
    /**
     * Only the masked constructor derives this from the payload. copy and copy$default take
     * whatever status they are given or keep the current one, so changing the payload through copy
     * does not recompute the status.
     */
    public final OrderPaymentStatus paymentStatus;

    /**
     * Builds a new instance instead of changing this one. The null checks are the same as the main
     * constructor's, so a null object argument fails here, with its parameter name, before any
     * construction.
     */
    public final PaymentState copy(PaymentState.Payload payload, ScreenState screenState, boolean exitOverlayShown, OrderPaymentStatus paymentStatus) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        return new PaymentState(payload, screenState, exitOverlayShown, paymentStatus);
    }

    /**
     * Each set bit in mask replaces that argument with this state's current value: 1 payload, 2
     * screenState, 4 exitOverlayShown, 8 paymentStatus. For example, mask 13 (1+4+8) keeps
     * everything except screenState, so only the screen state passed in changes. The marker
     * argument is never read.
     */
    public static PaymentState copy$default(PaymentState state, PaymentState.Payload payload, ScreenState screenState, boolean exitOverlayShown, OrderPaymentStatus paymentStatus, int mask, Object marker) {
        if ((mask & 1) != 0) {
            payload = state.payload;
        }

        if ((mask & 2) != 0) {
            screenState = state.screenState;
        }

        if ((mask & 4) != 0) {
            exitOverlayShown = state.exitOverlayShown;
        }

        if ((mask & 8) != 0) {
            paymentStatus = state.paymentStatus;
        }

        return state.copy(payload, screenState, exitOverlayShown, paymentStatus);
    }


    public final PaymentState.Payload getPayload() {
        return this.payload;
    }

    public final ScreenState getScreenState() {
        return this.screenState;
    }

    public final boolean getExitOverlayShown() {
        return this.exitOverlayShown;
    }

    public final OrderPaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    /**
     * Supplies defaults for the parameters whose bit is set: 2 gives ScreenState.Loading, 4 gives
     * false, and 8 gives the status derived from the payload. Bit 1 has no branch, so the payload
     * argument is always used as passed. With mask 14, a caller supplies only the payload and gets
     * Loading, no overlay and the derived status.
     */
    public PaymentState(PaymentState.Payload payload, ScreenState screenState, boolean exitOverlayShown, OrderPaymentStatus paymentStatus, int mask, DefaultConstructorMarker marker) {
        this(payload,
                (mask & 2) != 0 ? ScreenState.Loading.INSTANCE : screenState,
                (mask & 4) != 0 ? false : exitOverlayShown,
                (mask & 8) != 0 ? payload.getOrderPaymentStatus() : paymentStatus);
    }

    /**
     * Every object field must be non-null. The boolean needs no check.
     */
    public PaymentState(PaymentState.Payload payload, ScreenState screenState, boolean exitOverlayShown, OrderPaymentStatus paymentStatus) {
        super();
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        this.payload = payload;
        this.screenState = screenState;
        this.exitOverlayShown = exitOverlayShown;
        this.paymentStatus = paymentStatus;
    }

    /**
     * Compares the four fields in declaration order and returns at the first mismatch. Each field
     * uses its own equals, so two states built from distinct but equal payloads are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentState)) {
            return false;
        } else {
            PaymentState state = (PaymentState) other;
            if (!Intrinsics.areEqual(this.payload, state.payload)) {
                return false;
            } else if (!Intrinsics.areEqual(this.screenState, state.screenState)) {
                return false;
            } else if (this.exitOverlayShown != state.exitOverlayShown) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paymentStatus, state.paymentStatus);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, in the same order, with the usual
        // multiply-by-31 chain: ((payload*31 + screenState)*31 + overlay)*31 + status. Equal
        // states therefore always hash alike.
        int result = this.payload.hashCode();
        result = (result * 31 + this.screenState.hashCode()) * 31 + Boolean.hashCode(this.exitOverlayShown);
        return result * 31 + this.paymentStatus.hashCode();
    }

    @Override
    public String toString() {
        PaymentState.Payload payload = this.payload;
        ScreenState screenState = this.screenState;
        boolean exitOverlayShown = this.exitOverlayShown;
        OrderPaymentStatus paymentStatus = this.paymentStatus;
        // The text embeds the payload's own toString, which lists every payload field, including
        // jwt and credentials.
        return "PaymentState(payload=" + payload + ", screenState=" + screenState + ", exitOverlayShown=" + exitOverlayShown + ", paymentStatus=" + paymentStatus + ")";
    }

    /**
     * Describes which order is being paid and how. It takes part in both Parcel and serializer
     * round trips, and the two are independent: parcel code reads and writes fields by position,
     * while the serializer addresses them by element indices 0 to 8 in declaration order.
     */
    @Serializable
    public static final class Payload implements Parcelable {
        public final long orderId;
        public final String signedOrderId;
        public final String jwt;
        public final int merchantId;
        public final int cartId;
        public final PaymentState.PaymentType paymentType;
        public final PaymentCredentials credentials;
        public final PrompayPaymentSource source;
        /**
         * Raw list whose elements are treated as BenefitTypeDomainModel values. The parcel code
         * casts each element to that type, and the serializer uses an enum serializer for it.
         */
        public final List orderBenefits;
        /**
         * Per-element serializers, indexed like the descriptor. Slots 0 to 4 are null because
         * those long, string and int elements are written with dedicated encoder calls. Slots 5 to
         * 8 serve the object-typed fields.
         */
        public static final KSerializer[] serializers;
        public static final int $stable;
        public static final PaymentState.Payload.Companion Companion = new PaymentState.Payload.Companion(null);
        public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();

        static {
            $stable = 8;
            // Builds a polymorphic serializer for PaymentType that knows exactly two subclasses:
            // Delivery, handled as a singleton object, and Order, handled through its own
            // serializer. The subclasses array and the subclassSerializers array must list them in
            // the same order. PaymentTypeCompanion.serializer() builds the same thing, so adding a
            // subtype means changing both places.
            KClass baseClass = Reflection.getOrCreateKotlinClass(PaymentType.class);
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(PaymentType.Delivery.class), Reflection.getOrCreateKotlinClass(PaymentType.Order.class)};
            PaymentType.Delivery delivery = PaymentType.Delivery.INSTANCE;
            Annotation[] deliveryAnnotations = new Annotation[0];
            KSerializer[] subclassSerializers = {new ObjectSerializer("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType.Delivery", delivery,
                    deliveryAnnotations), PaymentType.Order.$Order$OrderSerializer.INSTANCE};
            Annotation[] classAnnotations = new Annotation[0];
            SealedClassSerializer paymentTypeSerializer = new SealedClassSerializer("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType", baseClass, subclasses, subclassSerializers, classAnnotations);
            KSerializer credentialsSerializer = PaymentCredentials.Companion.serializer();
            // Both enum serializers are built from the enum's values() array, so together they
            // cover each constant the enum defines.
            KSerializer sourceSerializer = EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource",
                    PrompayPaymentSource.values());
            KSerializer benefitSerializer = EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.core.moneybox.domain.BenefitTypeDomainModel", BenefitTypeDomainModel.values());
            serializers = new KSerializer[]{null, null, null, null, null, paymentTypeSerializer, credentialsSerializer, sourceSerializer, new ArrayListSerializer(benefitSerializer)};
        }

        public Payload(int seen, long orderId, String signedOrderId, String jwt, int merchantId, int cartId, PaymentType paymentType,
                PaymentCredentials credentials, PrompayPaymentSource source, List orderBenefits, SerializationConstructorMarker marker) {
            // all nine fields are required
            if (511 != (seen & 0x1ff)) {
                // 511 is 0x1ff, the low nine bits, one per element. If any bit is clear, the
                // library throws a missing-field exception naming the absent elements from the
                // descriptor, and no object is built. For example, seen 0x1fe means orderId was
                // never read.
                PluginExceptionsKt.throwMissingFieldException(seen, 511, $Payload$PayloadSerializer.INSTANCE.getDescriptor());
            }
            // Unlike the public constructor, this one stores fields without null checks. Whatever
            // the decoders returned is taken as is.
            this.orderId = orderId;
            this.signedOrderId = signedOrderId;
            this.jwt = jwt;
            this.merchantId = merchantId;
            this.cartId = cartId;
            this.paymentType = paymentType;
            this.credentials = credentials;
            this.source = source;
            this.orderBenefits = orderBenefits;
        }

        public static final KSerializer[] getSerializers() {
            return serializers;
        }

        /**
         * Writes all nine elements in index order. The two strings go through the nullable string
         * serializer, so a null signedOrderId or jwt is encoded as null rather than rejected.
         * Elements 5 to 8 take their serializers from the shared array, whose slots must match
         * these indices.
         */
        public static final void write(Payload value, CompositeEncoder output, SerialDescriptor desc) {
            KSerializer[] childSerializers = serializers;
            output.encodeLongElement(desc, 0, value.orderId);
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.signedOrderId);
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.jwt);
            output.encodeIntElement(desc, 3, value.merchantId);
            output.encodeIntElement(desc, 4, value.cartId);
            output.encodeSerializableElement(desc, 5, childSerializers[5], value.paymentType);
            output.encodeSerializableElement(desc, 6, childSerializers[6], value.credentials);
            output.encodeSerializableElement(desc, 7, childSerializers[7], value.source);
            output.encodeSerializableElement(desc, 8, childSerializers[8], value.orderBenefits);
        }

        public final long getOrderId() {
            return this.orderId;
        }

        public final String getSignedOrderId() {
            return this.signedOrderId;
        }

        public final String getJwt() {
            return this.jwt;
        }

        public final int getMerchantId() {
            return this.merchantId;
        }

        public final int getCartId() {
            return this.cartId;
        }

        public final PaymentType getPaymentType() {
            return this.paymentType;
        }

        public final PaymentCredentials getCredentials() {
            return this.credentials;
        }

        public final PrompayPaymentSource getSource() {
            return this.source;
        }

        public final List getOrderBenefits() {
            return this.orderBenefits;
        }

        /**
         * signedOrderId and jwt may be null. The other reference parameters fail fast, with their
         * names, if null.
         */
        public Payload(long orderId, String signedOrderId, String jwt, int merchantId, int cartId, PaymentType paymentType, PaymentCredentials credentials, PrompayPaymentSource source, List orderBenefits) {
            super();
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            Intrinsics.checkNotNullParameter(credentials, "credentials");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(orderBenefits, "orderBenefits");
            this.orderId = orderId;
            this.signedOrderId = signedOrderId;
            this.jwt = jwt;
            this.merchantId = merchantId;
            this.cartId = cartId;
            this.paymentType = paymentType;
            this.credentials = credentials;
            this.source = source;
            this.orderBenefits = orderBenefits;
        }

        /**
         * Chooses the starting order status from paymentType. Order gives an unpaid order status
         * and Delivery gives a paid one. Any other PaymentType implementation reaches
         * NoWhenBranchMatchedException, and the delivery branch below does the same.
         */
        public final OrderPaymentStatus getOrderPaymentStatus() {
            PaymentStatus orderStatus;
            if (paymentType instanceof PaymentType.Order) {
                orderStatus = new PaymentStatus.Unpaid(null, 1, null);
            } else {
                if (!(paymentType instanceof PaymentType.Delivery)) {
                    throw new NoWhenBranchMatchedException();
                }

                orderStatus = PaymentStatus.Paid.INSTANCE;
            }
            // delivery stays unpaid unless an order without included delivery is paid
            PaymentStatus.Unpaid deliveryStatus;
            // Traced cases: Order(true) gives a delivery status of Unpaid, Order(false) gives
            // null, and Delivery gives Unpaid. The full results are therefore (Unpaid, Unpaid),
            // (Unpaid, null) and (Paid, Unpaid).
            if (paymentType instanceof PaymentType.Order) {
                deliveryStatus = new PaymentStatus.Unpaid(null, 1, null);
                if (!((PaymentType.Order) paymentType).isDeliveryIncluded()) {
                    deliveryStatus = null;
                }
            } else {
                if (!(paymentType instanceof PaymentType.Delivery)) {
                    throw new NoWhenBranchMatchedException();
                }

                deliveryStatus = new PaymentStatus.Unpaid(null, 1, null);
            }
            return new OrderPaymentStatus(orderStatus, deliveryStatus);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * The write order here is exactly the read order in PayloadCreator.createFromParcel.
         * Changing one without the other shifts every later field. paymentType and credentials are
         * written as nested Parcelables, source as its enum name, and benefits as a count followed
         * by one name per element.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.orderId);
            dest.writeString(this.signedOrderId);
            dest.writeString(this.jwt);
            dest.writeInt(this.merchantId);
            dest.writeInt(this.cartId);
            dest.writeParcelable(this.paymentType, flags);
            dest.writeParcelable(this.credentials, flags);
            // createFromParcel reads this name back with valueOf, so a parcel holding a name that
            // is no longer a constant makes that read throw IllegalArgumentException.
            dest.writeString(this.source.name());
            List benefits = this.orderBenefits;
            dest.writeInt(benefits.size());

            BenefitTypeDomainModel benefit;
            // The element is cast in the loop body, and its name is written in the update clause.
            // An empty list writes only the count 0.
            for (Iterator iterator = benefits.iterator(); iterator.hasNext(); dest.writeString(benefit.name())) {
                benefit = (BenefitTypeDomainModel) iterator.next();
            }
        }

        /**
         * Same null rules as the public constructor. The two nullable strings may be passed as
         * null.
         */
        public final PaymentState.Payload copy(long orderId, String signedOrderId, String jwt, int merchantId, int cartId, PaymentState.PaymentType paymentType, PaymentCredentials credentials, PrompayPaymentSource source, List orderBenefits) {
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            Intrinsics.checkNotNullParameter(credentials, "credentials");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(orderBenefits, "orderBenefits");
            return new PaymentState.Payload(orderId, signedOrderId, jwt, merchantId, cartId, paymentType, credentials, source, orderBenefits);
        }

        /**
         * Bits 1, 2, 4 and so on up to 256 match the nine fields in declaration order, and a set
         * bit keeps this payload's current value. For example, mask 479 (511 minus 32) keeps every
         * field except paymentType.
         */
        public static PaymentState.Payload copy$default(PaymentState.Payload payload, long orderId, String signedOrderId, String jwt, int merchantId, int cartId, PaymentState.PaymentType paymentType, PaymentCredentials credentials, PrompayPaymentSource source, List orderBenefits, int mask, Object marker) {
            if ((mask & 1) != 0) {
                orderId = payload.orderId;
            }

            if ((mask & 2) != 0) {
                signedOrderId = payload.signedOrderId;
            }

            if ((mask & 4) != 0) {
                jwt = payload.jwt;
            }

            if ((mask & 8) != 0) {
                merchantId = payload.merchantId;
            }

            if ((mask & 16) != 0) {
                cartId = payload.cartId;
            }

            if ((mask & 32) != 0) {
                paymentType = payload.paymentType;
            }

            if ((mask & 64) != 0) {
                credentials = payload.credentials;
            }

            if ((mask & 128) != 0) {
                source = payload.source;
            }

            if ((mask & 256) != 0) {
                orderBenefits = payload.orderBenefits;
            }

            return payload.copy(orderId, signedOrderId, jwt, merchantId, cartId, paymentType, credentials, source, orderBenefits);
        }

        @Override
        public String toString() {
            return "Payload(orderId=" + this.orderId + ", signedOrderId=" + this.signedOrderId + ", jwt=" + this.jwt + ", merchantId=" + this.merchantId + ", cartId=" + this.cartId + ", paymentType=" + this.paymentType + ", credentials=" + this.credentials + ", source=" + this.source + ", orderBenefits=" + this.orderBenefits + ")";
        }

        @Override
        public int hashCode() {
            // A null signedOrderId or jwt contributes 0. This is consistent with equals, which
            // treats two nulls as equal.
            int result = Long.hashCode(orderId);
            result = result * 31 + (signedOrderId == null ? 0 : signedOrderId.hashCode());
            result = result * 31 + (jwt == null ? 0 : jwt.hashCode());
            result = (((((((result * 31 + Integer.hashCode(merchantId)) * 31 + Integer.hashCode(cartId)) * 31 + paymentType.hashCode()) * 31 + credentials.hashCode()) * 31 + source.hashCode()) * 31) + orderBenefits.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Payload)) {
                return false;
            }
            Payload payload = (Payload) other;
            // source is compared with ==, which is enough for enum constants. The other objects go
            // through areEqual, which accepts null on either side.
            return orderId == payload.orderId &&
                    Intrinsics.areEqual(this.signedOrderId, payload.signedOrderId) &&
                    Intrinsics.areEqual(this.jwt, payload.jwt) &&
                    merchantId == payload.merchantId &&
                    cartId == payload.cartId &&
                    Intrinsics.areEqual(paymentType, payload.paymentType) &&
                    Intrinsics.areEqual(credentials, payload.credentials) &&
                    source == payload.source &&
                    Intrinsics.areEqual(orderBenefits, payload.orderBenefits);
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the single shared Payload serializer, not a new one per call.
             */
            public final KSerializer serializer() {
                return $Payload$PayloadSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class PayloadCreator implements Parcelable.Creator {
            @Override
            public final PaymentState.Payload createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long orderId = parcel.readLong();
                String signedOrderId = parcel.readString();
                String jwt = parcel.readString();
                int merchantId = parcel.readInt();
                int cartId = parcel.readInt();
                // Both nested objects are rebuilt with Payload's class loader, which must be able
                // to load the PaymentType and PaymentCredentials implementations written earlier.
                PaymentType paymentType = (PaymentType) parcel.readParcelable(PaymentState.Payload.class.getClassLoader());
                PaymentCredentials credentials = (PaymentCredentials) parcel.readParcelable(PaymentState.Payload.class.getClassLoader());
                // A name that matches no constant makes valueOf throw IllegalArgumentException,
                // which aborts the whole read.
                PrompayPaymentSource source = PrompayPaymentSource.valueOf(parcel.readString());
                int size = parcel.readInt();
                // The list is presized with the count written by writeToParcel. A negative count
                // would make this constructor throw before the loop starts, and a count of 0
                // yields an empty list.
                ArrayList orderBenefits = new ArrayList(size);

                for (int i = 0; i != size; ++i) {
                    orderBenefits.add(BenefitTypeDomainModel.valueOf(parcel.readString()));
                }

                return new PaymentState.Payload(orderId, signedOrderId, jwt, merchantId, cartId, paymentType, credentials, source, orderBenefits);
            }

            @Override
            public final PaymentState.Payload[] newArray(int size) {
                // Returns an array of the requested length filled with nulls, as the Creator
                // contract expects.
                return new PaymentState.Payload[size];
            }
        }

        /**
         * Converts a Payload to and from a structured encoding with nine ordered elements. encode
         * passes the field writing to Payload.write, and deserialize rebuilds the object through
         * the bitmask constructor.
         */
        public static final class $Payload$PayloadSerializer implements GeneratedSerializer {
            public static final PaymentState.Payload.$Payload$PayloadSerializer INSTANCE = new PaymentState.Payload.$Payload$PayloadSerializer();
            private static final SerialDescriptor descriptor;
            public static final int stable;

            static {
                // The order of these names fixes element indices 0 to 8, which write, deserialize
                // and the serializers array all rely on. The false flag marks each element as not
                // optional, which is why a missing one throws.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.payment.mvi.PaymentState.Payload", INSTANCE, 9);
                pluginDescriptor.addElement("orderId", false);
                pluginDescriptor.addElement("signedOrderId", false);
                pluginDescriptor.addElement("jwt", false);
                pluginDescriptor.addElement("merchantId", false);
                pluginDescriptor.addElement("cartId", false);
                pluginDescriptor.addElement("paymentType", false);
                pluginDescriptor.addElement("credentials", false);
                pluginDescriptor.addElement("source", false);
                pluginDescriptor.addElement("orderBenefits", false);
                descriptor = pluginDescriptor;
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
                KSerializer[] childSerializers = PaymentState.Payload.getSerializers();
                return new KSerializer[]{
                        LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, childSerializers[5], childSerializers[6], childSerializers[7], childSerializers[8]
                };
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // The unchecked cast means a value of any other type fails with ClassCastException
                // before anything is encoded.
                encode(encoder, (PaymentState.Payload) value);
            }

            @Override
            public final PaymentState.Payload deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                KSerializer[] childSerializers = PaymentState.Payload.getSerializers();
                // These locals start at placeholder values. seen records which elements were
                // actually decoded, and the constructor rejects the result unless all nine bits
                // are set.
                long orderId = 0L;
                String signedOrderId = null;
                String jwt = null;
                int merchantId = 0;
                int cartId = 0;
                PaymentState.PaymentType paymentType = null;
                PaymentCredentials credentials = null;
                PrompayPaymentSource source = null;
                List orderBenefits = null;
                int seen = 0;
                // If the format supplies elements strictly in order, each one is read once at its
                // fixed index with no previous value. Otherwise the loop asks for the next index
                // until it gets -1, meaning no elements remain.
                if (input.decodeSequentially()) {
                    orderId = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    signedOrderId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                    seen |= 2;
                    jwt = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    seen |= 4;
                    merchantId = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    cartId = input.decodeIntElement(desc, 4);
                    seen |= 16;
                    paymentType = (PaymentState.PaymentType) input.decodeSerializableElement(desc, 5, childSerializers[5], null);
                    seen |= 32;
                    credentials = (PaymentCredentials) input.decodeSerializableElement(desc, 6, childSerializers[6], null);
                    seen |= 64;
                    source = (PrompayPaymentSource) input.decodeSerializableElement(desc, 7, childSerializers[7], null);
                    seen |= 128;
                    orderBenefits = (List) input.decodeSerializableElement(desc, 8, childSerializers[8], null);
                    seen |= 256;
                } else {
                    boolean done = false;
                    while (!done) {
                        int index = input.decodeElementIndex(desc);
                        switch (index) {
                            case -1:
                                done = true;
                                break;
                            case 0:
                                orderId = input.decodeLongElement(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // In the indexed path, the value decoded so far is passed as the
                                // previous value, so a repeated element is decoded again and the
                                // later result replaces the earlier one.
                                signedOrderId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, signedOrderId);
                                seen |= 2;
                                break;
                            case 2:
                                jwt = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, jwt);
                                seen |= 4;
                                break;
                            case 3:
                                merchantId = input.decodeIntElement(desc, 3);
                                seen |= 8;
                                break;
                            case 4:
                                cartId = input.decodeIntElement(desc, 4);
                                seen |= 16;
                                break;
                            case 5:
                                paymentType = (PaymentState.PaymentType) input.decodeSerializableElement(desc, 5, childSerializers[5], paymentType);
                                seen |= 32;
                                break;
                            case 6:
                                credentials = (PaymentCredentials) input.decodeSerializableElement(desc, 6, childSerializers[6], credentials);
                                seen |= 64;
                                break;
                            case 7:
                                source = (PrompayPaymentSource) input.decodeSerializableElement(desc, 7, childSerializers[7], source);
                                seen |= 128;
                                break;
                            case 8:
                                orderBenefits = (List) input.decodeSerializableElement(desc, 8, childSerializers[8], orderBenefits);
                                seen |= 256;
                                break;
                            default:
                                // Any index other than 0 to 8 and -1 aborts decoding.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the bitmask check in the constructor runs, so a
                // missing-field error comes after the input for this object has been consumed.
                input.endStructure(desc);
                return new PaymentState.Payload(seen, orderId, signedOrderId, jwt, merchantId, cartId, paymentType, credentials, source, orderBenefits, null);
            }

            public final void encode(Encoder encoder, PaymentState.Payload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = descriptor;
                // Every element write happens between beginStructure and this endStructure, and
                // Payload.write assumes it receives the open composite encoder.
                CompositeEncoder output = encoder.beginStructure(desc);
                Payload.write(value, output, desc);
                output.endStructure(desc);
            }
        }
    }

    /**
     * The two payment kinds a Payload can carry. Both are Parcelable, and both are serialized as
     * one sealed hierarchy through the serializers above.
     */
    @Serializable
    public interface PaymentType extends Parcelable {
        PaymentTypeCompanion Companion = PaymentTypeCompanion.INSTANCE;

        final class PaymentTypeCompanion {
            public static final PaymentTypeCompanion INSTANCE = new PaymentTypeCompanion();

            /**
             * Builds a new SealedClassSerializer on every call. It lists the same two subclasses,
             * in the same order, as the paymentType slot in Payload's static serializers.
             */
            public final KSerializer serializer() {
                KClass baseClass = Reflection.getOrCreateKotlinClass(PaymentType.class);
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Delivery.class), Reflection.getOrCreateKotlinClass(Order.class)};
                Delivery delivery = Delivery.INSTANCE;
                Annotation[] deliveryAnnotations = new Annotation[0];
                KSerializer[] subclassSerializers = {new ObjectSerializer("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType.Delivery", delivery,
                        deliveryAnnotations), Order.$Order$OrderSerializer.INSTANCE};
                Annotation[] classAnnotations = new Annotation[0];
                return new SealedClassSerializer("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType", baseClass, subclasses, subclassSerializers, classAnnotations);
            }
        }

        /**
         * A stateless singleton: its constructor is private, and both DeliveryCreator and the
         * object serializer produce INSTANCE.
         */
        @Serializable
        final class Delivery implements PaymentState.PaymentType {
            public static final PaymentState.PaymentType.Delivery INSTANCE = new PaymentState.PaymentType.Delivery();
            /**
             * Created on first use. PUBLICATION mode lets concurrent first callers each build one,
             * but the first value stored is the one returned from then on.
             */
            public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
            public static final Parcelable.Creator<PaymentState.PaymentType.Delivery> CREATOR = new DeliveryCreator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Delivery() {
            }

            public static final KSerializer createSerializer() {
                return new ObjectSerializer("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType.Delivery", INSTANCE, new Annotation[0]);
            }

            public final KSerializer getLazySerializer() {
                return (KSerializer) serializerLazy.getValue();
            }

            public final KSerializer serializer() {
                return this.getLazySerializer();
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PaymentState.PaymentType.Delivery)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1088311184;
            }

            @Override
            public String toString() {
                return "Delivery";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // DeliveryCreator reads this int and discards it, so the write and the read must
                // stay paired to keep the parcel position aligned.
                dest.writeInt(1);
            }

            public static final class DeliveryCreator implements Parcelable.Creator {
                @Override
                public final PaymentState.PaymentType.Delivery createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return PaymentState.PaymentType.Delivery.INSTANCE;
                }

                @Override
                public final PaymentState.PaymentType.Delivery[] newArray(int size) {
                    return new PaymentState.PaymentType.Delivery[size];
                }
            }
        }

        /**
         * Its only data is whether delivery is included. That decides whether
         * getOrderPaymentStatus gives an unpaid delivery status or none.
         */
        @Serializable
        final class Order implements PaymentState.PaymentType {
            public static final PaymentState.PaymentType.Order.Companion Companion = new PaymentState.PaymentType.Order.Companion(null);
            public static final Parcelable.Creator<PaymentState.PaymentType.Order> CREATOR = new OrderCreator();
            public static final int $stable;
            public final boolean isDeliveryIncluded;

            static {
                $stable = 8;
            }

            /**
             * The serialization constructor requires bit 1 in seen, meaning isDeliveryIncluded was
             * read. Otherwise it throws a missing-field exception with this class's descriptor.
             */
            public Order(int seen, boolean isDeliveryIncluded, SerializationConstructorMarker marker) {
                if (1 != (seen & 1)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 1, $Order$OrderSerializer.INSTANCE.getDescriptor());
                }
                this.isDeliveryIncluded = isDeliveryIncluded;
            }

            public static final void write(Order value, CompositeEncoder output, SerialDescriptor desc) {
                output.encodeBooleanElement(desc, 0, value.isDeliveryIncluded);
            }

            public final boolean isDeliveryIncluded() {
                return this.isDeliveryIncluded;
            }

            public Order(boolean isDeliveryIncluded) {
                this.isDeliveryIncluded = isDeliveryIncluded;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PaymentState.PaymentType.Order)) {
                    return false;
                }
                PaymentState.PaymentType.Order order = (PaymentState.PaymentType.Order) other;
                return this.isDeliveryIncluded == order.isDeliveryIncluded;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(this.isDeliveryIncluded);
            }

            @Override
            public String toString() {
                return "Order(isDeliveryIncluded=" + this.isDeliveryIncluded + ")";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Stored as 1 or 0. OrderCreator treats any nonzero int as true.
                dest.writeInt(this.isDeliveryIncluded ? 1 : 0);
            }

            public static final class Companion {
                public Companion() {
                }

                public final KSerializer serializer() {
                    return $Order$OrderSerializer.INSTANCE;
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            public static final class OrderCreator implements Parcelable.Creator {
                @Override
                public final PaymentState.PaymentType.Order createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new PaymentState.PaymentType.Order(parcel.readInt() != 0);
                }

                @Override
                public final PaymentState.PaymentType.Order[] newArray(int size) {
                    return new PaymentState.PaymentType.Order[size];
                }
            }

            public static final class $Order$OrderSerializer implements GeneratedSerializer {
                public static final PaymentState.PaymentType.Order.$Order$OrderSerializer INSTANCE = new PaymentState.PaymentType.Order.$Order$OrderSerializer();
                private static final SerialDescriptor descriptor;
                public static final int stable;

                static {
                    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType.Order", INSTANCE, 1);
                    pluginDescriptor.addElement("isDeliveryIncluded", false);
                    descriptor = pluginDescriptor;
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
                    // Element 0, isDeliveryIncluded, is the only element, and it is a plain
                    // boolean.
                    return new KSerializer[]{BooleanSerializer.INSTANCE};
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    encode(encoder, (PaymentState.PaymentType.Order) value);
                }

                @Override
                public final PaymentState.PaymentType.Order deserialize(Decoder decoder) {
                    int index;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor desc = descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    boolean isDeliveryIncluded = false;
                    int seen = 0;
                    if (input.decodeSequentially()) {
                        isDeliveryIncluded = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else {
                        boolean done = false;
                        while (!done) {
                            index = input.decodeElementIndex(desc);
                            switch (index) {
                                case -1:
                                    done = true;
                                    break;
                                case 0:
                                    isDeliveryIncluded = input.decodeBooleanElement(desc, 0);
                                    seen |= 1;
                                    break;
                                default:
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    input.endStructure(desc);
                    return new PaymentState.PaymentType.Order(seen, isDeliveryIncluded, null);
                }

                public final void encode(Encoder encoder, PaymentState.PaymentType.Order value) {
                    // Mirrors deserialize. Order.write emits element 0 between beginStructure and
                    // endStructure.
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor desc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    Order.write(value, output, desc);
                    output.endStructure(desc);
                }
            }
        }
    }

    /**
     * Base for the screen phases held in PaymentState.screenState. The marker constructor only
     * forwards to the no-argument one.
     */
    public abstract static class ScreenState {
        public ScreenState(DefaultConstructorMarker marker) {
            this();
        }

        public ScreenState() {
        }

        /**
         * Loading's constructor is public, but equals accepts any Loading and hashCode is a
         * constant, so separate instances still compare equal to INSTANCE.
         */
        public static final class Loading extends ScreenState {
            public static final ScreenState.Loading INSTANCE = new ScreenState.Loading();

            public Loading() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ScreenState.Loading)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1632007611;
            }

            @Override
            public String toString() {
                return "Loading";
            }
        }

        /**
         * attemptsCount is not range-checked. Equality and hashing depend on it alone, so
         * StatusChecking(2) and StatusChecking(3) are different states, while two states with the
         * same count are equal.
         */
        public static final class StatusChecking extends ScreenState {
            public final int attemptsCount;

            public StatusChecking(int attemptsCount) {
                super(null);
                this.attemptsCount = attemptsCount;
            }

            public final ScreenState.StatusChecking copy(int attemptsCount) {
                return new ScreenState.StatusChecking(attemptsCount);
            }

            public final int getAttemptsCount() {
                return this.attemptsCount;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ScreenState.StatusChecking)) {
                    return false;
                }
                ScreenState.StatusChecking statusChecking = (ScreenState.StatusChecking) other;
                return this.attemptsCount == statusChecking.attemptsCount;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.attemptsCount);
            }

            @Override
            public String toString() {
                return "StatusChecking(attemptsCount=" + this.attemptsCount + ")";
            }
        }

        public static final class Verification3DS extends ScreenState {
            public final String url;
            public final String resultUrl;

            /**
             * Both strings must be non-null. equals compares url and then resultUrl, and hashCode
             * combines them as url*31 + resultUrl to match.
             */
            public Verification3DS(String url, String resultUrl) {
                super(null);
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(resultUrl, "resultUrl");
                this.url = url;
                this.resultUrl = resultUrl;
            }

            public final String getResultUrl() {
                return this.resultUrl;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ScreenState.Verification3DS)) {
                    return false;
                }
                ScreenState.Verification3DS verification = (ScreenState.Verification3DS) other;
                if (!Intrinsics.areEqual(this.url, verification.url)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.resultUrl, verification.resultUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.url.hashCode() * 31 + this.resultUrl.hashCode();
            }

            @Override
            public String toString() {
                return "Verification3DS(url=" + this.url + ", resultUrl=" + this.resultUrl + ")";
            }
        }
    }
}
