/*
 * Renders GalleryScreen for the payload and gives it two callbacks tied to the hosting activity.
 * One callback only finishes the activity, and the other finishes it with a chosen URL as the
 * result. Both callbacks are kept in the composer's remembered slots, so recompositions reuse the
 * same lambda instances until the activity reference changes.
 */
package ua.midanor.b2c.gallery;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.midanor.b2c.gallery.presentation.GalleryPayload;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.GalleryScreenKt;
import kotlin.Unit;

public final class GalleryScreenContent
  implements Function2 {
  @NotNull
  public final GalleryPayload payload;
  
  public GalleryScreenContent(@NotNull GalleryPayload payload, GalleryActivity activity) {
    this.payload = payload;
    this.activity = activity;
  }
  public final GalleryActivity activity;
  
  /**
   * A forwarding entry used by the remembered onResult lambda.
   */
  public static Unit deliverResult(GalleryActivity activity, String url) {
    return finishWithResult(activity, url);
  }
  
  public static final Unit closeGallery(GalleryActivity activity) {
    // Finishing without setResult leaves the caller with the platform default result,
    // RESULT_CANCELED, and no data.
    activity.finish();
    return Unit.INSTANCE;
  }
  
  public static final Unit finishWithResult(GalleryActivity activity, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // -1 is Activity.RESULT_OK. The result must be set before finish so it reaches the caller
    // under the gallery_result extra.
    activity.setResult(-1, new Intent().putExtra("gallery_result", url));
    activity.finish();
    return Unit.INSTANCE;
  }
  
  public final void Content(@Nullable Composer composer, int changed) {
    if ((changed & 0x3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(-456963430, changed, -1, "ua.midanor.b2c.gallery.GalleryActivity.onCreate.<anonymous>.<anonymous> (GalleryActivity.kt:38)"); 
      GalleryPayload galleryPayload = this.payload;
      composer.startReplaceGroup(1079698773);
      boolean closeChanged = composer.changed(this.activity);
      GalleryActivity closingActivity = this.activity;
      Object closeValue = composer.rememberedValue();
      // A new lambda is created only when the activity changed or the slot is still empty;
      // otherwise the stored one is reused.
      if (closeChanged || closeValue == Composer.Companion.getEmpty()) {
        closeValue = (Function0)() -> closeGallery(closingActivity);
        composer.updateRememberedValue(closeValue);
      } 
      Function0 onClose = (Function0)closeValue;
      composer.endReplaceGroup();
      // A separate replace group gives the result callback its own remembered slot instead of
      // overwriting the close callback.
      composer.startReplaceGroup(1079700565);
      boolean resultChanged = composer.changed(this.activity);
      GalleryActivity resultActivity = this.activity;
      Object resultValue = composer.rememberedValue();
      if (resultChanged || resultValue == Composer.Companion.getEmpty()) {
        resultValue = (Function1)url -> deliverResult(resultActivity, (String)url);
        composer.updateRememberedValue(resultValue);
      } 
      Function1 onResult = (Function1)resultValue;
      composer.endReplaceGroup();
      GalleryScreenKt.GalleryScreen(galleryPayload, onClose, onResult, composer, 0, 0);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    } 
  }
  
  @Override
  public Object invoke(Object composer, Object changed) {
    Content((Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
