/*
 * Holds a chat room avatar as an enum style plus a text string, and carries it over two channels:
 * Android parcels and kotlinx.serialization. For parcels, writeToParcel writes the style's
 * constant name and then the text, and CREATOR reads them back in that same order. For
 * serialization, the nested serializer describes a structure with two elements, and serialize
 * hands the writing to the static write$Self method. Deserialize collects both elements along with
 * a presence mask, and the marker constructor checks that mask before building the object. Both
 * serialization paths share the static serializers array, whose slot 0 handles the style.
 */
package ua.midanor.b2c.feature.chat.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SerialHelper;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class RoomAvatar implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<RoomAvatar> CREATOR = new Parcelable.Creator<RoomAvatar>() {
        @Override
        public final RoomAvatar createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the style name first and the text second, mirroring writeToParcel;
            // AvatarStyle.valueOf throws IllegalArgumentException for a name that matches no
            // constant.
            return new RoomAvatar(AvatarStyle.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final RoomAvatar[] newArray(int i) {
            return new RoomAvatar[i];
        }
    };

    public static final int $stable = 8;
    /**
     * Per-element serializers are indexed like the descriptor. Slot 0 handles AvatarStyle values,
     * and slot 1 is null because text goes through the dedicated string element calls instead.
     */
    public static final KSerializer[] serializers = {EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.chat.common.domain.model.AvatarStyle", AvatarStyle.values()), null};
    public final AvatarStyle style;
    public final String text;

    public static final class Companion {
        public Companion() {}

        public final KSerializer serializer() {
            // Returns the one RoomAvatarSerializer created in its static block, so every caller
            // shares a single descriptor.
            return RoomAvatarSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class RoomAvatarSerializer implements GeneratedSerializer<RoomAvatar> {
        public static final int $stable = 8;
        public static final RoomAvatarSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            RoomAvatarSerializer roomAvatarSerializer = new RoomAvatarSerializer();
            INSTANCE = roomAvatarSerializer;
            // The descriptor lists style at index 0 and text at index 1, and the false flag marks
            // neither as optional. That is why deserialization demands both bits of the presence
            // mask.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.common.domain.model.RoomAvatar", roomAvatarSerializer, 2);
            pluginDescriptor.addElement("style", false);
            pluginDescriptor.addElement("text", false);
            descriptor = pluginDescriptor;
        }

        public RoomAvatarSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Replaces the null slot with StringSerializer, so code that inspects child
            // serializers sees one for each of the two elements.
            return new KSerializer[]{RoomAvatar.serializers[0], StringSerializer.INSTANCE};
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
        public final RoomAvatar deserialize(Decoder decoder) {
            String text;
            AvatarStyle avatarStyle;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // The structure must be opened before any element is read and closed by endStructure
            // after the last one.
            CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = RoomAvatar.serializers;
            // When the format guarantees elements in declaration order, both are read directly and
            // the mask is set to 3 (bits 0 and 1), which skips the index loop.
            if (structuredDecoder.decodeSequentially()) {
                AvatarStyle decodedStyle = (AvatarStyle) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], null);
                text = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                avatarStyle = decodedStyle;
                i = 3;
            } else {
                boolean reading = true;
                int seenMask = 0;
                avatarStyle = null;
                String str = null;
                // Read elements in any order until the decoder reports the end (-1)
                while (reading) {
                    int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Passes the previously decoded style as the old value, so a repeated
                        // index 0 replaces the earlier result.
                        avatarStyle = (AvatarStyle) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], avatarStyle);
                        seenMask |= 1;
                    } else {
                        // Any index other than -1, 0 or 1 is rejected here rather than skipped.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        str = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                }
                text = str;
                // The mask records which elements arrived. For example, a payload holding only
                // text yields 2, which the marker constructor then rejects.
                i = seenMask;
            }
            structuredDecoder.endStructure(serialDescriptor);
            return new RoomAvatar(i, avatarStyle, text, null);
        }

        @Override
        public void serialize(Encoder encoder, RoomAvatar roomAvatar) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(roomAvatar, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            RoomAvatar.write$Self$feature_chat_common_release(roomAvatar, structuredEncoder, serialDescriptor);
            structuredEncoder.endStructure(serialDescriptor);
        }
    }

    public RoomAvatar(AvatarStyle avatarStyle, String str) {
        Intrinsics.checkNotNullParameter(avatarStyle, "style");
        Intrinsics.checkNotNullParameter(str, "text");
        this.style = avatarStyle;
        this.text = str;
    }

    /**
     * Unlike the public constructor, this one skips null checks and relies on the presence mask.
     * For example, mask 1 (style only) gives 1 & 3 = 1, which is not 3, so
     * throwMissingFieldException reports the missing text through the descriptor.
     */
    public RoomAvatar(int i, AvatarStyle avatarStyle, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required; bits 0 and 1 mark them as present
        if (3 != (i & 3)) {
            SerialHelper.throwMissingFieldException(i, 3, RoomAvatarSerializer.INSTANCE.getDescriptor());
        }
        this.style = avatarStyle;
        this.text = str;
    }

    /**
     * Writes style at index 0 through the enum serializer and text at index 1, matching the
     * descriptor's order. The caller opens and closes the structure around this call.
     */
    public static final void write$Self$feature_chat_common_release(RoomAvatar roomAvatar, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] elementSerializers = serializers;
        structuredEncoder.encodeSerializableElement(serialDescriptor, 0, elementSerializers[0], roomAvatar.style);
        structuredEncoder.encodeStringElement(serialDescriptor, 1, roomAvatar.text);
    }

    public final AvatarStyle getStyle() {
        return this.style;
    }

    public final String getText() {
        return this.text;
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
        if (!(obj instanceof RoomAvatar)) {
            return false;
        }
        RoomAvatar roomAvatar = (RoomAvatar) obj;
        // Compares style by identity, since enum constants are single instances, and compares text
        // by value.
        if (this.style != roomAvatar.style) {
            return false;
        }
        return Intrinsics.areEqual(this.text, roomAvatar.text);
    }

    @Override
    public int hashCode() {
        // Mixes both fields, for example hash(style) * 31 + hash(text), which keeps it consistent
        // with equals comparing both.
        return (this.style.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        AvatarStyle avatarStyle = this.style;
        String str = this.text;
        return "RoomAvatar(style=" + avatarStyle + ", text=" + str + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the constant name rather than the ordinal, so CREATOR resolves the style by name.
        // Any change here must be matched in createFromParcel.
        parcel.writeString(this.style.name());
        parcel.writeString(this.text);
    }
}
