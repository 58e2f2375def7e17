/*
 * Holds one product category (numeric id, alias, title, optional weight and a visibility flag) as
 * an immutable value. The value can cross Android component boundaries as a Parcelable, and any
 * kotlinx.serialization format can read or write it. Serialization goes through the nested
 * serializer, whose descriptor lists five elements at indices 0 to 4; write, childSerializers and
 * deserialize all use that same order. Parceling goes through writeToParcel and the nested
 * creator, and the creator must read the fields back in exactly the order they were written.
 * Equality, hashing and toString all cover the five fields.
 */
package ua.midanor.b2c.core.product.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CoreProductCategory implements Parcelable {
    /**
     * The companion's only job is to hand out the singleton serializer, so callers can reach it
     * without touching the nested class.
     */
    public static final CoreProductCategoryCompanion Companion = new CoreProductCategoryCompanion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    public final String alias;
    public final int categoryId;
    /**
     * The only nullable field. Serialization encodes it as a nullable element, and parceling
     * writes it behind a presence flag.
     */
    public final Double mobileWeight;
    public final String title;
    public final boolean isVisual;
    /**
     * Android's Parcelable contract requires this static creator to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<CoreProductCategory> CREATOR = new CoreProductCategoryCreator();

    // seen is a bit mask of the fields read from the input; all five are required
    public CoreProductCategory(int seen, int id, String alias, String title, Double mobileWeight, boolean isVisual, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is binary 11111, one bit for each element index 0..4 as set in deserialize. For
        // example, seen = 27 (binary 11011) lacks bit 4, the title, so the library throws a
        // missing-field error built from the descriptor.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, CoreProductCategory.CoreProductCategorySerializer.INSTANCE.getDescriptor());
        }
        // The mask check above is the only validation on this path; unlike the public constructor,
        // alias and title are not null-checked here.
        this.categoryId = id;
        this.alias = alias;
        this.title = title;
        this.mobileWeight = mobileWeight;
        this.isVisual = isVisual;
    }

    /**
     * Writes the five elements in descriptor index order. mobileWeight goes through the nullable
     * element path with the double serializer, so a null weight is accepted.
     */
    public static final void write(CoreProductCategory self, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, 0, self.categoryId);
        output.encodeStringElement(descriptor, 1, self.alias);
        output.encodeStringElement(descriptor, 2, self.title);
        output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, self.mobileWeight);
        output.encodeBooleanElement(descriptor, 4, self.isVisual);
    }

    public final String getAlias() {
        return this.alias;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final Double getMobileWeight() {
        return this.mobileWeight;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isVisual() {
        return this.isVisual;
    }

    /**
     * This is the constructor for ordinary code. Alias and title are checked and throw on null,
     * while mobileWeight may be null.
     */
    public CoreProductCategory(int id, String alias, String title, Double mobileWeight, boolean isVisual) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(title, "title");
        this.categoryId = id;
        this.alias = alias;
        this.title = title;
        this.mobileWeight = mobileWeight;
        this.isVisual = isVisual;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance skips every field comparison and falls through to true.
        if (this != other) {
            if (!(other instanceof CoreProductCategory)) {
                return false;
            }
            if (this.categoryId != ((CoreProductCategory) other).categoryId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alias, ((CoreProductCategory) other).alias)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, ((CoreProductCategory) other).title)) {
                return false;
            }
            // areEqual treats two null weights as equal and compares present weights with
            // Double.equals, so two NaN weights count as equal.
            if (!Intrinsics.areEqual((Object) this.mobileWeight, (Object) ((CoreProductCategory) other).mobileWeight)) {
                return false;
            }
            if (this.isVisual != ((CoreProductCategory) other).isVisual) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier. A null weight adds
        // 0, which is the same contribution as a weight of 0.0, since that Double's hashCode is
        // also 0.
        int result = Integer.hashCode(this.categoryId);
        int result2 = ((((result * 31) + this.alias.hashCode()) * 31) + this.title.hashCode()) * 31;
        Double weight = this.mobileWeight;
        return ((result2 + (weight == null ? 0 : weight.hashCode())) * 31) + Boolean.hashCode(this.isVisual);
    }

    @Override
    public String toString() {
        int id = this.categoryId;
        String alias = this.alias;
        String title = this.title;
        Double weight = this.mobileWeight;
        boolean visual = this.isVisual;
        // The first label is id, the serial name, rather than the field name categoryId.
        return "CoreProductCategory(id=" + id + ", alias=" + alias + ", title=" + title + ", mobileWeight=" + weight + ", isVisual=" + visual + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.categoryId);
        dest.writeString(this.alias);
        dest.writeString(this.title);
        // A presence int precedes the weight: 0 means null with no double following, and 1 means a
        // double follows. createFromParcel reads this flag to decide whether to read a double.
        if (this.mobileWeight == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(this.mobileWeight.doubleValue());
        }
        // The boolean travels as int 1 or 0; the creator treats any non-zero value as true.
        dest.writeInt(this.isVisual ? 1 : 0);
    }

    /**
     * This singleton serializer uses a descriptor built once in the static block; the element
     * names and indices it fixes there are the ones write and deserialize depend on.
     */
    public static final class CoreProductCategorySerializer implements GeneratedSerializer<CoreProductCategory> {
        public static final CoreProductCategory.CoreProductCategorySerializer INSTANCE = new CoreProductCategory.CoreProductCategorySerializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // All five elements are added with optional set to false, so each must appear in the
            // input. The index order here has to match write, childSerializers and the switch in
            // deserialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.product.domain.model.CoreProductCategory", (GeneratedSerializer<?>) INSTANCE, 5);
            serialDesc.addElement("id", false);
            serialDesc.addElement("alias", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("mobileWeight", false);
            serialDesc.addElement("isVisual", false);
            descriptor = (SerialDescriptor) serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 3 is wrapped as nullable so a null weight is accepted. The array follows
            // descriptor index order.
            KSerializer mobileWeightSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            return new KSerializer<?>[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, mobileWeightSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final CoreProductCategory deserialize(Decoder decoder) {
            int id;
            String alias;
            String title;
            Double mobileWeight;
            boolean isVisual;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // In sequential mode the format supplies every element in index order, so each is read
            // once and the mask is set straight to 31.
            if (composite.decodeSequentially()) {
                id = composite.decodeIntElement(descriptor2, 0);
                alias = composite.decodeStringElement(descriptor2, 1);
                title = composite.decodeStringElement(descriptor2, 2);
                mobileWeight = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, null);
                isVisual = composite.decodeBooleanElement(descriptor2, 4);
                seen = 31;
            } else {
                // These defaults only last until the constructor's mask check; any element never
                // read leaves its bit clear, and that check then throws.
                id = 0;
                seen = 0;
                alias = null;
                title = null;
                mobileWeight = null;
                isVisual = false;
                boolean running = true;
                while (running) {
                    // The decoder returns -1 when the structure ends. Any index outside 0..4
                    // reaches the default branch and throws UnknownFieldException.
                    int index = composite.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            id = composite.decodeIntElement(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            alias = composite.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = composite.decodeStringElement(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The previous weight is passed as the old value for a repeated key.
                            // The bit is set even when the decoded weight is null, so an explicit
                            // null still counts as present.
                            mobileWeight = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, mobileWeight);
                            seen |= 8;
                            break;
                        case 4:
                            isVisual = composite.decodeBooleanElement(descriptor2, 4);
                            seen |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction. A missing element is only detected
            // afterwards, in the constructor's mask check.
            composite.endStructure(descriptor2);
            return new CoreProductCategory(seen, id, alias, title, mobileWeight, isVisual, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, CoreProductCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            CoreProductCategory.write(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    public static final class CoreProductCategoryCreator implements Parcelable.Creator<CoreProductCategory> {
        @Override
        public final CoreProductCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
            // id, alias, title, the presence flag, the optional double, and then the visibility
            // int. Reordering either side would shift every later read.
            return new CoreProductCategory(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() != 0);
        }

        @Override
        public final CoreProductCategory[] newArray(int i) {
            return new CoreProductCategory[i];
        }
    }

    public static final class CoreProductCategoryCompanion {
        public CoreProductCategoryCompanion() {
        }

        /**
         * Always returns the same singleton serializer instance.
         */
        public final KSerializer<CoreProductCategory> serializer() {
            return CoreProductCategory.CoreProductCategorySerializer.INSTANCE;
        }

        public CoreProductCategoryCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
