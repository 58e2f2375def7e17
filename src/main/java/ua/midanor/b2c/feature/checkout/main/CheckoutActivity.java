/*
 * Hosts the checkout flow as a Compose activity driven by a Payload passed in its launching
 * intent. Launcher.createIntent stores the Payload under the extra key "payload". On first access
 * the payload delegate reads it back through IntentExtraProvider, and the view model delegate
 * resolves a PageSourceSelector through KoinDependencyProvider. onCreate calls isRemovable with
 * PageSource.CHECKOUT on that view model, then sets content that wraps CheckoutContent in
 * AppTheme; CheckoutContent reads the payload and builds the screen. Payload travels both as a
 * Parcelable with a hand-written field order and through kotlinx.serialization, where cartId and
 * companyId are required and the two preference enums are optional and null by default.
 */
package ua.midanor.b2c.feature.checkout.main;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.feature.checkout.mvi.state.PreferredDeliveryOption;
import ua.midanor.b2c.feature.checkout.mvi.state.PreferredPaymentOption;
import ua.midanor.b2c.library.analytics.source.PageSource;

import unnamed.AppThemeKt;
import unnamed.BaseActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.EdgeToEdge;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import unnamed.PageSourceSelector;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.Unit;

public final class CheckoutActivity extends BaseActivity {
    /**
     * Reference to the payload property; its name, "payload", is the key IntentExtraProvider looks
     * up, so it has to match the extra key written in Launcher.createIntent.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CheckoutActivity.class, "payload",
            "getPayload()Lua/midanor/b2c/feature/checkout/main/CheckoutActivity$Payload;", 0))};
    public static final CheckoutActivity.Launcher Launcher = new CheckoutActivity.Launcher(null);
    public static final int $stable;
    /**
     * Reading the intent is deferred until first access, and LazyKt.lazy without a mode is
     * synchronized; a missing or mistyped extra therefore surfaces at that first read as
     * IllegalStateException, not when the activity is constructed.
     */
    public final Lazy payloadDelegate = new ArgumentDelegateFactory().provideDelegate(this, CheckoutActivity.$$delegatedProperties[0]);
    /**
     * Resolved from Koin on the first getViewModel call with no qualifier or parameters; onCreate
     * makes that call before any content is set.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, null, null));

    static {
        $stable = 8;
    }

    /**
     * Static bridge so CheckoutContent can reach the private getViewModel.
     */
    public static final PageSourceSelector accessViewModel(CheckoutActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Static bridge used by CheckoutContent; getPayload is already public, so this only wraps it.
     */
    public static final Payload accessPayload(CheckoutActivity activity) {
        return activity.getPayload();
    }

    private final PageSourceSelector getViewModel() {
        return (PageSourceSelector) viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before setContent, so edge-to-edge is in place before any
        // content exists.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // This first view model access also forces the Koin lookup, so a resolution failure shows
        // up here in onCreate rather than during composition.
        getViewModel().isRemovable(PageSource.CHECKOUT);
        // The root composable only wraps CheckoutContent in AppTheme; the same numeric key is
        // passed to composableLambdaInstance and to traceEventStart.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(768875868, true, new Function2() {
            public final void render(Composer composer, int changed) {
                // Compose skip check: when the low two bits of changed equal 2 and the composer is
                // skipping, nothing this lambda reads has changed, so its group is skipped instead
                // of recomposed.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(768875868, changed, -1,
                                "ua.midanor.b2c.feature.checkout.main.CheckoutActivity.onCreate.<anonymous> (CheckoutActivity.kt:32)");
                    }
                    // CheckoutContent is held through rememberComposableLambda, so the same lambda
                    // instance is kept across recompositions instead of a new one each time.
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1817405153, true, new CheckoutContent(CheckoutActivity.this), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Kotlin Function2 entry point; unboxes the changed flags and delegates to render.
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Throws IllegalStateException on the first call if the intent has no Payload under "payload";
     * later calls return the cached value.
     */
    public final Payload getPayload() {
        return (Payload) payloadDelegate.getValue();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments are null-checked; the Payload is stored as a Parcelable extra under
         * "payload", the name the payload delegate reads back.
         */
        public final Intent createIntent(Context context, Payload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            Intent intent = new Intent(context, CheckoutActivity.class);
            intent.putExtra("payload", payload);
            return intent;
        }

        public Launcher() {}
    }

    /**
     * Immutable launch arguments with two independent encodings: Parcelable for intents, through
     * writeToParcel and PayloadCreator, and kotlinx.serialization, through Serializer and
     * writeSelf. A new field has to be added to both, in matching order.
     */
    @Serializable
    public static final class Payload implements Parcelable {
        public static final Companion Companion = new Companion(null);
        /**
         * Android finds this field by name to rebuild a Payload from a Parcel.
         */
        public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();
        public static final int $stable;
        public static final KSerializer[] childSerializers;
        public final int cartId;
        public final int companyId;
        public final PreferredDeliveryOption preferredDeliveryOption;
        public final PreferredPaymentOption preferredPaymentOption;

        static {
            $stable = 8;
            // Indexes match the descriptor's element order; slots 0 and 1 stay null because the
            // int fields are written and read with the int element calls, never through these
            // serializers.
            childSerializers = new KSerializer[]{null, null,
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.checkout.mvi.state.PreferredDeliveryOption",
                    PreferredDeliveryOption.values()),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.checkout.mvi.state.PreferredPaymentOption",
                    PreferredPaymentOption.values())};
        }

