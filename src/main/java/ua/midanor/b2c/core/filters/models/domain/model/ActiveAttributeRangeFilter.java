/*
 * Active attribute filter that bounds an attribute between optional minValue and maxValue strings,
 * with a required key and an optional title. As a Parcel it writes and reads four strings in the
 * order key, title, minValue, maxValue. Through kotlinx.serialization its generated serializer
 * uses the same order. The descriptor makes all four fields required, and the seen-mask
 * constructor rejects input that lacks any of them. The bounds stay strings, and this code never
 * parses or compares them.
 */
package ua.midanor.b2c.core.filters.models.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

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
public final class ActiveAttributeRangeFilter implements ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeFilter, Parcelable {
    /**
     * Gives RangeFilterSerializer to callers, including the sealed serializer of the base type.
     */
    public static final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter.RangeFilterCompanion Companion = new RangeFilterCompanion(null);
    /**
     * Parcelable entry point whose read order must match writeToParcel.
     */
    public final static Creator<ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter> CREATOR = new RangeFilterCreator();
    public final String key;
    /**
     * Declared before minValue here, but every serial and parcel order puts minValue first.
     */
    public final String maxValue;
    public final String minValue;
    public final String title;

    public static final class RangeFilterCompanion {

        public RangeFilterCompanion() {
            super();
        }

        public RangeFilterCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return (KSerializer) ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter.RangeFilterSerializer.INSTANCE;
        }
    }

    public static final class RangeFilterCreator implements Creator {
        @Override
        public final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the four reads map to key, title, minValue
            // and maxValue, the order writeToParcel writes. A null key makes the constructor
            // throw.
            return new ActiveAttributeRangeFilter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter[] newArray(int size) {
            return new ActiveAttributeRangeFilter[size];
        }
    }

    public final static class RangeFilterSerializer implements GeneratedSerializer {
        public static final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter.RangeFilterSerializer INSTANCE;
        private final static SerialDescriptor descriptor;

        static {
            INSTANCE = new ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter.RangeFilterSerializer();
            // Four elements, all required, so even the nullable title and bounds must appear in
            // serial input, if only as null.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter", INSTANCE, 4);
            serialDescriptor.addElement("key", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("minValue", false);
            serialDescriptor.addElement("maxValue", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public RangeFilterSerializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order: a plain string for key, then nullable strings for title, minValue and
            // maxValue.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter deserialize(Decoder decoder) {
            int seen;
            String key;
            String title;
            String minValue;
            String maxValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // All four elements are read in index order, so seen is 15, meaning bits 1, 2, 4 and
            // 8.
            if (composite.decodeSequentially()) {
                key = composite.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                minValue = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                maxValue = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                seen = 15;
            } else {
                boolean readMore = true;
                seen = 0;
                key = null;
                title = null;
                minValue = null;
                maxValue = null;
                // Out-of-order decoding: each index sets its own bit, -1 ends the loop, and any
                // index above 3 throws UnknownFieldException.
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
                            minValue = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, minValue);
                            break;
                        case 3:
                            // Index 3 maps to bit 8, since the element at index n sets bit 1 << n.
                            seen |= 8;
                            maxValue = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, maxValue);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // Input without maxValue leaves seen at 7, so the constructor throws a missing-field
            // error naming the absent element.
            return new ActiveAttributeRangeFilter(seen, key, title, minValue, maxValue, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActiveAttributeRangeFilter) value);
        }

        public final void serialize(Encoder encoder, ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter.write$Self(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    /**
     * Writes all four elements even when they are null, because the descriptor treats each as
     * required and the decoder would otherwise reject the output.
     */
    public final static void write$Self(ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeRangeFilter self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        compositeEncoder.encodeStringElement(serialDesc, 0, self.getKey());
        StringSerializer serializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, serializer, self.title);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, serializer, self.minValue);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, serializer, self.maxValue);
    }

    /**
     * Only key is null-checked, so title and either bound may be null, for example a filter with
     * only a minimum.
     */
    public ActiveAttributeRangeFilter(String key, String title, String minValue, String maxValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.title = title;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    // Used by the serializer; bits in seen1 mark which fields were read
    public ActiveAttributeRangeFilter(int seen1, String key, String title, String minValue, String maxValue, SerializationConstructorMarker serializationConstructorMarker) {
        // Any missing bit fails the check; for example, seen1 13 lacks title (bit 2) and throws.
        if ((seen1 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, ActiveAttributeRangeFilter.RangeFilterSerializer.INSTANCE.getDescriptor());
        }
        this.key = key;
        this.title = title;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public final String getMinValue() {
        return this.minValue;
    }

    public final String getMaxValue() {
        return this.maxValue;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveAttributeRangeFilter)) {
            return false;
        }
        ActiveAttributeRangeFilter other = (ActiveAttributeRangeFilter) object;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minValue, other.minValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.maxValue, other.maxValue);
    }

    public int hashCode() {
        int keyHash = 31 * this.key.hashCode();
        int multiplier = 31;
        // Builds 31*(31*(31*key + title) + minValue) + maxValue, with each null field counted as
        // 0, which matches the four fields compared by equals.
        int i3 = (keyHash + (this.title == null ? 0 : this.title.hashCode())) * multiplier;
        int i4 = i3 + (this.minValue == null ? 0 : this.minValue.hashCode());
        return multiplier * i4 + (this.maxValue == null ? 0 : this.maxValue.hashCode());
    }

    public String toString() {
        return "ActiveAttributeRangeFilter(key=" + this.key + ", title=" + this.title + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ")";
    }

    /**
     * Writes key, title, minValue, maxValue, the exact order RangeFilterCreator reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.key);
        dest.writeString(this.title);
        dest.writeString(this.minValue);
        dest.writeString(this.maxValue);
    }
}
