/*
 * Full-width feed item that renders the no-network content and passes it the interaction callback.
 * It stores only itemId, the tag and the content type. Its padding is the zero default, and its
 * composable key is built from the tag as "CoreProductFeedNoNetworkError". The list key pairs
 * itemId with "NoNetworkError".
 */
package ua.midanor.b2c.core.product.feed.composable.model;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.FeedContentType;
import unnamed.NoNetworkErrorContent;
import androidx.compose.foundation.layout.PaddingValues;

public final class NoNetworkError implements ScrollableItemComposable {
  public static final int stableFlags = FeedContentType.FullWidth.$stable;
  public final long itemId;
  public final FeedContentType.FullWidth contentType;
  public final String tag;

  public NoNetworkError(long itemId) {
    this.itemId = itemId;
    this.contentType = FeedContentType.FullWidth.INSTANCE;
    this.tag = "NoNetworkError";
  }

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    $composer.startReplaceGroup(343130007);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(343130007, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.NoNetworkErrorComposable.View (NoNetworkError.kt:29)");
    }
    // The callback and modifier keep their positions in the content call, so the mask 126 passes
    // the caller's first two parameter slots through unchanged.
    NoNetworkErrorContent.Content(onUserInteraction, modifier, $composer, $changed & 126, 0);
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
    // No padding is stored. Each call goes through the shared default, which asks FeedPadding.of
    // for all-zero sides.
    return ScrollableItemComposableDefaults.defaultPadding(this);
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
