/*
 * Bundles a product's full description, its attribute groups, an optional dietary-supplements
 * warning, the CoreProduct and an AnalyticsDomainModel into one value. That value can be
 * serialized with kotlinx.serialization or written to an Android Parcel. For serialization,
 * write$Self writes the elements and deserialize rebuilds them with a five-bit mask that the
 * mask-checking constructor requires to be complete. For parceling, the list goes out as a count
 * plus parcelables and the analytics model is embedded by calling its writeToParcel directly, so
 * the Creator must read it with AnalyticsDomainModel.CREATOR at that position. In both formats the
 * nested CoreProduct and AnalyticsDomainModel go through their own serializers.
 */
package ua.midanor.b2c.feature.description.and.characteristics.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.ProductDetailsAttributesGroup;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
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
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class DescriptionAndCharacteristicsPayload implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<DescriptionAndCharacteristicsPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Only slot 1 is set: an ArrayListSerializer over the attribute-group serializer, shared by
     * write$Self, deserialize and childSerializers(). The other slots are null because those
     * elements use serializers named directly at each call.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(ProductDetailsAttributesGroup.GroupSerializer.INSTANCE), null, null, null};
    public final String fullDescription;
    /**
     * Raw List whose elements go through the group serializer when serialized and are cast to
     * Parcelable when parceled, so every element must work with both.
     */
    public final List attributeGroups;
    public final String dietarySupplementsWarning;
    public final CoreProduct coreProduct;
    public final AnalyticsDomainModel analytics;

    /**
     * Called by deserialize with a mask holding one bit per element read: fullDescription 1,
     * attributeGroups 2, warning 4, coreProduct 8, analytics 16. It stores the fields without null
     * checks, and the marker argument is never read.
     */
    public DescriptionAndCharacteristicsPayload(int seen, String fullDescription, List attributeGroups, String dietarySupplementsWarning, CoreProduct coreProduct, AnalyticsDomainModel analytics, SerializationConstructorMarker serializationConstructorMarker) {
        // All five fields are required; report the ones missing from the seen mask.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, DescriptionAndCharacteristicsPayloadSerializer.INSTANCE.getDescriptor());
        }
        this.fullDescription = fullDescription;
        this.attributeGroups = attributeGroups;
        this.dietarySupplementsWarning = dietarySupplementsWarning;
        this.coreProduct = coreProduct;
        this.analytics = analytics;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final String getFullDescription() {
        return this.fullDescription;
    }

    public final List getAttributeGroups() {
        return this.attributeGroups;
    }

    public final String getDietarySupplementsWarning() {
        return this.dietarySupplementsWarning;
    }

    public final CoreProduct getCoreProduct() {
        return this.coreProduct;
    }

    public final AnalyticsDomainModel getAnalytics() {
        return this.analytics;
    }

    /**
     * Every field except dietarySupplementsWarning goes through Intrinsics.checkNotNullParameter. The warning may be null,
     * and hashCode maps a null warning to 0.
     */
    public DescriptionAndCharacteristicsPayload(String fullDescription, List attributeGroups, String dietarySupplementsWarning, CoreProduct coreProduct, AnalyticsDomainModel analytics) {
        Intrinsics.checkNotNullParameter(fullDescription, "fullDescription");
        Intrinsics.checkNotNullParameter(attributeGroups, "attributeGroups");
        Intrinsics.checkNotNullParameter(coreProduct, "coreProduct");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.fullDescription = fullDescription;
        // The list reference is stored as passed, so later changes to that list show through this
        // payload.
        this.attributeGroups = attributeGroups;
        this.dietarySupplementsWarning = dietarySupplementsWarning;
        this.coreProduct = coreProduct;
        this.analytics = analytics;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DescriptionAndCharacteristicsPayload)) {
            return false;
        }
        DescriptionAndCharacteristicsPayload payload = (DescriptionAndCharacteristicsPayload) object;
        // Every field uses the null-safe Intrinsics.areEqual. attributeGroups therefore match only
        // when List.equals holds, which means the same size and equal elements in the same order.
        if (!Intrinsics.areEqual(this.fullDescription, payload.fullDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributeGroups, payload.attributeGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dietarySupplementsWarning, payload.dietarySupplementsWarning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coreProduct, payload.coreProduct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analytics, payload.analytics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31. A null warning
        // contributes 0 at its position, and the CoreProduct and analytics hashes enter last.
        int hashCode = (fullDescription.hashCode() * 31 + attributeGroups.hashCode()) * 31;
        String warning = dietarySupplementsWarning;
        return ((hashCode + (warning == null ? 0 : warning.hashCode())) * 31 + coreProduct.hashCode()) * 31 + analytics.hashCode();
    }

    @Override
    public String toString() {
        // Concatenation prints a null warning as "null" and renders the list through its own
        // toString.
        return "DescriptionAndCharacteristicsPayload(fullDescription=" + fullDescription + ", attributeGroups=" + attributeGroups
                + ", dietarySupplementsWarning=" + dietarySupplementsWarning + ", coreProduct=" + coreProduct + ", analytics=" + analytics + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is fullDescription, group count, each group, warning, coreProduct, then the
        // analytics fields. createFromParcel reads in exactly this order, so any change here must
        // be mirrored there.
        dest.writeString(fullDescription);
        List groups = attributeGroups;
        dest.writeInt(groups.size());
        // Each element is cast to Parcelable as it is iterated; an element that does not implement
        // Parcelable fails here with ClassCastException.
        for (Parcelable parcelable : (List<Parcelable>) groups) {
            dest.writeParcelable(parcelable, flags);
        }
        dest.writeString(dietarySupplementsWarning);
        // writeParcelable records the class name ahead of the data, which lets readParcelable
        // locate the matching creator when reading back.
        dest.writeParcelable(coreProduct, flags);
        // The analytics model is written inline with no class-name header. It therefore has to be
        // read back through AnalyticsDomainModel.CREATOR rather than readParcelable.
        analytics.writeToParcel(dest, flags);
    }

    public static final void write$Self(DescriptionAndCharacteristicsPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Elements 0 to 4 must follow the addElement order in the serializer's static block. The
        // warning uses the nullable path so null is encoded, and coreProduct and analytics use
        // their own serializer singletons.
        output.encodeStringElement(serialDesc, 0, self.fullDescription);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.attributeGroups);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.dietarySupplementsWarning);
        output.encodeSerializableElement(serialDesc, 3, CoreProduct.Serializer.INSTANCE, self.coreProduct);
        output.encodeSerializableElement(serialDesc, 4, AnalyticsDomainModel.AnalyticsDomainModelSerializer.INSTANCE, self.analytics);
    }

    public static final class Companion {

        public Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared serializer singleton used for kotlinx.serialization lookups.
            return DescriptionAndCharacteristicsPayload.DescriptionAndCharacteristicsPayloadSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class DescriptionAndCharacteristicsPayloadSerializer implements GeneratedSerializer {

        public static final DescriptionAndCharacteristicsPayloadSerializer INSTANCE;

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        // Descriptor of the serialized form
        @Override
        public final SerialDescriptor getDescriptor() {
            return DescriptionAndCharacteristicsPayload.DescriptionAndCharacteristicsPayloadSerializer.descriptor;
        }

        // Type parameter serializers
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        // Serializers of the five fields, in declaration order
        @Override
        public final KSerializer[] childSerializers() {
            // Element 2 is wrapped with getNullable to match the decodeNullableSerializableElement
            // call that reads it. Elements 3 and 4 use the same nested serializers that write$Self
            // uses.
            KSerializer[] childSerializers = DescriptionAndCharacteristicsPayload.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] kSerializerArr = new KSerializer[5];
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = childSerializers[1];
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[3] = CoreProduct.Serializer.INSTANCE;
            kSerializerArr[4] = AnalyticsDomainModel.AnalyticsDomainModelSerializer.INSTANCE;
            return kSerializerArr;
        }

        // Serializes the given value
        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (DescriptionAndCharacteristicsPayload) value);
        }

        // Deserializes a value
        @Override
        public final DescriptionAndCharacteristicsPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = DescriptionAndCharacteristicsPayloadSerializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers2 = DescriptionAndCharacteristicsPayload.getChildSerializers();
            String fullDescription = null;
            List attributeGroups;
            CoreProduct coreProduct;
            AnalyticsDomainModel analytics;
            String dietarySupplementsWarning;
            int seen;
            // With sequential decoding all five elements arrive in order, so each is read once and
            // the mask is set to 31 without per-element tracking.
            if (decoder2.decodeSequentially()) {
                fullDescription = decoder2.decodeStringElement(descriptor2, 0);
                attributeGroups = (List) decoder2.decodeSerializableElement(descriptor2, 1, childSerializers2[1], null);
                dietarySupplementsWarning = (String) decoder2.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                coreProduct = (CoreProduct) decoder2.decodeSerializableElement(descriptor2, 3, CoreProduct.Serializer.INSTANCE, null);
                analytics = (AnalyticsDomainModel) decoder2.decodeSerializableElement(descriptor2, 4, AnalyticsDomainModel.AnalyticsDomainModelSerializer.INSTANCE, null);
                seen = 31;
            } else {
                boolean decoding = true;
                seen = 0;
                attributeGroups = null;
                dietarySupplementsWarning = null;
                coreProduct = null;
                analytics = null;
                // Otherwise elements come by reported index until -1. Example: input with no
                // analytics element ends with seen = 1 | 2 | 4 | 8 = 15. Since 15 & 31 is 15, not
                // 31, the constructor throws a missing-field exception.
                while (decoding) {
                    int fieldIndex = decoder2.decodeElementIndex(descriptor2);
                    if (fieldIndex == -1) {
                        decoding = false;
                    } else if (fieldIndex == 0) {
                        fullDescription = decoder2.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (fieldIndex == 1) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // attributeGroups element reaches the list serializer together with what
                        // was already read.
                        attributeGroups = (List) decoder2.decodeSerializableElement(descriptor2, 1, childSerializers2[1], attributeGroups);
                        seen |= 2;
                    } else if (fieldIndex == 2) {
                        dietarySupplementsWarning = (String) decoder2.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, dietarySupplementsWarning);
                        seen |= 4;
                    } else if (fieldIndex == 3) {
                        coreProduct = (CoreProduct) decoder2.decodeSerializableElement(descriptor2, 3, CoreProduct.Serializer.INSTANCE, coreProduct);
                        seen |= 8;
                    } else if (fieldIndex == 4) {
                        analytics = (AnalyticsDomainModel) decoder2.decodeSerializableElement(descriptor2, 4, AnalyticsDomainModel.AnalyticsDomainModelSerializer.INSTANCE, analytics);
                        seen |= 16;
                    } else {
                        // Any index above 4 is outside this five-element descriptor.
                        throw new UnknownFieldException(fieldIndex);
                    }
                }
            }
            // Runs once after every element has been consumed; the constructor then checks the
            // mask.
            decoder2.endStructure(descriptor2);
            return new DescriptionAndCharacteristicsPayload(seen, fullDescription, attributeGroups, dietarySupplementsWarning, coreProduct, analytics, null);
        }

        /**
         * Null-checks both arguments, then brackets write$Self with beginStructure and
         * endStructure on the same descriptor. serialize casts its Object argument and routes
         * here.
         */
        public final void write(Encoder encoder, DescriptionAndCharacteristicsPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = DescriptionAndCharacteristicsPayloadSerializer.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
            DescriptionAndCharacteristicsPayload.write$Self(value, encoder2, descriptor2);
            encoder2.endStructure(descriptor2);
        }

        static {
            INSTANCE = new DescriptionAndCharacteristicsPayloadSerializer();
            $stable = 8;
            // These names and their order define indexes 0 to 4. false marks every element as
            // required, which is why deserialize needs all five bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.description.and.characteristics.domain.DescriptionAndCharacteristicsPayload", INSTANCE, 5);
            pluginDescriptor.addElement("fullDescription", false);
            pluginDescriptor.addElement("attributeGroups", false);
            pluginDescriptor.addElement("dietarySupplementsWarning", false);
            pluginDescriptor.addElement("coreProduct", false);
            pluginDescriptor.addElement("analytics", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final DescriptionAndCharacteristicsPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string = parcel.readString();
            // The count sizes the ArrayList and bounds the loop. Zero gives an empty list with no
            // reads, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            int integer = parcel.readInt();
            ArrayList arrayList = new ArrayList(integer);
            int i = 0;
            while (i != integer) {
                // Reads with this class's class loader, so readParcelable can resolve each group's
                // creator from the recorded class name.
                arrayList.add(parcel.readParcelable(DescriptionAndCharacteristicsPayload.class.getClassLoader()));
                i++;
            }
            // Java evaluates arguments left to right, so the warning, coreProduct and the inline
            // analytics fields are read in write order after the groups. Going through the
            // checking public constructor means a null description or coreProduct read here throws
            // a null-parameter exception.
            DescriptionAndCharacteristicsPayload descriptionAndCharacteristicsPayload = new DescriptionAndCharacteristicsPayload(string, arrayList, parcel.readString(), (CoreProduct) parcel.readParcelable(DescriptionAndCharacteristicsPayload.class.getClassLoader()), AnalyticsDomainModel.CREATOR.createFromParcel(parcel));
            return descriptionAndCharacteristicsPayload;
        }

        @Override
        public final DescriptionAndCharacteristicsPayload[] newArray(int size) {
            return new DescriptionAndCharacteristicsPayload[size];
        }
    }
}
