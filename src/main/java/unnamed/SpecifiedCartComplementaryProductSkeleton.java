/*
 * Vertical product block item that renders only a product skeleton. The caller supplies its block
 * kind and id, and the padding, background and identifier are fixed. View hands drawing to
 * VerticalProductBlockView.ProductSkeleton, passing the modifier and a shifted slice of the change
 * flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import ua.midanor.b2c.core.vertical.product.block.composable.model.VerticalProductBlockItemComposable;
import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

public final class SpecifiedCartComplementaryProductSkeleton implements VerticalProductBlockItemComposable {

    /**
     * Type Void admits only null and nothing assigns this field, so getExtra returns null.
     */
    public Void extra;
    public final VerticalProductBlockKind blockKind;
    public final long blockId;
    /**
     * A shared Default colors instance, the same object for every item.
     */
    public final ProductBlockColors.Default background = ProductBlockColors.Default.instance;
    // mask 2 leaves the top padding at its default
    public final ContentPadding padding = new ContentPadding(
        Dimens.dp(8),
        0.0F,
        Dimens.dp(8),
        Dimens.dp(8),
        2,
        null
    );
    /**
     * Returned as the identifier, so all items of this type share it.
     */
    public final String skeletonName = "SpecifiedCartComplementaryProductSkeleton";

    public SpecifiedCartComplementaryProductSkeleton(VerticalProductBlockKind verticalProductBlockKind, long j) {
        Intrinsics.checkNotNullParameter(verticalProductBlockKind, "blockKind");
        this.blockKind = verticalProductBlockKind;
        this.blockId = j;
    }

    @Override
    public void View(Function1 actionHandler, Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(actionHandler, "onUserInteraction");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.T(-1481099760);
        // Trace start and end sit behind the same check, so they pair up only while tracing is
        // active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1481099760, i, -1, "ua.midanor.b2c.feature.cart.complementary.feeds.presentation.model.SpecifiedCartComplementaryProductSkeletonUiModel.View (SpecifiedCartComplementaryProductSkeletonUiModel.kt:46)");
        }
        // Shifting right by 3 drops the three change bits of the first parameter, so the
        // modifier's bits 4–6 land in bits 1–3, the slot of ProductSkeleton's first parameter. 0xe
        // then keeps only those bits. For example, i = 0x50 gives 0x50 >> 3 = 0xA, and 0xA & 0xE =
        // 0xA.
        VerticalProductBlockView.ProductSkeleton(modifier, composer, i >> 3 & 0xe, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.I();
    }

    @Override
    public String getIdentifier() {
        return this.skeletonName;
    }

    @Override
    public LazyListKey getListKey() {
        return VerticalProductBlockItemComposable.DefaultImpls.getListKey(this);
    }

    @Override
    public long getBlockId() {
        return this.blockId;
    }

    @Override
    public ContentPadding getContentPadding() {
        return this.padding;
    }

    @Override
    public VerticalProductBlockKind getBlockKind() {
        return this.blockKind;
    }

    @Override
    public ProductBlockColors.Default getBackground() {
        return this.background;
    }

    @Override
    public Void getExtra() {
        return this.extra;
    }
}
