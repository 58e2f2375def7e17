/*
 * Holds the arguments for a product review comment listing: a long product review id, a
 * keyboard-opening flag, and an optional comment id to scroll to. Apart from the id being a long,
 * it mirrors CompanyReviewCommentListingPayload. Parcel writing and the Creator must keep the same
 * field order. The kotlinx.serialization Serializer encodes through the static write and decodes
 * through the seen-mask constructor, which checks the required elements. Companion.serializer and
 * the sealed serializer in ReviewCommentListingPayload both hand out the same Serializer
 * singleton.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * As a ReviewCommentListingPayload subtype, it is one of the two classes the interface's sealed
 * serializer can encode and decode.
 */
@Serializable
public final class ProductReviewCommentListingPayload
    implements ReviewCommentListingPayload
{
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ProductReviewCommentListingPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * A long, so ids beyond int range, such as 9000000000, fit; the parcel and serial forms
     * therefore use long read and write calls for it.
     */
    public final long productReviewId;
    public final boolean shouldOpenKeyboard;
    /**
     * Null when absent. Both the parcel form and the serial form can represent its absence.
     */
    public final Integer commentIdToScroll;

    // Used by the serializer; bit n of seen1 is set when element n was decoded
    public ProductReviewCommentListingPayload(int seen1, long productReviewId, boolean shouldOpenKeyboard, Integer commentIdToScroll, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 (mask 3) mark productReviewId and shouldOpenKeyboard as required. A mask of
        // 6, missing the id, gives 6 & 3 = 2, which is not 3, so decoding fails with a
        // missing-field exception.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, ProductReviewCommentListingPayload.Serializer.INSTANCE.getDescriptor());
        }
        this.productReviewId = productReviewId;
        this.shouldOpenKeyboard = shouldOpenKeyboard;
        // Without bit 4, element 2 was never decoded, so null is stored regardless of the
        // argument.
        if ((seen1 & 4) == 0) {
            this.commentIdToScroll = null;
        } else {
            this.commentIdToScroll = commentIdToScroll;
        }
    }

    /**
     * Element indices must match the descriptor order. commentIdToScroll is written only when it
     * is non-null or the format requests default values, so a null id is usually left out.
     */
    public static final void write(ProductReviewCommentListingPayload payload, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, payload.productReviewId);
        output.encodeBooleanElement(serialDesc, 1, payload.shouldOpenKeyboard);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || payload.commentIdToScroll != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, payload.commentIdToScroll);
        }
    }

    public final Integer getCommentIdToScroll() {
        return this.commentIdToScroll;
    }

    public final long getProductReviewId() {
        return this.productReviewId;
    }

    public final boolean getShouldOpenKeyboard() {
        return this.shouldOpenKeyboard;
    }

    public ProductReviewCommentListingPayload(long productReviewId, boolean shouldOpenKeyboard, Integer commentIdToScroll) {
        this.productReviewId = productReviewId;
        this.shouldOpenKeyboard = shouldOpenKeyboard;
        this.commentIdToScroll = commentIdToScroll;
    }

    /**
     * Bit 4 of i means the caller omitted commentIdToScroll, and it becomes null; other bits leave
     * the arguments as given.
     */
    public ProductReviewCommentListingPayload(long productReviewId, boolean shouldOpenKeyboard, Integer commentIdToScroll, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(productReviewId, shouldOpenKeyboard, (i & 4) != 0 ? null : commentIdToScroll);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are placed in the parcel, so 0 is returned.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The long goes first, then the flag as 1 or 0, then the optional id. For example,
        // (9000000000, false, 7) writes the long, then 0, 1, 7; the Creator reads in this exact
        // sequence.
        dest.writeLong(this.productReviewId);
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

    public static final class Serializer implements GeneratedSerializer<ProductReviewCommentListingPayload> {
        public static final ProductReviewCommentListingPayload.Serializer INSTANCE;
        public static final int stable;
        private static final SerialDescriptor descriptor;

        static {
            ProductReviewCommentListingPayload.Serializer serializer = new ProductReviewCommentListingPayload.Serializer();
            INSTANCE = serializer;
            stable = 8;
            // Declares three elements; the boolean passed to addElement marks an element as
            // optional, and only commentIdToScroll is optional. These names become the field keys
            // in formats such as JSON.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.company.review.comment.activity.ProductReviewCommentListingPayload", serializer, 3);
            generatedDescriptor.addElement("productReviewId", false);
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
            // Order follows the element indices, so slot 0 is LongSerializer for the id and slot 2
            // is a nullable Integer serializer.
            KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        public ProductReviewCommentListingPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean shouldOpenKeyboard;
            Integer commentIdToScroll;
            int seen;
            long productReviewId;

            // A sequential format delivers every element in index order, so the index loop is not
            // needed.
            if (input.decodeSequentially()) {
                productReviewId = input.decodeLongElement(descriptor, 0);
                shouldOpenKeyboard = input.decodeBooleanElement(descriptor, 1);
                commentIdToScroll = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                // 7 sets bits 1, 2 and 4, so the constructor sees all elements as present.
                seen = 7;
            } else {
                boolean reading = true;
                shouldOpenKeyboard = false;
                productReviewId = 0L;
                commentIdToScroll = null;
                seen = 0;

                // Reads elements in whatever order the format supplies them, until
                // decodeElementIndex returns -1.
                while(reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index outside 0 to 2 means the input has an element this
                                    // descriptor lacks, and it is rejected.
                                    throw new UnknownFieldException(index);
                                }

                                // The value decoded so far is passed along as the previous value
                                // for this element.
                                commentIdToScroll = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, commentIdToScroll);
                                seen |= 4;
                            } else {
                                shouldOpenKeyboard = input.decodeBooleanElement(descriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            productReviewId = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // endStructure runs only after every element is consumed, matching the earlier
            // beginStructure.
            input.endStructure(descriptor);
            // The collected mask lets the constructor check that the id and the flag were both
            // present.
            return new ProductReviewCommentListingPayload(seen, productReviewId, shouldOpenKeyboard, commentIdToScroll, null);
        }

        @Override
        public void serialize(Encoder encoder, ProductReviewCommentListingPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ProductReviewCommentListingPayload.write(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Gives the single Serializer instance for this type.
         */
        public final KSerializer serializer() {
            return ProductReviewCommentListingPayload.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<ProductReviewCommentListingPayload> {
        @Override
        public ProductReviewCommentListingPayload createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right: readLong for the id, one int for the flag,
            // then a marker int. Only a nonzero marker causes one more readInt for the comment id,
            // which mirrors writeToParcel.
            return new ProductReviewCommentListingPayload(parcel.readLong(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public ProductReviewCommentListingPayload[] newArray(int size) {
            // Returns an array of the requested size holding nulls.
            return new ProductReviewCommentListingPayload[size];
        }
    }
}
