package ua.midanor.b2c.util.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A row of rating stars. Every change of the rating, by the user or by setRating, is reported to the
 * listener set with setOnRatingChangedListener.
 */
public class RatingView extends AppCompatRatingBar {

    public interface OnRatingChangedListener {
        void onRatingChanged(RatingView view, float rating);
    }

    private OnRatingChangedListener onRatingChangedListener;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumStars(5);
        setStepSize(1f);
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (onRatingChangedListener != null) {
                onRatingChangedListener.onRatingChanged(this, rating);
            }
        });
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.onRatingChangedListener = listener;
    }
}
