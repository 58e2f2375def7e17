/*
 * Runs a payment flow for a Payload read from the launching intent and reports the outcome when
 * the flow ends. Its logger, Localisation, ResultRouter and PaymentViewModel are resolved lazily
 * through Koin providers, and the payload through ArgumentDelegateFactory under the extra key
 * "payload" that Companion.intent writes. onCreate sets Compose content that picks the start
 * screen from the selected card, seeds a MutableState with buildPaymentState and passes both to
 * NavHostContent. finishWithResult, and cancelPayment which calls it with nulls, sets the activity
 * result, rebuilds the order with the payment method used, routes it through ResultRouter and
 * finishes.
 */
package ua.midanor.b2c.feature.payment;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation.Navigator;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import ua.midanor.b2c.component.fundraising.domain.mvi.FundraisingCredentials;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.moneybox.domain.OrderDetail;
import ua.midanor.b2c.core.moneybox.domain.Payment;
import ua.midanor.b2c.core.prom.pay.domain.model.CardType;
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig;
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus;
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials;
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus;
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard;
import ua.midanor.b2c.feature.payment.mvi.PaymentState;
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource;

import unnamed.BaseActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ua.midanor.b2c.feature.payment.localisation.FeaturePaymentStringResource;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.EdgeToEdge;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import unnamed.Localisation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.compose.NavHostControllerKt;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.PaymentViewModel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ResultRouter;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Unit;

public final class PaymentFlowActivity extends BaseActivity {

    public final Lazy logger;

    public final Lazy flowStore;

    public final Lazy resultRouter;

    public final Lazy viewModel;

