/*
 * Describes a placeholder block for recommendations in a product details list, identified by its
 * block type and an optional padding override. The lazy list key comes from the shared helper on
 * ProductDetailsUiModel, and the additional info is the fixed key string. defaultContentPadding
 * returns the override, or a fresh default when there is none. equals and hashCode use only
 * blockType and overrideSpacings.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

public final class RecommendationsSkeletonUiModel implements ProductDetailsUiModel {
    /**
     * Copied from ContentPadding.$stable rather than given a value of its own.
     */
    public static final int $stable = ContentPadding.$stable;
    public final ProductDetailsBlockType blockType;
    public final String key = "RecommendationsSkeletonUiModel";
    public final PaddingValues overrideSpacings;

    @Override
    public String getAdditionalInfo() {
        return this.key;
    }

    @Override
    public LazyListKey getLazyListKey() {
        return ProductDetailsUiModel.ProductDetailsUiModelHelper.createLazyListKey(this);
    }

    public RecommendationsSkeletonUiModel(ProductDetailsBlockType blockType, PaddingValues overrideSpacings) {
        Intrinsics.checkNotNullParameter(blockType, "blockType");
        this.blockType = blockType;
        this.overrideSpacings = overrideSpacings;
    }

    /**
     * Bit 2 of the mask drops the passed padding: a mask of 2 gives a null override even when
     * paddingValues is not null, while a mask of 0 keeps it. The marker argument is not read.
     */
    public RecommendationsSkeletonUiModel(ProductDetailsBlockType productDetailsBlockType, PaddingValues paddingValues, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(productDetailsBlockType, (i & 2) != 0 ? null : paddingValues);
    }

    @Override
    public ProductDetailsBlockType getBlockType() {
        return this.blockType;
    }

    @Override
    public PaddingValues defaultContentPadding() {
        PaddingValues paddingValues = this.overrideSpacings;
        // With no override, a new padding is built on each call. It has 24 dp as the second
        // value and zero for the other given values.
        return paddingValues == null ? new ContentPadding(0.0f, 24.0f, 0.0f, 0.0f, 13, null) : paddingValues;
    }

    /**
     * The key string is left out because it is the same for every instance; two models with the
     * same block type and equal or both-null overrides are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationsSkeletonUiModel)) {
            return false;
        }
        RecommendationsSkeletonUiModel that = (RecommendationsSkeletonUiModel) other;
        if (this.blockType != that.blockType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overrideSpacings, that.overrideSpacings)) {
            return false;
        }
        return true;
    }

    /**
     * A null override adds 0, so the hash is just the blockType hash times 31 when no padding is
     * given, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = this.blockType.hashCode() * 31;
        PaddingValues paddingValues = this.overrideSpacings;
        return result + (paddingValues == null ? 0 : paddingValues.hashCode());
    }

    @Override
    public String toString() {
        return "RecommendationsSkeletonUiModel(blockType=" + this.blockType + ", overrideSpacings=" + this.overrideSpacings + ")";
    }
}
