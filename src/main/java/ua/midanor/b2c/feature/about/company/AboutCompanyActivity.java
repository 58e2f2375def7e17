/*
 * Shows the company description screen. Launcher packs a Payload into an Intent extra named
 * "payload", and the activity later reads it back through a lazily created property delegate.
 * PayloadExtraProvider looks the extra up by the property's name, so the extra key and the
 * property name must match. onCreate hands the description and a back callback to a Compose
 * screen. The first read of the payload happens inside composition, so a missing extra fails
 * there. Payload can travel both as a Parcelable and through kotlinx.serialization, whose
 * serializer requires its single field.
 */
package ua.midanor.b2c.feature.about.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.AboutCompanyScreenKt;
import unnamed.BaseActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.PropertyDelegateProvider;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Unit;

public final class AboutCompanyActivity extends BaseActivity {
    public static final int STABLE = 8;
    /**
     * Holds the Lazy returned by the delegate factory. Nothing is read from the intent until
     * getPayload first calls getValue.
     */
    public final Lazy payload;
    /**
     * Reflective handle passed to the delegate factory. The provider uses its name, "payload", as
     * the extras key.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(AboutCompanyActivity.class, "payload", "getPayload()Lua/midanor/b2c/feature/about/company/AboutCompanyActivity$Payload;", 0))};
    public static final Launcher Companion = new Launcher(null);

    public AboutCompanyActivity() {
        // This runs in the constructor, before onCreate. provideDelegate only wraps the lookup in
        // a Lazy and does not call getIntent at this point.
        PayloadDelegateFactory delegateProvider = new PayloadDelegateFactory();
        KProperty prop = PROPERTIES[0];
        this.payload = delegateProvider.provideDelegate(this, prop);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit intent targeting this activity class with the payload attached. Both
         * arguments are null-checked before use.
         */
        public final Intent createIntent(Context context, Payload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            Intent intent = new Intent(context, AboutCompanyActivity.class);
            // The key must equal the payload property's name, because PayloadExtraProvider reads
            // extras by property.getName().
            intent.putExtra("payload", payload);
            return intent;
        }

