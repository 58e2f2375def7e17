/*
 * List item model for the product details screen that carries nothing but its block type and a
 * fixed identifier string. Two instances are equal exactly when their block types match, and
 * hashCode follows that same field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

public final class PromoAdvantagesSkeleton implements ProductDetailsUiModel {
    public final ProductDetailsBlockType blockType;
    /**
     * The same string for every instance. It is returned as additional info, and toString prints
     * the same text.
     */
    public final String identifier = "PromoAdvantagesSkeletonUiModel";

    public PromoAdvantagesSkeleton(ProductDetailsBlockType productDetailsBlockType) {
        Intrinsics.checkNotNullParameter(productDetailsBlockType, "blockType");
        this.blockType = productDetailsBlockType;
    }

    @Override
    public String getAdditionalInfo() {
        return this.identifier;
    }

    @Override
    public LazyListKey getLazyListKey() {
        // Key construction is delegated to the helper shared by ProductDetailsUiModel
        // implementations.
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.createLazyListKey(this);
    }

    @Override
    public ContentPadding defaultContentPadding() {
        // mask 13 leaves start, end and bottom at their defaults
        return new ContentPadding(0.0F, 16.0F, 0.0F, 0.0F, 13, null);
    }

    @Override
    public boolean equals(Object other) {
        // Only blockType decides equality, compared by reference.
        return this == other || ((other instanceof PromoAdvantagesSkeleton) && this.blockType == ((PromoAdvantagesSkeleton) other).blockType);
    }

    @Override
    public int hashCode() {
        return this.blockType.hashCode();
    }

    @Override
    public ProductDetailsBlockType getBlockType() {
        return this.blockType;
    }

    @Override
    public String toString() {
        return "PromoAdvantagesSkeletonUiModel(blockType=" + this.blockType + ")";
    }
}
