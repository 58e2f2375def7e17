/*
 * Represents a delivery option as one of two variants: Item, holding just a BaseDeliveryItem, and
 * ItemWithStats, which adds a ProductDetailsDeliveryStats. Each variant can be written to an
 * Android Parcel and serialized. Each variant's serializer builds one descriptor whose element
 * order (option at 0, deliveryStats at 1) is shared by write$Self when encoding and by d when
 * decoding. d records which elements it read in a bit mask and passes it to a marker constructor
 * that checks the required bits. createSerializer joins both variant serializers under the base
 * class, and SerializerCompanion reaches that combined serializer through serializerLazy.
 */
package ua.midanor.b2c.core.delivery.domain.model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.UnknownFieldException;

import unnamed.AT1;
import unnamed.GZ4;
import unnamed.Li2;
import unnamed.T55;
import unnamed.V55;
import unnamed.h01;
import unnamed.iG0;
import unnamed.jf2;
import unnamed.kG3;
import unnamed.lo2;
import unnamed.mZ0;
import unnamed.pG3;
import unnamed.ui2;
import unnamed.un2;
import unnamed.yD4;

@T55
public abstract class ProductDetailsDeliveryOption implements Parcelable {

    /**
     * The variants reach this through the h01-marker constructor further down.
     */
    private ProductDetailsDeliveryOption() {}

    /**
     * Each variant returns its own option field, which is also the element its write$Self writes
     * at index 0.
     */
    public abstract BaseDeliveryItem getOption();

