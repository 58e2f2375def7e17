/*
 * Static helpers that grow a view from 1 px to its measured height, or shrink it to nothing, by
 * rewriting its layout height on each animation frame. durationFor turns the distance into
 * milliseconds.
 */
package ua.midanor.b2c.util.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens and closes a view by animating its height (about 1 dp a millisecond).
 */
public class ViewAnimation {

    private ViewAnimation() {
    }

    public static void expand(final View view) {
        // Measures at the parent's exact width with unbounded height, so a wrapping view reports
        // its full content height; this needs the parent to have been laid out already.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame goes back to WRAP_CONTENT so the view later follows its content
                // instead of staying at fixed pixels.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationFor(view, targetHeight));
        view.startAnimation(animation);
    }

    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden and its height reset to WRAP_CONTENT, so a
                // later layout starts from its natural size.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationFor(view, initialHeight));
        view.startAnimation(animation);
    }

    private static long durationFor(View view, int heightPx) {
        // Pixels divided by density give dp, used as milliseconds: 300 px at density 3 make 100 dp
        // and last 100 ms; a height of 0 gives no duration.
        return (long) (heightPx / view.getContext().getResources().getDisplayMetrics().density);
    }
}
