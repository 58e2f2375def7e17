package ua.midanor.b2c.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ua.midanor.b2c.R;

/**
 * A strip as tall as the status bar, placed above a screen's toolbar so that the toolbar's colour
 * can extend under a transparent status bar.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) getResources().getDimension(R.dimen.status_bar_margin);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
