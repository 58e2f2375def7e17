/*
 * Returns the UI model for an empty product-details block, with a fixed block type, blank info,
 * and its list key and padding built by the shared helper.
 */
package ua.midanor.b2c.feature.product.details.common;

import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import unnamed.ContentPadding;

public final class EmptyProductDetailsUiModel implements ProductDetailsUiModel {

    @Override
    public ProductDetailsBlockType getBlockType() {
        return ProductDetailsBlockType.COMPATIBLE_VEHICLES_BLOCK;
    }

    @Override
    public String getAdditionalInfo() {
        // The list key is built from the block type and this string only, so every instance
        // produces an equal key.
        return "";
    }

    @Override
    public LazyListKey getLazyListKey() {
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.createLazyListKey(this);
    }

    @Override
    public ContentPadding defaultContentPadding() {
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.defaultContentPadding(this);
    }
}
