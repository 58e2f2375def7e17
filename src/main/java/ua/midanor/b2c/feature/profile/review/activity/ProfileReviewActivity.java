/*
 * Hosts the profile review screen. The launching intent carries a Payload naming the start tab; it
 * is read lazily and passed as an injection parameter when the view model is resolved through
 * Koin. onCreate installs Compose content whose inner lambda collects the view model's state and
 * renders the screen. The companion builds and starts launch intents, putting the payload under
 * the key the property delegate reads. Payload travels both as a Parcelable, through the enum
 * name, and through kotlinx.serialization, with one required element.
 */
package ua.midanor.b2c.feature.profile.review.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination;

import unnamed.BaseActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.EdgeToEdge;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ProfileReviewViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.Scaffold;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.Unit;

/**
 * Activity host for [ProfileReviewScreen].
 *
 * @property payload Initializes the [ProfileReviewViewModel] with the required parameters.
 */
public final class ProfileReviewActivity extends BaseActivity {
    /**
     * This is the reflective reference to the payload property. Its name is the extras key the
     * delegate looks up, so renaming the property without changing createIntent makes getPayload
     * throw IllegalStateException.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ProfileReviewActivity.class, "payload",
            "getPayload()Lua/midanor/b2c/feature/profile/review/activity/ProfileReviewActivity$Payload;", 0))};
    public static final ProfileReviewActivity.Companion Companion = new ProfileReviewActivity.Companion(null);
    public static final int $stable;
    /**
     * Created during field initialization, but the intent is not touched until getPayload is first
     * called.
     */
    public final Lazy payload = new PayloadDelegateFactory().provideDelegate(this, ProfileReviewActivity.delegatedProperties[0]);
    /**
     * Resolved on the first getValue with no synchronization (LazyThreadSafetyMode.NONE), so it
     * must be read from one thread only.
     */
    public final Lazy viewModel;

    static {
        $stable = 8;
    }

    public ProfileReviewActivity() {
        ProfileReviewActivity activity = this;
        // Deferred so that the payload, and with it the intent, is read only when Koin resolves
        // the view model.
        Function0 parameters = () -> viewModelParameters(activity);
        // The qualifier and the extras producer are both null, so the provider uses the
        // unqualified definition and the activity's default creation extras.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, parameters));
    }

    // The start screen from the payload is handed to the view model as an injection parameter.
    public static final ParametersHolder viewModelParameters(ProfileReviewActivity activity) {
        // Throws IllegalStateException from the payload delegate if the activity was started
        // without a payload extra.
        return ParametersHolderKt.parametersOf(activity.getPayload().getStartScreen());
    }

