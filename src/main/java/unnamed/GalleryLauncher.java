/*
 * Opens a gallery from an Activity with a GalleryPayload. The static Companion field points at
 * Companion.INSTANCE, whose createGallery builds a new GalleryLauncherImpl on each call.
 */
package unnamed;

import android.app.Activity;

import ua.midanor.b2c.gallery.presentation.GalleryPayload;

public interface GalleryLauncher {
   GalleryLauncher.Companion Companion = GalleryLauncher.Companion.INSTANCE;

   void openGallery(Activity activity, GalleryPayload payload);

   public static final class Companion {
      public static final GalleryLauncher.Companion INSTANCE = new GalleryLauncher.Companion();

      public final GalleryLauncher createGallery() {
         return new ua.midanor.b2c.gallery.GalleryLauncherImpl();
      }
   }
}
