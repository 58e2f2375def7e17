/*
 * Immutable products block that travels as a Parcelable: writeToParcel writes the product count,
 * each product's own contents, and then a presence flag with the button, and Creator reads them
 * back in that order. Products are written inline without a class name, so the reader must use
 * OrderProduct.CREATOR rather than readParcelable.
 */
package ua.midanor.b2c.feature.order.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ua.midanor.b2c.component.order.domain.model.ExpansionButtonDomainModel;
import ua.midanor.b2c.core.moneybox.domain.OrderProduct;

/**
 * The products of an order with the optional show-all/hide-all button; the button is null when few
 * products are hidden.
 */
public final class OrderDetailsProductsBlockDomainModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild the block.
     */
    public static final Parcelable.Creator<OrderDetailsProductsBlockDomainModel> CREATOR = new Creator();
    public final List<OrderProduct> products;
    public final ExpansionButtonDomainModel expansionButton;

    /**
     * Keeps both references as given; the list is shared with the caller and the button may be
     * null.
     */
    public OrderDetailsProductsBlockDomainModel(List<OrderProduct> products, ExpansionButtonDomainModel expansionButton) {
        this.products = products;
        this.expansionButton = expansionButton;
    }

    public final List<OrderProduct> getProducts() {
        return this.products;
    }

    public final ExpansionButtonDomainModel getExpansionButton() {
        return this.expansionButton;
    }

    /** Bit 1 of mask keeps products, bit 2 keeps the expansion button. */
    public static OrderDetailsProductsBlockDomainModel copy$default(OrderDetailsProductsBlockDomainModel model, List<OrderProduct> products, ExpansionButtonDomainModel expansionButton, int mask, Object unused) {
        // For example, mask 2 keeps the model's button and takes the given products; mask 3
        // returns an equal copy of the model.
        return new OrderDetailsProductsBlockDomainModel((mask & 1) != 0 ? model.products : products, (mask & 2) != 0 ? model.expansionButton : expansionButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Needs a non-null list, since size() is called on it first.
        dest.writeInt(this.products.size());
        for (OrderProduct product : this.products) {
            product.writeToParcel(dest, flags);
        }
        // A 0 marks a null button; a 1 is followed by the button's contents.
        if (this.expansionButton == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.expansionButton.writeToParcel(dest, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailsProductsBlockDomainModel)) {
            return false;
        }
        OrderDetailsProductsBlockDomainModel model = (OrderDetailsProductsBlockDomainModel) other;
        // Products compare element by element in order; the button compares null-safely.
        return this.products.equals(model.products) && java.util.Objects.equals(this.expansionButton, model.expansionButton);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals with a factor of 31; a null button contributes 0.
        return this.products.hashCode() * 31 + (this.expansionButton == null ? 0 : this.expansionButton.hashCode());
    }

    @Override
    public String toString() {
        return "OrderDetailsProductsBlockDomainModel(products=" + this.products + ", expansionButton=" + this.expansionButton + ')';
    }

    public static final class Creator implements Parcelable.Creator<OrderDetailsProductsBlockDomainModel> {
        @Override
        public OrderDetailsProductsBlockDomainModel createFromParcel(Parcel parcel) {
            // Reads the count, then exactly that many products; for example, 0 gives an empty
            // list.
            int count = parcel.readInt();
            List<OrderProduct> products = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                products.add(OrderProduct.CREATOR.createFromParcel(parcel));
            }
            // Mirrors the flag written above: 0 means no button follows.
            ExpansionButtonDomainModel button = parcel.readInt() == 0 ? null : ExpansionButtonDomainModel.CREATOR.createFromParcel(parcel);
            return new OrderDetailsProductsBlockDomainModel(products, button);
        }

        @Override
        public OrderDetailsProductsBlockDomainModel[] newArray(int size) {
            return new OrderDetailsProductsBlockDomainModel[size];
        }
    }
}
