/*
 * The outer composable body passed to setContent; it wraps the gallery screen in AppTheme and
 * passes along the payload and activity it was built with.
 */
package ua.midanor.b2c.gallery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.midanor.b2c.gallery.presentation.GalleryPayload;

import unnamed.AppThemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GalleryRootContent
  implements Function2 {
  @NotNull
  public final GalleryPayload payload;
  public final GalleryActivity activity;
  
  public GalleryRootContent(@NotNull GalleryPayload payload, GalleryActivity activity) {
    this.payload = payload;
    this.activity = activity;
  }
  
  public final void Content(@Nullable Composer composer, int changed) {
    // When the low two bits equal 2, no argument changed, so if the composer allows skipping, the
    // whole group is skipped.
    if ((changed & 0x3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(1757772471, changed, -1, "ua.midanor.b2c.gallery.GalleryActivity.onCreate.<anonymous> (GalleryActivity.kt:37)"); 
      // The inner lambda's key matches the trace key in GalleryScreenContent, and
      // rememberComposableLambda keeps one instance across recompositions.
      AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-456963430, true, new GalleryScreenContent(this.payload, this.activity), composer, 54), composer, 48, 1);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    } 
  }
  
  @Override
  public Object invoke(Object composer, Object changed) {
    // Adapts the untyped Function2 call from Compose to Content, then returns Unit.
    Content((Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
