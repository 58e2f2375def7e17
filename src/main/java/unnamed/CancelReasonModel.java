/*
 * Serializable model of one cancel reason: a reason string, a title string and two flags, which
 * default to empty or false. The nested serializer reads the fields either all in order or one
 * index at a time. It records each field it sees as a bit in a mask and hands that mask to a
 * synthetic constructor, which fills defaults for the missing fields. Writing goes through
 * writeSelf, which skips fields still at their default. The hasComment flag travels under the
 * serial name "mandatory_message", so that JSON key differs from the field name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CancelReasonModel {

    public static final Companion Companion = new Companion(null);

    public final String reason;

    public final boolean hasComment;

    public final String title;

    public final boolean requiredOpinion;

    public CancelReasonModel() {
        // Mask 15 sets all four bits, so every argument is replaced by its default: reason and
        // title become "" and both flags become false, and the null arguments never reach the null
        // checks.
        this(null, false, null, false, 15, null);
    }

    public static final class CancelReasonModelSerializer implements GeneratedSerializer {
        public static final CancelReasonModelSerializer INSTANCE = new CancelReasonModelSerializer();

        private static final SerialDescriptor descriptor;
        public static final int bitMask;

        public CancelReasonModelSerializer() {
        }

        static {
            // The element order here fixes indices 0–3 used by childSerializers(), deserialize(), writeSelf and the mask
            // bits. Reordering any of them mismatches fields.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.component.order.data.model.CancelReasonModel", INSTANCE, 4);
            pluginDescriptor.addElement("reason", true);
            pluginDescriptor.addElement("mandatory_message", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("requiredOpinion", true);
            descriptor = pluginDescriptor;
            bitMask = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers are listed by element index, String, Boolean, String, Boolean, matching
            // the descriptor and the typed decode calls.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (CancelReasonModel) value);
        }

        @Override
        public CancelReasonModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            String reason;
            boolean hasComment;
            String title;
            boolean requiredOpinion;
            int mask;

            CompositeDecoder streamedResponse = decoder.beginStructure(descriptor);
            // When the format promises every element in declaration order, all four are read
            // directly and the mask is 15, so nothing falls back to a default.
            if (streamedResponse.decodeSequentially()) {
                reason = streamedResponse.decodeStringElement(descriptor, 0);
                hasComment = streamedResponse.decodeBooleanElement(descriptor, 1);
                title = streamedResponse.decodeStringElement(descriptor, 2);
                requiredOpinion = streamedResponse.decodeBooleanElement(descriptor, 3);
                mask = 15;
            } else {
                // These start values are only placeholders; the mask alone decides which locals
                // the constructor keeps, so a field absent from the input never takes one of
                // these.
                reason = null;
                title = null;
                hasComment = false;
                requiredOpinion = false;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    final int index = streamedResponse.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal, which stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            reason = streamedResponse.decodeStringElement(descriptor, 0);
                            // Each index sets bit (1 << index); for input holding only title the
                            // mask ends as 4, so reason becomes "" and both flags false.
                            mask |= 1;
                            break;
                        case 1:
                            hasComment = streamedResponse.decodeBooleanElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            title = streamedResponse.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            requiredOpinion = streamedResponse.decodeBooleanElement(descriptor, 3);
                            mask |= 8;
                            break;
                        // Any index other than 0 to 3 or -1 is rejected instead of skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure; both decode paths reach it.
            streamedResponse.endStructure(descriptor);

            // Passes the presence mask so the constructor uses defaults for the fields the input
            // lacked.
            return new CancelReasonModel(mask, reason, hasComment, title, requiredOpinion, null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the same descriptor;
         * serialize delegates here after a cast, so a value that is not a CancelReasonModel fails
         * with ClassCastException.
         */
        public final void encodeValue(Encoder encoder, CancelReasonModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor3 = descriptor;
            CompositeEncoder streamDebugInfo = encoder.beginStructure(descriptor3);
            CancelReasonModel.writeSelf(value, streamDebugInfo, descriptor3);
            streamDebugInfo.endStructure(descriptor3);
        }
    }

    /**
     * A field is written when output.shouldEncodeElementDefault(...) is true or when its value differs from its default.
     * Default-valued fields are omitted, and decoding restores the same defaults.
     */
    public static final void writeSelf(CancelReasonModel self, CompositeEncoder output, SerialDescriptor serialDesc) {

        // The "" and false compared against here must stay equal to the defaults the mask
        // constructors supply, or an omitted field would decode to a different value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.reason, "")) {
            output.encodeStringElement(serialDesc, 0, self.reason);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.hasComment) {
            output.encodeBooleanElement(serialDesc, 1, self.hasComment);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.title, "")) {
            output.encodeStringElement(serialDesc, 2, self.title);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.requiredOpinion) {
            output.encodeBooleanElement(serialDesc, 3, self.requiredOpinion);
        }
    }

    /**
     * Primary constructor; checkNotNullParameter throws for a null reason or title before any
     * field is set.
     */
    public CancelReasonModel(String reason, boolean hasComment, String title, boolean requiredOpinion) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(title, "title");
        this.reason = reason;
        this.hasComment = hasComment;
        this.title = title;
        this.requiredOpinion = requiredOpinion;
    }

    /**
     * In this constructor a set mask bit means use the default: mask 5 (bits 1 and 4) replaces
     * reason and title with "" and keeps both flags as passed.
     */
    public CancelReasonModel(String reason, boolean hasComment, String title, boolean requiredOpinion, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : reason, (mask & 2) != 0 ? false : hasComment, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? false : requiredOpinion);
    }

    /**
     * Here the mask has the opposite sense: a set bit means the field was present in the input and
     * its value is kept, and a clear bit gives the default. No null checks run on this path.
     */
    public CancelReasonModel(int i, String str, boolean z, String str2, boolean z2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.reason = "";
        } else {
            this.reason = str;
        }
        if ((i & 2) == 0) {
            this.hasComment = false;
        } else {
            this.hasComment = z;
        }
        if ((i & 4) == 0) {
            this.title = "";
        } else {
            this.title = str2;
        }
        if ((i & 8) == 0) {
            this.requiredOpinion = false;
        } else {
            this.requiredOpinion = z2;
        }
    }

    public final boolean getHasComment() {
        return this.hasComment;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean getRequiredOpinion() {
        return this.requiredOpinion;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelReasonModel)) {
            return false;
        }
        CancelReasonModel cancelReasonModel = (CancelReasonModel) other;
        if (!Intrinsics.areEqual(this.reason, cancelReasonModel.reason)) {
            return false;
        }
        if (this.hasComment != cancelReasonModel.hasComment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cancelReasonModel.title)) {
            return false;
        }
        return this.requiredOpinion == cancelReasonModel.requiredOpinion;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31 multiplier, so equal models
        // hash equally.
        return (((((this.reason.hashCode() * 31) + Boolean.hashCode(this.hasComment)) * 31) + this.title.hashCode()) * 31) + Boolean.hashCode(this.requiredOpinion);
    }

    @Override
    public String toString() {
        return "CancelReasonModel(reason=" + this.reason + ", hasComment=" + this.hasComment + ", title=" + this.title + ", requiredOpinion=" + this.requiredOpinion + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the one shared serializer instance, used for both reading and writing.
         */
        public final KSerializer serializer() {
            return CancelReasonModelSerializer.INSTANCE;
        }

        /**
         * Overload taking the Kotlin default-constructor marker; it ignores the marker and
         * delegates.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
