/*
 * Bundles the active filters into one value, made of attribute and binary filter lists plus
 * optional category, price, delivery and payment filters, and carries it over Android Parcel and
 * kotlinx.serialization. writeToParcel and Creator mirror each other field by field, with a count
 * before each list and a 0/1 flag before each nullable filter. Serializer records which of the six
 * elements it decoded in a bit mask, and the mask constructor fills absent lists with empty lists
 * and absent filters with null. write$Self skips values equal to those defaults. The static
 * childSerializers array supplies the list serializers, including a sealed-class serializer that
 * chooses between list and range attribute filters.
 */
package ua.midanor.b2c.core.filters.models.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ActiveFilters implements Parcelable {

    public static final Companion Companion = new Companion(null);

    /**
     * Elements are cast to Parcelable when parcelled and are serialized as
     * ActiveAttributeListFilter or ActiveAttributeRangeFilter values through the sealed
     * serializer.
     */
    public final List attributeFilters;

    /**
     * Elements are cast to ActiveBinaryFilter when parcelled and are serialized with that class's
     * serializer.
     */
    public final List binaryFilters;

    public final ActiveAttributeListFilter categoryFilter;

    public final ActivePriceFilter priceFilter;

    public final ActiveAttributeListFilter deliveryFilter;

    public final ActiveAttributeListFilter paymentFilter;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each list is written as its size followed by its elements so Creator knows how many to
        // read; writeParcelable also records each element's class so readParcelable can rebuild
        // it.
        List list = this.attributeFilters;
        dest.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            dest.writeParcelable((Parcelable) iterator.next(), flags);
        }
        // Binary filters are written inline without class information, so Creator has to read them
        // back through ActiveBinaryFilter.CREATOR directly.
        List list2 = this.binaryFilters;
        dest.writeInt(list2.size());
        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            ((ActiveBinaryFilter) iterator2.next()).writeToParcel(dest, flags);
        }
        // Each nullable filter is preceded by a flag, 0 for null or 1 followed by the filter's own
        // data, in the fixed order category, price, delivery, payment.
        ActiveAttributeListFilter activeAttributeListFilter = this.categoryFilter;
        if (activeAttributeListFilter == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            activeAttributeListFilter.writeToParcel(dest, flags);
        }
        ActivePriceFilter activePriceFilter = this.priceFilter;
        if (activePriceFilter == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            activePriceFilter.writeToParcel(dest, flags);
        }
        ActiveAttributeListFilter activeAttributeListFilter2 = this.deliveryFilter;
        if (activeAttributeListFilter2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            activeAttributeListFilter2.writeToParcel(dest, flags);
        }
        ActiveAttributeListFilter activeAttributeListFilter3 = this.paymentFilter;
        if (activeAttributeListFilter3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            activeAttributeListFilter3.writeToParcel(dest, flags);
        }
    }

    /**
     * Mask 63 sets all six bits (1 through 32), so every argument is treated as omitted: both
     * lists become empty and all four filters null.
     */
    public ActiveFilters() {
        this((List) null, (List) null, (ActiveAttributeListFilter) null, (ActivePriceFilter) null, (ActiveAttributeListFilter) null, (ActiveAttributeListFilter) null, 63, (DefaultConstructorMarker) null);
    }

    // Used by the deserializer; seen is the bit mask of the fields that were present
    public ActiveFilters(int seen, List attributeFilters, List binaryFilters, ActiveAttributeListFilter categoryFilter, ActivePriceFilter priceFilter, ActiveAttributeListFilter deliveryFilter, ActiveAttributeListFilter paymentFilter, SerializationConstructorMarker marker) {
        // Bits map to element indices: 1 attributeFilters, 2 binaryFilters, 4 categoryFilter, 8
        // priceFilter, 16 deliveryFilter, 32 paymentFilter. A clear bit selects the default, so
        // seen = 8 keeps only priceFilter and leaves both lists empty and the other filters null.
        this.attributeFilters = (seen & 1) == 0 ? CollectionsKt.emptyList() : attributeFilters;
        if ((seen & 2) == 0) {
            this.binaryFilters = CollectionsKt.emptyList();
        } else {
            this.binaryFilters = binaryFilters;
        }
        if ((seen & 4) == 0) {
            this.categoryFilter = null;
        } else {
            this.categoryFilter = categoryFilter;
        }
        if ((seen & 8) == 0) {
            this.priceFilter = null;
        } else {
            this.priceFilter = priceFilter;
        }
        if ((seen & 16) == 0) {
            this.deliveryFilter = null;
        } else {
            this.deliveryFilter = deliveryFilter;
        }
        if ((seen & 32) == 0) {
            this.paymentFilter = null;
        } else {
            this.paymentFilter = paymentFilter;
        }
    }

    /**
     * The two lists must be non-null, while any of the four single filters may be null.
     */
    public ActiveFilters(List attributeFilters, List binaryFilters, ActiveAttributeListFilter categoryFilter, ActivePriceFilter priceFilter, ActiveAttributeListFilter deliveryFilter, ActiveAttributeListFilter paymentFilter) {
        Intrinsics.checkNotNullParameter(attributeFilters, "attributeFilters");
        Intrinsics.checkNotNullParameter(binaryFilters, "binaryFilters");
        this.attributeFilters = attributeFilters;
        this.binaryFilters = binaryFilters;
        this.categoryFilter = categoryFilter;
        this.priceFilter = priceFilter;
        this.deliveryFilter = deliveryFilter;
        this.paymentFilter = paymentFilter;
    }

    public ActiveFilters(List list, List list2, ActiveAttributeListFilter activeAttributeListFilter, ActivePriceFilter activePriceFilter, ActiveAttributeListFilter activeAttributeListFilter2, ActiveAttributeListFilter activeAttributeListFilter3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Same bit layout as the deserializer mask, but here a set bit means the argument was
        // omitted; i = 3 swaps both lists for empty lists and keeps the passed filters.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2, (i & 4) != 0 ? null : activeAttributeListFilter, (i & 8) != 0 ? null : activePriceFilter, (i & 16) != 0 ? null : activeAttributeListFilter2, (i & 32) != 0 ? null : activeAttributeListFilter3);
    }

    /**
     * Returns the shared static array, where only indices 0 and 1 are filled and the rest are
     * null; callers here read only those two slots.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Each set bit in i means that argument was omitted, so the value is taken from activeFilters;
     * i = 62, all bits but 1, keeps every field except attributeFilters, which comes from list.
     */
    public static ActiveFilters copy$default(ActiveFilters activeFilters, List list, List list2, ActiveAttributeListFilter activeAttributeListFilter, ActivePriceFilter activePriceFilter, ActiveAttributeListFilter activeAttributeListFilter2, ActiveAttributeListFilter activeAttributeListFilter3, int i, Object obj) {
        if ((i & 1) != 0) {
            list = activeFilters.attributeFilters;
        }
        if ((i & 2) != 0) {
            list2 = activeFilters.binaryFilters;
        }
        if ((i & 4) != 0) {
            activeAttributeListFilter = activeFilters.categoryFilter;
        }
        if ((i & 8) != 0) {
            activePriceFilter = activeFilters.priceFilter;
        }
        if ((i & 16) != 0) {
            activeAttributeListFilter2 = activeFilters.deliveryFilter;
        }
        if ((i & 32) != 0) {
            activeAttributeListFilter3 = activeFilters.paymentFilter;
        }
        return activeFilters.copy(list, list2, activeAttributeListFilter, activePriceFilter, activeAttributeListFilter2, activeAttributeListFilter3);
    }

    /**
     * Lists are skipped when they equal an empty list and filters when null, unless the encoder
     * asks for defaults; this mirrors the mask constructor so that an omitted element decodes back
     * to an equal value.
     */
    public static final void write$Self(ActiveFilters self, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = getChildSerializers();
        // Intrinsics.areEqual falls back to List.equals, so any empty list, not only the shared
        // empty instance, counts as the default and is skipped.
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(self.attributeFilters, CollectionsKt.emptyList())) {
            structuredEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], self.attributeFilters);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(self.binaryFilters, CollectionsKt.emptyList())) {
            structuredEncoder.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], self.binaryFilters);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.categoryFilter != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, self.categoryFilter);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || self.priceFilter != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ActivePriceFilter.Serializer.INSTANCE, self.priceFilter);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || self.deliveryFilter != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 4, ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, self.deliveryFilter);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || self.paymentFilter != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, self.paymentFilter);
        }
    }

    public final List getAttributeFilters() {
        return this.attributeFilters;
    }

    /**
     * Positional accessors: component2 returns binaryFilters, component5 deliveryFilter and
     * component6 paymentFilter, following constructor order.
     */
    public final List component2() {
        return this.binaryFilters;
    }

    public final ActiveAttributeListFilter getCategoryFilter() {
        return this.categoryFilter;
    }

    public final ActivePriceFilter getPriceFilter() {
        return this.priceFilter;
    }

    public final ActiveAttributeListFilter component5() {
        return this.deliveryFilter;
    }

    public final ActiveAttributeListFilter component6() {
        return this.paymentFilter;
    }

    /**
     * Applies the same non-null checks as the main constructor; the lists are stored by reference
     * in the new instance, not copied.
     */
    public final ActiveFilters copy(List attributeFilters, List binaryFilters, ActiveAttributeListFilter categoryFilter, ActivePriceFilter priceFilter, ActiveAttributeListFilter deliveryFilter, ActiveAttributeListFilter paymentFilter) {
        Intrinsics.checkNotNullParameter(attributeFilters, "attributeFilters");
        Intrinsics.checkNotNullParameter(binaryFilters, "binaryFilters");
        return new ActiveFilters(attributeFilters, binaryFilters, categoryFilter, priceFilter, deliveryFilter, paymentFilter);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveFilters)) {
            return false;
        }
        ActiveFilters activeFilters = (ActiveFilters) obj;
        // Compares all six fields with null-aware equality, in declaration order.
        return Intrinsics.areEqual(this.attributeFilters, activeFilters.attributeFilters)
                && Intrinsics.areEqual(this.binaryFilters, activeFilters.binaryFilters)
                && Intrinsics.areEqual(this.categoryFilter, activeFilters.categoryFilter)
                && Intrinsics.areEqual(this.priceFilter, activeFilters.priceFilter)
                && Intrinsics.areEqual(this.deliveryFilter, activeFilters.deliveryFilter)
                && Intrinsics.areEqual(this.paymentFilter, activeFilters.paymentFilter);
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the six fields in equals order, with null filters adding 0; two
        // empty lists (hash 1 each) and four null filters give (1*31+1)*31 = 992, then
        // 992*31*31*31 = 29552672.
        int result = (this.attributeFilters.hashCode() * 31 + this.binaryFilters.hashCode()) * 31;
        ActiveAttributeListFilter categoryFilter = this.categoryFilter;
        result = (result + (categoryFilter == null ? 0 : categoryFilter.hashCode())) * 31;
        ActivePriceFilter priceFilter = this.priceFilter;
        result = (result + (priceFilter == null ? 0 : priceFilter.hashCode())) * 31;
        ActiveAttributeListFilter deliveryFilter = this.deliveryFilter;
        result = (result + (deliveryFilter == null ? 0 : deliveryFilter.hashCode())) * 31;
        ActiveAttributeListFilter paymentFilter = this.paymentFilter;
        return result + (paymentFilter != null ? paymentFilter.hashCode() : 0);
    }

    public final String toString() {
        return "ActiveFilters(attributeFilters=" + this.attributeFilters + ", binaryFilters=" + this.binaryFilters + ", categoryFilter=" + this.categoryFilter + ", priceFilter=" + this.priceFilter + ", deliveryFilter=" + this.deliveryFilter + ", paymentFilter=" + this.paymentFilter + ")";
    }

    public static final Parcelable.Creator<ActiveFilters> CREATOR = new Creator();

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ActiveFilters.Serializer.INSTANCE;
        }

    }

    public static final class Creator implements Parcelable.Creator<ActiveFilters> {
        @Override
        public final ActiveFilters createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in writeToParcel's order: count then elements for each list, then a flag
            // and optional value for each filter; readParcelable resolves element classes with
            // this class's loader.
            int total = parcel.readInt();
            ArrayList arrayList = new ArrayList(total);
            for (int index = 0; index != total; index++) {
                arrayList.add(parcel.readParcelable(ActiveFilters.class.getClassLoader()));
            }
            total = parcel.readInt();
            ArrayList arrayList1 = new ArrayList(total);
            for (int index = 0; index != total; index++) {
                // Binary filters carry no class header in the parcel, so their creator is called
                // directly for each counted element.
                arrayList1.add(ActiveBinaryFilter.CREATOR.createFromParcel(parcel));
            }
            ActiveAttributeListFilter activeattributelistfilter;
            // A 0 flag means the filter was null when written; any other value means its data
            // follows.
            if (parcel.readInt() == 0) {
                activeattributelistfilter = null;
            } else {
                activeattributelistfilter = ActiveAttributeListFilter.CREATOR.createFromParcel(parcel);
            }
            ActivePriceFilter activepricefilter;
            if (parcel.readInt() == 0) {
                activepricefilter = null;
            } else {
                activepricefilter = ActivePriceFilter.CREATOR.createFromParcel(parcel);
            }
            ActiveAttributeListFilter activeattributelistfilter2;
            if (parcel.readInt() == 0) {
                activeattributelistfilter2 = null;
            } else {
                activeattributelistfilter2 = ActiveAttributeListFilter.CREATOR.createFromParcel(parcel);
            }
            ActiveAttributeListFilter activeattributelistfilter3;
            if (parcel.readInt() == 0) {
                activeattributelistfilter3 = null;
            } else {
                activeattributelistfilter3 = ActiveAttributeListFilter.CREATOR.createFromParcel(parcel);
            }
            // Goes through the main constructor, which checks that both lists are non-null.
            return new ActiveFilters(arrayList, arrayList1, activeattributelistfilter, activepricefilter, activeattributelistfilter2, activeattributelistfilter3);
        }

        @Override
        public final ActiveFilters[] newArray(int total) {
            return new ActiveFilters[total];
        }
    }

    public static final KSerializer[] childSerializers;

    static {
        // Builds the polymorphic serializer for ActiveAttributeFilter with two registered
        // subclasses, list and range, paired by position with their serializers; no annotations
        // are attached.
        KClass baseClass = Reflection.getOrCreateKotlinClass(ActiveAttributeFilter.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ActiveAttributeListFilter.class), Reflection.getOrCreateKotlinClass(ActiveAttributeRangeFilter.class)};
        KSerializer[] subclassSerializers = {ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, ActiveAttributeRangeFilter.RangeFilterSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        SealedClassSerializer attributeFilterSerializer = new SealedClassSerializer("ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeFilter", baseClass, subclasses, subclassSerializers,
                annotations);
        ArrayListSerializer attributeFiltersSerializer = new ArrayListSerializer(attributeFilterSerializer);
        ActiveBinaryFilter.Serializer binaryFilterSerializer = ActiveBinaryFilter.Serializer.INSTANCE;
        // Slots 0 and 1 wrap those serializers in list serializers; slots 2 to 5 stay null because
        // write$Self and deserialize name the single-filter serializers directly.
        childSerializers = new KSerializer[]{attributeFiltersSerializer, new ArrayListSerializer(binaryFilterSerializer), null, null, null, null};
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Six elements in index order, each optional, so an empty structure decodes to the
            // same value as the no-arg constructor; these indices must stay aligned with the mask
            // bits and write$Self.
            PluginGeneratedSerialDescriptor plugindescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters", INSTANCE, 6);
            plugindescriptor.addElement("attributeFilters", true);
            plugindescriptor.addElement("binaryFilters", true);
            plugindescriptor.addElement("categoryFilter", true);
            plugindescriptor.addElement("priceFilter", true);
            plugindescriptor.addElement("deliveryFilter", true);
            plugindescriptor.addElement("paymentFilter", true);
            descriptor = plugindescriptor;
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
        public final KSerializer[] childSerializers() {
            // Unlike the static array, this returns a serializer for every element, with the four
            // single filters wrapped as nullable.
            KSerializer[] serializers = ActiveFilters.getChildSerializers();
            KSerializer attributeFiltersSerializer = serializers[0];
            KSerializer binaryFiltersSerializer = serializers[1];
            ActiveAttributeListFilter.ActiveAttributeListFilterSerializer listFilterSerializer = ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE;
            return new KSerializer[]{attributeFiltersSerializer, binaryFiltersSerializer, BuiltinSerializersKt.getNullable(listFilterSerializer), BuiltinSerializersKt.getNullable(ActivePriceFilter.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(listFilterSerializer), BuiltinSerializersKt.getNullable(listFilterSerializer)};
        }

        @Override
        public final ActiveFilters deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int i;
            List list = null;
            List list1;
            ActiveAttributeListFilter activeattributelistfilter;
            ActivePriceFilter activepricefilter;
            ActiveAttributeListFilter activeattributelistfilter1;
            ActiveAttributeListFilter activeattributelistfilter2;
            SerialDescriptor serialdescriptor = descriptor;
            CompositeDecoder structureddecoder = decoder.beginStructure(serialdescriptor);
            KSerializer[] serializers = ActiveFilters.getChildSerializers();
            // In sequential mode all six elements are read in order, so mask 63 marks them all
            // present.
            if (structureddecoder.decodeSequentially()) {
                list = (List) structureddecoder.decodeSerializableElement(serialdescriptor, 0, serializers[0], null);
                list1 = (List) structureddecoder.decodeSerializableElement(serialdescriptor, 1, serializers[1], null);
                ActiveAttributeListFilter.ActiveAttributeListFilterSerializer listFilterSerializer = ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE;
                activeattributelistfilter = (ActiveAttributeListFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 2, listFilterSerializer, null);
                activepricefilter = (ActivePriceFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 3, ActivePriceFilter.Serializer.INSTANCE, null);
                activeattributelistfilter1 = (ActiveAttributeListFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 4, listFilterSerializer, null);
                activeattributelistfilter2 = (ActiveAttributeListFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 5, listFilterSerializer, null);
                i = 63;
            } else {
                boolean decoding = true;
                i = 0;
                list1 = null;
                activeattributelistfilter = null;
                activepricefilter = null;
                activeattributelistfilter1 = null;
                activeattributelistfilter2 = null;
                // Indices are read until -1 marks the end, setting one mask bit per element met; a
                // repeated element is decoded again with its previous value passed in, and an
                // unknown index throws UnknownFieldException.
                while (decoding) {
                    int index = structureddecoder.decodeElementIndex(serialdescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;

                        case 0:
                            list = (List) structureddecoder.decodeSerializableElement(serialdescriptor, 0, serializers[0], list);
                            i |= 1;
                            break;

                        case 1:
                            list1 = (List) structureddecoder.decodeSerializableElement(serialdescriptor, 1, serializers[1], list1);
                            i |= 2;
                            break;

                        case 2:
                            activeattributelistfilter = (ActiveAttributeListFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 2, ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, activeattributelistfilter);
                            i |= 4;
                            break;

                        case 3:
                            activepricefilter = (ActivePriceFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 3, ActivePriceFilter.Serializer.INSTANCE, activepricefilter);
                            i |= 8;
                            break;

                        case 4:
                            activeattributelistfilter1 = (ActiveAttributeListFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 4, ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, activeattributelistfilter1);
                            i |= 0x10;
                            break;

                        case 5:
                            activeattributelistfilter2 = (ActiveAttributeListFilter) structureddecoder.decodeNullableSerializableElement(serialdescriptor, 5, ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, activeattributelistfilter2);
                            i |= 0x20;
                            break;

                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            structureddecoder.endStructure(serialdescriptor);
            // The mask constructor replaces each element whose bit is clear with its default, so
            // list fields end up non-null even when absent from the input.
            return new ActiveFilters(i, list, list1, activeattributelistfilter, activepricefilter, activeattributelistfilter1, activeattributelistfilter2, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (ActiveFilters) value);
        }

        /**
         * The element writes through write$Self must sit between beginStructure and endStructure
         * on the same descriptor.
         */
        public final void serializeValue(Encoder encoder, ActiveFilters value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialdescriptor = descriptor;
            CompositeEncoder structuredencoder = encoder.beginStructure(serialdescriptor);
            ActiveFilters.write$Self(value, structuredencoder, serialdescriptor);
            structuredencoder.endStructure(serialdescriptor);
        }
    }
}
