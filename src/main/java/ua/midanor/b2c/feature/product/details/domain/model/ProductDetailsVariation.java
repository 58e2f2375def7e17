/*
 * Describes one product variation as a compact product snapshot plus a map of attribute names to
 * values, both held in final fields. The outer type and the nested Product are both parcelable.
 * The outer writer puts the product's own parcel layout first, then the attribute count and pairs,
 * so readers must consume fields in exactly that order. Both types offer value-style equality,
 * hashing and copying; each static copy helper takes, for every bit set in a mask, the field from
 * the existing object instead of the argument. A companion helper derives a buy factor from a
 * product's action button.
 */
package ua.midanor.b2c.feature.product.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType;
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus;
import ua.midanor.b2c.core.product.domain.model.CoreProductPresenceStatus;
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProductDetailsVariation implements Parcelable {
    public static final Parcelable.Creator<ProductDetailsVariation> CREATOR = new ProductDetailsVariationCreator();
    public static final int $stable = 8;
    /**
     * Written to a parcel in this map's iteration order. The creator refills a LinkedHashMap in
     * the same order, so a round trip keeps the order.
     */
    public final Map<String, String> attributes;
    public final Product product;

    public static final class ProductDetailsVariationCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final ProductDetailsVariation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The product must be read first because writeToParcel writes it before the
            // attributes.
            Product createFromParcel = Product.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            // The count written by writeToParcel sizes the map, and a count of zero gives an empty
            // map. Keys and values are read in pairs; a repeated key overwrites the earlier value
            // and leaves the map smaller than the count.
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
            for (int i = 0; i != readInt; i++) {
                linkedHashMap.put(parcel.readString(), parcel.readString());
            }
            return new ProductDetailsVariation(createFromParcel, linkedHashMap);
        }

        @Override // android.os.Parcelable.Creator
        public final ProductDetailsVariation[] newArray(int i) {
            return new ProductDetailsVariation[i];
        }
    }

    public ProductDetailsVariation(Product product, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(map, "attributes");
        this.product = product;
        this.attributes = map;
    }

    /**
     * Bit 1 keeps the current product and bit 2 keeps the current attributes. For example, mask 2
     * with a new product gives a copy with that product and the old map. The trailing Object
     * argument is not read.
     */
    public static ProductDetailsVariation copyDefaults$default(ProductDetailsVariation productDetailsVariation, Product product, Map map, int i, Object obj) {
        if ((i & 1) != 0) {
            product = productDetailsVariation.product;
        }
        if ((i & 2) != 0) {
            map = productDetailsVariation.attributes;
        }
        return productDetailsVariation.copy(product, map);
    }

    public final ProductDetailsVariation copy(Product product, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(map, "attributes");
        return new ProductDetailsVariation(product, map);
    }

    public final Map<String, String> getAttributes() {
        return this.attributes;
    }

    public final Product getProduct() {
        return this.product;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsVariation)) {
            return false;
        }
        ProductDetailsVariation productDetailsVariation = (ProductDetailsVariation) obj;
        return Intrinsics.areEqual(this.product, productDetailsVariation.product) && Intrinsics.areEqual(this.attributes, productDetailsVariation.attributes);
    }

    @Override
    public final int hashCode() {
        // Computes attributes.hashCode() + 31 * product.hashCode(), over the same fields equals
        // compares.
        return this.attributes.hashCode() + (this.product.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductDetailsVariation(product=" + this.product + ", attributes=" + this.attributes + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the product's fields, then the attribute count, then key and value strings in
        // turn; the creator reads in this same sequence.
        this.product.writeToParcel(parcel, i);
        Map<String, String> map = this.attributes;
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    /**
     * Product snapshot held inside a variation. Every reference field is null-checked at
     * construction and in copy, so the getters return non-null values. All seven fields take part
     * in equality, hashing and parceling.
     */
    public static final class Product implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Product> CREATOR = new ProductCreator();
        public static final int $stable = 8;
        public final CoreProductActionButtonType actionButtonType;
        public final CoreProductBasketStatus basketStatus;

        public final long id;
        public final List<String> images;
        public final String name;
        public final CoreProductPrice price;
        public final CoreProductPresenceStatus presenceStatus;

        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {
            }

            // the minimum order quantity of a buyable product, otherwise 1
            public final double getBuyFactor(Product product) {
                // Any action button other than Buy leaves buy null and the method returns 1.0. For
                // a Buy button whose minimum order quantity is 2.5, the result is 2.5.
                CoreProductActionButtonType.Buy buy;
                // A null product fails here before its action button is read.
                Intrinsics.checkNotNullParameter(product, "<this>");
                CoreProductActionButtonType actionButtonType = product.getActionButtonType();
                if (actionButtonType instanceof CoreProductActionButtonType.Buy) {
                    buy = (CoreProductActionButtonType.Buy) actionButtonType;
                } else {
                    buy = null;
                }
                if (buy != null) {
                    return buy.getMinimumOrderQuantity();
                }
                return 1.0;
            }
        }

        public static final class ProductCreator implements Parcelable.Creator {

            @Override // android.os.Parcelable.Creator
            public final Product createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id, name and image list, then price, presence status and action button
                // through the class loader of Product, and finally the basket status by enum name.
                // This matches writeToParcel field for field, and an unknown status name makes
                // valueOf throw.
                return new Product(parcel.readLong(), parcel.readString(), parcel.createStringArrayList(), (CoreProductPrice) parcel.readParcelable(Product.class.getClassLoader()), (CoreProductPresenceStatus) parcel.readParcelable(Product.class.getClassLoader()), (CoreProductActionButtonType) parcel.readParcelable(Product.class.getClassLoader()), CoreProductBasketStatus.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final Product[] newArray(int i) {
                return new Product[i];
            }
        }

        public Product(long j, String str, List<String> list, CoreProductPrice coreProductPrice, CoreProductPresenceStatus coreProductPresenceStatus, CoreProductActionButtonType coreProductActionButtonType, CoreProductBasketStatus coreProductBasketStatus) {
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(list, "images");
            Intrinsics.checkNotNullParameter(coreProductPrice, "price");
            Intrinsics.checkNotNullParameter(coreProductPresenceStatus, "presenceStatus");
            Intrinsics.checkNotNullParameter(coreProductActionButtonType, "actionButtonType");
            Intrinsics.checkNotNullParameter(coreProductBasketStatus, "basketStatus");
            this.id = j;
            this.name = str;
            this.images = list;
            this.price = coreProductPrice;
            this.presenceStatus = coreProductPresenceStatus;
            this.actionButtonType = coreProductActionButtonType;
            this.basketStatus = coreProductBasketStatus;
        }

        /**
         * Mask bits 1, 2, 4, 8, 16, 32 and 64 select id, name, images, price, presence status,
         * action button and basket status. A set bit takes that field from product instead of the
         * argument. For example, mask 127 returns a copy equal to the original, while mask 0 uses
         * every argument.
         */
        public static Product copyDefaults$default(Product product, long j, String str, List list, CoreProductPrice coreProductPrice, CoreProductPresenceStatus coreProductPresenceStatus, CoreProductActionButtonType coreProductActionButtonType, CoreProductBasketStatus coreProductBasketStatus, int i, Object obj) {
            long j2;
            String str2;
            List list2;
            CoreProductPrice coreProductPrice2;
            CoreProductPresenceStatus coreProductPresenceStatus2;
            CoreProductActionButtonType coreProductActionButtonType2;
            CoreProductBasketStatus coreProductBasketStatus2;
            long j3 = j;
            if ((i & 1) != 0) {
                j2 = product.id;
            } else {
                j2 = j3;
            }
            if ((i & 2) != 0) {
                str2 = product.name;
            } else {
                str2 = str;
            }
            if ((i & 4) != 0) {
                list2 = product.images;
            } else {
                list2 = list;
            }
            if ((i & 8) != 0) {
                coreProductPrice2 = product.price;
            } else {
                coreProductPrice2 = coreProductPrice;
            }
            if ((i & 16) != 0) {
                coreProductPresenceStatus2 = product.presenceStatus;
            } else {
                coreProductPresenceStatus2 = coreProductPresenceStatus;
            }
            if ((i & 32) != 0) {
                coreProductActionButtonType2 = product.actionButtonType;
            } else {
                coreProductActionButtonType2 = coreProductActionButtonType;
            }
            if ((i & 64) != 0) {
                coreProductBasketStatus2 = product.basketStatus;
            } else {
                coreProductBasketStatus2 = coreProductBasketStatus;
            }
            return product.copy(j2, str2, list2, coreProductPrice2, coreProductPresenceStatus2, coreProductActionButtonType2, coreProductBasketStatus2);
        }

        /**
         * Repeats the constructor's null checks, so a copy cannot hold a null reference field.
         */
        public final Product copy(long j, String str, List<String> list, CoreProductPrice coreProductPrice, CoreProductPresenceStatus coreProductPresenceStatus, CoreProductActionButtonType coreProductActionButtonType, CoreProductBasketStatus coreProductBasketStatus) {
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(list, "images");
            Intrinsics.checkNotNullParameter(coreProductPrice, "price");
            Intrinsics.checkNotNullParameter(coreProductPresenceStatus, "presenceStatus");
            Intrinsics.checkNotNullParameter(coreProductActionButtonType, "actionButtonType");
            Intrinsics.checkNotNullParameter(coreProductBasketStatus, "basketStatus");
            return new Product(j, str, list, coreProductPrice, coreProductPresenceStatus, coreProductActionButtonType, coreProductBasketStatus);
        }

        public final CoreProductActionButtonType getActionButtonType() {
            return this.actionButtonType;
        }

        public final CoreProductBasketStatus getBasketStatus() {
            return this.basketStatus;
        }

        public final long getId() {
            return this.id;
        }

        public final List<String> getImages() {
            return this.images;
        }

        public final String getName() {
            return this.name;
        }

        public final CoreProductPresenceStatus getPresenceStatus() {
            return this.presenceStatus;
        }

        public final CoreProductPrice getPrice() {
            return this.price;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Product)) {
                return false;
            }
            Product product = (Product) obj;
            // Id is a primitive and basket status is an enum, so both are compared with ==. The
            // other fields use null-safe equality, although the constructor keeps them non-null.
            return this.id == product.id && Intrinsics.areEqual(this.name, product.name) && Intrinsics.areEqual(this.images, product.images) && Intrinsics.areEqual(this.price, product.price) && Intrinsics.areEqual(this.presenceStatus, product.presenceStatus) && Intrinsics.areEqual(this.actionButtonType, product.actionButtonType) && this.basketStatus == product.basketStatus;
        }

        @Override
        public final int hashCode() {
            // Folds the seven fields with multiplier 31, starting from Long.hashCode of the id,
            // over the same fields equals checks.
            return (((((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.images.hashCode()) * 31 + this.price.hashCode()) * 31 + this.presenceStatus.hashCode()) * 31 + this.actionButtonType.hashCode()) * 31 + this.basketStatus.hashCode();
        }

        @Override
        public final String toString() {
            return "Product(id=" + this.id + ", name=" + this.name + ", images=" + this.images + ", price=" + this.price + ", presenceStatus=" + this.presenceStatus + ", actionButtonType=" + this.actionButtonType + ", basketStatus=" + this.basketStatus + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeLong(this.id);
            parcel.writeString(this.name);
            // Read back by createStringArrayList, so the rebuilt product holds an ArrayList
            // whatever list type was stored.
            parcel.writeStringList(this.images);
            // The three parcelable fields must keep this order, since the creator reads them back
            // as price, presence status and action button.
            parcel.writeParcelable(this.price, i);
            parcel.writeParcelable(this.presenceStatus, i);
            parcel.writeParcelable(this.actionButtonType, i);
            // Basket status is written by name, so decoding depends on enum constant names rather
            // than their positions.
            parcel.writeString(this.basketStatus.name());
        }
    }
}
