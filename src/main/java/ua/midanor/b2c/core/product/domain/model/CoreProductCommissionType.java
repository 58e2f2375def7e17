/*
 * Models a product commission type as three cases: two stateless singletons, CPA and CPC, and
 * Unknown, which carries a raw string. The base type's serializer is a SealedClassSerializer,
 * built once on first use behind a lazy and reached through the companion. It chooses a subtype
 * serializer by class when encoding and by serial name when decoding. The singletons use
 * ObjectSerializer, which has no elements, while Unknown has a generated serializer with one
 * required rawValue element. Each case is also Parcelable with its own creator, and the singleton
 * creators always return the shared instance.
 */
package ua.midanor.b2c.core.product.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public abstract class CoreProductCommissionType implements Parcelable {
    /**
     * The companion exposes the cached polymorphic serializer for the whole type.
     */
    public static final CoreProductCommissionTypeCompanion Companion = new CoreProductCommissionTypeCompanion((DefaultConstructorMarker) null);
    public static final int $stable = 0;
    /**
     * In PUBLICATION mode several threads may run createSerializer at once, but only the first
     * stored result is returned from then on.
     */
    public static final Lazy cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * This serialization constructor exists for subclasses. The base has no fields, so seen is not
     * checked here; Unknown checks its own bit in its constructor.
     */
    public CoreProductCommissionType(int seen, SerializationConstructorMarker serializationConstructorMarker) {
    }

    /**
     * The base has no elements, so this writes nothing. Unknown.write calls it first and then adds
     * rawValue.
     */
    public static final void write(CoreProductCommissionType self, CompositeEncoder output, SerialDescriptor descriptor) {
    }

    /**
     * Gives the nested subclasses a route to the private no-argument constructor. The marker
     * argument carries no data and null is passed.
     */
    public CoreProductCommissionType(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    // polymorphic serializer over the CPA, CPC and Unknown subtypes
    private static final KSerializer createSerializer() {
        // The subclass array and serializer array are paired by position: CPA with its object
        // serializer, CPC with its object serializer, and Unknown with its generated serializer.
        // Adding a case needs an entry at the same index in both. The serial names must match the
        // ones each subclass's own serializer uses, so that direct and polymorphic paths agree.
        return new SealedClassSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductCommissionType", Reflection.getOrCreateKotlinClass(CoreProductCommissionType.class), new KClass[]{Reflection.getOrCreateKotlinClass(CPA.class), Reflection.getOrCreateKotlinClass(CPC.class), Reflection.getOrCreateKotlinClass(Unknown.class)}, new KSerializer[]{new ObjectSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductCommissionType.CPA", CPA.INSTANCE, new Annotation[0]), new ObjectSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductCommissionType.CPC", CPC.INSTANCE, new Annotation[0]), CoreProductCommissionType.Unknown.UnknownSerializer.INSTANCE}, new Annotation[0]);
    }

    /**
     * Returns the lazy holder without forcing it; the companion's getCachedSerializer does the
     * forcing.
     */
    public static final Lazy cachedSerializerDelegate() {
        return cachedSerializer$delegate;
    }

    private CoreProductCommissionType() {
    }

    /**
     * Unlike the two singletons, this case has state, so equality, hashing and parceling all
     * depend on rawValue.
     */
    @Serializable
    public static final class Unknown extends CoreProductCommissionType {
        public static final UnknownCompanion Companion = new UnknownCompanion((DefaultConstructorMarker) null);
        public static final int $stable = 8;
        /**
         * This field is non-null on the public construction path, which checks it.
         */
        public final String rawValue;
        public static final Parcelable.Creator<CoreProductCommissionType.Unknown> CREATOR = new UnknownCreator();

        public static final class UnknownSerializer implements GeneratedSerializer<CoreProductCommissionType.Unknown> {
            public static final CoreProductCommissionType.Unknown.UnknownSerializer INSTANCE = new CoreProductCommissionType.Unknown.UnknownSerializer();
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            static {
                // The descriptor has one element, added with optional set to false, so the input
                // must supply rawValue.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductCommissionType.Unknown", (GeneratedSerializer<?>) INSTANCE, 1);
                serialDesc.addElement("rawValue", false);
                descriptor = (SerialDescriptor) serialDesc;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public final CoreProductCommissionType.Unknown deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor2);
                // seen starts at 1 because sequential mode reads the single element
                // unconditionally. The loop branch resets it to 0 and sets bit 1 only when
                // rawValue actually arrives.
                int seen = 1;
                String rawValue;
                if (composite.decodeSequentially()) {
                    rawValue = composite.decodeStringElement(descriptor2, 0);
                } else {
                    seen = 0;
                    rawValue = null;
                    boolean running = true;
                    while (running) {
                        int index = composite.decodeElementIndex(descriptor2);
                        switch (index) {
                            case -1:
                                running = false;
                                break;
                            case 0:
                                rawValue = composite.decodeStringElement(descriptor2, 0);
                                seen |= 1;
                                break;
                            default:
                                // Any index other than 0 is not part of this descriptor and is
                                // rejected.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(descriptor2);
                // The constructor validates seen, so a missing rawValue surfaces there rather than
                // here.
                return new CoreProductCommissionType.Unknown(seen, rawValue, (SerializationConstructorMarker) null);
            }

            @Override
            public final void serialize(Encoder encoder, CoreProductCommissionType.Unknown value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                CoreProductCommissionType.Unknown.write(value, output, descriptor2);
                output.endStructure(descriptor2);
            }
        }

        public Unknown(int seen, String rawValue2, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen, serializationConstructorMarker);
            // Only bit 0 matters here. For example, an input with no rawValue leaves seen at 0;
            // since 0 & 1 is 0, a missing-field exception is raised.
            if ((seen & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, CoreProductCommissionType.Unknown.UnknownSerializer.INSTANCE.getDescriptor());
            }
            this.rawValue = rawValue2;
        }

        public static final void write(CoreProductCommissionType.Unknown self, CompositeEncoder output, SerialDescriptor descriptor) {
            CoreProductCommissionType.write(self, output, descriptor);
            // Writes element index 0 of Unknown's own descriptor, after the base writer, which
            // adds nothing.
            output.encodeStringElement(descriptor, 0, self.rawValue);
        }

        public final String getRawValue() {
            return this.rawValue;
        }

        /**
         * rawValue is checked and throws on null.
         */
        public Unknown(String rawValue2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(rawValue2, "rawValue");
            this.rawValue = rawValue2;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CoreProductCommissionType.Unknown)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rawValue, ((CoreProductCommissionType.Unknown) other).rawValue)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the string's own hash, which is consistent with equals comparing only rawValue.
            return this.rawValue.hashCode();
        }

        @Override
        public String toString() {
            return "Unknown(rawValue=" + this.rawValue + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the string is parceled. UnknownCreator reads it back with readString and passes
            // it to the checked public constructor.
            dest.writeString(this.rawValue);
        }

        public static final class UnknownCompanion {
            public UnknownCompanion() {
            }

            public final KSerializer<CoreProductCommissionType.Unknown> serializer() {
                return CoreProductCommissionType.Unknown.UnknownSerializer.INSTANCE;
            }

            public UnknownCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        public static final class UnknownCreator implements Parcelable.Creator<CoreProductCommissionType.Unknown> {
            @Override
            public final CoreProductCommissionType.Unknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CoreProductCommissionType.Unknown(parcel.readString());
            }

            @Override
            public final CoreProductCommissionType.Unknown[] newArray(int i) {
                return new CoreProductCommissionType.Unknown[i];
            }
        }
    }

    @Serializable
    public static final class CPA extends CoreProductCommissionType {
        public static final int $stable = 8;
        /**
         * This shared instance is what both the object serializer and CpaCreator return.
         */
        public static final CoreProductCommissionType.CPA INSTANCE = new CoreProductCommissionType.CPA();
        /**
         * The object serializer is built on first request and reused afterwards.
         */
        public static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> serializerLazy$lambda$0());
        public static final Parcelable.Creator<CoreProductCommissionType.CPA> CREATOR = new CpaCreator();

        private CPA() {
            super((DefaultConstructorMarker) null);
        }

        /**
         * Must stay consistent with the CPA entry in createSerializer, which builds its own
         * ObjectSerializer with the same serial name and instance.
         */
        public static final KSerializer serializerLazy$lambda$0() {
            return new ObjectSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductCommissionType.CPA", INSTANCE, new Annotation[0]);
        }

        public final KSerializer<CoreProductCommissionType.CPA> getLazySerializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        public final KSerializer<CoreProductCommissionType.CPA> serializer() {
            return getLazySerializer();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by type rather than identity, so any CPA equals INSTANCE.
            return this == other || (other instanceof CoreProductCommissionType.CPA);
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every CPA hashes alike, matching equals treating all CPA values
            // as equal.
            return 218302195;
        }

        @Override
        public String toString() {
            return "CPA";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // A single int is written with no state behind it. The creator reads and discards it,
            // which keeps the reads and writes aligned for whatever follows in the parcel.
            dest.writeInt(1);
        }

        public static final class CpaCreator implements Parcelable.Creator<CoreProductCommissionType.CPA> {
            @Override
            public final CoreProductCommissionType.CPA createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value read is ignored; the read only advances the parcel position to match
                // the write.
                parcel.readInt();
                return CoreProductCommissionType.CPA.INSTANCE;
            }

            @Override
            public final CoreProductCommissionType.CPA[] newArray(int i) {
                return new CoreProductCommissionType.CPA[i];
            }
        }
    }

    @Serializable
    public static final class CPC extends CoreProductCommissionType {
        public static final int $stable = 8;
        public static final CoreProductCommissionType.CPC INSTANCE = new CoreProductCommissionType.CPC();
        /**
         * The object serializer is built on first request and reused afterwards.
         */
        public static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> serializerLazy$lambda$0());
        public static final Parcelable.Creator<CoreProductCommissionType.CPC> CREATOR = new CpcCreator();

        private CPC() {
            super((DefaultConstructorMarker) null);
        }

        /**
         * Must stay consistent with the CPC entry in createSerializer, which uses the same serial
         * name and instance.
         */
        private static final KSerializer serializerLazy$lambda$0() {
            return new ObjectSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductCommissionType.CPC", INSTANCE, new Annotation[0]);
        }

        private final KSerializer<CoreProductCommissionType.CPC> getLazySerializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        public final KSerializer<CoreProductCommissionType.CPC> serializer() {
            return getLazySerializer();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by type, so any CPC equals INSTANCE.
            return this == other || (other instanceof CoreProductCommissionType.CPC);
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every CPC hashes alike, as equals requires.
            return 218302197;
        }

        @Override
        public String toString() {
            return "CPC";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // As with CPA, one placeholder int is written, and CpcCreator consumes it.
            dest.writeInt(1);
        }

        public static final class CpcCreator implements Parcelable.Creator<CoreProductCommissionType.CPC> {
            @Override
            public final CoreProductCommissionType.CPC createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and drops the placeholder int, then returns the singleton.
                parcel.readInt();
                return CoreProductCommissionType.CPC.INSTANCE;
            }

            @Override
            public final CoreProductCommissionType.CPC[] newArray(int i) {
                return new CoreProductCommissionType.CPC[i];
            }
        }
    }

    public static final class CoreProductCommissionTypeCompanion {
        public CoreProductCommissionTypeCompanion() {
        }

        /**
         * The first call runs createSerializer through the lazy holder; later calls return the
         * same cached instance.
         */
        public final KSerializer getCachedSerializer() {
            return (KSerializer) CoreProductCommissionType.cachedSerializerDelegate().getValue();
        }

        public final KSerializer<CoreProductCommissionType> serializer() {
            return getCachedSerializer();
        }

        public CoreProductCommissionTypeCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
