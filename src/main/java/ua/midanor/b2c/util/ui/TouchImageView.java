/*
 * Builds the image matrix from two parts: baseMatrix fits the drawable into the view, and
 * drawMatrix holds the user's zoom and pan on top of it. A new drawable or view size rebuilds the
 * fit and drops the zoom. canScrollHorizontally tells an enclosing pager whether a drag still has
 * picture to move.
 */
package ua.midanor.b2c.util.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that the user can zoom with two fingers (up to four times) and, once zoomed, drag.
 * Unzoomed, the picture fits the view and is centred.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The running scale is clamped to 1..MAX_SCALE, and only the ratio actually
                // applied goes into drawMatrix. At scale 3, a factor of 2 gives next 4 and factor
                // 4/3, so the matrix never passes the clamp.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // Scaling about the gesture's focus keeps the point between the fingers still.
                drawMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /** Whether the picture is shown larger than its fitted size. */
    public boolean isZoomed() {
        return scale > 1f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch or with more than one finger, so the two
                // gestures don't fight; lastX and lastY are still updated below.
                if (isZoomed() && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    drawMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the remaining pointer becomes the reference. If index 0
                // went up, index 1 stays, so going from two fingers to one doesn't make the
                // picture jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A zoomed picture takes horizontal drags while it has more of itself to show on that side, so
     * that the pager turns the page only at the picture's edge.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!isZoomed()) {
            return false;
        }
        RectF bounds = imageBounds();
        // A negative direction needs hidden picture to the left (left edge below 0), and a
        // positive one needs hidden picture past the right edge.
        return direction < 0 ? bounds.left < 0f : bounds.right > getWidth();
    }

    private void resetZoom() {
        Drawable drawable = getDrawable();
        scale = 1f;
        baseMatrix.reset();
        drawMatrix.reset();
        // Until the view has a size and the drawable a real intrinsic size, baseMatrix stays
        // identity; onSizeChanged runs this again once a size is known.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0f, 0f, getWidth(), getHeight());
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // At scale 1 any leftover pan is dropped, so an unzoomed picture sits at its fitted place.
        if (!isZoomed()) {
            drawMatrix.reset();
        }
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(drawMatrix);
        setImageMatrix(matrix);
    }

    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        RectF bounds = new RectF(0f, 0f, drawable == null ? 0f : drawable.getIntrinsicWidth(), drawable == null ? 0f : drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        return bounds;
    }
}
