/*
 * Opens the gallery by starting GalleryActivity from the given activity, with an Intent that
 * carries the payload under the key GalleryActivity reads.
 */
package ua.midanor.b2c.gallery;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import ua.midanor.b2c.gallery.presentation.GalleryPayload;

import unnamed.GalleryLauncher;

public final class GalleryLauncherImpl
  implements GalleryLauncher {
  @Override
  public void openGallery(@NotNull Activity activity, @NotNull GalleryPayload payload) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(payload, "payload");
    activity.startActivity(GalleryActivity.Companion.createIntent(activity, payload));
  }
}