    /**
     * Lets ScreenContent reach the view model. Every call goes through the same lazy, so each
     * activity instance yields one view model.
     */
    public static final ProfileReviewViewModel access$getViewModel(ProfileReviewActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // The root content is a composable lambda with a fixed group key; it only wraps
        // ScreenContent in the shared Scaffold.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1431936493, true, new Function2() {
            public final void content(final Composer $this$content, int $changed) {
                // When the changed flags show no input change and the composer allows skipping,
                // the whole group is skipped and the previous output is kept.
                if (($changed & 3) == 2 && $this$content.getSkipping()) {
                    $this$content.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1431936493, $changed, -1, "ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity.onCreate.<anonymous> (ProfileReviewActivity.kt:33)");
                    }
                    // ScreenContent, which captures this activity, is remembered as a composable
                    // lambda, so the same instance is reused across recompositions.
                    Scaffold.content((Function2) ComposableLambdaKt.rememberComposableLambda(-2016283918, true, new ScreenContent(ProfileReviewActivity.this), $this$content, 54), $this$content, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                content((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * The first call triggers the lazy read of the payload from the intent; later calls return the
     * cached value.
     */
    public final ProfileReviewActivity.Payload getPayload() {
        return (ProfileReviewActivity.Payload) this.payload.getValue();
    }

    /**
     * The first call creates or retrieves the view model through ViewModelProvider, which reads
     * the payload in the process.
     */
    public final ProfileReviewViewModel getViewModel() {
        return (ProfileReviewViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, ProfileReviewActivity.Payload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            // The key must equal the payload property's name, because PayloadDelegate looks the
            // extra up by that name.
            Intent intent = new Intent(context, ProfileReviewActivity.class).putExtra("payload", payload);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }

        /**
         * Both arguments must be non-null; checkNotNullParameter throws before any intent is
         * built.
         */
        public final void start(final Activity activity, final ProfileReviewActivity.Payload payload) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(payload, "payload");
            activity.startActivity(createIntent(activity, payload));
        }

        public Companion() {
        }
    }

    /**
     * These are the screen's launch arguments. The start tab is the only field and is required in
     * both the parcel form and the serialized form.
     */
    @Serializable
    public static final class Payload implements Parcelable {
        public static final ProfileReviewActivity.Payload.Companion Companion = new ProfileReviewActivity.Payload.Companion(null);
        public static final Parcelable.Creator<Payload> CREATOR = new Creator();
        public static final int $stable;
        public static final KSerializer[] $childSerializers;
        public final TabDestination startScreen;

        static {
            $stable = 8;
            // Enum serializer built from the serial name and all TabDestination constants. write,
            // deserialize and childSerializers all share it through index 0.
            $childSerializers = new KSerializer[]{EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination", TabDestination.values())};
        }

        /**
         * Used by deserialize. Bit 0 of seen1 records whether startScreen was decoded: seen1 = 0
         * throws a MissingFieldException naming the descriptor, while seen1 = 1 stores the decoded
         * value.
         */
        public Payload(int seen1, TabDestination startScreen, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seen1 & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, ProfileReviewActivity.Payload.Serializer.INSTANCE.getDescriptor());
            }
            this.startScreen = startScreen;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        /**
         * Writes the single element at index 0; it must run between beginStructure and
         * endStructure, as serializePayload does.
         */
        public static final void write(Payload payload, CompositeEncoder output, SerialDescriptor descriptor) {
            output.encodeSerializableElement(descriptor, 0, $childSerializers[0], payload.startScreen);
        }

        public final TabDestination getStartScreen() {
            return startScreen;
        }

        /**
         * startScreen must be non-null, or checkNotNullParameter throws.
         */
        public Payload(TabDestination startScreen) {
            Intrinsics.checkNotNullParameter(startScreen, "startScreen");
            this.startScreen = startScreen;
        }

        //===-- Implementation of Parcelable ------
        @Override
        public final int describeContents() {
            // Zero flags that the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the constant's name is written. Creator.createFromParcel reads it back in the
            // same order, so both sides must change together if fields are added.
            dest.writeString(startScreen.name());
        }

        /**
         * Maps Payload to and from kotlinx.serialization formats through a descriptor with one
         * required element, startScreen.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final ProfileReviewActivity.Payload.Serializer INSTANCE;
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            @Override
            public final ProfileReviewActivity.Payload deserialize(final Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                TabDestination startScreen$delegate;
                // Starts with the field marked as seen, because the sequential path below decodes
                // it unconditionally.
                int seen0 = 1;
                SerialDescriptor descriptor = ProfileReviewActivity.Payload.Serializer.descriptor;
                final CompositeDecoder input = decoder.beginStructure(descriptor);
                final KSerializer[] $childSerializers = ProfileReviewActivity.Payload.getChildSerializers();
                // Formats that promise elements in declaration order allow sequential decoding, so
                // element 0 is read directly without an index lookup.
                if (input.decodeSequentially()) {
                    startScreen$delegate = (TabDestination) input.decodeSerializableElement(descriptor, 0, $childSerializers[0], null);
                } else {
                    // Otherwise the field stays unseen until the format reports index 0.
                    seen0 = 0;
                    startScreen$delegate = null;
                    int j = 1;
                    while (j != 0) {
                        // Index -1 (DECODE_DONE) ends the loop, index 0 is startScreen, and any
                        // other index throws UnknownFieldException. For example, input without
                        // startScreen ends with seen0 = 0, and the constructor below then throws.
                        int $decodeElementIndex = input.decodeElementIndex(descriptor);
                        switch ($decodeElementIndex) {
                            case -1: {
                                j = 0;
                                break;

                            }
                            case 0: {
                                // The earlier value is passed in, so a repeated startScreen is
                                // decoded again and the last one is kept.
                                startScreen$delegate = (TabDestination) input.decodeSerializableElement(descriptor, 0, $childSerializers[0], startScreen$delegate);
                                seen0 |= 1;
                                break;

                            }
                            default: {
                                throw new UnknownFieldException($decodeElementIndex);

                            }
                        }
                    }
                }
                // Must follow the last element read, so that the format can consume the end of the
                // structure.
                input.endStructure(descriptor);
                return new ProfileReviewActivity.Payload(seen0, startScreen$delegate, null);
            }

            /**
             * Wraps write in a structure for this descriptor, opening it before the element and
             * closing it after.
             */
            public final void serializePayload(final Encoder encoder, final ProfileReviewActivity.Payload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = ProfileReviewActivity.Payload.Serializer.descriptor;
                final CompositeEncoder output = encoder.beginStructure(descriptor);
                ProfileReviewActivity.Payload.write(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public void serialize(final Encoder encoder, final Object value) {
                serializePayload(encoder, (ProfileReviewActivity.Payload) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Payload has no type parameters, so the library default, an empty array, is
                // returned.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Returns a new array on each call, holding the shared enum serializer.
                return new KSerializer[]{ProfileReviewActivity.Payload.getChildSerializers()[0]};
            }

            static {
                ProfileReviewActivity.Payload.Serializer obj = new ProfileReviewActivity.Payload.Serializer();
                INSTANCE = obj;
                $stable = 8;
                // Built once with one element, startScreen, marked as not optional; this is why
                // the missing-field check and the decode loop expect only index 0.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity.Payload", obj, 1);
                serialDesc.addElement("startScreen", false);
                descriptor = serialDesc;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the single shared Serializer instance for Payload.
             */
            public final KSerializer serializer() {
                return ProfileReviewActivity.Payload.Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Payload createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Maps the name written by writeToParcel back to its constant with valueOf, which
                // throws IllegalArgumentException for a name that is not a TabDestination
                // constant.
                return new Payload(TabDestination.valueOf(parcel.readString()));
            }

            @Override
            public final Payload[] newArray(int size) {
                return new Payload[size];
            }
        }
    }
}
