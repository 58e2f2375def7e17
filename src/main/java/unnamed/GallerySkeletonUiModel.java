/*
 * Placeholder product details block for a gallery, holding an optional first image URL and its
 * block type. getAdditionalInfo always returns the fixed id. Content padding and the lazy list key
 * come from the ProductDetailsUiModel helper, called with this model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

public final class GallerySkeletonUiModel implements ProductDetailsUiModel {
    /**
     * May be null: the constructor checks only blockType, and hashCode maps a null URL to 0.
     */
    public final String initialImageUrl;
    public final ProductDetailsBlockType blockType;
    /**
     * The same for every instance, and left out of equals, hashCode and toString.
     */
    public final String id;

    public GallerySkeletonUiModel(String str, ProductDetailsBlockType blockType) {
        Intrinsics.checkNotNullParameter(blockType, "blockType");
        this.initialImageUrl = str;
        this.blockType = blockType;
        this.id = "GallerySkeletonUiModel";
    }

    public final String getInitialImageUrl() {
        return this.initialImageUrl;
    }

    @Override
    public ProductDetailsBlockType getBlockType() {
        return this.blockType;
    }

    @Override
    public String getAdditionalInfo() {
        return this.id;
    }

    @Override
    public ContentPadding defaultContentPadding() {
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.defaultContentPadding(this);
    }

    @Override
    public LazyListKey getLazyListKey() {
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.createLazyListKey(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GallerySkeletonUiModel)) {
            return false;
        }
        GallerySkeletonUiModel galleryUiModel = (GallerySkeletonUiModel) obj;
        // blockType is compared by reference. Two models are equal when they share the URL, or
        // both have none, and the same blockType object.
        if (!Intrinsics.areEqual(this.initialImageUrl, galleryUiModel.initialImageUrl) || this.blockType != galleryUiModel.blockType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.initialImageUrl;
        // For a null URL this is 0 * 31 + blockType.hashCode(), which is just the block type's
        // hash.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.blockType.hashCode();
    }

    @Override
    public String toString() {
        return "GallerySkeletonUiModel(initialImageUrl=" + this.initialImageUrl + ", blockType=" + this.blockType + ")";
    }
}