        /**
         * Deserialization constructor; seenMask has one bit per descriptor element: 1 cartId, 2
         * companyId, 4 delivery, 8 payment.
         */
        public Payload(int seenMask, int cartId, int companyId, PreferredDeliveryOption preferredDeliveryOption,
                PreferredPaymentOption preferredPaymentOption, SerializationConstructorMarker marker) {
            // Both required fields must be present: input holding only cartId gives seenMask 1,
            // and 1 & 3 is 1, not 3, so a missing-field exception is thrown against this class's
            // descriptor.
            if (3 != (seenMask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
            }
            this.cartId = cartId;
            this.companyId = companyId;
            // Absent optional elements fall back to null, their default, whatever value was passed
            // in.
            if ((seenMask & 4) == 0) {
                this.preferredDeliveryOption = null;
            } else {
                this.preferredDeliveryOption = preferredDeliveryOption;
            }
            if ((seenMask & 8) == 0) {
                this.preferredPaymentOption = null;
            } else {
                this.preferredPaymentOption = preferredPaymentOption;
            }
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes elements in descriptor index order; the two required ints are always written.
         */
        public static final void writeSelf(Payload payload, CompositeEncoder output, SerialDescriptor descriptor) {
            KSerializer[] serializers = childSerializers;
            output.encodeIntElement(descriptor, 0, payload.cartId);
            output.encodeIntElement(descriptor, 1, payload.companyId);
            // Unless the encoder reports that defaults should be encoded, a null preference is
            // left out of the output entirely.
            if (output.shouldEncodeElementDefault(descriptor, 2) || payload.preferredDeliveryOption != null) {
                output.encodeNullableSerializableElement(descriptor, 2, serializers[2], payload.preferredDeliveryOption);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || payload.preferredPaymentOption != null) {
                output.encodeNullableSerializableElement(descriptor, 3, serializers[3], payload.preferredPaymentOption);
            }
        }

        public final int getCartId() {
            return cartId;
        }

        public final int getCompanyId() {
            return companyId;
        }

        public final PreferredDeliveryOption getPreferredDeliveryOption() {
            return preferredDeliveryOption;
        }

        public final PreferredPaymentOption getPreferredPaymentOption() {
            return preferredPaymentOption;
        }

        /**
         * Primary constructor; either preference may be null.
         */
        public Payload(int cartId, int companyId, PreferredDeliveryOption preferredDeliveryOption,
                PreferredPaymentOption preferredPaymentOption) {
            this.cartId = cartId;
            this.companyId = companyId;
            this.preferredDeliveryOption = preferredDeliveryOption;
            this.preferredPaymentOption = preferredPaymentOption;
        }

        // Constructor applying the defaults selected by the mask
        public Payload(int cartId, int companyId, PreferredDeliveryOption preferredDeliveryOption,
                PreferredPaymentOption preferredPaymentOption, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 4 forces delivery to null and bit 8 forces payment to null; for example
            // defaultsMask 12 yields a Payload with both preferences null whatever was passed.
            this(cartId, companyId, (defaultsMask & 4) != 0 ? null : preferredDeliveryOption,
                    (defaultsMask & 8) != 0 ? null : preferredPaymentOption);
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written to the Parcel, so no content flags are reported.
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
            if (cartId != payload.cartId) {
                return false;
            }
            if (companyId != payload.companyId) {
                return false;
            }
            // Enum constants are singletons, so reference comparison is enough, and two nulls
            // compare equal.
            if (preferredDeliveryOption != payload.preferredDeliveryOption) {
                return false;
            }
            return preferredPaymentOption == payload.preferredPaymentOption;
        }

        @Override
        public int hashCode() {
            // Multiply-by-31 hash over the four fields, with a null preference counting as 0;
            // cartId 1, companyId 2 and both preferences null give (1*31+2)*31 = 1023, then
            // (1023+0)*31 = 31713, plus 0 = 31713.
            int result = (Integer.hashCode(cartId) * 31 + Integer.hashCode(companyId)) * 31;
            PreferredDeliveryOption delivery = preferredDeliveryOption;
            int result1 = (result + (delivery == null ? 0 : delivery.hashCode())) * 31;
            PreferredPaymentOption payment = preferredPaymentOption;
            return result1 + (payment != null ? payment.hashCode() : 0);
        }

        @Override
        public String toString() {
            int cartId = this.cartId;
            int companyId = this.companyId;
            PreferredDeliveryOption delivery = preferredDeliveryOption;
            PreferredPaymentOption payment = preferredPaymentOption;
            return "Payload(cartId=" + cartId + ", companyId=" + companyId + ", preferredDeliveryOption=" + delivery
                    + ", preferredPaymentOption=" + payment + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Field order is the wire format: cartId, companyId, then for each preference an int
            // flag, 0 for null or 1 followed by the constant's name. PayloadCreator reads in
            // exactly this order, so both must change together.
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(cartId);
            dest.writeInt(companyId);
            PreferredDeliveryOption delivery = preferredDeliveryOption;
            if (delivery == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                // Stored by name, so reordering enum constants keeps existing parcels readable,
                // while renaming or removing a constant makes valueOf fail on read.
                dest.writeString(delivery.name());
            }
            PreferredPaymentOption payment = preferredPaymentOption;
            if (payment == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(payment.name());
            }
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Payload.Serializer INSTANCE = new Payload.Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // Four elements in declaration order; the boolean marks the optional ones,
                // matching the required bits 1 and 2 checked by the deserialization constructor.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.checkout.main.CheckoutActivity.Payload", INSTANCE, 4);
                pluginDescriptor.addElement("cartId", false);
                pluginDescriptor.addElement("companyId", false);
                pluginDescriptor.addElement("preferredDeliveryOption", true);
                pluginDescriptor.addElement("preferredPaymentOption", true);
                descriptor = pluginDescriptor;
                $stable = 8;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Payload has no type parameters, so the library's default answer is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Slots 0 and 1 get IntSerializer, and the enum serializers are wrapped as
                // nullable because either preference may be null.
                KSerializer[] serializers = Payload.getChildSerializers();
                KSerializer deliverySerializer = BuiltinSerializersKt.getNullable(serializers[2]);
                KSerializer paymentSerializer = BuiltinSerializersKt.getNullable(serializers[3]);
                KSerializer[] result = new KSerializer[4];
                result[1] = result[0] = IntSerializer.INSTANCE;
                result[2] = deliverySerializer;
                result[3] = paymentSerializer;
                return result;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                // Bridge from the untyped interface method; a value that is not a Payload fails
                // the cast with ClassCastException.
                serialize(encoder, (Payload) o);
            }

            @Override
            public final Payload deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Payload.Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] serializers = Payload.getChildSerializers();
                PreferredPaymentOption preferredPaymentOption;
                int cartId;
                int seenMask;
                PreferredDeliveryOption preferredDeliveryOption;
                int companyId;
                // Formats that promise sequential order are read in one pass over all four
                // elements, and all four bits are set, giving seenMask 15.
                if (input.decodeSequentially()) {
                    cartId = input.decodeIntElement(descriptor, 0);
                    companyId = input.decodeIntElement(descriptor, 1);
                    preferredDeliveryOption = (PreferredDeliveryOption) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                    preferredPaymentOption = (PreferredPaymentOption) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], null);
                    seenMask = 15;
                } else {
                    int reading = 1;
                    cartId = 0;
                    companyId = 0;
                    preferredDeliveryOption = null;
                    preferredPaymentOption = null;
                    seenMask = 0;
                    // Otherwise elements may come in any order or be absent: each index read sets
                    // its bit, -1 ends the loop, and an index outside 0 to 3 throws
                    // UnknownFieldException.
                    while (reading != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            throw new UnknownFieldException(index);
                                        }
                                        // A repeated element is decoded again, with the value read
                                        // so far passed as the previous value.
                                        preferredPaymentOption = (PreferredPaymentOption) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], preferredPaymentOption);
                                        seenMask |= 8;
                                        continue;
                                    }
                                    preferredDeliveryOption = (PreferredDeliveryOption) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], preferredDeliveryOption);
                                    seenMask |= 4;
                                    continue;
                                }
                                companyId = input.decodeIntElement(descriptor, 1);
                                seenMask |= 2;
                                continue;
                            }
                            cartId = input.decodeIntElement(descriptor, 0);
                            seenMask |= 1;
                            continue;
                        }
                        reading = 0;
                    }
                }
                input.endStructure(descriptor);
                // Required-field validation happens in this constructor, after the structure has
                // been closed.
                return new Payload(seenMask, cartId, companyId, preferredDeliveryOption, preferredPaymentOption, null);
            }

            /**
             * After the null checks, writeSelf emits the elements between beginStructure and
             * endStructure.
             */
            public final void serialize(Encoder encoder, Payload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Payload.Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Payload.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class Companion {
            public Companion() {}

            /**
             * Returns the shared Serializer singleton.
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
                // Java evaluates arguments left to right, so the reads follow writeToParcel's
                // order: two ints, then the flag and optional name for delivery, then for payment.
                // valueOf throws IllegalArgumentException for a name the enum lacks.
                return new Payload(parcel.readInt(), parcel.readInt(),
                        parcel.readInt() == 0 ? null : PreferredDeliveryOption.valueOf(parcel.readString()),
                        parcel.readInt() != 0 ? PreferredPaymentOption.valueOf(parcel.readString()) : null);
            }

            @Override
            public final Payload[] newArray(int size) {
                // Array factory required by Parcelable.Creator; its elements start as null.
                return new Payload[size];
            }
        }
    }
}
