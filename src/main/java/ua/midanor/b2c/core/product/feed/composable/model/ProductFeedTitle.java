/*
 * Full-width feed item that renders a non-null title string through the title composable, together
 * with the modifier. Its padding is built directly from Dp values instead of through FeedPadding.
 * The list key pairs itemId with "ProductFeedTitle", and the composable key comes from the default
 * as "CoreProductFeedProductFeedTitle".
 */
package ua.midanor.b2c.core.product.feed.composable.model;

import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import unnamed.FeedContentType;
import unnamed.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ProductFeedTitleKt;

public final class ProductFeedTitle implements ScrollableItemComposable {
  public static final int stableFlags = (FeedContentType.FullWidth.$stable | PaddingValues.$stable);
  public final long itemId;
  public final String title;
  public final FeedContentType.FullWidth contentType;
  public final String tag;
  public final PaddingValues padding;

  public ProductFeedTitle(long itemId, String title) {
    // The title is checked before any field is set, so a constructed item always holds a non-null
    // title.
    Intrinsics.checkNotNullParameter(title, "title");
    this.itemId = itemId;
    this.title = title;
    this.contentType = FeedContentType.FullWidth.INSTANCE;
    this.tag = "ProductFeedTitle";
    // Unlike the other items, this builds PaddingValues directly from four Dp values, 8, 24, 8 and
    // 16, created once per instance.
    this.padding = new PaddingValues(Dp.constructorImpl(8), Dp.constructorImpl(24), Dp.constructorImpl(8), Dp.constructorImpl(16), null);
  }

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    $composer.startReplaceGroup(-1814044329);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1814044329, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.ProductFeedTitleComposable.View (ProductFeedTitle.kt:33)");
    }
    // The title composable takes the modifier first, so the modifier's change bits shift from the
    // caller's second slot into the first (shift 3, mask 14). The title comes from the field and
    // gets no change bits, and the callback is not forwarded.
    ProductFeedTitleKt.productFeedTitleAlias(modifier, this.title, $composer, $changed >> 3 & 14, 0);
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
    return ScrollableItemComposableDefaults.defaultComposableKey(this);
  }

  @Override
  public FeedContentType.FullWidth getContentType() {
    return contentType;
  }
}
