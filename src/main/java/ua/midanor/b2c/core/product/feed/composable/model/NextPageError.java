/*
 * Full-width feed item that renders the next-page error content and hands it the interaction
 * callback. Its tag and composable key are both fixed to "NextPageError". Its padding comes from
 * FeedPadding rather than the zero default, and the list key pairs the given itemId with the tag.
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
import unnamed.NextPageErrorContent;
import androidx.compose.foundation.layout.PaddingValues;

public final class NextPageError implements ScrollableItemComposable {
  public static final int stableFlags = FeedContentType.FullWidth.$stable;
  public final long itemId;
  public final FeedContentType.FullWidth contentType;
  public final String tag;
  public final String composableKey;
  public final PaddingValues padding;

  public NextPageError(long itemId) {
    this.itemId = itemId;
    this.contentType = FeedContentType.FullWidth.INSTANCE;
    this.tag = "NextPageError";
    this.composableKey = "NextPageError";
    // The padding is built once per instance, so getPadding returns the same object on every call.
    this.padding = FeedPadding.of(0.0f, 8, 0.0f, 16);
  }

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    $composer.startReplaceGroup(529129879);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(529129879, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.NextPageErrorComposable.View (NextPageError.kt:32)");
    }
    // The content takes the callback and modifier in the same order as render, so the mask 126
    // keeps the caller's first two three-bit parameter slots unchanged and drops the lowest bit
    // and all higher bits.
    NextPageErrorContent.Content(onUserInteraction, modifier, $composer, $changed & 126, 0);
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
