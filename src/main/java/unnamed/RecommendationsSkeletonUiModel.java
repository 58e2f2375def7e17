package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModel;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

/**
 * Placeholder block for recommendations. It keeps its block type and optional padding override.
 */
public final class RecommendationsSkeletonUiModel implements ProductDetailsUiModel {
    public static final int $stable = Spacings.$stable;
    public final ProductDetailsBlockType blockType;
    /**
     * This is the same constant for every instance, so it is left out of equals and hashCode.
     */
    public final String key = "RecommendationsSkeletonUiModel";
    public final Spacings overrideSpacings;

    @Override
    public String getAdditionalInfo() {
        return this.key;
    }

    @Override
    public LazyListKey getListKey() {
        return ProductDetailsUiModel.DefaultImpls.createLazyListKey(this);
    }

    public RecommendationsSkeletonUiModel(ProductDetailsBlockType blockType, Spacings overrideSpacings) {
        Intrinsics.checkNotNullParameter(blockType, "blockType");
        this.blockType = blockType;
        this.overrideSpacings = overrideSpacings;
    }

    public RecommendationsSkeletonUiModel(ProductDetailsBlockType productDetailsBlockType, Spacings paddingValues, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i means the padding was not given. For example, i = 2 stores null, so
        // getContentPadding uses its default.
        this(productDetailsBlockType, (i & 2) != 0 ? null : paddingValues);
    }

    @Override
    public ProductDetailsBlockType getBlockType() {
        return this.blockType;
    }

    @Override
    public Spacings getContentPadding() {
        Spacings paddingValues = this.overrideSpacings;
        // With no override, a new Spacings is built on each call. It has 24 (via
        // DpConversions.fromInt) as the second value and zero for the other given values.
        return paddingValues == null ? new Spacings(0.0f, DpConversions.fromInt(24), 0.0f, 0.0f, 13, null) : paddingValues;
    }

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

    @Override
    public int hashCode() {
        int result = this.blockType.hashCode() * 31;
        Spacings paddingValues = this.overrideSpacings;
        return result + (paddingValues == null ? 0 : paddingValues.hashCode());
    }

    @Override
    public String toString() {
        return "RecommendationsSkeletonUiModel(blockType=" + this.blockType + ", overrideSpacings=" + this.overrideSpacings + ")";
    }
}
