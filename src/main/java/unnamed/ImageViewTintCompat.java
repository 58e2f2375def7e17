package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Helper for reading and changing the image tint of an {@link ImageView}.
 */
public abstract class ImageViewTintCompat {

    /**
     * Returns the tint applied to the image drawable.
     */
    public static ColorStateList getImageTintList(ImageView view) {
        // Null when no tint has been set on the view.
        return Api21Impl.getImageTintList(view);
    }

    /**
     * Returns the blending mode used to apply the image tint.
     */
    public static PorterDuff.Mode getImageTintMode(ImageView view) {
        return Api21Impl.getImageTintMode(view);
    }

    /**
     * Applies a tint to the image drawable.
     */
    public static void setImageTintList(ImageView view,
                                        ColorStateList tint) {
        // The tint list and the tint mode are stored separately; changing one leaves the other as
        // it was.
        Api21Impl.setImageTintList(view, tint);
    }

    /**
     * Sets the blending mode used to apply the image tint.
     */
    public static void setImageTintMode(ImageView view,
                                        PorterDuff.Mode tintMode) {
        Api21Impl.setImageTintMode(view, tintMode);
    }

    /**
     * Calls go straight to the ImageView tint methods, which exist from API 21, so no version
     * check is made.
     */
    public abstract static class Api21Impl {

        public static ColorStateList getImageTintList(ImageView view) {
            return view.getImageTintList();
        }

        public static PorterDuff.Mode getImageTintMode(ImageView view) {
            return view.getImageTintMode();
        }

        public static void setImageTintList(ImageView view, ColorStateList tint) {
            view.setImageTintList(tint);
        }

        public static void setImageTintMode(ImageView view, PorterDuff.Mode mode) {
            view.setImageTintMode(mode);
        }
    }
}
