/*
 * Product-block feed item for one product. It wraps a CoreProductFragment and a selected flag, and
 * passes both, along with the callback and modifier, to the product cell content. The item id is
 * taken from the product's own id, so two cells built from products with the same id have equal
 * list keys (id, "ProductCell"). Its stability flags combine those of the product type and the
 * content type.
 */
package ua.midanor.b2c.core.product.feed.composable.model;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import unnamed.FeedContentType;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ProductCellContent;
import unnamed.CoreProductFragment;
import unnamed.FeedPadding;

public final class ProductCell implements ScrollableItemComposable {
  public static final int stableFlags = (CoreProductFragment.$stable | FeedContentType.ProductBlockColors.$stable);
  public final CoreProductFragment productModel;
  public final boolean selected;
  public final long itemId;
  public final FeedContentType.ProductBlockColors contentType;
  public final PaddingValues padding;
  public final String tag;
  public final String composableKey;

  public ProductCell(CoreProductFragment productModel, boolean selected) {
    Intrinsics.checkNotNullParameter(productModel, "model");
    this.productModel = productModel;
    this.selected = selected;
    // The id is read once, at construction. Later changes to what productModel.getId returns do
    // not reach itemId or the list key.
    this.itemId = this.productModel.getId();
    this.contentType = FeedContentType.ProductBlockColors.INSTANCE;
    this.padding = FeedPadding.of(8, 0.0f, 8, 8);
    this.tag = "ProductCell";
    this.composableKey = "ProductCell";
  }

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    $composer.startReplaceGroup(-1411796927);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1411796927, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.ProductCellComposable.View (ProductCell.kt:37)");
    }
    // The content's parameters are product, callback, selected and modifier. The caller's first
    // slot (the callback) is shifted left 3 into the second slot with mask 112. The caller's
    // second slot (the modifier) is shifted left 6 into the fourth slot with mask 7168.
    // CoreProductFragment.$stable is ORed in for the product, and selected gets no caller bits.
    ProductCellContent.Content(this.productModel, onUserInteraction, this.selected, modifier, $composer, CoreProductFragment.$stable | $changed << 3 & 112 | $changed << 6 & 7168, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    $composer.endReplaceGroup();
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public LazyListKey getListKey() {
    return ScrollableItemComposableDefaults.defaultListKey(this);
  }

  @Override
  public long getItemId() {
    return itemId;
  }

  @Override
  public PaddingValues getPadding() {
    return padding;
  }

  @Override
  public String getComposableKey() {
    return composableKey;
  }

  @Override
  public FeedContentType.ProductBlockColors getContentType() {
    return contentType;
  }
}
