/*
 * List item model for the product details screen, identified only by its block type. Its lazy-list
 * key comes from the shared ProductDetailsUiModelHelper. Its additional info is a fixed string,
 * and it supplies its own default padding. equals and hashCode use blockType alone, so two
 * instances for the same block compare equal and produce the same key input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

public final class PaymentOptionsSkeletonUiModel implements ProductDetailsUiModel {
    public final ProductDetailsBlockType blockType;
    public final String skeletonId;

    public PaymentOptionsSkeletonUiModel(ProductDetailsBlockType blockType) {
        Intrinsics.checkNotNullParameter(blockType, "blockType");
        this.blockType = blockType;
        // This is a constant, so getAdditionalInfo returns the same text for every instance; it
        // plays no part in equality.
        this.skeletonId = "PaymentOptionsSkeletonUiModel";
    }

    @Override // ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel
    public String getAdditionalInfo() {
        return this.skeletonId;
    }

    @Override // ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel
    public LazyListKey getLazyListKey() {
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.createLazyListKey(this);
    }

    @Override // ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel
    public ContentPadding defaultContentPadding() {
        // Sets start and end to 8 and top to 16, with 0.0f in the fourth position; the remaining
        // arguments are passed as written.
        float horizontal = 8;
        float start = horizontal;
        float end = horizontal;
        float top = 16;
        return new ContentPadding(start, top, end, 0.0f, 8, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOptionsSkeletonUiModel)) {
            return false;
        }
        // Compares blockType with ==, which matches hashCode using blockType as the only input.
        return this.blockType == ((PaymentOptionsSkeletonUiModel) obj).blockType;
    }

    public int hashCode() {
        return this.blockType.hashCode();
    }

    @Override // ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel
    public ProductDetailsBlockType getBlockType() {
        return this.blockType;
    }

    public String toString() {
        return "PaymentOptionsSkeletonUiModel(blockType=" + this.blockType + ")";
    }
}
