/*
 * Turns a Drawable into a Bitmap of a requested config and size. convert first tries to return a
 * BitmapDrawable's own bitmap, using isSameConfig and needsNoScaling to decide; otherwise it
 * measures the drawable, asks ScaleCalculator for one multiplier applied to both sides, and draws
 * into a fresh bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.size.Scale;

public final class DrawableConverter {
    public static final DrawableConverter INSTANCE = new DrawableConverter();

    public final Bitmap convert(Drawable drawable, Bitmap.Config config, ImageSize size, Scale scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Reuse needs a matching normalized config and either allowInexactSize or a multiplier
            // of exactly 1.0; anything else falls through to redrawing.
            if (isSameConfig(bitmap, config) && needsNoScaling(allowInexactSize, bitmap, size, scale)) {
                return bitmap;
            }
        }
        Drawable mutable = drawable.mutate();
        int inputWidth = DrawableUtils.getWidth(mutable);
        // A zero or negative width, like the height below, falls back to 512 pixels.
        if (inputWidth <= 0) {
            inputWidth = 512;
        }
        int inputHeight = DrawableUtils.getHeight(mutable);
        if (inputHeight <= 0) {
            inputHeight = 512;
        }
        // With an original size the target equals the input size; otherwise each target side is
        // converted to pixels with the scale.
        double multiplier = ScaleCalculator.computeMultiplier(inputWidth, inputHeight, SizeUtils.isOriginal(size) ? inputWidth : DrawableUtils.toPx(size.getWidth(), scale), SizeUtils.isOriginal(size) ? inputHeight : DrawableUtils.toPx(size.getHeight(), scale), scale);
        // Both sides use the same multiplier, so the aspect ratio holds up to rounding: a 100 by
        // 50 input with multiplier 1.5 becomes 150 by 75.
        int outputWidth = MathUtils.roundToInt(inputWidth * multiplier);
        int outputHeight = MathUtils.roundToInt(multiplier * inputHeight);
        Bitmap bitmap = Bitmap.createBitmap(outputWidth, outputHeight, ConfigMapper.normalize(config));
        // Draw at the output size, then restore the drawable's original bounds
        Rect bounds = mutable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutable.setBounds(0, 0, outputWidth, outputHeight);
        mutable.draw(new Canvas(bitmap));
        mutable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    public final boolean isSameConfig(Bitmap bitmap, Bitmap.Config config) {
        return bitmap.getConfig() == ConfigMapper.normalize(config);
    }

    /**
     * Returns true at once when allowInexactSize is set; otherwise only when the multiplier,
     * computed as in convert, is exactly 1.0.
     */
    public final boolean needsNoScaling(boolean allowInexactSize, Bitmap bitmap, ImageSize size, Scale scale) {
        if (allowInexactSize) {
            return true;
        }
        if (ScaleCalculator.computeMultiplier(bitmap.getWidth(), bitmap.getHeight(), SizeUtils.isOriginal(size) ? bitmap.getWidth() : DrawableUtils.toPx(size.getWidth(), scale), SizeUtils.isOriginal(size) ? bitmap.getHeight() : DrawableUtils.toPx(size.getHeight(), scale), scale) != 1.0) {
            return false;
        }
        return true;
    }
}
