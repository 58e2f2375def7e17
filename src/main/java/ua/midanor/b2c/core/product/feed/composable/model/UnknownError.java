/*
 * Full-width feed item that renders the unknown-error content and hands it the interaction
 * callback and modifier. It stores only itemId, the tag and the content type. Its padding is
 * therefore the zero default, its composable key is "CoreProductFeedUnknownError", and its list
 * key pairs itemId with "UnknownError". Its stability flags are set in a static block from the
 * content type's flags.
 */
package ua.midanor.b2c.core.product.feed.composable.model;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.FeedContentType;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.UnknownErrorContent;

public final class UnknownError implements ScrollableItemComposable {
  public static final int stableFlags;
  public final long itemId;
  public final FeedContentType.FullWidth contentType;
  public final String tag;

  static {
    stableFlags = FeedContentType.FullWidth.$stable;
  }

  public UnknownError(long itemId) {
    this.itemId = itemId;
    this.contentType = FeedContentType.FullWidth.INSTANCE;
    this.tag = "UnknownError";
  }

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    // The group must close before render returns. Trace start and end share the same check, so
    // each started event is ended.
    $composer.startReplaceGroup(1704868407);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1704868407, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.UnknownErrorComposable.View (UnknownError.kt:29)");
    }
    // The parameter order matches render, so the mask 126 forwards the caller's first two
    // parameter slots unchanged.
    UnknownErrorContent.Content(onUserInteraction, modifier, $composer, $changed & 126, 0);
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
