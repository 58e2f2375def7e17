/*
 * Holds two nullable strings and carries them in two formats. In a Parcel, writeToParcel writes
 * minValue then maxValue and Creator reads them back in that order. With kotlinx.serialization,
 * Serializer describes two optional elements at indices 0 and 1: serialize goes through
 * write$Self, which can leave out null bounds, and deserialize loops over element indices until
 * DECODE_DONE, so any bound that is absent stays null. equals and hashCode cover both values, so
 * two filters with the same bounds are interchangeable as map keys or in sets.
 */
package ua.midanor.b2c.core.filters.models.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The applied price range: a lower and an upper bound, either of which may be open (null). Carried
 * through kotlinx.serialization (Serializer) and an Android Parcel (CREATOR), like the other
 * active filters.
 */
@Serializable
public final class ActivePriceFilter implements Parcelable {

    /**
     * Android finds a Parcelable's creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<ActivePriceFilter> CREATOR = new Creator();

    /**
     * Kept as the string it was given; the code neither parses the bounds as numbers nor compares
     * them to each other.
     */
    public final String minValue;

    public final String maxValue;

    public ActivePriceFilter(String minValue, String maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final String getMinValue() {
        return this.minValue;
    }

    public final String getMaxValue() {
        return this.maxValue;
    }

    /**
     * Writes an element if the format is set to encode defaults or the value is non-null. With
     * defaults off, minValue "100" and maxValue null give only minValue; on decode the missing
     * maxValue comes back null, because both elements are marked optional.
     */
    public static final void write$Self(ActivePriceFilter self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.minValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.minValue);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.maxValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.maxValue);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Rejects a null dest before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order must match the read order in createFromParcel: minValue first, then
        // maxValue.
        dest.writeString(this.minValue);
        dest.writeString(this.maxValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity check first, so comparing an instance with itself skips the field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivePriceFilter)) {
            return false;
        }
        ActivePriceFilter that = (ActivePriceFilter) other;
        // areEqual treats two nulls as equal, so two filters with both bounds open compare equal.
        return Intrinsics.areEqual(this.minValue, that.minValue) && Intrinsics.areEqual(this.maxValue, that.maxValue);
    }

    @Override
    public final int hashCode() {
        // A null bound counts as 0. For example, minValue null and maxValue "500" give 0 * 31 +
        // "500".hashCode().
        return (this.minValue == null ? 0 : this.minValue.hashCode()) * 31 + (this.maxValue == null ? 0 : this.maxValue.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivePriceFilter(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ")";
    }

    public static final class Creator implements Parcelable.Creator<ActivePriceFilter> {
        @Override
        public final ActivePriceFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString is minValue,
            // matching the write order in writeToParcel.
            return new ActivePriceFilter(parcel.readString(), parcel.readString());
        }

        @Override
        public final ActivePriceFilter[] newArray(int size) {
            return new ActivePriceFilter[size];
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the class's full name, and 2 is the number of elements; the
            // addElement calls must follow the constructor's parameter order, because indices 0
            // and 1 are used throughout.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.filters.models.domain.model.ActivePriceFilter", INSTANCE, 2);
            // true marks the element optional, so input without minValue decodes instead of
            // failing.
            pluginDescriptor.addElement("minValue", true);
            pluginDescriptor.addElement("maxValue", true);
            descriptor = pluginDescriptor;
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
            // One nullable string serializer for each element, in index order 0 then 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ActivePriceFilter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Both start as null, which is the result for any bound the input leaves out.
            String minValue = null;
            String maxValue = null;
            while (true) {
                // Formats report elements in any order and may repeat one; a repeated element
                // overwrites the earlier value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    // The current value is passed in as the previous one, as the decoder API
                    // expects.
                    minValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, minValue);
                } else if (index == 1) {
                    maxValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, maxValue);
                } else {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            // Must follow the loop so the decoder closes this structure before the caller reads
            // further input.
            composite.endStructure(serialDescriptor);
            return new ActivePriceFilter(minValue, maxValue);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // value must be an ActivePriceFilter; anything else fails this cast with
            // ClassCastException before anything is written.
            ActivePriceFilter.write$Self((ActivePriceFilter) value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }
}
