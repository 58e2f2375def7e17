/*
 * Immutable pairing of a list of product UI models with a total UI model, compared and hashed by
 * both fields.
 */
package unnamed;

import java.util.List;

public final class OrderOverlayUiModel {
    public final List productsUiModel;
    public final TotalUiModel totalUiModel;

    public OrderOverlayUiModel(List productsUiModel, TotalUiModel totalUiModel) {
        // Both fields are required; the list is stored as passed.
        Intrinsics.checkNotNullParameter(productsUiModel, "productsUiModel");
        Intrinsics.checkNotNullParameter(totalUiModel, "totalUiModel");
        this.productsUiModel = productsUiModel;
        this.totalUiModel = totalUiModel;
    }

    public final List getProductsUiModel() {
        return productsUiModel;
    }

    public final TotalUiModel getTotalUiModel() {
        return totalUiModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderOverlayUiModel)) {
            return false;
        }
        OrderOverlayUiModel other = (OrderOverlayUiModel) o;
        if (!Intrinsics.areEqual(productsUiModel, other.productsUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalUiModel, other.totalUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the multiplier 31; a list hash of 3 and a total hash of 4
        // give 3 * 31 + 4 = 97.
        return productsUiModel.hashCode() * 31 + totalUiModel.hashCode();
    }

    @Override
    public String toString() {
        List productsUiModel = this.productsUiModel;
        TotalUiModel totalUiModel = this.totalUiModel;
        return "OrderOverlayUiModel(productsUiModel=" + productsUiModel + ", totalUiModel=" + totalUiModel + ")";
    }
}
