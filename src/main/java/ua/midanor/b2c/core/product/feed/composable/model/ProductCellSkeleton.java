/*
 * Product-block item that renders skeleton content. It uses the same content type and FeedPadding
 * arguments as ProductCell, so both get the same spacing. Its itemId is supplied by the caller
 * rather than taken from a product, and its list key pairs that id with "ProductCellSkeleton". Its
 * composable key is typed Void, unlike the String keys of the other items.
 */
package ua.midanor.b2c.core.product.feed.composable.model;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import unnamed.FeedContentType;
import unnamed.FeedPadding;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ProductCellSkeletonContent;

public final class ProductCellSkeleton implements ScrollableItemComposable {
  // Never assigned; the skeleton has no composable key.
  public Void composableKey;
  public final long itemId;
  public final FeedContentType.ProductBlockColors contentType;
  public final PaddingValues padding;
  public final String tag;

  public ProductCellSkeleton(long itemId) {
    this.itemId = itemId;
    this.contentType = FeedContentType.ProductBlockColors.INSTANCE;
    this.padding = FeedPadding.of(8, 0.0f, 8, 8);
    this.tag = "ProductCellSkeleton";
  }

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    $composer.startReplaceGroup(-1570786841);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1570786841, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.ProductCellSkeletonComposable.View (ProductCellSkeleton.kt:31)");
    }
    // Only the modifier is passed on. Its change bits move from the caller's second slot to the
    // first through the shift of 3 and mask 14.
    ProductCellSkeletonContent.Content(modifier, $composer, $changed >> 3 & 14, 0);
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

  /**
   * Void admits only null, so this returns null whatever the field holds.
   */
  @Override
  public Void getComposableKey() {
    return composableKey;
  }

  @Override
  public FeedContentType.ProductBlockColors getContentType() {
    return contentType;
  }
}
