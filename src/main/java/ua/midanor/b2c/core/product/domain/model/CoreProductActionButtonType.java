/*
 * Defines a closed set of product action button kinds: Buy with a minimum order quantity, Call
 * with a list of phone numbers, and the singleton Watch. Each kind can travel both as an Android
 * Parcelable and through kotlinx.serialization. For serialization, the base Companion returns a
 * lazily built SealedClassSerializer that dispatches to BuySerializer, CallSerializer or an
 * ObjectSerializer for Watch, matched by their fully qualified serial names. Parcelling is handled
 * per subclass through its own CREATOR. Each subclass's write$Self calls the base write$Self first
 * and then writes its own single element at index 0.
 */
package ua.midanor.b2c.core.product.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public abstract class CoreProductActionButtonType implements Parcelable {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * With PUBLICATION mode, threads racing on the first access may each run createSerializer, but
     * only one result is stored and returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    @Serializable
    public static final class Buy extends CoreProductActionButtonType {
        public static final int $stable;
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Buy> CREATOR = new Creator();

        /**
         * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 are treated
         * as different, matching Double.hashCode.
         */
        public final double minimumOrderQuantity;

        static {
            $stable = 8;
        }

        public static final class BuySerializer implements GeneratedSerializer {
            public static final BuySerializer INSTANCE;
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                BuySerializer buySerializer = new BuySerializer();
                INSTANCE = buySerializer;
                $stable = 8;
                // One element, marked non-optional by the false flag; the serial name here is the
                // type key the sealed serializer uses to pick Buy.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType.Buy", buySerializer, 1);
                pluginDescriptor.addElement("minimumOrderQuantity", false);
                descriptor = pluginDescriptor;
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
                // The array order matches the element indexes, so index 0 is the double for
                // minimumOrderQuantity.
                return new KSerializer[]{DoubleSerializer.INSTANCE};
            }

            @Override
            public final Buy deserialize(Decoder decoder) {
                int seen;
                double value;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = BuySerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Formats that promise elements in declaration order let the serializer read
                // element 0 directly, without asking for indexes.
                if (input.decodeSequentially()) {
                    value = input.decodeDoubleElement(descriptor, 0);
                    seen = 1;
                } else {
                    boolean reading = true;
                    // 0.0 is only a placeholder; if the field never appears, seenMask stays 0 and
                    // the Buy constructor reports a missing field instead of using it.
                    value = 0.0;
                    int seenMask = 0;
                    while (reading) {
                        // -1 means the object has ended; any index other than 0 is unknown. For
                        // example, input {"minimumOrderQuantity": 2.5} yields index 0, then value
                        // 2.5 with seenMask 1, then -1.
                        int index = input.decodeElementIndex(descriptor);
                        if (index == -1) {
                            reading = false;
                        } else {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            value = input.decodeDoubleElement(descriptor, 0);
                            seenMask = 1;
                        }
                    }
                    seen = seenMask;
                }
                // Closes the structure opened by beginStructure, after all elements have been
                // read.
                input.endStructure(descriptor);
                // The bitmask of seen fields is passed on so the constructor can reject input that
                // lacks the required field.
                return new Buy(seen, value, null);
            }

            public final void serializeValue(Encoder encoder, Buy buy) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(buy, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
                // Writing goes through write$Self, which writes the base part (empty) before
                // element 0.
                Buy.write$Self(buy, structuredEncoder, serialDescriptor);
                structuredEncoder.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serializeValue(encoder, (Buy)obj);
            }
        }

        public static final class Companion {
            public Companion() {
                super();
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return BuySerializer.INSTANCE;
            }
        }

        public static final class Creator implements Parcelable.Creator<Buy> {
            @Override
            public final Buy createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single double that writeToParcel writes.
                return new Buy(parcel.readDouble());
            }

            @Override
            public final Buy[] newArray(int i) {
                return new Buy[i];
            }
        }

        public Buy(double minimumOrderQuantity) {
            super(null);
            this.minimumOrderQuantity = minimumOrderQuantity;
        }

        /**
         * Used only by BuySerializer.deserialize; the base constructor ignores seen, and the check
         * below enforces the required field.
         */
        public Buy(int seen, double minimumOrderQuantity, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen, serializationConstructorMarker);
            // bit 0 of seen is set when minimumOrderQuantity was present in the input
            if ((seen & 1) == 0) {
                // The mask 1 lists element 0 as required, so the exception can name the missing
                // field from the descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen, 1, Buy.BuySerializer.INSTANCE.getDescriptor());
            }

            this.minimumOrderQuantity = minimumOrderQuantity;
        }

        public final double getMinimumOrderQuantity() {
            return this.minimumOrderQuantity;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof Buy ? Double.compare(this.minimumOrderQuantity, ((Buy)other).minimumOrderQuantity) == 0 : false;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(this.minimumOrderQuantity);
        }

        @Override
        public String toString() {
            return "Buy(minimumOrderQuantity=" + this.minimumOrderQuantity + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "dest");
            out.writeDouble(this.minimumOrderQuantity);
        }

        public static final void write$Self(Buy self, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
            CoreProductActionButtonType.write$Self(self, structuredEncoder, serialDescriptor);
            structuredEncoder.encodeDoubleElement(serialDescriptor, 0, self.minimumOrderQuantity);
        }
    }

    @Serializable
    public static final class Call extends CoreProductActionButtonType {
        public static final int $stable;
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Call> CREATOR = new Creator();

        /**
         * A cached array whose index 0 is the List<String> serializer for phones;
         * childSerializers, deserialize and write$Self all take it from here so they agree on the
         * element format.
         */
        public static final KSerializer[] phonesSerializers;

        public final List<String> phones;

        static {
            $stable = 8;
            phonesSerializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
        }

        public static final class CallSerializer implements GeneratedSerializer {
            public static final CallSerializer INSTANCE;
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                CallSerializer callSerializer = new CallSerializer();
                INSTANCE = callSerializer;
                $stable = 8;
                // The serial name is the type key under which SealedClassSerializer routes Call
                // data to this serializer.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType.Call", callSerializer, 1);
                pluginDescriptor.addElement("phones", false);
                descriptor = pluginDescriptor;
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
                return new KSerializer[]{Call.getPhonesSerializers()[0]};
            }

            @Override
            public final Call deserialize(Decoder decoder) {
                int seen;
                List phones;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = CallSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] serializers = Call.getPhonesSerializers();
                if (input.decodeSequentially()) {
                    // In sequential mode, element 0 is decoded once, with no earlier value to pass
                    // on.
                    phones = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], null);
                    seen = 1;
                } else {
                    boolean reading = true;
                    int seenMask = 0;
                    List decoded = null;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index == -1) {
                            reading = false;
                        } else {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // The previously decoded list is passed back as the prior value, so a
                            // repeated phones key is handed the earlier result.
                            decoded = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], decoded);
                            seenMask = 1;
                        }
                    }
                    seen = seenMask;
                    // phones is still null if the key never appeared, but in that case the
                    // constructor throws before storing it.
                    phones = decoded;
                }

                input.endStructure(descriptor);
                return new Call(seen, phones, null);
            }

            public final void serializeValue(Encoder encoder, Call call) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(call, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
                Call.write$Self(call, structuredEncoder, serialDescriptor);
                structuredEncoder.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                this.serializeValue(encoder, ((Call)obj));
            }
        }

        public static final class Companion {
            public Companion() {
                super();
            }

            public final KSerializer serializer() {
                return CallSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class Creator implements Parcelable.Creator<Call> {
            @Override
            public final Call createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // createStringArrayList reads the list that writeToParcel wrote with
                // writeStringList.
                return new Call(parcel.createStringArrayList());
            }

            @Override
            public final Call[] newArray(int i) {
                return new Call[i];
            }
        }

        public Call(List<String> phones) {
            super(null);
            // The Kotlin-side constructor requires a non-null list; the serialization constructor
            // relies on the seen check instead.
            Intrinsics.checkNotNullParameter(phones, "phones");
            this.phones = phones;
        }

        public Call(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen, serializationConstructorMarker);
            // bit 0 of seen is set when phones was present in the input
            if ((seen & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, Call.CallSerializer.INSTANCE.getDescriptor());
            }

            this.phones = list;
        }

        public final List getPhones() {
            return this.phones;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Equal only to another Call whose phone lists are equal in order and content.
            return this == other ? true : other instanceof Call && Intrinsics.areEqual(this.phones, ((Call)other).phones);
        }

        @Override
        public int hashCode() {
            return this.phones.hashCode();
        }

        @Override
        public String toString() {
            return "Call(phones=" + this.phones + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "dest");
            out.writeStringList(this.phones);
        }

        public static final KSerializer[] getPhonesSerializers() {
            return Call.phonesSerializers;
        }

        public static final void write$Self(Call self, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
            CoreProductActionButtonType.write$Self(self, structuredEncoder, serialDescriptor);
            structuredEncoder.encodeSerializableElement(serialDescriptor, 0, Call.getPhonesSerializers()[0], self.phones);
        }
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The first call builds the SealedClassSerializer through createSerializer; later calls
         * return the same instance.
         */
        public final KSerializer getCachedSerializer() {
            return (KSerializer)CoreProductActionButtonType.getSerializerLazy().getValue();
        }

        public final KSerializer serializer()  {
            return this.getCachedSerializer();
        }
    }

    @Serializable
    public static final class Watch extends CoreProductActionButtonType {
        public static final int $stable;
        public static final Parcelable.Creator<Watch> CREATOR = new Creator();
        /**
         * The only instance, since the constructor is private; Creator and both serializers always
         * hand back this object.
         */
        public static final Watch INSTANCE = new Watch();

        public static final Lazy serializerLazy$delegate;

        static {
            $stable = 8;
            // A lazily built ObjectSerializer for Watch on its own; the base createSerializer
            // builds a separate ObjectSerializer with the same serial name instead of using this
            // one.
            serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
        }

        public static final class Creator implements Parcelable.Creator<Watch> {
            @Override
            public final Watch createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and discards the placeholder int from writeToParcel, then returns the
                // singleton, so identity is kept after unparcelling.
                parcel.readInt();
                return Watch.INSTANCE;
            }

            @Override
            public final Watch[] newArray(int i) {
                return new Watch[i];
            }
        }

        private Watch() {
            super(null);
        }

        public static final KSerializer createSerializer() {
            return new ObjectSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType.Watch", INSTANCE,
                    new Annotation[0]);
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer)serializerLazy$delegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Equal to any Watch, because the type carries no data; hashCode is a constant to
            // match.
            return this == other ? true : other instanceof Watch;
        }

        @Override
        public int hashCode() {
            return -1626022837;
        }

        @Override
        public String toString() {
            return "Watch";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "dest");
            // A placeholder so the record is not empty; Creator reads it back and discards it.
            out.writeInt(1);
        }
    }

    /**
     * Builds the polymorphic serializer for the base type; subclasses and subclassSerializers are
     * parallel arrays, where position i of one pairs with position i of the other, so a new kind
     * needs an entry in both at the same position.
     */
    private static final KSerializer createSerializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(CoreProductActionButtonType.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Buy.class), Reflection.getOrCreateKotlinClass(Call.class), Reflection.getOrCreateKotlinClass(Watch.class)};
        Watch watch = Watch.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        ObjectSerializer watchSerializer = new ObjectSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType.Watch", watch, annotations);
        KSerializer[] subclassSerializers = {Buy.BuySerializer.INSTANCE, Call.CallSerializer.INSTANCE, watchSerializer};
        Annotation[] classAnnotations = new Annotation[0];
        // The base serial name identifies the sealed type; the subclass descriptors' serial names
        // are the values used to choose the subclass.
        return new SealedClassSerializer("ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType", baseClass, subclasses, subclassSerializers, classAnnotations);
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    private CoreProductActionButtonType() {
    }

    /**
     * The base class has no serializable fields, so the seen mask is not checked here; each
     * subclass checks its own.
     */
    public CoreProductActionButtonType(int seen, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public CoreProductActionButtonType(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Writes nothing, because the base has no fields; subclasses call it before encoding their own
     * element at index 0.
     */
    public static final void write$Self(
        CoreProductActionButtonType self,
        CompositeEncoder structuredEncoder,
        SerialDescriptor serialDescriptor) {
    }
}
