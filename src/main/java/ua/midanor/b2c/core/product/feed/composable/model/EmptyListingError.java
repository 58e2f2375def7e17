/*
 * Full-width feed item that renders the empty-listing content. Its list key, padding and
 * composable key all come from the shared defaults in ScrollableItemComposable. It has no
 * constructor, so itemId stays 0 unless a caller writes to the public field, which gives a list
 * key of (0, "EmptyListingError").
 */
package ua.midanor.b2c.core.product.feed.composable.model;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.EmptyListingContent;
import unnamed.FeedContentType;
import androidx.compose.foundation.layout.PaddingValues;

public final class EmptyListingError implements ScrollableItemComposable {
  public static final int stableFlags = FeedContentType.FullWidth.$stable;
  public long itemId;
  public FeedContentType.FullWidth contentType = FeedContentType.FullWidth.INSTANCE;
  public String tag = "EmptyListingError";

  @Override
  public void render(Function1 onUserInteraction, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    $composer.startReplaceGroup(1437121985);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1437121985, $changed, -1, "ua.midanor.b2c.core.product.feed.composable.model.EmptyListingErrorComposable.View (EmptyListingError.kt:28)");
    }
    // Only the modifier is passed on. Its change bits sit in the caller's second three-bit slot,
    // so shifting right by 3 and masking with 14 moves them into the first slot; for example,
    // 0b010 in that slot (value 16) becomes 2.
    EmptyListingContent.Content(modifier, $composer, $changed >> 3 & 14, 0);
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
