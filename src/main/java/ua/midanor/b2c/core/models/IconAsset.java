/*
 * Holds an icon URL plus a nullable second URL, darkIconUrl, and moves the pair across two
 * formats. Android Parcels go through writeToParcel and Creator, and kotlinx.serialization goes
 * through the nested Serializer. Both paths keep the same field order, iconUrl first and
 * darkIconUrl second. The serializer builds instances through the seen-mask constructor, which
 * checks that both elements were present; both constructors assign the fields directly, so equals,
 * hashCode and toString behave the same however an instance was made.
 */
package ua.midanor.b2c.core.models;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class IconAsset implements Parcelable {

    public final String iconUrl;
    /**
     * May be null. It is not null-checked, it is encoded as a nullable string, and it hashes as 0
     * when absent.
     */
    public final String darkIconUrl;

    public IconAsset(String iconUrl, String darkIconUrl) {
        // Only iconUrl must be non-null here. A null darkIconUrl is accepted.
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.iconUrl = iconUrl;
        this.darkIconUrl = darkIconUrl;
    }

    public final String getDarkIconUrl() {
        return darkIconUrl;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must match createFromParcel, which reads iconUrl and then darkIconUrl
        // with two readString calls.
        dest.writeString(iconUrl);
        dest.writeString(darkIconUrl);
    }

    @Override
    public final int describeContents() {
        // Zero flags, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<IconAsset> CREATOR = new Creator();

    public static final class Companion {

        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final IconAsset createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The argument order reproduces the write order. The constructor's null check throws
            // if the first string read back is null.
            return new IconAsset(parcel.readString(), parcel.readString());
        }

        @Override
        public final IconAsset[] newArray(int size) {
            return new IconAsset[size];
        }

    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            INSTANCE = new Serializer();
            // The descriptor names the type by its full class name and declares exactly two
            // elements, at indexes 0 and 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.models.IconAsset", INSTANCE, 2);
            // False marks the element as not optional, which is why the seen mask must reach 3.
            pluginDescriptor.addElement("iconUrl", false);
            pluginDescriptor.addElement("darkIconUrl", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The element order matches the descriptor: a plain string for index 0 and a nullable
            // string for index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (IconAsset) value);
        }

        @Override
        public final IconAsset deserialize(Decoder decoder) {
            String iconUrl;
            String darkIconUrl;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // In sequential mode the format supplies elements in descriptor order. Both are read
            // directly, and the mask is set to 3 without a loop.
            if (composite.decodeSequentially()) {
                iconUrl = composite.decodeStringElement(descriptor, 0);
                darkIconUrl = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seen1 = 3;
            } else {
                darkIconUrl = null;
                iconUrl = null;
                boolean reading = true;
                // bit mask of the elements read so far
                int seen0 = 0;
                while (reading) {
                    // Returns the next element index, or -1 once the structure has no more. Any
                    // index other than 0 or 1 ends in UnknownFieldException.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                // The current darkIconUrl is passed as the previous value. An
                                // explicit null is stored as null but still counts as present.
                                darkIconUrl = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, darkIconUrl);
                                seen0 |= 2;
                            }
                        } else {
                            iconUrl = composite.decodeStringElement(descriptor, 0);
                            seen0 |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                // For input containing only iconUrl the mask is 1, so the constructor below
                // reports darkIconUrl as missing.
                seen1 = seen0;
            }
            composite.endStructure(descriptor);
            return new IconAsset(seen1, iconUrl, darkIconUrl, null);
        }

        public final void encodeValue(Encoder encoder, IconAsset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes element 0 and then element 1 between beginStructure and endStructure,
            // matching the descriptor order that deserialize expects.
            IconAsset.write(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public IconAsset(int seen1, String iconUrl, String darkIconUrl, SerializationConstructorMarker serializationConstructorMarker) {
        // both elements are required
        if ((3 & seen1) != 3) {
            // Example: mask 2 (only darkIconUrl read) gives 3 & 2 = 2, so the call throws a
            // missing-field error instead of building an instance with a null iconUrl.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, IconAsset.Serializer.INSTANCE.getDescriptor());
        }
        this.iconUrl = iconUrl;
        this.darkIconUrl = darkIconUrl;
    }

    public static final void write(IconAsset self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, self.iconUrl);
        // Element 1 goes through the nullable encoder, so a null darkIconUrl is handed to the
        // format as null rather than skipped here.
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.darkIconUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconAsset)) {
            return false;
        }
        IconAsset other = (IconAsset)o;
        if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
            return false;
        }
        // areEqual treats two null dark URLs as equal, which matches hashCode returning 0 for
        // null.
        if (!Intrinsics.areEqual(this.darkIconUrl, other.darkIconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * hash(iconUrl) + hash(darkIconUrl), with 0 used for a
        // null dark URL.
        int result = this.iconUrl.hashCode() * 31;
        String darkUrl = this.darkIconUrl;
        return result + (darkUrl == null ? 0 : darkUrl.hashCode());
    }

    @Override
    public String toString() {
        return "IconAsset(iconUrl=" + this.iconUrl + ", darkIconUrl=" + this.darkIconUrl + ")";
    }
}
