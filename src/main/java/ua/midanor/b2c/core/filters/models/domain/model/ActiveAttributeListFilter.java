/*
 * Active attribute filter holding a key, an optional title and a list of chosen values, each an id
 * with an optional title. It travels two ways. As a Parcel, writeToParcel writes key, title, the
 * value count and then each Value, and the creator reads them back in that same order. Through
 * kotlinx.serialization, the generated serializers write and read fields by descriptor index, and
 * the seen-mask constructors reject input that lacks a required field. The shared child serializer
 * array makes write$Self and the deserializer use the same list serializer for values.
 */
package ua.midanor.b2c.core.filters.models.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable()
public final class ActiveAttributeListFilter implements ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeFilter, Parcelable {
    /**
     * Gives the serializer to code that asks the class for it, such as the sealed serializer of
     * the base type.
     */
    public static final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.ActiveAttributeListFilterCompanion Companion = new ActiveAttributeListFilterCompanion(null);
    /**
     * Parcelable entry point, which must read fields in exactly the order writeToParcel writes
     * them.
     */
    public final static Creator<ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter> CREATOR = new ActiveAttributeListFilterCreator();
    /**
     * Indexed like the descriptor elements; only values at index 2 needs a non-primitive
     * serializer, so slots 0 and 1 stay null and are never read.
     */
    public static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(Value.ValueSerializer.INSTANCE)};
    public final String key;
    /**
     * May be null in memory, but the descriptor still marks it as a required serial element.
     */
    public final String title;
    /**
     * Never null after the public constructor, which checks it; the parcel creator rebuilds it as
     * an ArrayList.
     */
    public final List<ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value> values;

    public static final class ActiveAttributeListFilterCompanion {

        public ActiveAttributeListFilterCompanion() {
            super();
        }

        public ActiveAttributeListFilterCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return (KSerializer) ActiveAttributeListFilterSerializer.INSTANCE;
        }
    }

    public static final class ActiveAttributeListFilterCreator implements Creator {
        @Override
        public final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order key, title, count, Values mirrors writeToParcel, and a null key read
            // here makes the constructor's null check throw.
            String key = parcel.readString();
            String title = parcel.readString();
            // A count of 0 skips the loop and yields an empty list, and a negative count makes the
            // ArrayList constructor throw.
            int size = parcel.readInt();
            final ArrayList arrayList = new ArrayList(size);
            // For a count of 2 the loop calls the Value creator twice, each call consuming that
            // Value's id and title from the parcel.
            for (int index = 0; index != size; index++) {
                arrayList.add(Value.CREATOR.createFromParcel(parcel));
            }
            return new ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter(key, title, arrayList);
        }

        @Override
        public final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter[] newArray(int size) {
            return new ActiveAttributeListFilter[size];
        }
    }

    @Serializable()
    public final static class Value implements Parcelable {
        /**
         * Gives ValueSerializer to callers that ask the Value class for its serializer.
         */
        public static final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value.ValueCompanion Companion = new ValueCompanion(null);
        /**
         * Reads each Value in the order that Value.writeToParcel writes it, and the outer creator
         * relies on it.
         */
        public final static Creator<ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value> CREATOR = new ValueCreator();
        /**
         * Required both in memory and in serial form.
         */
        public final String id;
        /**
         * Optional, and it is null when the serial input omits it.
         */
        public final String title;

        public static final class ValueCompanion {

            public ValueCompanion() {
                super();
            }

            public ValueCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final KSerializer serializer() {
                return (KSerializer) ValueSerializer.INSTANCE;
            }
        }

        public static final class ValueCreator implements Creator {
            @Override
            public final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the two readString calls left to right, so the first string
                // becomes id and the second becomes title, matching writeToParcel.
                return new Value(parcel.readString(), parcel.readString());
            }

            @Override
            public final Value[] newArray(int size) {
                return new Value[size];
            }
        }

        public static final class ValueSerializer implements GeneratedSerializer {
            public static final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value.ValueSerializer INSTANCE;
            /**
             * Built once in the static block and shared by every serialize and deserialize call.
             */
            private final static SerialDescriptor descriptor;

            static {
                INSTANCE = new ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value.ValueSerializer();
                // Two elements: id is required, while title is optional because its second
                // argument is true. This is why the seen-mask constructor insists only on bit 1.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value", INSTANCE, 2);
                serialDescriptor.addElement("id", false);
                serialDescriptor.addElement("title", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public ValueSerializer() {
                super();
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Order matches element indices: a non-null string for id and a nullable string
                // for title.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final Value deserialize(Decoder decoder) {
                String title;
                int seen;
                String id;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // In sequential mode the format promises every element in index order, so both are
                // read directly and seen is set to 3, meaning bits 1 and 2.
                if (composite.decodeSequentially()) {
                    id = composite.decodeStringElement(descriptor, 0);
                    title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                    seen = 3;
                } else {
                    boolean readMore = true;
                    seen = 0;
                    id = null;
                    title = null;
                    // Otherwise elements may arrive in any order or be absent. Each index sets its
                    // own bit, -1 ends the structure, and any other index throws
                    // UnknownFieldException.
                    while (readMore) {
                        int index = composite.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                readMore = false;
                                break;
                            case 0:
                                seen |= 1;
                                id = composite.decodeStringElement(descriptor, 0);
                                break;
                            case 1:
                                seen |= 2;
                                // The earlier title is passed as the old value, so a repeated
                                // title element is decoded over the last one.
                                title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the Value is built, so a missing-field error is
                // thrown only after the whole input has been consumed.
                composite.endStructure(descriptor);
                // Input with only a title gives seen 2, which lacks bit 1, so the constructor
                // throws a missing-field error.
                return new Value(seen, id, title, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped GeneratedSerializer signature; a value of another type
                // fails the cast with a ClassCastException.
                serialize(encoder, (Value) value);
            }

            public final void serialize(Encoder encoder, Value value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value.write$Self(value, composite, descriptor);
                composite.endStructure(descriptor);
            }
        }

        public static final void write$Self(ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
            compositeEncoder.encodeStringElement(serialDesc, 0, self.id);
            // id is always written. A null title is skipped, since null is its declared default,
            // unless the format asks for defaults to be encoded.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || self.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.title);
            }
        }

        public Value(String id, String title) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.title = title;
        }

        /**
         * Bit 2 of mask replaces title with null, and id is always taken as given.
         */
        public Value(String id, String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(id, (mask & 2) != 0 ? null : title);
        }

        // Used by the serializer; bits in seen1 mark which fields were read
        public Value(int seen1, String id, String title, SerializationConstructorMarker serializationConstructorMarker) {
            // Only bit 1 (id) is mandatory, and a missing id throws here before any field is set.
            if ((seen1 & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, ValueSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            // An absent title becomes null, the same default the mask constructor uses.
            if ((seen1 & 2) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }
        }

        public final String getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof Value) {
                Value other = (Value) object;
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title);
            }
            return false;
        }

        public int hashCode() {
            // A null title adds nothing, so an id hashing to h gives 31*h; otherwise the title's
            // hash is added, which keeps the result consistent with equals on id and title.
            return this.title == null ? 31 * this.id.hashCode() : 31 * this.id.hashCode() + this.title.hashCode();
        }

        public String toString() {
            return "Value(id=" + this.id + ", title=" + this.title + ")";
        }

        /**
         * Writes id then title, the order ValueCreator reads back.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.id);
            dest.writeString(this.title);
        }
    }

    /**
     * Static accessor through which the nested serializer reaches the shared child serializer
     * array.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    /**
     * Unlike Value, title is always written even when null, because the descriptor marks it
     * required. values goes through the shared list serializer in slot 2.
     */
    public final static void write$Self(ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        KSerializer[] serializers = ActiveAttributeListFilter.$childSerializers;
        compositeEncoder.encodeStringElement(serialDesc, 0, self.getKey());
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.title);
        compositeEncoder.encodeSerializableElement(serialDesc, 2, serializers[2], self.values);
    }

    public static final class ActiveAttributeListFilterSerializer implements GeneratedSerializer {
        public static final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.ActiveAttributeListFilterSerializer INSTANCE;
        private final static SerialDescriptor descriptor;

        static {
            INSTANCE = new ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.ActiveAttributeListFilterSerializer();
            // Three elements, all required, so a nullable title must still appear in the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter", INSTANCE, 3);
            serialDescriptor.addElement("key", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("values", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public ActiveAttributeListFilterSerializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = ActiveAttributeListFilter.access$get$childSerializers$cp();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order: key as a plain string, title as a nullable string and values through
            // the shared list serializer.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), serializers[2]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter deserialize(Decoder decoder) {
            int seen;
            String key;
            String title;
            List values;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ActiveAttributeListFilter.access$get$childSerializers$cp();
            // All three elements are read in index order, so seen is 7, meaning bits 1, 2 and 4.
            if (composite.decodeSequentially()) {
                key = composite.decodeStringElement(descriptor, 0);
                title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                values = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], null);
                seen = 7;
            } else {
                boolean readMore = true;
                seen = 0;
                key = null;
                title = null;
                values = null;
                // Each element index sets its bit, -1 stops the loop and an unknown index throws,
                // so the bits end up recording exactly which fields were present.
                while (readMore) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            seen |= 1;
                            key = composite.decodeStringElement(descriptor, 0);
                            break;
                        case 1:
                            seen |= 2;
                            title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                            break;
                        case 2:
                            seen |= 4;
                            values = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], values);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // Input missing values leaves seen at 3, and the constructor then throws a
            // missing-field error.
            return new ActiveAttributeListFilter(seen, key, title, values, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActiveAttributeListFilter) value);
        }

        public final void serialize(Encoder encoder, ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.write$Self(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    /**
     * key and values must be non-null, while title may be null.
     */
    public ActiveAttributeListFilter(String key, String title, List<ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value> values) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(values, "values");
        this.key = key;
        this.title = title;
        this.values = values;
    }

    // Used by the serializer; bits in seen1 mark which fields were read
    public ActiveAttributeListFilter(int seen1, String key, String title, List values, SerializationConstructorMarker serializationConstructorMarker) {
        // Any cleared bit fails the check. For example, seen1 5 (key and values but no title)
        // still throws, because title is required even though it is nullable.
        if ((seen1 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE.getDescriptor());
        }
        this.key = key;
        // Fields are stored without the null checks of the public constructor, relying on the seen
        // check and the decoders instead.
        this.title = title;
        this.values = values;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public final List<ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter.Value> getValues() {
        return this.values;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveAttributeListFilter)) {
            return false;
        }
        ActiveAttributeListFilter other = (ActiveAttributeListFilter) object;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // The lists compare element by element through Value.equals, so order and duplicates
        // matter.
        return Intrinsics.areEqual(this.values, other.values);
    }

    public int hashCode() {
        // Works out to 31*(31*key + title) + values, with a null title counted as 0, which matches
        // the three fields compared by equals.
        int keyHash = 31 * this.key.hashCode();
        int i2 = keyHash + (this.title == null ? 0 : this.title.hashCode());
        return 31 * i2 + this.values.hashCode();
    }

    public String toString() {
        return "ActiveAttributeListFilter(key=" + this.key + ", title=" + this.title + ", values=" + this.values + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.key);
        dest.writeString(this.title);
        final List<Value> values = this.values;
        // The count goes before the entries so that createFromParcel can size its list and know
        // how many Values to read.
        dest.writeInt(values.size());
        for (Value value : values) {
            value.writeToParcel(dest, flags);
        }
    }
}
