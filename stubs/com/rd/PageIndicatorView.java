// Stand-in for the PageIndicatorView library (com.rd, not served): one dot a page of a ViewPager,
// the current page's dot in the selected colour; it follows the pager's page changes.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.animation.AnimationType;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private int count;
    private int selection;
    private float radiusDp = 6;
    private float paddingDp = 8;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x88FFFFFF;
    private AnimationType animationType = AnimationType.NONE;
    private long animationDuration;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
            selection = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /** Dot radius in dp. */
    public void setRadius(int radiusDp) {
        this.radiusDp = radiusDp;
        requestLayout();
    }

    /** Space between dots in dp. */
    public void setPadding(int paddingDp) {
        this.paddingDp = paddingDp;
        requestLayout();
    }

    public void setAnimationType(AnimationType type) {
        // This value and the duration are stored but never used in drawing, so the selected dot
        // changes at once, unlike the library, which animates the change in the chosen style.
        animationType = type;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = radiusDp * density;
        float gap = paddingDp * density;
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radiusDp * density;
        float gap = paddingDp * density;
        float y = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + radius + i * (2 * radius + gap);
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            count = viewPager.getAdapter().getCount();
        }
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
