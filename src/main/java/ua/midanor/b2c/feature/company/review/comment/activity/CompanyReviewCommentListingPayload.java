/*
 * Holds the arguments for a company review comment listing: an int review id, a flag for opening
 * the keyboard, and an optional comment id to scroll to. An instance can move in two ways. As an
 * Android Parcelable, writeToParcel writes the fields and Creator.createFromParcel reads them back
 * in the same order. Through kotlinx.serialization, Serializer.serialize hands off to the static
 * write, and Serializer.deserialize rebuilds the object through the seen-mask constructor.
 * Companion.serializer returns the Serializer singleton, which the sealed serializer in
 * ReviewCommentListingPayload also lists. All fields are final, so an instance never changes after
 * construction.
 */
package ua.midanor.b2c.feature.company.review.comment.activity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Implementing ReviewCommentListingPayload makes this one of the two subtypes that the interface's
 * sealed serializer lists and can encode polymorphically.
 */
@Serializable
public final class CompanyReviewCommentListingPayload
    implements ReviewCommentListingPayload
{
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CompanyReviewCommentListingPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    public final int reviewId;
    public final boolean shouldOpenKeyboard;
    /**
     * Nullable in both formats: a parcel marks it with a leading int, and a serial form may leave
     * it out, which decodes to null.
     */
    public final Integer commentIdToScroll;

    // Used by the serializer; bit n of seen1 is set when element n was decoded
    public CompanyReviewCommentListingPayload(int seen1, int reviewId, boolean shouldOpenKeyboard, Integer commentIdToScroll, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 covers bits 0 and 1, so reviewId and shouldOpenKeyboard are both required. For
        // example, seen1 = 5 (reviewId and commentIdToScroll only) gives 5 & 3 = 1, which is not
        // 3, so a missing-field exception is raised.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, CompanyReviewCommentListingPayload.Serializer.INSTANCE.getDescriptor());
        }
        this.reviewId = reviewId;
        this.shouldOpenKeyboard = shouldOpenKeyboard;
        // Bit 4 is element 2; when it was not decoded, the field becomes null rather than whatever
        // placeholder the decoder passed.
        if ((seen1 & 4) == 0) {
            this.commentIdToScroll = null;
        } else {
            this.commentIdToScroll = commentIdToScroll;
        }
    }

    /**
     * Writes elements by their descriptor index, 0 to 2. The first two are always written, while
     * commentIdToScroll is skipped when it is null, unless the format asks for default values to
     * be encoded.
     */
    public static final void write(CompanyReviewCommentListingPayload payload, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, payload.reviewId);
        output.encodeBooleanElement(serialDesc, 1, payload.shouldOpenKeyboard);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || payload.commentIdToScroll != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, payload.commentIdToScroll);
        }
    }

    public final Integer getCommentIdToScroll() {
        return this.commentIdToScroll;
    }

    public final int getReviewId() {
        return this.reviewId;
    }

    public final boolean getShouldOpenKeyboard() {
        return this.shouldOpenKeyboard;
    }

    public CompanyReviewCommentListingPayload(int reviewId, boolean shouldOpenKeyboard, Integer commentIdToScroll) {
        this.reviewId = reviewId;
        this.shouldOpenKeyboard = shouldOpenKeyboard;
        this.commentIdToScroll = commentIdToScroll;
    }

    /**
     * Bit 4 of i marks commentIdToScroll as defaulted, so with i = 4 the passed value is ignored
     * and null is used.
     */
    public CompanyReviewCommentListingPayload(int reviewId, boolean shouldOpenKeyboard, Integer commentIdToScroll, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(reviewId, shouldOpenKeyboard, (i & 4) != 0 ? null : commentIdToScroll);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Wire order is reviewId, the flag as an int, then the optional id. For example, (12,
        // true, 40) writes 12, 1, 1, 40, and (12, true, null) writes 12, 1, 0; Creator must read
        // in exactly this order.
        dest.writeInt(this.reviewId);
        dest.writeInt(this.shouldOpenKeyboard ? 1 : 0);
        Integer commentIdToScroll = this.commentIdToScroll;
        int value;
        // A present value is preceded by 1; null is written as a single 0
        if (commentIdToScroll == null) {
            value = 0;
        } else {
            dest.writeInt(1);
            value = commentIdToScroll;
        }
        dest.writeInt(value);
    }

    public static final class Serializer implements GeneratedSerializer<CompanyReviewCommentListingPayload> {
        public static final CompanyReviewCommentListingPayload.Serializer INSTANCE;
        public static final int stable;
        private static final SerialDescriptor descriptor;

        static {
            CompanyReviewCommentListingPayload.Serializer serializer = new CompanyReviewCommentListingPayload.Serializer();
            INSTANCE = serializer;
            stable = 8;
            // Has three elements; the boolean in each addElement marks whether the element is
            // optional, and only commentIdToScroll is. The names are the keys a format such as
            // JSON uses.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.company.review.comment.activity.CompanyReviewCommentListingPayload", serializer, 3);
            generatedDescriptor.addElement("reviewId", false);
            generatedDescriptor.addElement("shouldOpenKeyboard", false);
            generatedDescriptor.addElement("commentIdToScroll", true);
            descriptor = generatedDescriptor;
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
            // Entries line up with element indices 0 to 2, with element 2 wrapped as nullable to
            // match the Integer field.
            KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        public CompanyReviewCommentListingPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reviewId;
            Integer commentIdToScroll;
            boolean shouldOpenKeyboard;
            int seen;

            // When the format promises every element in order, all three are read directly and
            // none are skipped.
            if (input.decodeSequentially()) {
                reviewId = input.decodeIntElement(descriptor, 0);
                shouldOpenKeyboard = input.decodeBooleanElement(descriptor, 1);
                commentIdToScroll = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                // 7 is 1 | 2 | 4, recording that all three elements were read.
                seen = 7;
            } else {
                boolean reading = true;
                reviewId = 0;
                seen = 0;
                commentIdToScroll = null;
                shouldOpenKeyboard = false;

                // decodeElementIndex yields each present element's index in any order and -1 when
                // the structure ends, which stops the loop.
                while(reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index outside 0 to 2 is rejected instead of being
                                    // ignored.
                                    throw new UnknownFieldException(index);
                                }

                                // The current value is passed as the previous one, so a repeated
                                // element replaces the earlier decode.
                                commentIdToScroll = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, commentIdToScroll);
                                seen |= 4;
                            } else {
                                shouldOpenKeyboard = input.decodeBooleanElement(descriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            reviewId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // Closes the structure only after all elements are read, so the decoder can finish its
            // own bookkeeping.
            input.endStructure(descriptor);
            // The mask goes to the constructor, which enforces the required fields and nulls
            // commentIdToScroll when it was absent.
            return new CompanyReviewCommentListingPayload(seen, reviewId, shouldOpenKeyboard, commentIdToScroll, null);
        }

        @Override
        public void serialize(Encoder encoder, CompanyReviewCommentListingPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CompanyReviewCommentListingPayload.write(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared Serializer instance for this concrete type.
         */
        public final KSerializer serializer() {
            return CompanyReviewCommentListingPayload.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<CompanyReviewCommentListingPayload> {
        @Override
        public CompanyReviewCommentListingPayload createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order:
            // reviewId, the flag (any nonzero value is true), then a marker. An extra int is read
            // only when the marker is nonzero, so (12, 1, 0) gives a null comment id.
            return new CompanyReviewCommentListingPayload(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public CompanyReviewCommentListingPayload[] newArray(int size) {
            // The array comes back filled with nulls, as Parcelable.Creator expects.
            return new CompanyReviewCommentListingPayload[size];
        }
    }
}
