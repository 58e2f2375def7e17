/*
 * Pairs a view string with a Props value and carries the pair across Android Parcels and
 * kotlinx.serialization. Parcel writing puts the view string first and delegates the rest to
 * Props.writeToParcel, and Creator reads back in that order through Props.CREATOR. The nested
 * Serializer encodes view at index 0 and Props at index 1 through Props.Serializer. Decoding
 * builds instances through the seen-mask constructor, which requires both elements.
 */
package ua.midanor.b2c.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.KSerializer;
import unnamed.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LandingText implements Parcelable {

    public final String view;
    /**
     * Checked non-null by the public constructor and decoded with the non-nullable element reader,
     * so hashCode calls its hashCode directly.
     */
    public final Props props;

    public LandingText(String view, Props props) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(props, "props");
        this.view = view;
        this.props = props;
    }

    public final Props getProps() {
        return props;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(view);
        // Props appends its own fields right after the view string. createFromParcel depends on
        // this exact order.
        props.writeToParcel(dest, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<LandingText> CREATOR = new Creator();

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
        public final LandingText createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads view first, then lets Props.CREATOR consume what follows. Swapping these two
            // steps would misread both fields.
            return new LandingText(parcel.readString(), Props.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final LandingText[] newArray(int size) {
            return new LandingText[size];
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
            // The serial name is the bare string LandingText, and the descriptor holds two
            // elements.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("LandingText", INSTANCE, 2);
            pluginDescriptor.addElement("view", false);
            // Both elements are added as non-optional, so decoding demands both mask bits, 1 and
            // 2.
            pluginDescriptor.addElement("props", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses the plain string serializer and index 1 uses Props.Serializer, in
            // descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, Props.Serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (LandingText) value);
        }

        @Override
        public final LandingText deserialize(Decoder decoder) {
            String view;
            Props props;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Sequential decoding reads view and then props in order, and marks both present with
            // mask 3.
            if (composite.decodeSequentially()) {
                view = composite.decodeStringElement(descriptor, 0);
                // The null here is the previous value; the sequential path has none.
                props = (Props) composite.decodeSerializableElement(descriptor, 1, Props.Serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                props = null;
                view = null;
                boolean reading = true;
                // bit mask of the elements read so far
                int seen0 = 0;
                while (reading) {
                    // A return of -1 ends the loop. Indexes 0 and 1 fill view and props, and any
                    // other index throws UnknownFieldException.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                // The props decoded so far is passed as the previous value, so a
                                // repeated props element is decoded with that value in hand.
                                props = (Props) composite.decodeSerializableElement(descriptor, 1, Props.Serializer.INSTANCE, props);
                                seen0 |= 2;
                            }
                        } else {
                            view = composite.decodeStringElement(descriptor, 0);
                            seen0 |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                // Input containing only props gives mask 2, which the constructor below rejects
                // because view is missing.
                seen1 = seen0;
            }
            composite.endStructure(descriptor);
            return new LandingText(seen1, view, props, null);
        }

        public final void encodeValue(Encoder encoder, LandingText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // write emits view and then props between beginStructure and endStructure.
            LandingText.write(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public LandingText(int seen1, String view, Props props, SerializationConstructorMarker serializationConstructorMarker) {
        // both elements are required
        if ((3 & seen1) != 3) {
            // Example: mask 1 (view only) gives 3 & 1 = 1, not 3, so this throws before any field
            // is assigned.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, LandingText.Serializer.INSTANCE.getDescriptor());
        }
        this.view = view;
        this.props = props;
    }

    public static final void write(LandingText self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, self.view);
        // Props goes through Props.Serializer as a non-nullable nested structure at index 1.
        output.encodeSerializableElement(serialDescriptor, 1, Props.Serializer.INSTANCE, self.props);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LandingText)) {
            return false;
        }
        LandingText other = (LandingText)o;
        // Two instances are equal only when both view and props are equal by value.
        if (!Intrinsics.areEqual(this.view, other.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.props, other.props)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * hash(view) + hash(props) with no null guard, relying on both
        // fields being set non-null.
        return this.view.hashCode() * 31 + this.props.hashCode();
    }

    @Override
    public String toString() {
        return "LandingText(view=" + this.view + ", props=" + this.props + ")";
    }
}
