/*
 * Immutable value holder for a product's description, characteristics and buy block, with
 * equality, hashing and text form over all six fields. The constructor checks three fields; the
 * supplement warning and action button may be null.
 */
package unnamed;

public final class DescriptionAndCharacteristicsUiModel {

    /**
     * May be null; hashCode counts null as 0.
     */
    public final String dietarySupplementsWarning;

    public final MessageList attributes;

    public final String fullDescription;

    public final ProductUiModel.CartProductUiModel price;

    /**
     * Also nullable, with the same zero contribution to hashCode.
     */
    public final ProductUiModel.ActionButtonUiModel actionButtonUiModel;

    public final boolean isBuyBlockVisible;

    /**
     * attributes, fullDescription and price are passed to Intrinsics.k with their own names before
     * any field is assigned.
     */
    public DescriptionAndCharacteristicsUiModel(String dietarySupplementsWarning, MessageList attributes, String fullDescription, ProductUiModel.CartProductUiModel price, ProductUiModel.ActionButtonUiModel actionButtonUiModel, boolean isBuyBlockVisible) {
        Intrinsics.k(attributes, "attributes");
        Intrinsics.k(fullDescription, "fullDescription");
        Intrinsics.k(price, "price");
        this.dietarySupplementsWarning = dietarySupplementsWarning;
        this.attributes = attributes;
        this.fullDescription = fullDescription;
        this.price = price;
        this.actionButtonUiModel = actionButtonUiModel;
        this.isBuyBlockVisible = isBuyBlockVisible;
    }

    public final ProductUiModel.ActionButtonUiModel getActionButtonUiModel() {
        return this.actionButtonUiModel;
    }

    public final MessageList getAttributes() {
        return this.attributes;
    }

    public final String getDietarySupplementsWarning() {
        return this.dietarySupplementsWarning;
    }

    public final String getFullDescription() {
        return this.fullDescription;
    }

    public final ProductUiModel.CartProductUiModel getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptionAndCharacteristicsUiModel)) {
            return false;
        }
        DescriptionAndCharacteristicsUiModel descriptionAndCharacteristicsUiModel = (DescriptionAndCharacteristicsUiModel) other;
        // Needs the same final class and matching values in all six fields, compared in
        // declaration order.
        return Intrinsics.f(this.dietarySupplementsWarning, descriptionAndCharacteristicsUiModel.dietarySupplementsWarning) && Intrinsics.f(this.attributes, descriptionAndCharacteristicsUiModel.attributes) && Intrinsics.f(this.fullDescription, descriptionAndCharacteristicsUiModel.fullDescription) && Intrinsics.f(this.price, descriptionAndCharacteristicsUiModel.price) && Intrinsics.f(this.actionButtonUiModel, descriptionAndCharacteristicsUiModel.actionButtonUiModel) && this.isBuyBlockVisible == descriptionAndCharacteristicsUiModel.isBuyBlockVisible;
    }

    public final boolean getIsBuyBlockVisible() {
        return this.isBuyBlockVisible;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in declaration order; Boolean.hashCode gives 1231 for true and 1237
        // for false, so if every other field hashed to 0 the result would be 1231 or 1237.
        int result = (((((((this.dietarySupplementsWarning == null ? 0 : this.dietarySupplementsWarning.hashCode()) * 31) + this.attributes.hashCode()) * 31) + this.fullDescription.hashCode()) * 31) + this.price.hashCode()) * 31;
        return ((result + (this.actionButtonUiModel == null ? 0 : this.actionButtonUiModel.hashCode())) * 31) + Boolean.hashCode(this.isBuyBlockVisible);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order; null fields print as "null".
        return "DescriptionAndCharacteristicsUiModel(dietarySupplementsWarning=" + this.dietarySupplementsWarning + ", attributes=" + this.attributes + ", fullDescription=" + this.fullDescription + ", price=" + this.price + ", actionButtonUiModel=" + this.actionButtonUiModel + ", isBuyBlockVisible=" + this.isBuyBlockVisible + ')';
    }
}
