/*
 * Wraps a single id string as a value that travels through kotlinx.serialization, via the nested
 * Serializer reached from Companion.serializer(), and through Android parcels, via writeToParcel
 * and CREATOR. Serialization runs from serialize to the static write method, which emits the id at
 * element index 0. Deserialization reads that index, records it as bit 1 in seen, and hands the
 * result to the mask-checking constructor. Equality and hashing depend only on the id, so two
 * members with the same id are interchangeable as map keys or set entries.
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
public final class Member implements Parcelable {


    public final String id;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public Member(int seen, String id, SerializationConstructorMarker marker) {
        // With one required element the full mask is 1; input with no id element leaves seen at 0,
        // and 0 & 1 is 0, so construction fails with a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    /**
     * Rejects a null id; the parcel path goes through this constructor too.
     */
    public Member(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        // Equality is decided by id alone.
        if (!Intrinsics.areEqual(this.id, ((Member) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same as the id's hash, so Member("a") hashes to 97, consistent with equals.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Member(id=" + this.id + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the id is written; createFromParcel reads exactly one string back.
        parcel.writeString(this.id);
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
         * The beginStructure and endStructure bracketing on the same descriptor is kept even for a
         * single element.
         */
        public final void serialize(Encoder encoder, Member member) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(member, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            Member.write(member, composite, desc);
            composite.endStructure(desc);
        }

        /**
         * Untyped KSerializer entry point; a value of another type fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Member) obj);
        }

        @Override
        public final Member deserialize(Decoder decoder) {
            int seen;
            String id = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential decoders supply the lone element directly, so seen becomes 1 without
            // looping.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                boolean reading = true;
                // Here seen is built in place; an empty structure ends the loop at once and leaves
                // it 0.
                seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else {
                        // Only index 0 is declared, so any other index aborts.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            return new Member(seen, id, (SerializationConstructorMarker) null);
        }

        static {
            // INSTANCE is assigned before this block, so the descriptor gets a non-null
            // serializer; the single element is required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.common.domain.model.Member", INSTANCE, 1);
            pluginDescriptor.addElement("id", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }


    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<Member> CREATOR = new ParcelCreator();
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

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<Member> {
        @Override
        public final Member createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The public constructor rejects a null from readString.
            return new Member(parcel.readString());
        }

        @Override
        public final Member[] newArray(int size) {
            return new Member[size];
        }
    }

    /**
     * Writes index 0, the only element the descriptor declares.
     */
    public static final void write(Member member, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, member.id);
    }
}
