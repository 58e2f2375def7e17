/*
 * Holds one active binary filter as a required id and an optional title, and carries it over two
 * channels: Android Parcel through writeToParcel and Creator, and kotlinx.serialization through
 * Serializer. On decoding, Serializer records which elements it met in a bit mask and passes it to
 * the mask constructor, which fails on a missing id and defaults a missing title to null. On
 * encoding, write$Self always writes id and skips a null title unless the format asks for
 * defaults. Creator must read the two strings in the order writeToParcel writes them.
 */
package ua.midanor.b2c.core.filters.models.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ActiveBinaryFilter implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public final String id;

    public final String title;

    // Used by the deserializer; seen is the bit mask of the fields that were present
    public ActiveBinaryFilter(int seen, String id, String title, SerializationConstructorMarker marker) {
        // Bit 1 marks id; if it is clear, decoding stops with a missing-field error carrying the
        // mask, the required mask 1 and the descriptor, so id is never left null by this path.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Bit 2 marks title; when it is clear the default null is used, so seen = 1 gives a filter
        // whose title is null.
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order matters: Creator reads id first and title second, so swapping these writes would
        // swap the fields on read.
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    /**
     * Main constructor: id is checked to be non-null, while title may be null.
     */
    public ActiveBinaryFilter(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
    }

    /**
     * Default-argument bridge: a set bit 2 in mask means the caller left title out, so null
     * replaces it; mask 2 with title "x" yields title null.
     */
    public ActiveBinaryFilter(String id, String title, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : title);
    }

    /**
     * Element 0 is always written because id is required; element 1 is written when title is
     * non-null or the encoder asks for defaults, so a null title normally leaves no entry and
     * decodes back to null.
     */
    public static final void write$Self(ActiveBinaryFilter self, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        structuredEncoder.encodeStringElement(serialDescriptor, 0, self.id);
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.title != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.title);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveBinaryFilter)) {
            return false;
        }
        ActiveBinaryFilter activeBinaryFilter = (ActiveBinaryFilter) obj;
        return Intrinsics.areEqual(this.id, activeBinaryFilter.id) && Intrinsics.areEqual(this.title, activeBinaryFilter.title);
    }

    @Override
    public int hashCode() {
        // Folds the fields as id.hashCode() * 31 plus the hash of title, or plus 0 when title is
        // null, matching equals, which compares both fields.
        int result = this.id.hashCode() * 31;
        String title = this.title;
        return result + (title == null ? 0 : title.hashCode());
    }

    public final String toString() {
        return "ActiveBinaryFilter(id=" + this.id + ", title=" + this.title + ")";
    }

    public static final Parcelable.Creator<ActiveBinaryFilter> CREATOR = new Creator();

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ActiveBinaryFilter.Serializer.INSTANCE;
        }

    }

    public static final class Creator implements Parcelable.Creator<ActiveBinaryFilter> {
        @Override
        public final ActiveBinaryFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote; a null id read from the parcel fails the
            // constructor's non-null check.
            return new ActiveBinaryFilter(parcel.readString(), parcel.readString());
        }

        @Override
        public final ActiveBinaryFilter[] newArray(int total) {
            return new ActiveBinaryFilter[total];
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Two elements in index order, id at 0 (required) and title at 1 (optional); these
            // indices must match the ones used in write$Self and deserialize.
            PluginGeneratedSerialDescriptor plugindescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.filters.models.domain.model.ActiveBinaryFilter", INSTANCE, 2);
            plugindescriptor.addElement("id", false);
            plugindescriptor.addElement("title", true);
            descriptor = plugindescriptor;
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
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            // Child serializers follow element order: a plain string for id and a nullable string
            // for title.
            return new KSerializer[]{stringserializer, BuiltinSerializersKt.getNullable(stringserializer)};
        }

        @Override
        public final ActiveBinaryFilter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String s;
            String s1;
            int i;
            SerialDescriptor serialdescriptor = descriptor;
            CompositeDecoder structureddecoder = decoder.beginStructure(serialdescriptor);
            // In sequential mode both elements are read in order without index lookups, so the
            // mask is set to 3, both present.
            if (structureddecoder.decodeSequentially()) {
                s = structureddecoder.decodeStringElement(serialdescriptor, 0);
                s1 = (String) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                boolean decoding = true;
                i = 0;
                s = null;
                s1 = null;
                // Otherwise indices are read until -1 marks the end, setting bit 1 for id and bit
                // 2 for title; any other index raises UnknownFieldException.
                while (decoding) {
                    int index = structureddecoder.decodeElementIndex(serialdescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            s = structureddecoder.decodeStringElement(serialdescriptor, 0);
                            i |= 1;
                        } else if (index == 1) {
                            s1 = (String) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 1, StringSerializer.INSTANCE, s1);
                            i |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            structureddecoder.endStructure(serialdescriptor);
            // The mask constructor decides what the raw values become: it rejects a missing id and
            // defaults a missing title.
            return new ActiveBinaryFilter(i, s, s1, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (ActiveBinaryFilter) value);
        }

        public final void serializeValue(Encoder encoder, ActiveBinaryFilter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialdescriptor = descriptor;
            CompositeEncoder structuredencoder = encoder.beginStructure(serialdescriptor);
            ActiveBinaryFilter.write$Self(value, structuredencoder, serialdescriptor);
            structuredencoder.endStructure(serialdescriptor);
        }
    }
}
