/*
 * Pairs a date string with a long named dateInMillis as an immutable value that travels through
 * kotlinx.serialization via the nested Serializer and through Android parcels via writeToParcel
 * and CREATOR. Serializing goes from Serializer.serialize to the static write method, which emits
 * the string at index 0 and the long at index 1. Deserializing reads the same indices, tracks
 * which ones arrived in a two-bit mask, and leaves validation to the mask-checking constructor.
 * The parcel path writes a string then a long and must read them back in that order.
 */
package ua.midanor.b2c.feature.chat.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class LastMessageProperties implements Parcelable {


    public final String date;


    public final long dateInMillis;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public LastMessageProperties(int seen, String date, long dateInMillis, SerializationConstructorMarker marker) {
        // Both bits are required: if only dateInMillis arrives, seen is 2, and 2 & 3 is 2, so a
        // missing-field exception is thrown. A primitive long has no null to signal absence, so
        // the mask is the only evidence it was present.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.date = date;
        this.dateInMillis = dateInMillis;
    }

    /**
     * Only date is null-checked; dateInMillis accepts any long, zero and negative values included,
     * and nothing checks that it agrees with date.
     */
    public LastMessageProperties(String date, long dateInMillis) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.dateInMillis = dateInMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastMessageProperties)) {
            return false;
        }
        LastMessageProperties lastMessageProperties = (LastMessageProperties) obj;
        if (!Intrinsics.areEqual(this.date, lastMessageProperties.date)) {
            return false;
        }
        // The primitive longs are compared with == only after the string comparison has passed.
        if (this.dateInMillis == lastMessageProperties.dateInMillis) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together; date "a" with dateInMillis 5
        // gives 97 * 31 + 5 = 3012.
        return (this.date.hashCode() * 31) + Long.hashCode(this.dateInMillis);
    }

    @Override
    public String toString() {
        return "LastMessageProperties(date=" + this.date + ", dateInMillis=" + this.dateInMillis + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // A string first, then an eight-byte long; createFromParcel reads readString then
        // readLong, so the two sides must change together.
        parcel.writeString(this.date);
        parcel.writeLong(this.dateInMillis);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Encoding is bracketed by beginStructure and endStructure on one descriptor, and the
         * static write method emits the elements between them.
         */
        public final void serialize(Encoder encoder, LastMessageProperties lastMessageProperties) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(lastMessageProperties, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            LastMessageProperties.write(lastMessageProperties, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LastMessageProperties) obj);
        }

        @Override
        public final LastMessageProperties deserialize(Decoder decoder) {
            int seen;
            long dateInMillis;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int mask = 0;
            String date = null;
            // In sequential mode both elements come in order, so they are read directly and the
            // mask is set to 3 without checks.
            if (composite.decodeSequentially()) {
                date = composite.decodeStringElement(desc, 0);
                dateInMillis = composite.decodeLongElement(desc, 1);
                seen = 3;
            } else {
                // Initialised so the variable is definitely assigned if index 1 never arrives; in
                // that case the constructor reports the missing bit, and this zero never stands in
                // as a real value.
                dateInMillis = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    // -1 is returned when no elements remain.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        date = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        dateInMillis = composite.decodeLongElement(desc, 1);
                        mask |= 2;
                    } else {
                        // Indices other than 0 and 1 have no matching field.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = mask;
            }
            composite.endStructure(desc);
            // A partial mask passed here makes the constructor raise the missing-field error from
            // the mask and descriptor.
            return new LastMessageProperties(seen, date, dateInMillis, (SerializationConstructorMarker) null);
        }

        static {
            // INSTANCE is assigned before this block runs, so the descriptor holds a live
            // reference; both elements are registered as required, in the same order as write.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.common.domain.model.LastMessageProperties", INSTANCE, 2);
            pluginDescriptor.addElement("date", false);
            pluginDescriptor.addElement("dateInMillis", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Per-element serializers in index order: a string for date and a long for
            // dateInMillis.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
    }


    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<LastMessageProperties> CREATOR = new ParcelCreator();
    public static final int $stable;

    static {
        $stable = 8;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Accessor for callers that look up the serializer through the companion; it returns the
         * one shared instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<LastMessageProperties> {
        @Override
        public final LastMessageProperties createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the string is read before the long,
            // matching writeToParcel; the constructor rejects a null string read from the parcel.
            return new LastMessageProperties(parcel.readString(), parcel.readLong());
        }

        @Override
        public final LastMessageProperties[] newArray(int size) {
            return new LastMessageProperties[size];
        }
    }

    /**
     * Index 0 must carry the string and index 1 the long, as the descriptor declares; deserialize
     * reads them back with the same element kinds.
     */
    public static final void write(LastMessageProperties lastMessageProperties, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, lastMessageProperties.date);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, lastMessageProperties.dateInMillis);
    }
}