    /**
     * Lazy Payload taken from the intent extra; the first getValue throws IllegalStateException if
     * the extra is absent or of another type.
     */
    public final Lazy payload;
    public static final int $stable = 8;
    /**
     * Reference to the payload property; its name, "payload", is the extra key
     * ExtraArgumentProvider reads and must stay equal to the key Companion.intent writes.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PaymentFlowActivity.class, "payload", "getPayload()Lua/midanor/b2c/feature/payment/PaymentFlowActivity$Payload;", 0))};
    public static final Companion Companion = new Companion(null);

    @Serializable
    public static final class Payload implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 8;
        public final String actionButtonTitle;
        public final SelectedCard selectedCard;
        public final OrderDetail order;
        /**
         * Per-element serializers by descriptor index: slot 1 is the sealed SelectedCard
         * serializer (ExistingCard, NativePayment, object NewCard), slot 2 the sealed PaymentType
         * serializer (object Delivery, Order), slot 5 the PrompayPaymentSource enum serializer;
         * slots 0, 3 and 4 are null because the serializer code names those serializers directly.
         */
        public static final KSerializer[] $childSerializers = {null, new SealedClassSerializer("ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard", Reflection.getOrCreateKotlinClass(SelectedCard.class), new KClass[]{Reflection.getOrCreateKotlinClass(SelectedCard.ExistingCard.class), Reflection.getOrCreateKotlinClass(SelectedCard.NativePayment.class), Reflection.getOrCreateKotlinClass(SelectedCard.NewCard.class)}, new KSerializer[]{SelectedCard.ExistingCard.Companion.serializer(), SelectedCard.NativePayment.Companion.serializer(), new ObjectSerializer("ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard.NewCard", SelectedCard.NewCard.INSTANCE, new Annotation[0])}, new Annotation[0]), new SealedClassSerializer("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType", Reflection.getOrCreateKotlinClass(PaymentState.PaymentType.class), new KClass[]{Reflection.getOrCreateKotlinClass(PaymentState.PaymentType.Delivery.class), Reflection.getOrCreateKotlinClass(PaymentState.PaymentType.Order.class)}, new KSerializer[]{new ObjectSerializer("ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType.Delivery", PaymentState.PaymentType.Delivery.INSTANCE, new Annotation[0]), PaymentState.PaymentType.Order.$Order$OrderSerializer.INSTANCE}, new Annotation[0]), null, null, EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource", PrompayPaymentSource.values())};
        public final String noticeBannerText;
        public final PaymentState.PaymentType paymentType;
        public final PrompayPaymentSource source;
        /**
         * Parcel factory; it reads fields in exactly the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<Payload> CREATOR = new ParcelCreator();

        /**
         * Element indexes 0 to 5 (order, selectedCard, paymentType, noticeBannerText,
         * actionButtonTitle, source) must line up across the descriptor, $childSerializers,
         * deserialize and write$Self.
         */
        public static final class PayloadSerializer implements GeneratedSerializer {
            public static final PayloadSerializer INSTANCE = new PayloadSerializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.payment.PaymentFlowActivity.Payload", INSTANCE, 6);
                // Each element is added as non-optional, so all six must be present when decoding.
                pluginGeneratedSerialDescriptor.addElement("order", false);
                pluginGeneratedSerialDescriptor.addElement("selectedCard", false);
                pluginGeneratedSerialDescriptor.addElement("paymentType", false);
                pluginGeneratedSerialDescriptor.addElement("noticeBannerText", false);
                pluginGeneratedSerialDescriptor.addElement("actionButtonTitle", false);
                pluginGeneratedSerialDescriptor.addElement("source", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] kSerializerArr = Payload.$childSerializers;
                // noticeBannerText is wrapped as nullable, while actionButtonTitle uses the plain
                // string serializer and may not be null.
                return new KSerializer[]{OrderDetail.OrderDetailSerializer.INSTANCE, kSerializerArr[1], kSerializerArr[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, kSerializerArr[5]};
            }

            @Override
            public final Payload deserialize(Decoder decoder) {
                SelectedCard selectedCard;
                PaymentState.PaymentType paymentType;
                String actionButtonTitle;
                String noticeBannerText;
                PrompayPaymentSource source;
                // seen collects one bit per decoded element, bit n for index n; the serialization
                // constructor checks it.
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor2);
                KSerializer[] kSerializerArr = Payload.$childSerializers;
                OrderDetail order = null;
                // When the decoder can read elements in order, all six are read straight through
                // and seen is set to 63, every bit from 0 to 5.
                if (decoderBeginStructure.decodeSequentially()) {
                    order = (OrderDetail) decoderBeginStructure.decodeSerializableElement(descriptor2, 0, OrderDetail.OrderDetailSerializer.INSTANCE, null);
                    selectedCard = (SelectedCard) decoderBeginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], null);
                    paymentType = (PaymentState.PaymentType) decoderBeginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], null);
                    noticeBannerText = (String) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                    actionButtonTitle = decoderBeginStructure.decodeStringElement(descriptor2, 4);
                    source = (PrompayPaymentSource) decoderBeginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], null);
                    seen = 63;
                } else {
                    boolean reading = true;
                    seen = 0;
                    selectedCard = null;
                    paymentType = null;
                    noticeBannerText = null;
                    actionButtonTitle = null;
                    source = null;
                    // Otherwise elements arrive by index in any order until the decoder reports -1
                    // (DECODE_DONE); each read passes the value decoded so far and sets its bit,
                    // so a stream with only order and source leaves seen = 1 | 32 = 33.
                    while (reading) {
                        int index = decoderBeginStructure.decodeElementIndex(descriptor2);
                        switch (index) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                order = (OrderDetail) decoderBeginStructure.decodeSerializableElement(descriptor2, 0, OrderDetail.OrderDetailSerializer.INSTANCE, order);
                                seen |= 1;
                                continue;
                            case 1:
                                selectedCard = (SelectedCard) decoderBeginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], selectedCard);
                                seen |= 2;
                                continue;
                            case 2:
                                paymentType = (PaymentState.PaymentType) decoderBeginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], paymentType);
                                seen |= 4;
                                continue;
                            case 3:
                                noticeBannerText = (String) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, noticeBannerText);
                                seen |= 8;
                                continue;
                            case 4:
                                actionButtonTitle = decoderBeginStructure.decodeStringElement(descriptor2, 4);
                                seen |= 16;
                                continue;
                            case 5:
                                source = (PrompayPaymentSource) decoderBeginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], source);
                                seen |= 32;
                                continue;
                            default:
                                // An index outside 0 to 5 fails with UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                decoderBeginStructure.endStructure(descriptor2);
                // Elements never seen leave their locals null and their bits clear; the
                // constructor turns that into a missing-field error.
                return new Payload(seen, order, selectedCard, paymentType, noticeBannerText, actionButtonTitle, source, null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Payload) value);
            }

            public final void serialize(Encoder encoder, Payload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
                // write$Self writes the six elements in descriptor order between beginStructure
                // and endStructure.
                Payload.write$Self(value, encoderBeginStructure, descriptor2);
                encoderBeginStructure.endStructure(descriptor2);
            }
        }

        public static final class ParcelCreator implements Parcelable.Creator<Payload> {
            @Override
            public Payload createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads order, selectedCard and paymentType as Parcelables with Payload's class
                // loader, then the two strings, then the source name, which valueOf turns back
                // into the enum constant.
                return new Payload((OrderDetail) parcel.readParcelable(Payload.class.getClassLoader()), (SelectedCard) parcel.readParcelable(Payload.class.getClassLoader()), (PaymentState.PaymentType) parcel.readParcelable(Payload.class.getClassLoader()), parcel.readString(), parcel.readString(), PrompayPaymentSource.valueOf(parcel.readString()));
            }

            @Override
            public Payload[] newArray(int size) {
                return new Payload[size];
            }
        }

        /**
         * Constructor used by deserialize; seen must have all six low bits set.
         */
        public Payload(int seen, OrderDetail order, SelectedCard selectedCard, PaymentState.PaymentType paymentType, String noticeBannerText, String actionButtonTitle, PrompayPaymentSource source, SerializationConstructorMarker serializationConstructorMarker) {
            // All six fields are required
            if (63 != (seen & 63)) {
                // For example seen = 31 (source missing) gives 31 & 63 = 31, not 63, so a
                // missing-field exception is thrown against the descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen, 63, PayloadSerializer.INSTANCE.getDescriptor());
            }
            this.order = order;
            this.selectedCard = selectedCard;
            this.paymentType = paymentType;
            this.noticeBannerText = noticeBannerText;
            this.actionButtonTitle = actionButtonTitle;
            this.source = source;
        }

        public static final KSerializer[] access$get$childSerializers$cp() {
            return $childSerializers;
        }

        public static final void write$Self(Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] values = $childSerializers;
            // Encodes the six elements in descriptor index order; noticeBannerText goes through
            // the nullable path and may be null.
            output.encodeSerializableElement(serialDesc, 0, OrderDetail.OrderDetailSerializer.INSTANCE, self.order);
            output.encodeSerializableElement(serialDesc, 1, values[1], self.selectedCard);
            output.encodeSerializableElement(serialDesc, 2, values[2], self.paymentType);
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.noticeBannerText);
            output.encodeStringElement(serialDesc, 4, self.actionButtonTitle);
            output.encodeSerializableElement(serialDesc, 5, values[5], self.source);
        }

        /**
         * Constructor for callers: every field except noticeBannerText is null-checked and throws
         * on null.
         */
        public Payload(OrderDetail order, SelectedCard selectedCard, PaymentState.PaymentType paymentType, String noticeBannerText, String actionButtonTitle, PrompayPaymentSource source) {
            Intrinsics.checkNotNullParameter(order, "order");
            Intrinsics.checkNotNullParameter(selectedCard, "selectedCard");
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            Intrinsics.checkNotNullParameter(actionButtonTitle, "actionButtonTitle");
            Intrinsics.checkNotNullParameter(source, "source");
            this.order = order;
            this.selectedCard = selectedCard;
            this.paymentType = paymentType;
            this.noticeBannerText = noticeBannerText;
            this.actionButtonTitle = actionButtonTitle;
            this.source = source;
        }

        public final OrderDetail getOrder() {
            return this.order;
        }

        public final SelectedCard getSelectedCard() {
            return this.selectedCard;
        }

        public final PaymentState.PaymentType getPaymentType() {
            return this.paymentType;
        }

        public final String getNoticeBannerText() {
            return this.noticeBannerText;
        }

        public final String getActionButtonTitle() {
            return this.actionButtonTitle;
        }

        public final PrompayPaymentSource getSource() {
            return this.source;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Write order must match ParcelCreator.createFromParcel; source is stored by enum name
            // and read back with valueOf.
            dest.writeParcelable(this.order, flags);
            dest.writeParcelable(this.selectedCard, flags);
            dest.writeParcelable(this.paymentType, flags);
            dest.writeString(this.noticeBannerText);
            dest.writeString(this.actionButtonTitle);
            dest.writeString(this.source.name());
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return PayloadSerializer.INSTANCE;
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final Intent access$resultIntentOf(Companion companion, OrderPaymentStatus status) {
            return companion.resultIntentOf(status);
        }

        /**
         * Builds the launch intent, storing the payload under "payload", the key the lazy payload
         * property reads.
         */
        public final Intent intent(Context activity, Payload payload) {
            Intent intent = new Intent(activity, PaymentFlowActivity.class);
            intent.putExtra("payload", payload);
            return intent;
        }

        /**
         * Result intent carrying the status under "payment_flow_result"; finishWithResult builds
         * it only for a non-null status.
         */
        public final Intent resultIntentOf(OrderPaymentStatus status) {
            return new Intent().putExtra("payment_flow_result", status);
        }
    }

    public PaymentFlowActivity() {
        // Each dependency uses a SYNCHRONIZED lazy with no qualifier and no parameters, so each
        // Koin lookup runs once, on first access, even across threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.logger = LazyKt.lazy(mode, new LoggerProvider(this, null, null));
        this.flowStore = LazyKt.lazy(mode, new FlowStoreProvider(this, null, null));
        this.resultRouter = LazyKt.lazy(mode, new ResultRouterProvider(this, null, null));
        this.viewModel = LazyKt.lazy(mode, new ViewModelProvider(this, null, null));
        // The payload delegate is bound to the "payload" property reference, whose name becomes
        // the extra key.
        this.payload = new ArgumentDelegateFactory().provideDelegate(this, $$delegatedProperties[0]);
    }

    /**
     * Localisation instance used here only for the native payment title string.
     */
    private final Localisation getFlowStore() {
        return (Localisation) this.flowStore.getValue();
    }

    private final Logger getLogger() {
        return (Logger) this.logger.getValue();
    }

    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) this.viewModel.getValue();
    }

    public final Payload getPayload() {
        return (Payload) this.payload.getValue();
    }

    public final ResultRouter getResultRouter() {
        return (ResultRouter) this.resultRouter.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge display is enabled before super.onCreate, and the Compose content is set
        // only after the base activity has been created.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentCompose();
    }

    private final void setContentCompose() {
        // Root composable: creates the nav controller, picks the start screen, remembers the
        // payment state and renders NavHostContent inside PaymentFlowSurface.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(402829891, true, new Function2() {

            public static final PaymentState.Payload access$getPayloadState(MutableState state) {
                return getPayloadState(state);
            }

            public static final void access$setPayloadState(MutableState state, PaymentState.Payload payload) {
                setPayloadState(state, payload);
            }

            public static final MutableState createPayloadState(PaymentFlowActivity activity) {
                // The initial value comes from buildPaymentState, so it is null for a new card;
                // structural equality means setting an equal payload is not treated as a change.
                return SnapshotStateKt.mutableStateOf(PaymentFlowActivity.access$buildPaymentState(activity), SnapshotStateKt.structuralEqualityPolicy());
            }

            public static final PaymentState.Payload getPayloadState(MutableState state) {
                return (PaymentState.Payload) state.getValue();
            }

            public static final void setPayloadState(MutableState state, PaymentState.Payload payload) {
                state.setValue(payload);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // Skips recomposition when the low two bits of the change mask equal 2 and the
                // composer allows skipping.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(402829891, i, -1, "ua.midanor.b2c.feature.payment.PaymentFlowActivity.setContentCompose.<anonymous> (PaymentFlowActivity.kt:122)");
                    }
                    NavController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                    // The first payload access can throw IllegalStateException here if the intent
                    // lacks a Payload.
                    SelectedCard selectedCard = PaymentFlowActivity.access$getPayload(PaymentFlowActivity.this).getSelectedCard();
                    // A new card starts at card input, saved cards and native payment go straight to payment
                    PaymentFlowScreen paymentFlowScreen;
                    if (selectedCard instanceof SelectedCard.NewCard) {
                        paymentFlowScreen = PaymentFlowScreen.CARD_INPUT;
                    } else {
                        if (!(selectedCard instanceof SelectedCard.NativePayment) && !(selectedCard instanceof SelectedCard.ExistingCard)) {
                            // Any other SelectedCard subtype is rejected with
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        paymentFlowScreen = PaymentFlowScreen.PAYMENT;
                    }
                    composer.startReplaceGroup(-1302012059);
                    // The state factory is remembered and replaced only on first composition or
                    // when the activity instance changes.
                    boolean changed = composer.changedInstance(PaymentFlowActivity.this);
                    final PaymentFlowActivity paymentFlowActivity = PaymentFlowActivity.this;
                    Object value = composer.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = (Function0) () -> createPayloadState(paymentFlowActivity);
                        composer.updateRememberedValue(value);
                    }
                    Function0 stateFactory = (Function0) value;
                    composer.endReplaceGroup();
                    // PaymentFlowScreensKt.rememberSaveableState turns the factory into the
                    // MutableState shared with both destinations.
                    MutableState mutableState = PaymentFlowScreensKt.rememberSaveableState(stateFactory, composer, 0);
                    // Passes the nav controller, start screen, this activity and the shared state
                    // to NavHostContent, rendered inside PaymentFlowSurface.
                    PaymentFlowScreensKt.PaymentFlowSurface((Function2) ComposableLambdaKt.rememberComposableLambda(-158384482, true, new NavHostContent(navController, paymentFlowScreen, PaymentFlowActivity.this, mutableState), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }));
    }

    /**
     * Ends the flow without a status: the result is RESULT_CANCELED, but the order is still
     * rebuilt and routed with a status derived from the payment type and with no card id or token.
     */
    public final void cancelPayment() {
        finishWithResult(null, null);
    }

    /**
     * Sets the activity result, rebuilds the order's payment with the method used, derives a
     * status when none is given, routes everything through ResultRouter and finishes; setResult
     * runs before finish so the caller receives the result.
     */
    public final void finishWithResult(OrderPaymentStatus status, PaymentCredentials selectedCardCredentials) {
        OrderPaymentStatus resultStatus = status;
        if (status != null) {
            // -1 is RESULT_OK with the status in the result intent; 0 is RESULT_CANCELED with no
            // data.
            setResult(-1, Companion.access$resultIntentOf(Companion, status));
        } else {
            setResult(0);
        }
        ResultRouter router = getResultRouter();
        OrderDetail order = getPayload().getOrder();
        Payment payment = getPayload().getOrder().getPayment();
        Payment.Type.PromPayment promPayment;
        // NativePayment credentials take precedence when naming the payment method; otherwise the
        // payload's selected card decides.
        if (selectedCardCredentials instanceof PaymentCredentials.NativePayment) {
            promPayment = new Payment.Type.PromPayment(getFlowStore().getString(FeaturePaymentStringResource.NATIVE_PAYMENT_TITLE, new Object[0]), CardType.NATIVE_PAYMENT);
        } else {
            SelectedCard selectedCard = getPayload().getSelectedCard();
            if (selectedCard instanceof SelectedCard.ExistingCard) {
                SelectedCard.ExistingCard existingCard = (SelectedCard.ExistingCard) selectedCard;
                // A saved card keeps its own title and card type.
                promPayment = new Payment.Type.PromPayment(existingCard.getCard().getTitle(), existingCard.getCard().getCardType());
            } else if (selectedCard instanceof SelectedCard.NativePayment) {
                promPayment = new Payment.Type.PromPayment(getFlowStore().getString(FeaturePaymentStringResource.NATIVE_PAYMENT_TITLE, new Object[0]), CardType.NATIVE_PAYMENT);
            } else {
                if (!(selectedCard instanceof SelectedCard.NewCard)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A new card has no title here and is reported as CardType.UNKNOWN.
                promPayment = new Payment.Type.PromPayment(null, CardType.UNKNOWN);
            }
        }
        // The order is copied with its payment rebuilt around promPayment, so the payload's order
        // object is not the one routed.
        OrderDetail updatedOrder = OrderDetail.copy$default(order, 0L, null, null, null, null, null, null, null, null, Payment.copy$default(payment, null, null, null, promPayment, 7, null), null, false, null, null, null, null, false, false, false, null, null, 2096639, null);
        // Without a reported status, derive it from the payment type
        if (status == null) {
            // Payment status: Delivery counts as Paid, Order as Unpaid.
            PaymentState.PaymentType paymentType = getPayload().getPaymentType();
            PaymentStatus paymentStatus;
            if (paymentType instanceof PaymentState.PaymentType.Delivery) {
                paymentStatus = PaymentStatus.Paid.INSTANCE;
            } else {
                if (!(paymentType instanceof PaymentState.PaymentType.Order)) {
                    throw new NoWhenBranchMatchedException();
                }
                paymentStatus = new PaymentStatus.Unpaid(null, 1, null);
            }
            // Delivery status: Delivery gives Unpaid, Order gives Unpaid only when delivery is
            // included, else null; so an Order without included delivery yields
            // OrderPaymentStatus(Unpaid, null), and Delivery yields OrderPaymentStatus(Paid,
            // Unpaid).
            PaymentState.PaymentType deliveryPaymentType = getPayload().getPaymentType();
            PaymentStatus.Unpaid deliveryStatus;
            if (deliveryPaymentType instanceof PaymentState.PaymentType.Delivery) {
                deliveryStatus = new PaymentStatus.Unpaid(null, 1, null);
            } else {
                if (!(deliveryPaymentType instanceof PaymentState.PaymentType.Order)) {
                    throw new NoWhenBranchMatchedException();
                }
                deliveryStatus = ((PaymentState.PaymentType.Order) deliveryPaymentType).isDeliveryIncluded() ? new PaymentStatus.Unpaid(null, 1, null) : null;
            }
            resultStatus = new OrderPaymentStatus(paymentStatus, deliveryStatus);
        }
        // Only ExistingCard credentials supply a card id and only NewCard credentials a token;
        // native or null credentials send both as null.
        String cardId = selectedCardCredentials instanceof PaymentCredentials.ExistingCard ? ((PaymentCredentials.ExistingCard) selectedCardCredentials).getId() : null;
        String token = selectedCardCredentials instanceof PaymentCredentials.NewCard ? ((PaymentCredentials.NewCard) selectedCardCredentials).getToken() : null;
        // Routing happens before finish() closes the activity.
        router.route(this, updatedOrder, resultStatus, null, new FundraisingCredentials(cardId, token));
        finish();
    }

    /**
     * Builds the initial payment state from the payload: NativePayment and ExistingCard give a
     * filled PaymentState.Payload with matching credentials, NewCard gives null, and any other
     * subtype throws NoWhenBranchMatchedException.
     */
    public final PaymentState.Payload buildPaymentState() {
        SelectedCard selectedCard = getPayload().getSelectedCard();
        if (selectedCard instanceof SelectedCard.NativePayment) {
            long orderId = getPayload().getOrder().getId();
            String hash = getPayload().getOrder().getHash();
            NativePaymentConfig nativePaymentConfig = getPayload().getOrder().getNativePaymentConfig();
            // jwt stays null when the order has no native payment config.
            String jwt = nativePaymentConfig != null ? nativePaymentConfig.getJwt() : null;
            int amount = getPayload().getOrder().getPrice().getAmount();
            int companyId = getPayload().getOrder().getCompany().getId();
            PaymentState.PaymentType paymentType = getPayload().getPaymentType();
            String token = ((SelectedCard.NativePayment) selectedCard).getToken();
            // A missing native token is logged as an error and replaced with an empty string, so
            // building the state continues instead of throwing.
            if (token == null) {
                Logger.DefaultImpls.log(getLogger(), LogLevel.ERROR, "PaymentFlowActivity", null, new IllegalStateException("token is null in payment flow"), null, 20, null);
                token = "";
            }
            return new PaymentState.Payload(orderId, hash, jwt, amount, companyId, paymentType, new PaymentCredentials.NativePayment(token), getPayload().getSource(), getPayload().getOrder().getItems());
        }
        if (selectedCard instanceof SelectedCard.NewCard) {
            return null;
        }
        if (!(selectedCard instanceof SelectedCard.ExistingCard)) {
            throw new NoWhenBranchMatchedException();
        }
        long orderId = getPayload().getOrder().getId();
        String hash = getPayload().getOrder().getHash();
        NativePaymentConfig nativePaymentConfig = getPayload().getOrder().getNativePaymentConfig();
        String jwt = nativePaymentConfig != null ? nativePaymentConfig.getJwt() : null;
        int amount = getPayload().getOrder().getPrice().getAmount();
        int companyId = getPayload().getOrder().getCompany().getId();
        PaymentState.PaymentType paymentType = getPayload().getPaymentType();
        SelectedCard.ExistingCard existingCard = (SelectedCard.ExistingCard) selectedCard;
        // Saved-card credentials carry the card's id and mask.
        return new PaymentState.Payload(orderId, hash, jwt, amount, companyId, paymentType, new PaymentCredentials.ExistingCard(existingCard.getCard().getId(), existingCard.getCard().getMask()), getPayload().getSource(), getPayload().getOrder().getItems());
    }

    /**
     * Static forwarders to the instance members; the root composable uses the payload and
     * buildPaymentState ones.
     */
    public static final Payload access$getPayload(PaymentFlowActivity paymentFlowActivity) {
        return paymentFlowActivity.getPayload();
    }

    public static final void access$cancelPayment(PaymentFlowActivity paymentFlowActivity) {
        paymentFlowActivity.cancelPayment();
    }

    public static final void access$finishWithResult(PaymentFlowActivity paymentFlowActivity, OrderPaymentStatus status, PaymentCredentials credentials) {
        paymentFlowActivity.finishWithResult(status, credentials);
    }

    public static final PaymentViewModel access$getViewModel(PaymentFlowActivity paymentFlowActivity) {
        return paymentFlowActivity.getViewModel();
    }

    public static final PaymentState.Payload access$buildPaymentState(PaymentFlowActivity paymentFlowActivity) {
        return paymentFlowActivity.buildPaymentState();
    }
}
