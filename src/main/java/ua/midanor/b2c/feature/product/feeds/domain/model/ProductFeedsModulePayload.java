/*
 * Models a feed module's payload as one of two variants, either a listing URL string or a nested
 * ProductFeedsModulePayloadData, and lets either variant travel through kotlinx.serialization and
 * Android Parcels. The base serializer is built lazily as a SealedClassSerializer that picks Data
 * or ListingUrl by class and delegates to that variant's own serializer. Each variant serializer
 * opens a structure and calls its writeSelf, which first calls the empty base writeSelf and then
 * writes the variant's one field at index 0. Parcel support is handled per variant: ListingUrl
 * writes one string, while Data defers to the nested object's writeToParcel and CREATOR. describe
 * builds a display string from whichever variant is present.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SuffixProvider;

@Serializable
public abstract class ProductFeedsModulePayload implements Parcelable {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * With PUBLICATION mode, several threads that reach this first may each run the builder, but
     * only one result is kept and returned to every caller afterwards.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> buildSerializer$_anonymous_());

    /**
     * Lets the nested variants call super(null) while the no-argument constructor stays private;
     * the marker argument is ignored.
     */
    public ProductFeedsModulePayload(DefaultConstructorMarker marker) {
        this();
    }

    @Serializable
    public static final /* data */ class ListingUrl extends ProductFeedsModulePayload {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<ListingUrl> CREATOR = new ListingUrlCreator();
        public static final int $stable = 8;
        public final String url;

        // Used by the generated deserializer; fails when the "url" field was not read
        public ListingUrl(int seenMask, String url, SerializationConstructorMarker marker) {
            super(seenMask, marker);
            // Example: a JSON object with no url key leaves seenMask at 0, so 1 != (0 & 1) holds
            // and construction stops with a missing-field error before url is assigned.
            if (1 != (seenMask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ListingUrlSerializer.INSTANCE.getDescriptor());
            }
            this.url = url;
        }

        public static final class ListingUrlSerializer implements GeneratedSerializer {
            public static final ListingUrlSerializer INSTANCE = new ListingUrlSerializer();
            private static final SerialDescriptor descriptor;
            public static final int stable = 8;

            static {
                // The serial name is the fully qualified class name, and "url" is the one
                // non-optional element at index 0. That index is what decodeElementIndex reports
                // and what writeSelf encodes to, so the two must stay in step.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                        "ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayload.ListingUrl", INSTANCE, 1);
                pluginDescriptor.addElement("url", false);
                descriptor = pluginDescriptor;
            }

            public ListingUrlSerializer() {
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
                // A single StringSerializer entry that lines up with element 0 of the descriptor.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridges the untyped interface method to the typed overload; a value of another
                // class fails the cast.
                serialize(encoder, (ListingUrl) value);
            }

            @Override
            public ListingUrl deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
                // Starts at 1 because the sequential branch always reads element 0, so url is
                // always marked seen on that path.
                int i = 1;
                String str;
                // Formats that guarantee element order answer true here and can read the single
                // element directly without looking up indices.
                if (structuredDecoder.decodeSequentially()) {
                    str = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                } else {
                    boolean z = true;
                    // In the indexed path nothing has been seen yet. The loop reads indices until
                    // -1 (done), stores url and sets the mask to 1 whenever index 0 appears, and
                    // aborts on any other index as an unknown field.
                    i = 0;
                    str = null;
                    while (z) {
                        int i2 = structuredDecoder.decodeElementIndex(serialDescriptor);
                        if (i2 == -1) {
                            z = false;
                        } else if (i2 == 0) {
                            str = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                            i = 1;
                        } else {
                            throw new UnknownFieldException(i2);
                        }
                    }
                }
                structuredDecoder.endStructure(serialDescriptor);
                // The mask lets the constructor reject input where url never appeared; a repeated
                // url key just overwrites str with the last value.
                return new ListingUrl(i, str, null);
            }

            public final void serialize(Encoder encoder, ListingUrl value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // The structure is opened and closed here, while writeSelf only writes elements,
                // which lets the base and subclass element writers be chained inside one
                // structure.
                ListingUrl.writeSelf(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                return ListingUrlSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class ListingUrlCreator implements Parcelable.Creator {
            @Override
            public final ListingUrl createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString can return null, and the public constructor then fails its not-null
                // check instead of holding a null url.
                return new ListingUrl(parcel.readString());
            }

            @Override
            public final ListingUrl[] newArray(int size) {
                return new ListingUrl[size];
            }
        }

        public static final void writeSelf(ListingUrl listingUrl, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            // The base writer emits nothing, but calling it first keeps the order of base fields
            // before subclass fields.
            ProductFeedsModulePayload.writeSelf(listingUrl, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, listingUrl.url);
        }

        public final String getUrl() {
            return this.url;
        }

        public ListingUrl(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListingUrl)) {
                return false;
            }
            ListingUrl listingUrl = (ListingUrl) other;
            // Equality and hashCode depend only on url, so two instances holding equal strings
            // compare equal.
            return Intrinsics.areEqual(this.url, listingUrl.url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "ListingUrl(url=" + this.url + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The parcel layout is just the url string, which ListingUrlCreator reads back as
            // exactly one string.
            dest.writeString(this.url);
        }

    }

    @Serializable
    public static final /* data */ class Data extends ProductFeedsModulePayload {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Data> CREATOR = new DataCreator();
        public static final int $stable = 8;
        /**
         * Never null after the public constructor, which checks it; the deserializing constructor
         * fills it from the decoded element.
         */
        public final ProductFeedsModulePayloadData data;

        // Used by the generated deserializer; fails when the "data" field was not read
        public Data(int seenMask, ProductFeedsModulePayloadData data, SerializationConstructorMarker marker) {
            super(seenMask, marker);
            if (1 != (seenMask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DataSerializer.INSTANCE.getDescriptor());
            }
            this.data = data;
        }

        public static final class DataSerializer implements GeneratedSerializer {
            public static final DataSerializer INSTANCE = new DataSerializer();
            private static final SerialDescriptor descriptor;
            public static final int stable = 8;

            static {
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                        "ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayload.Data", INSTANCE, 1);
                pluginDescriptor.addElement("data", false);
                descriptor = pluginDescriptor;
            }

            public DataSerializer() {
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
                // Delegates the whole encoding of the nested element to the Serializer of
                // ProductFeedsModulePayloadData.
                return new KSerializer[]{ProductFeedsModulePayloadData.Serializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Data) value);
            }

            @Override
            public Data deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
                int i = 1;
                ProductFeedsModulePayloadData productFeedsModulePayloadData;
                if (structuredDecoder.decodeSequentially()) {
                    // A null previous value means nothing is merged. The indexed branch below
                    // passes the value decoded so far, so a format may merge a repeated data key
                    // into it.
                    productFeedsModulePayloadData = (ProductFeedsModulePayloadData) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, ProductFeedsModulePayloadData.Serializer.INSTANCE, null);
                } else {
                    boolean z = true;
                    i = 0;
                    productFeedsModulePayloadData = null;
                    while (z) {
                        int i2 = structuredDecoder.decodeElementIndex(serialDescriptor);
                        if (i2 == -1) {
                            z = false;
                        } else if (i2 == 0) {
                            productFeedsModulePayloadData = (ProductFeedsModulePayloadData) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, ProductFeedsModulePayloadData.Serializer.INSTANCE, productFeedsModulePayloadData);
                            i = 1;
                        } else {
                            throw new UnknownFieldException(i2);
                        }
                    }
                }
                structuredDecoder.endStructure(serialDescriptor);
                // As with ListingUrl, a mask of 0 (no data key) makes the constructor throw rather
                // than build a Data with null contents.
                return new Data(i, productFeedsModulePayloadData, null);
            }

            public final void serialize(Encoder encoder, Data value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                Data.writeSelf(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                return DataSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class DataCreator implements Parcelable.Creator {
            @Override
            public final Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Data adds no wrapper of its own to the parcel. It reads the nested object
                // straight through that type's CREATOR, matching writeToParcel, which writes only
                // the nested object's fields.
                return new Data(ProductFeedsModulePayloadData.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Data[] newArray(int size) {
                return new Data[size];
            }
        }

        public static final void writeSelf(Data data, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            ProductFeedsModulePayload.writeSelf(data, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ProductFeedsModulePayloadData.Serializer.INSTANCE, data.data);
        }

        public final ProductFeedsModulePayloadData getData() {
            return this.data;
        }

        public Data(ProductFeedsModulePayloadData data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return Intrinsics.areEqual(this.data, data.data);
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Data(data=" + this.data + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Passes the flags through unchanged so the nested object writes with the same context
            // it would have on its own.
            this.data.writeToParcel(dest, flags);
        }
    }

    private ProductFeedsModulePayload() {
    }

    /**
     * The base has no serializable fields, so nothing in seenMask is checked at this level.
     */
    public ProductFeedsModulePayload(int seenMask, SerializationConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Every call returns the same lazily built sealed serializer held by serializerLazy.
         */
        public final KSerializer getSerializer() {
            return (KSerializer) ProductFeedsModulePayload.getSerializerLazy().getValue();
        }

        public final KSerializer serializer() {
            return getSerializer();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Empty because the base declares no fields; the subclass writers still call it before writing
     * their own element.
     */
    public static final void writeSelf(ProductFeedsModulePayload productFeedsModulePayload, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }

    public static final KSerializer buildSerializer$_anonymous_() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(ProductFeedsModulePayload.class);
        // Both arrays must list the variants in the same order, because the sealed serializer
        // pairs each class with the serializer at the same position. Adding a variant means
        // extending both arrays and the branches in describe.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Data.class), Reflection.getOrCreateKotlinClass(ListingUrl.class)};
        KSerializer[] subclassSerializers = {Data.DataSerializer.INSTANCE, ListingUrl.ListingUrlSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        // On encoding, the sealed serializer records the chosen variant's serial name from its
        // descriptor next to the payload. On decoding, it uses that name to pick the matching
        // variant serializer.
        return new SealedClassSerializer("ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayload", baseClass, subclasses, subclassSerializers, annotations);
    }

    /**
     * Takes the listing type name for Data or the url for ListingUrl, then appends a space and the
     * suffix from SuffixProvider. For example, a ListingUrl with url "a" yields "a " followed by
     * that suffix.
     */
    public final String describe() {
        String value;
        if (this instanceof Data) {
            value = ((Data) this).getData().getListingTypeName();
        } else if (this instanceof ListingUrl) {
            value = ((ListingUrl) this).getUrl();
        } else {
            // Reached only for an instance that is neither Data nor ListingUrl.
            throw new NoWhenBranchMatchedException();
        }
        return value + " " + SuffixProvider.INSTANCE.getSuffix();
    }
}