        /**
         * Starts the activity from the given context using the same intent that createIntent
         * builds.
         */
        public final void start(Context context, Payload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            context.startActivity(createIntent(context, payload));
        }
    }

    /**
     * Argument carried by the activity, holding only the company description. equals, hashCode and
     * toString all use that one string.
     */
    @Serializable
    public static final class Payload implements Parcelable {
        public static final int $stable = 8;
        public final String companyDescription;
        public static final PayloadCompanion Companion = new PayloadCompanion(null);
        public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();

        /**
         * Used by the deserializer. seen is a bitmask of decoded fields, and bit 0 must be set;
         * otherwise a missing-field exception naming the descriptor is thrown. With seen = 0, the
         * check 1 != (0 & 1) is true and construction fails.
         */
        public Payload(int seen, String companyDescription, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, Payload.PayloadSerializer.INSTANCE.getDescriptor());
            }
            this.companyDescription = companyDescription;
        }

        /**
         * Writes the single field at element index 0, matching the index the deserializer reads
         * and the element declared in the descriptor.
         */
        public static final void write(Payload payload, CompositeEncoder output, SerialDescriptor descriptor) {
            output.encodeStringElement(descriptor, 0, payload.companyDescription);
        }

        public final String getCompanyDescription() {
            return this.companyDescription;
        }

        /**
         * A null description is rejected at once, so every Payload built here holds a non-null
         * string.
         */
        public Payload(String companyDescription) {
            Intrinsics.checkNotNullParameter(companyDescription, "companyDescription");
            this.companyDescription = companyDescription;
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
            if (!(other instanceof Payload)) {
                return false;
            }
            return Intrinsics.areEqual(this.companyDescription, ((Payload) other).companyDescription);
        }

        @Override
        public int hashCode() {
            return this.companyDescription.hashCode();
        }

        @Override
        public String toString() {
            return "Payload(companyDescription=" + this.companyDescription + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the description goes into the parcel, and createFromParcel reads exactly one
            // string back.
            dest.writeString(this.companyDescription);
        }

        public static final class PayloadCreator implements Parcelable.Creator {
            @Override
            public final Payload createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel yields null, the constructor's non-null check throws instead of
                // producing a Payload without a description.
                return new Payload(parcel.readString());
            }

            @Override
            public final Payload[] newArray(int size) {
                return new Payload[size];
            }
        }

        public static final class PayloadSerializer implements GeneratedSerializer {
            private static final SerialDescriptor descriptor;
            public static final PayloadSerializer INSTANCE;
            public static final int STABLE = 8;

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            static {
                // The descriptor takes the fully qualified class name as its serial name and
                // declares one element, marked as not optional (false). That is why decoding
                // insists on it.
                PayloadSerializer payloadSerializer = new PayloadSerializer();
                INSTANCE = payloadSerializer;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.about.company.AboutCompanyActivity.Payload", payloadSerializer, 1);
                pluginDescriptor.addElement("companyDescription", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Payload deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = PayloadSerializer.descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // seen starts at 1 for the sequential path, where the field is read
                // unconditionally. The loop path resets it to 0 and sets it only when index 0
                // arrives.
                int seen = 1;
                String companyDescription;
                // Sequential mode lets the decoder read elements in declaration order without
                // asking for indices, so the single field is read directly.
                if (beginStructure.decodeSequentially()) {
                    companyDescription = beginStructure.decodeStringElement(serialDescriptor, 0);
                } else {
                    boolean reading = true;
                    seen = 0;
                    companyDescription = null;
                    while (reading) {
                        int index = beginStructure.decodeElementIndex(serialDescriptor);
                        // -1 signals that no elements are left
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            companyDescription = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen = 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // Closes the structure opened above. The payload is built only afterwards, so a
                // missing field is reported once the input has been fully consumed.
                beginStructure.endStructure(serialDescriptor);
                // Passing seen lets the constructor throw when the description was never decoded.
                // For example, an empty object leaves seen = 0.
                return new Payload(seen, companyDescription, null);
            }

            /**
             * Bridge for the untyped interface method. A value that is not a Payload fails with
             * ClassCastException.
             */
            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Payload) value);
            }

            public final void serialize(Encoder encoder, Payload value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = PayloadSerializer.descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                Payload.write(value, beginStructure, serialDescriptor);
                beginStructure.endStructure(serialDescriptor);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }
        }

        public static final class PayloadCompanion {
            public PayloadCompanion() {
            }

            public PayloadCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return PayloadSerializer.INSTANCE;
            }
        }
    }

    /**
     * Static accessor that the composable lambda uses to reach getPayload on the enclosing
     * activity.
     */
    public static final Payload payloadOf(AboutCompanyActivity aboutCompanyActivity) {
        return aboutCompanyActivity.getPayload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Compose content for the screen. It reads the payload on first composition, so a missing
        // or wrong-typed extra throws IllegalStateException here rather than in the constructor.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-251179859, true, new Function2() {
            public final void invoke(Composer composer, int changed) {
                // Skips the body when the change flags report nothing new and the composer allows
                // skipping, leaving the previous UI in place.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-251179859, changed, -1, "ua.midanor.b2c.feature.about.company.AboutCompanyActivity.onCreate.<anonymous> (AboutCompanyActivity.kt:20)");
                    }
                    String companyDescription = AboutCompanyActivity.payloadOf(AboutCompanyActivity.this).getCompanyDescription();
                    // The replace group brackets the remember logic. startReplaceGroup and
                    // endReplaceGroup must stay paired, or the composer's group structure breaks.
                    composer.startReplaceGroup(1068924395);
                    boolean invalid = composer.changedInstance(AboutCompanyActivity.this);
                    final AboutCompanyActivity aboutCompanyActivity = AboutCompanyActivity.this;
                    Object remembered = composer.rememberedValue();
                    // the back callback is remembered and only recreated when the activity instance changes
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> {
                            aboutCompanyActivity.onBackPressed();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Renders the screen with the description and the back callback. Pressing back
                    // in the screen runs onBackPressed on this activity.
                    AboutCompanyScreenKt.AboutCompanyScreen(companyDescription, onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * The first call triggers the Lazy, which reads the intent extras; later calls return the same
     * cached Payload.
     */
    public final Payload getPayload() {
        return (Payload) this.payload.getValue();
    }
}
