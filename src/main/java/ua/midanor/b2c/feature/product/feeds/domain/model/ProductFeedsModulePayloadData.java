/*
 * Carries the settings for one product feed (an optional title, the listing kind, active filters,
 * an optional sort order, analytics data and a deleted-product flag) so they can move between
 * screens as an Android Parcel or through kotlinx.serialization. writeToParcel and Creator must
 * keep one shared field order. Serializer writes through write$Self$product_feeds_fdroid and reads
 * either sequentially or by element index. While reading, it builds a bitmask of seen fields, and
 * the serializer constructor rejects any incomplete mask. createAnalyticsEvent and
 * getListingTypeName branch on the ListingType subtype to build analytics parameters and a label.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters;
import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.feature.product.feeds.data.model.SortType;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListType;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.ListAnalyticsParams;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * equals, hashCode and toString all cover the same six fields, so any field added later has to be
 * added to each of them and to both the Parcel and serializer paths.
 */
@Serializable
public final class ProductFeedsModulePayloadData implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ProductFeedsModulePayloadData> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Indexed by element position. Only listingType (1) and sortType (3) keep a serializer here;
     * the other slots are null because their serializers are referenced directly in
     * write$Self$product_feeds_fdroid and Serializer.
     */
    public static final KSerializer[] $childSerializers = {null, ListingType.Companion.serializer(), null,
            EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.product.feeds.data.model.SortType", SortType.values()), null, null};

    /**
     * Nullable; encoded with a nullable string serializer and written to the Parcel as a possibly
     * null string.
     */
    public final String title;

    public final ListingType listingType;

    public final ActiveFilters filters;

    /**
     * May be null; in the Parcel its presence is marked with 0 or 1 before the enum name.
     */
    public final SortType sortType;

    /**
     * Checked non-null by the public constructor; its stored source is passed unchanged into
     * createAnalyticsEvent's result.
     */
    public final AnalyticsData analyticsData;

    /**
     * Parceled as 1 or 0 and read back as true for any nonzero int.
     */
    public final boolean isFromDeletedProduct;

    /**
     * Wraps one nullable ListViewedSource so it can travel inside the payload by either Parcel or
     * serializer.
     */
    @Serializable
    public static final class AnalyticsData implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<AnalyticsData> CREATOR = new Creator();
        public static final int $stable = 8;
        /**
         * Single enum serializer for element 0; childSerializers wraps it as nullable.
         */
        public static final KSerializer[] $childSerializers = {
                EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.library.analytics.event.param.ListViewedSource", ListViewedSource.values())
        };
        /**
         * May be null; both the Parcel and serializer paths keep a null value as null.
         */
        public final ListViewedSource listViewedSource;

        // Used by the serializer; reports a missing field when it was not decoded
        public AnalyticsData(int seen1, ListViewedSource listViewedSource, SerializationConstructorMarker serializationConstructorMarker) {
            // Bit 0 of seen1 marks listViewedSource as decoded: seen1 = 0 throws, seen1 = 1 passes
            // even when the decoded value was null.
            if (1 != (seen1 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, AnalyticsDataSerializer.INSTANCE.getDescriptor());
            }
            this.listViewedSource = listViewedSource;
        }

        /**
         * Accepts null, unlike the outer class's required fields.
         */
        public AnalyticsData(ListViewedSource listViewedSource) {
            this.listViewedSource = listViewedSource;
        }

        public static final KSerializer[] get$childSerializers() {
            return $childSerializers;
        }

        public final ListViewedSource getListViewedSource() {
            return listViewedSource;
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
            if (!(obj instanceof AnalyticsData)) {
                return false;
            }
            AnalyticsData analyticsData = (AnalyticsData) obj;
            return this.listViewedSource == analyticsData.listViewedSource;
        }

        @Override
        public int hashCode() {
            ListViewedSource listViewedSource = this.listViewedSource;
            // A null source hashes to 0, which agrees with equals treating two null sources as
            // equal.
            return listViewedSource == null ? 0 : listViewedSource.hashCode();
        }

        @Override
        public String toString() {
            return "AnalyticsData(listViewedSource=" + this.listViewedSource + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            ListViewedSource listViewedSource = this.listViewedSource;
            // Writes only a 0 marker for null, or 1 followed by the enum name; Creator reads the
            // marker first and reads a name only after a nonzero marker.
            if (listViewedSource == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeString(listViewedSource.name());
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return AnalyticsDataSerializer.INSTANCE;
            }
        }

        public static final class AnalyticsDataSerializer implements GeneratedSerializer {
            public static final AnalyticsDataSerializer INSTANCE;
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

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
                // The nullable wrapper lets element 0 hold null even though the descriptor marks
                // it as required.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(AnalyticsData.get$childSerializers()[0])};
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                encodeValue(encoder, (AnalyticsData) obj);
            }

            @Override
            public final AnalyticsData deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                KSerializer[] childSerializers = AnalyticsData.get$childSerializers();
                ListViewedSource listViewedSource = null;
                boolean reading = true;
                int seenFields = 0;
                // Sequential mode supplies the only element without indices, so its bit is set
                // directly.
                if (input.decodeSequentially()) {
                    listViewedSource = (ListViewedSource) input.decodeNullableSerializableElement(serialDesc, 0, childSerializers[0], null);
                    seenFields = 1;
                } else {
                    while (reading) {
                        int index = input.decodeElementIndex(serialDesc);
                        // -1 signals the end of the structure; any index other than 0 is rejected
                        // as unknown.
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The previous value is passed in, so a repeated key decodes again
                            // over what was already read.
                            listViewedSource = (ListViewedSource) input.decodeNullableSerializableElement(serialDesc, 0, childSerializers[0], listViewedSource);
                            seenFields |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDesc);
                // If the listViewedSource key never appeared, seenFields stays 0 and the
                // constructor throws a missing-field exception.
                return new AnalyticsData(seenFields, listViewedSource, (SerializationConstructorMarker) null);
            }

            public final void encodeValue(Encoder encoder, AnalyticsData analyticsData) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(analyticsData, "value");
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                // Field writing sits between beginStructure and endStructure so the encoder sees
                // one complete structure.
                AnalyticsData.write$Self$product_feeds_fdroid(analyticsData, output, serialDesc);
                output.endStructure(serialDesc);
            }

            static {
                AnalyticsDataSerializer analyticsDataSerializer = new AnalyticsDataSerializer();
                INSTANCE = analyticsDataSerializer;
                // One element, added with false as its second argument, which makes it
                // non-optional and is why decoding insists on bit 0.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayloadData.AnalyticsData", analyticsDataSerializer, 1);
                pluginDescriptor.addElement("listViewedSource", false);
                descriptor = pluginDescriptor;
            }
        }

        public static final class Creator implements Parcelable.Creator<AnalyticsData> {
            @Override
            public final AnalyticsData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A 0 marker yields null without reading a name; ListViewedSource.valueOf throws
                // if the stored name matches no constant.
                return new AnalyticsData(parcel.readInt() == 0 ? null : ListViewedSource.valueOf(parcel.readString()));
            }

            @Override
            public final AnalyticsData[] newArray(int size) {
                return new AnalyticsData[size];
            }
        }

        public static final void write$Self$product_feeds_fdroid(AnalyticsData analyticsData, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Always writes element 0, including when the value is null.
            output.encodeNullableSerializableElement(serialDesc, 0, $childSerializers[0], analyticsData.listViewedSource);
        }
    }

    public static final class Creator implements Parcelable.Creator<ProductFeedsModulePayloadData> {
        @Override
        public final ProductFeedsModulePayloadData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: title, listingType, filters, the sort marker and
            // name, the nested AnalyticsData, then the flag. Java evaluates arguments left to
            // right, which keeps the reads in sequence; reordering either side shifts every later
            // field.
            return new ProductFeedsModulePayloadData(parcel.readString(), (ListingType) parcel.readParcelable(ProductFeedsModulePayloadData.class.getClassLoader()), (ActiveFilters) parcel.readParcelable(ProductFeedsModulePayloadData.class.getClassLoader()), parcel.readInt() == 0 ? null : SortType.valueOf(parcel.readString()), AnalyticsData.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final ProductFeedsModulePayloadData[] newArray(int size) {
            return new ProductFeedsModulePayloadData[size];
        }
    }

    /**
     * listingType, filters and analyticsData must be non-null or checkNotNullParameter throws;
     * title and sortType may be null.
     */
    public ProductFeedsModulePayloadData(String title, ListingType listingType, ActiveFilters filters, SortType sortType, AnalyticsData analyticsData, boolean isFromDeletedProduct) {
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(analyticsData, "analyticsData");
        this.title = title;
        this.listingType = listingType;
        this.filters = filters;
        this.sortType = sortType;
        this.analyticsData = analyticsData;
        this.isFromDeletedProduct = isFromDeletedProduct;
    }

    public final ActiveFilters getFilters() {
        return this.filters;
    }

    public final ListingType getListingType() {
        return this.listingType;
    }

    public final SortType getSortType() {
        return this.sortType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isFromDeletedProduct() {
        return this.isFromDeletedProduct;
    }

    /**
     * Chooses a list name, a derived ListViewedSource and a ScreenSource from the listingType
     * subtype. For example, a Company listing with search term "shoes" gives MERCHANT_SEARCH,
     * COMPANY_SCREEN and MERCHANT_STORE, while a null or empty term gives MERCHANT_STORE in place
     * of MERCHANT_SEARCH.
     */
    public final ListAnalyticsParams createAnalyticsEvent() {
        AnalyticsListName analyticsListName;
        ScreenSource screenSource;
        ListViewedSource listViewedSource;
        ListingType listingType = this.listingType;
        if (listingType instanceof ListingType.Search) {
            analyticsListName = AnalyticsListName.SEARCH;
            listViewedSource = ListViewedSource.SEARCH;
            screenSource = ScreenSource.SEARCH;
        } else if (listingType instanceof ListingType.Category) {
            analyticsListName = AnalyticsListName.CATEGORIES;
            listViewedSource = ListViewedSource.CATEGORIES;
            screenSource = ScreenSource.CATEGORIES;
        } else if (listingType instanceof ListingType.Company) {
            CharSequence searchTerm = ((ListingType.Company) listingType).getSearchTerm();
            // Null or empty counts as browsing the store; any non-empty term, even whitespace,
            // counts as a merchant search.
            if (searchTerm == null || searchTerm.length() == 0) {
                analyticsListName = AnalyticsListName.MERCHANT_STORE;
                listViewedSource = ListViewedSource.COMPANY_SCREEN;
            } else {
                analyticsListName = AnalyticsListName.MERCHANT_SEARCH;
                listViewedSource = ListViewedSource.COMPANY_SCREEN;
            }
            // Both Company branches share this screen source; only the list name differs.
            screenSource = ScreenSource.MERCHANT_STORE;
        } else if (listingType instanceof ListingType.Manufacturer) {
            analyticsListName = AnalyticsListName.MANUFACTURER;
            listViewedSource = ListViewedSource.MANUFACTURER;
            screenSource = ScreenSource.MANUFACTURER;
        } else if (listingType instanceof ListingType.SmartCategory) {
            analyticsListName = AnalyticsListName.SMART_CATEGORY;
            listViewedSource = ListViewedSource.SMART_CATEGORY;
            screenSource = ScreenSource.SMART_CATEGORY;
        } else if (listingType instanceof ListingType.Tag) {
            analyticsListName = AnalyticsListName.TAG;
            listViewedSource = ListViewedSource.TAG;
            screenSource = ScreenSource.TAG;
        } else {
            // Any ListingType subtype not handled above throws, so a new subtype needs a branch
            // here and in getListingTypeName.
            throw new NoWhenBranchMatchedException();
        }
        // Argument order: list name, the source stored in analyticsData (possibly null),
        // ListType.LISTING, CompanyScreenSource.LISTING, the source derived above, then the screen
        // source.
        return new ListAnalyticsParams(analyticsListName, this.analyticsData.getListViewedSource(), ListType.LISTING, CompanyScreenSource.LISTING, listViewedSource, screenSource);
    }

    /**
     * Builds a label from the listing kind plus this object's hashCode, so equal payloads get the
     * same label and changing any field usually changes it. For example, a Tag listing gives
     * "TagListing " followed by the hash. Unhandled subtypes throw as in createAnalyticsEvent.
     */
    public final String getListingTypeName() {
        ListingType listingType = this.listingType;
        if (listingType instanceof ListingType.Search) {
            return "Search " + hashCode();
        } else if (listingType instanceof ListingType.Category) {
            return "Category " + hashCode();
        } else if (listingType instanceof ListingType.Company) {
            return "Company " + hashCode();
        } else if (listingType instanceof ListingType.Manufacturer) {
            return "Manufacturer " + hashCode();
        } else if (listingType instanceof ListingType.SmartCategory) {
            return "SmartCategory " + hashCode();
        } else if (listingType instanceof ListingType.Tag) {
            // Unlike the other branches, this prefix is not just the subtype name.
            return "TagListing " + hashCode();
        } else {
            throw new NoWhenBranchMatchedException();
        }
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
        if (!(obj instanceof ProductFeedsModulePayloadData)) {
            return false;
        }
        // Fields are compared in declaration order. sortType is compared by reference, which holds
        // for enum constants.
        ProductFeedsModulePayloadData productFeedsModulePayloadData = (ProductFeedsModulePayloadData) obj;
        if (!Intrinsics.areEqual(this.title, productFeedsModulePayloadData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingType, productFeedsModulePayloadData.listingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, productFeedsModulePayloadData.filters)) {
            return false;
        }
        if (this.sortType != productFeedsModulePayloadData.sortType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsData, productFeedsModulePayloadData.analyticsData)) {
            return false;
        }
        if (this.isFromDeletedProduct != productFeedsModulePayloadData.isFromDeletedProduct) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int titleHash;
        String title = this.title;
        int sortTypeHash = 0;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        SortType sortType = this.sortType;
        if (sortType != null) {
            sortTypeHash = sortType.hashCode();
        }
        // Folds the fields with multiplier 31 in declaration order, wrapping on int overflow; a
        // null title or sortType contributes 0. For example, with every part hashing to 0 except a
        // true flag, the result is Boolean.hashCode(true), which is 1231.
        int hashCode = (((((titleHash * 31) + this.listingType.hashCode()) * 31) + this.filters.hashCode()) * 31) + sortTypeHash;
        return (((hashCode * 31) + this.analyticsData.hashCode()) * 31) + Boolean.hashCode(this.isFromDeletedProduct);
    }

    @Override
    public String toString() {
        String title = this.title;
        ListingType listingType = this.listingType;
        ActiveFilters filters = this.filters;
        SortType sortType = this.sortType;
        AnalyticsData analyticsData = this.analyticsData;
        boolean isFromDeletedProduct = this.isFromDeletedProduct;
        return "ProductFeedsModulePayloadData(title=" + title + ", listingType=" + listingType + ", filters=" + filters + ", sortType=" + sortType + ", analyticsData=" + analyticsData + ", isFromDeletedProduct=" + isFromDeletedProduct + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order written here must match Creator.createFromParcel field by field.
        parcel.writeString(this.title);
        parcel.writeParcelable(this.listingType, flags);
        parcel.writeParcelable(this.filters, flags);
        SortType sortType = this.sortType;
        if (sortType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(sortType.name());
        }
        // The nested data is written inline with no marker of its own, so Creator must call
        // AnalyticsData.CREATOR at exactly this point.
        this.analyticsData.writeToParcel(parcel, flags);
        // Any reader treats a nonzero int as true.
        parcel.writeInt(this.isFromDeletedProduct ? 1 : 0);
    }

    public static final KSerializer[] get$childSerializers() {
        return $childSerializers;
    }

    /**
     * Writes all six elements in descriptor order; title and sortType use nullable encoding, and
     * the rest are written as non-null.
     */
    public static final void write$Self$product_feeds_fdroid(ProductFeedsModulePayloadData productFeedsModulePayloadData, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, productFeedsModulePayloadData.title);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], productFeedsModulePayloadData.listingType);
        output.encodeSerializableElement(serialDesc, 2, ActiveFilters.Serializer.INSTANCE, productFeedsModulePayloadData.filters);
        output.encodeNullableSerializableElement(serialDesc, 3, childSerializers[3], productFeedsModulePayloadData.sortType);
        output.encodeSerializableElement(serialDesc, 4, AnalyticsData.AnalyticsDataSerializer.INSTANCE, productFeedsModulePayloadData.analyticsData);
        output.encodeBooleanElement(serialDesc, 5, productFeedsModulePayloadData.isFromDeletedProduct);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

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
            KSerializer[] childSerializers = ProductFeedsModulePayloadData.get$childSerializers();
            // Positions match descriptor indices 0 to 5; title and sortType are wrapped as
            // nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[1], ActiveFilters.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(childSerializers[3]), ProductFeedsModulePayloadData.AnalyticsData.AnalyticsDataSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (ProductFeedsModulePayloadData) obj);
        }

        @Override
        public final ProductFeedsModulePayloadData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] childSerializers = ProductFeedsModulePayloadData.get$childSerializers();
            String title;
            ListingType listingType;
            ActiveFilters activeFilters;
            SortType sortType;
            AnalyticsData analyticsData;
            boolean isFromDeletedProduct;
            int seenFields;
            // Sequential decoding delivers every field in declaration order
            if (input.decodeSequentially()) {
                title = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                listingType = (ListingType) input.decodeSerializableElement(serialDesc, 1, childSerializers[1], null);
                activeFilters = (ActiveFilters) input.decodeSerializableElement(serialDesc, 2, ActiveFilters.Serializer.INSTANCE, null);
                sortType = (SortType) input.decodeNullableSerializableElement(serialDesc, 3, childSerializers[3], null);
                analyticsData = (AnalyticsData) input.decodeSerializableElement(serialDesc, 4, ProductFeedsModulePayloadData.AnalyticsData.AnalyticsDataSerializer.INSTANCE, null);
                isFromDeletedProduct = input.decodeBooleanElement(serialDesc, 5);
                // 63 is binary 111111, one bit for each of the six fields, so sequential input
                // always counts as complete.
                seenFields = 63;
            } else {
                // These defaults last only until a key is decoded; any key left missing keeps its
                // bit clear, and the constructor then rejects the result.
                title = null;
                listingType = null;
                activeFilters = null;
                sortType = null;
                analyticsData = null;
                isFromDeletedProduct = false;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Keys may arrive in any order; each one sets its own bit: 1, 2, 4, 8, 16 or
                    // 32.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        title = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
                        seenFields |= 1;
                    } else if (index == 1) {
                        listingType = (ListingType) input.decodeSerializableElement(serialDesc, 1, childSerializers[1], listingType);
                        seenFields |= 2;
                    } else if (index == 2) {
                        activeFilters = (ActiveFilters) input.decodeSerializableElement(serialDesc, 2, ActiveFilters.Serializer.INSTANCE, activeFilters);
                        seenFields |= 4;
                    } else if (index == 3) {
                        sortType = (SortType) input.decodeNullableSerializableElement(serialDesc, 3, childSerializers[3], sortType);
                        seenFields |= 8;
                    } else if (index == 4) {
                        analyticsData = (AnalyticsData) input.decodeSerializableElement(serialDesc, 4, ProductFeedsModulePayloadData.AnalyticsData.AnalyticsDataSerializer.INSTANCE, analyticsData);
                        seenFields |= 16;
                    } else if (index == 5) {
                        isFromDeletedProduct = input.decodeBooleanElement(serialDesc, 5);
                        seenFields |= 32;
                    } else {
                        // An unrecognised index stops decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // For example, input without a sortType key yields seenFields = 63 - 8 = 55, which
            // fails the constructor's mask check.
            return new ProductFeedsModulePayloadData(seenFields, title, listingType, activeFilters, sortType, analyticsData, isFromDeletedProduct, (SerializationConstructorMarker) null);
        }

        public final void encodeValue(Encoder encoder, ProductFeedsModulePayloadData productFeedsModulePayloadData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(productFeedsModulePayloadData, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ProductFeedsModulePayloadData.write$Self$product_feeds_fdroid(productFeedsModulePayloadData, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element names are the keys in the encoded form, and their order defines the indices
            // 0 to 5 used when decoding and encoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayloadData", serializer, 6);
            // false marks each element as required, so even the nullable title and sortType must
            // be present.
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("listingType", false);
            pluginDescriptor.addElement("filters", false);
            pluginDescriptor.addElement("sortType", false);
            pluginDescriptor.addElement("analyticsData", false);
            pluginDescriptor.addElement("isFromDeletedProduct", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer instance used for this type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; reports missing fields unless all six were decoded
    public ProductFeedsModulePayloadData(int seen1, String title, ListingType listingType, ActiveFilters filters, SortType sortType, AnalyticsData analyticsData, boolean isFromDeletedProduct, SerializationConstructorMarker serializationConstructorMarker) {
        // Every field is required even when nullable: seen1 = 55 (sortType's bit 8 missing) fails.
        // Unlike the public constructor, no null checks are made on listingType, filters or
        // analyticsData.
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.listingType = listingType;
        this.filters = filters;
        this.sortType = sortType;
        this.analyticsData = analyticsData;
        this.isFromDeletedProduct = isFromDeletedProduct;
    }
}