    /**
     * Holds the combined serializer, with createSerializer as its initializer and PUBLICATION as
     * its mode; SerializerCompanion reads it through getSerializerLazy.
     */
    public static final un2 serializerLazy = lo2.b(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    @T55
    public static final class Item extends ProductDetailsDeliveryOption {

        public final BaseDeliveryItem option;

        @Override
        public BaseDeliveryItem getOption() {
            return this.option;
        }

        public Item(BaseDeliveryItem option) {
            // The marker is null and only forwards to the private no-argument base constructor.
            super((h01) null);
            jf2.k(option, "option");

            this.option = option;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Item)) {
                return false;
            } else {
                Item otherItem = (Item) other;
                // The result rests only on jf2.f applied to the two options, which matches
                // hashCode below using only option.
                if (!jf2.f(this.option, otherItem.option)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Dereferences option, so option must be non-null here.
            return this.option.hashCode();
        }

        @Override
        public String toString() {
            return "Item(option=" + this.option + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            jf2.k(dest, "dest");
            // Only the option's own bytes are written, with no variant tag. A reader must
            // therefore already know to use Item.CREATOR, which reads them back through
            // BaseDeliveryItem.CREATOR.
            this.option.writeToParcel(dest, flags);
        }

        public static final class ItemSerializer implements AT1 {

            public static final Item.ItemSerializer INSTANCE = new Item.ItemSerializer();

            public static final int $stable;

            @Override
            public final Li2[] c() {
                // One child serializer per element, in element order; Item has only the option at
                // index 0.
                return new Li2[]{BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE};
            }

            @Override
            public void e(Encoder encoder, Object value) {
                serialize(encoder, (Item) value);
            }

            public final void serialize(Encoder encoder, Item value) {
                jf2.k(encoder, "encoder");
                jf2.k(value, "value");
                // The same descriptor goes to c, to write$Self and to the final b call, so all
                // three share the one-element layout built in the static block.
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.c(serialDesc);
                Item.write$Self(value, output, serialDesc);
                output.b(serialDesc);
            }

            @Override
            public final Item d(mZ0 decoder) {
                jf2.k(decoder, "decoder");
                // seen is a bit mask with bit 1 for option. It starts at 1 for the z() branch,
                // which reads index 0 straight away, and is reset to 0 before the index loop.
                int seen = 1;
                BaseDeliveryItem option = null;
                SerialDescriptor serialDesc = descriptor;

                iG0 input = decoder.c(serialDesc);
                if (input.z()) {
                    option = (BaseDeliveryItem) input.p(serialDesc, 0, BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE, null);
                } else {
                    seen = 0;
                    boolean reading = true;

                    int elementIx;

                    while (reading) {
                        // Each pass takes the next element index: -1 ends the loop, 0 reads the
                        // option with the earlier value passed in, and any other index throws
                        // UnknownFieldException.
                        elementIx = input.i(serialDesc);

                        if (elementIx == -1) {
                            reading = false;
                        }
                        else {
                            if (elementIx != 0) {
                                throw new UnknownFieldException(elementIx);
                            }

                            option = (BaseDeliveryItem) input.p(serialDesc, 0, BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE, option);
                            seen = 1;
                        }
                    }
                }

                input.b(serialDesc);
                // Example: if the loop gets -1 first, seen stays 0 and option stays null, and the
                // marker constructor then finds bit 1 clear.
                return new Item(seen, option, (V55) null);
            }

            @Override
            public Li2[] b() {
                return AT1.a.a(this);
            }

            static {
                // Static initializers run in text order, so INSTANCE, declared above, is already
                // set when it is passed here. The element count 1 matches the single q call.
                pG3 serialDesc = new pG3("ua.midanor.b2c.core.delivery.domain.model.ProductDetailsDeliveryOption.Item", INSTANCE, 1);
                serialDesc.q("option", false);
                descriptor = serialDesc;
                $stable = 8;
            }

            /**
             * Declared without an initializer, so the value assigned in the static block above
             * stands.
             */
            private static final SerialDescriptor descriptor;

            @Override
            public final SerialDescriptor a() {
                return descriptor;
            }

        }

        /**
         * Decoding constructor that takes seen from d. For seen = 0, 0 & 1 = 0 differs from 1, so
         * kG3.a receives the mask, the required mask 1 and the descriptor.
         */
        public Item(int seen, BaseDeliveryItem option, V55 serializationConstructorMarker) {
            super(seen, serializationConstructorMarker);
            if (1 != (seen & 1)) {
                kG3.a(seen, 1, ProductDetailsDeliveryOption.Item.ItemSerializer.INSTANCE.a());
            }
            this.option = option;
        }

        /**
         * Writes the base part first, which is empty, then option at index 0; that index must
         * match the descriptor's element order.
         */
        public static final void write$Self(Item self, CompositeEncoder output, SerialDescriptor serialDesc) {
            ProductDetailsDeliveryOption.write$Self(self, output, serialDesc);

            output.B(serialDesc, 0, BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE, self.getOption());
        }

        public static final class ItemCreator implements Parcelable.Creator {
            @Override
            public final Item createFromParcel(Parcel parcel) {
                jf2.k(parcel, "parcel");
                // Reads exactly what writeToParcel wrote: the option alone.
                return new Item(BaseDeliveryItem.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Item[] newArray(int size) {
                return new Item[size];
            }
        }

        public static final class ItemCompanion {

            public ItemCompanion() {}

            /**
             * Returns the per-variant serializer, not the combined one built by createSerializer.
             */
            public final Li2 serializer() {
                return Item.ItemSerializer.INSTANCE;
            }

            public ItemCompanion(h01 constructorMarker) {
                this();
            }
        }

        public static final int $stable = 8;

        public static final Item.ItemCompanion Companion = new Item.ItemCompanion((h01) null);

        public static final Parcelable.Creator<Item> CREATOR = new Item.ItemCreator();

    }

    @T55
    public static final class ItemWithStats extends ProductDetailsDeliveryOption {
        public final BaseDeliveryItem option;
        /**
         * Written after option in both the parcel form and the serial form.
         */
        public final ProductDetailsDeliveryStats deliveryStats;

        public static final class ItemWithStatsCompanion {

            public ItemWithStatsCompanion() {}

            public final Li2 serializer() {
                return ProductDetailsDeliveryOption.ItemWithStats.ItemWithStatsSerializer.INSTANCE;
            }

            public ItemWithStatsCompanion(h01 constructorMarker) {
                this();
            }
        }

        /**
         * Slot 1 holds the deliveryStats serializer and slot 0 is null. c, d and write$Self only
         * take slot 1 and use BaseDeliveryItemSerializer for index 0.
         */
        public static final Li2[] $childSerializers;

        public static final int $stable = 8;

        @Override
        public BaseDeliveryItem getOption() {
            return this.option;
        }

        public final ProductDetailsDeliveryStats getDeliveryStats() {
            return this.deliveryStats;
        }

        public static final Parcelable.Creator<ItemWithStats> CREATOR = new ItemWithStatsCreator();

        public static final class ItemWithStatsCreator implements Parcelable.Creator {
            @Override
            public final ProductDetailsDeliveryOption.ItemWithStats createFromParcel(Parcel parcel) {
                jf2.k(parcel, "parcel");
                // Reads in the order writeToParcel writes: first the option through
                // BaseDeliveryItem.CREATOR, then the stats through readParcelable with this
                // class's class loader. Changing the order on either side would misread the
                // parcel.
                return new ProductDetailsDeliveryOption.ItemWithStats(BaseDeliveryItem.CREATOR.createFromParcel(parcel), (ProductDetailsDeliveryStats) parcel.readParcelable(ProductDetailsDeliveryOption.ItemWithStats.class.getClassLoader()));
            }

            @Override
            public final ProductDetailsDeliveryOption.ItemWithStats[] newArray(int size) {
                return new ProductDetailsDeliveryOption.ItemWithStats[size];
            }
        }

        public static final ProductDetailsDeliveryOption.ItemWithStats.ItemWithStatsCompanion Companion = new ProductDetailsDeliveryOption.ItemWithStats.ItemWithStatsCompanion((h01) null);

        public ItemWithStats(BaseDeliveryItem option, ProductDetailsDeliveryStats deliveryStats) {
            super((h01) null);
            jf2.k(option, "option");
            jf2.k(deliveryStats, "deliveryStats");
            this.option = option;
            this.deliveryStats = deliveryStats;
        }

        static {
            // Runs when ItemWithStats is initialized, before the serializer's c, d or write$Self
            // can read the array.
            $childSerializers = new Li2[]{null, ProductDetailsDeliveryStats.Companion.serializer()};
        }

        public static final Li2[] get$childSerializers() {
            return $childSerializers;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public static final class ItemWithStatsSerializer implements AT1 {
            public static final ProductDetailsDeliveryOption.ItemWithStats.ItemWithStatsSerializer INSTANCE = new ProductDetailsDeliveryOption.ItemWithStats.ItemWithStatsSerializer();

            public static final int $stable;

            @Override
            public final Li2[] c() {
                Li2[] childSerializers = ProductDetailsDeliveryOption.ItemWithStats.$childSerializers;
                return new Li2[]{BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE, childSerializers[1]};
            }

            @Override
            public void e(Encoder encoder, Object value) {
                serialize(encoder, (ProductDetailsDeliveryOption.ItemWithStats) value);
            }

            public final void serialize(Encoder encoder, ProductDetailsDeliveryOption.ItemWithStats value) {
                jf2.k(encoder, "encoder");
                jf2.k(value, "value");
                // One descriptor serves c, write$Self and b, so its two-element layout fixes the
                // indices that get written.
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.c(serialDesc);
                ProductDetailsDeliveryOption.ItemWithStats.write$Self(value, output, serialDesc);
                output.b(serialDesc);
            }

            @Override
            public final ProductDetailsDeliveryOption.ItemWithStats d(mZ0 decoder) {
                jf2.k(decoder, "decoder");
                // seen has bit 1 for option and bit 2 for deliveryStats. The z() branch reads
                // indices 0 and 1 in order and sets both bits at once, giving 3.
                int seen = 0;
                BaseDeliveryItem option = null;
                ProductDetailsDeliveryStats deliveryStats = null;

                SerialDescriptor serialDesc = descriptor;
                iG0 input = decoder.c(serialDesc);
                Li2[] serializers = ProductDetailsDeliveryOption.ItemWithStats.$childSerializers;
                if (input.z()) {
                    option = (BaseDeliveryItem) input.p(serialDesc, 0, BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE, null);
                    deliveryStats = (ProductDetailsDeliveryStats) input.p(serialDesc, 1, serializers[1], null);
                    seen = 3;
                } else {
                    boolean reading = true;

                    while (reading) {
                        // Example: indices 1, then 0, then -1 OR in 2 and then 1, ending with seen
                        // = 3. Indices 1 then -1 end with seen = 2.
                        int elementIx = input.i(serialDesc);
                        if (elementIx != -1) {
                            if (elementIx == 0) {
                                option = (BaseDeliveryItem) input.p(serialDesc, 0, BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE, option);
                                seen |= 1;
                            } else {
                                if (elementIx != 1) {
                                    throw new UnknownFieldException(elementIx);
                                }

                                deliveryStats = (ProductDetailsDeliveryStats) input.p(serialDesc, 1, serializers[1], deliveryStats);
                                seen |= 2;
                            }
                        } else {
                            reading = false;
                        }
                    }
                }

                input.b(serialDesc);
                return new ProductDetailsDeliveryOption.ItemWithStats(seen, option, deliveryStats, (V55) null);
            }

            @Override
            public Li2[] b() {
                return AT1.a.a(this);
            }

            static {
                // Two elements, named in the order of indices 0 and 1 that write$Self and d use.
                pG3 serialDesc = new pG3("ua.midanor.b2c.core.delivery.domain.model.ProductDetailsDeliveryOption.ItemWithStats", INSTANCE, 2);
                serialDesc.q("option", false);
                serialDesc.q("deliveryStats", false);
                descriptor = serialDesc;
                $stable = 8;
            }

            private static final SerialDescriptor descriptor;

            @Override
            public final SerialDescriptor a() {
                return descriptor;
            }

        }

        /**
         * Both bits are required. With seen = 2, 2 & 3 = 2 differs from 3, so kG3.a receives the
         * mask, the required mask 3 and the descriptor.
         */
        public ItemWithStats(int seen, BaseDeliveryItem option, ProductDetailsDeliveryStats deliveryStats, V55 serializationConstructorMarker) {
            super(seen, serializationConstructorMarker);
            if (3 != (seen & 3)) {
                kG3.a(seen, 3, ProductDetailsDeliveryOption.ItemWithStats.ItemWithStatsSerializer.INSTANCE.a());
            }
            this.option = option;
            this.deliveryStats = deliveryStats;
        }

        public static final void write$Self(ProductDetailsDeliveryOption.ItemWithStats self,
                                            CompositeEncoder output,
                                            SerialDescriptor serialDesc) {
            // Base part first, then option at 0 and deliveryStats at 1. The stats come straight
            // from the field, while the option goes through getOption.
            ProductDetailsDeliveryOption.write$Self(self, output, serialDesc);
            Li2[] childSerializers = get$childSerializers();
            output.B(serialDesc, 0, BaseDeliveryItem.BaseDeliveryItemSerializer.INSTANCE, self.getOption());
            output.B(serialDesc, 1, childSerializers[1], self.deliveryStats);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProductDetailsDeliveryOption.ItemWithStats)) {
                return false;
            } else {
                ProductDetailsDeliveryOption.ItemWithStats otherItem = (ProductDetailsDeliveryOption.ItemWithStats) other;
                // The options are checked first; a mismatch returns false without looking at the
                // stats.
                if (!jf2.f(this.option, otherItem.option)) {
                    return false;
                } else {
                    return jf2.f(this.deliveryStats, otherItem.deliveryStats);
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields as option * 31 + stats. For example, hashes 2 and 5 give 2 * 31
            // + 5 = 67. Both fields are dereferenced, so neither may be null here.
            int result = this.option.hashCode();
            result = result * 31 + this.deliveryStats.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ItemWithStats(option=" + this.option + ", deliveryStats=" + this.deliveryStats + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            jf2.k(dest, "dest");
            this.option.writeToParcel(dest, flags);
            // The order must match ItemWithStatsCreator: the option's own bytes first, then the
            // stats as a parcelable.
            dest.writeParcelable(this.deliveryStats, flags);
        }

    }

    public static final un2 getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Builds the serializer for the abstract base from its serial name, the base class and two
     * arrays filled index-aligned (Item at 0, ItemWithStats at 1), with an empty annotation array.
     */
    public static final Li2 createSerializer() {
        ui2 baseClass = yD4.b(ProductDetailsDeliveryOption.class);
        ui2[] subclasses = new ui2[2];
        subclasses[0] = yD4.b(Item.class);
        subclasses[1] = yD4.b(ItemWithStats.class);
        Li2[] subclassSerializers = new Li2[2];
        subclassSerializers[0] = Item.ItemSerializer.INSTANCE;
        subclassSerializers[1] = ItemWithStats.ItemWithStatsSerializer.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        return new GZ4("ua.midanor.b2c.core.delivery.domain.model.ProductDetailsDeliveryOption", baseClass, subclasses, subclassSerializers, annotations);
    }

    /**
     * Empty because the base holds no serialized state; each variant's write$Self calls it first
     * and then writes its own elements.
     */
    public static final void write$Self(ProductDetailsDeliveryOption self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final int $stable = 0;

    public static final ProductDetailsDeliveryOption.SerializerCompanion Companion = new ProductDetailsDeliveryOption.SerializerCompanion((h01) null);

    /**
     * Used by the variants' public constructors; the marker is ignored and the call forwards to
     * the private constructor.
     */
    public ProductDetailsDeliveryOption(h01 constructorMarker) {
        this();
    }

    /**
     * Used by the decoding constructors; nothing from seen or the marker is stored at this level.
     */
    public ProductDetailsDeliveryOption(int seen, V55 serializationConstructorMarker) {
    }

    public static final class SerializerCompanion {

        /**
         * Takes the value from serializerLazy, whose initializer is createSerializer, and casts it
         * to Li2.
         */
        public final Li2 getSerializerValue() {
            return (Li2) ProductDetailsDeliveryOption.getSerializerLazy().getValue();
        }

        public final Li2 serializer() {
            // Returns the combined serializer covering both variants, unlike each variant
            // companion's serializer().
            return this.getSerializerValue();
        }

        public SerializerCompanion() {
        }

        public SerializerCompanion(h01 constructorMarker) {
            this();
        }
    }
}
