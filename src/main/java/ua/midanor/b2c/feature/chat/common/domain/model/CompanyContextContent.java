/*
 * Carries a company's id and name as an immutable value that can cross two boundaries:
 * kotlinx.serialization, through the nested Serializer that Companion.serializer() hands out, and
 * Android parcels, through writeToParcel and the CREATOR. Serializer.serialize opens a structure
 * and delegates the field writes to the static write method. Serializer.deserialize collects the
 * fields into a bitmask and passes it to the mask-checking constructor. Both paths rely on a fixed
 * field order, id first and name second, which the descriptor, write, deserialize, writeToParcel
 * and createFromParcel must all keep in step.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CompanyContextContent implements Parcelable {

    public final String id;
    public final String name;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public CompanyContextContent(int seen, String id, String name, SerializationConstructorMarker marker) {
        // Both required bits must be set: with only id decoded, seen is 1, and 1 & 3 is 1, not 3,
        // so construction stops with a missing-field exception built from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
    }

    /**
     * Entry point for direct construction, also used by the parcel path; a null argument is
     * rejected before any field is set.
     */
    public CompanyContextContent(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyContextContent)) {
            return false;
        }
        CompanyContextContent companyContextContent = (CompanyContextContent) obj;
        // Intrinsics.areEqual compares with equals after a null check, so two instances match only
        // when both strings match.
        if (!Intrinsics.areEqual(this.id, companyContextContent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, companyContextContent.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: id "a" and name "b" give 97 * 31 + 98 = 3105.
        return (this.id.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "CompanyContextContent(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes id then name; createFromParcel reads them back in this same order, so reordering
        // one side alone swaps the values.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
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
         * Wraps the fields in a structure bracketed by beginStructure and endStructure on the same
         * descriptor, while the static write method fills in the elements.
         */
        public final void serialize(Encoder encoder, CompanyContextContent companyContextContent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(companyContextContent, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            CompanyContextContent.write(companyContextContent, composite, desc);
            composite.endStructure(desc);
        }

        /**
         * Untyped entry point from the KSerializer contract; a value of another type fails at the
         * cast.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CompanyContextContent) obj);
        }

        @Override
        public final CompanyContextContent deserialize(Decoder decoder) {
            int seen;
            String name = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String id = null;
            // When the decoder promises elements in declaration order, both are read by index and
            // the mask is set to 3 at once.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                seen = 3;
                name = composite.decodeStringElement(desc, 1);
            } else {
                boolean reading = true;
                int mask = 0;
                // Otherwise elements can arrive in any order; the loop ends when
                // decodeElementIndex returns -1 and records one bit per index, 1 for id and 2 for
                // name.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        name = composite.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else {
                        // An index beyond the two declared elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = mask;
            }
            composite.endStructure(desc);
            // Field presence is not checked here; the constructor validates seen and throws if a
            // bit is missing.
            return new CompanyContextContent(seen, id, name, (SerializationConstructorMarker) null);
        }

        static {
            // Runs after INSTANCE is assigned, since static initialisers run in textual order, so
            // the descriptor is given a non-null serializer; each false flag marks an element as
            // not optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.common.domain.model.CompanyContextContent", INSTANCE, 2);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor's element indices, 0 for id and 1 for name.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }


    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<CompanyContextContent> CREATOR = new ParcelCreator();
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
         * Returns the shared singleton, so callers all use one descriptor instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CompanyContextContent> {
        @Override
        public final CompanyContextContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString may return null, and the public constructor then rejects it.
            return new CompanyContextContent(parcel.readString(), parcel.readString());
        }

        @Override
        public final CompanyContextContent[] newArray(int size) {
            return new CompanyContextContent[size];
        }
    }

    /**
     * Encodes id at index 0 and name at index 1, matching the descriptor and the indices that
     * deserialize expects.
     */
    public static final void write(CompanyContextContent companyContextContent, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, companyContextContent.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, companyContextContent.name);
    }
}
