/*
 * Full-width feed item that renders the next-page loader content. That content takes only a
 * modifier, so the interaction callback is checked for null but not used. The tag and composable
 * key are both "NextPageLoader", and the padding uses the same FeedPadding arguments as
 * NextPageError.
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
import unnamed.NextPageLoaderContent;
import androidx.compose.foundation.layout.PaddingValues;

public final class NextPageLoader implements ScrollableItemComposable {
  public static final int stableFlags = FeedContentType.FullWidth.$stable;
  public final long itemId;
  public final FeedContentType.FullWidth contentType;
  public final String tag;
  public final String composableKey;
  public final PaddingValues padding;

  public NextPageLoader(long itemId) {
    this.itemId = itemId;
    this.contentType = FeedContentType.FullWidth.INSTANCE;
    this.tag = "NextPageLoader";
    this.composableKey = "NextPageLoader";
    // These are the same FeedPadding arguments as in NextPageError, so both items get identical
    // spacing.
    this.padding = FeedPadding.of(0.0f, 8, 0.0f, 16);
  }

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    // startReplaceGroup and endReplaceGroup must stay paired around the body. The trace start and
    // end share the same isTraceInProgress check, so each started trace event is ended.
    $composer.startReplaceGroup(-140725161);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-140725161, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.NextPageLoaderComposable.View (NextPageLoader.kt:31)");
    }
    // Shifting by 3 and masking with 14 moves the modifier's change bits from the caller's second
    // slot into the first slot, which matches the content's first parameter.
    NextPageLoaderContent.Content(modifier, $composer, $changed >> 3 & 14, 0);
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
  public FeedContentType.FullWidth getContentType() {
    return contentType;
  }
}
