package ua.midanor.b2c.ui.product;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Simple decoration class, which draw border around RecyclerView items
 */
public class BorderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The theme's listDivider drawable is reused as the border and recoloured below.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mBorderSize;

    /**
     * Set color of border and border size
     */
    public BorderItemDecoration(Context context, @ColorInt int color) {
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        // SRC replaces the drawable's own colours with the given colour, alpha included.
        mDivider.setColorFilter(color, PorterDuff.Mode.SRC);
        mBorderSize = 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Bounds on the shared drawable are reset before each draw; save and restore keep the
        // canvas state unchanged for later decorations.
        c.save();
        int count = parent.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);

            /**Draw a border
             * if (i+1)%2!=0 draw divider on the right side else left!*/
            if ((i + 1) % 2 != 0){
                // A 1 px border gives right - 0.67; for right = 100 this is 99.33, cast to 99, a
                // stripe 1 px wide.
                mDivider.setBounds((int) (child.getRight() - mBorderSize / 1.5), child.getTop(), child.getRight(), child.getBottom());
                mDivider.draw(c);
            }else {
                mDivider.setBounds(child.getLeft(), child.getTop(), (int) (child.getLeft()+mBorderSize/1.5), child.getBottom());
                mDivider.draw(c);
            }
            //if count%2!=0, draw border after the last element
            if (count%2!=0 && i==count-1) {
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight()+mBorderSize/2, child.getBottom());
                mDivider.draw(c);
            }
            //Additional top divider when RecyclerView has exactly two children
            if (count-1 == 1) {
                mDivider.setBounds(parent.getLeft(), child.getTop(), parent.getRight(), child.getTop()+mBorderSize);
                mDivider.draw(c);
            }
            //draw bottom divider
            if ((i + 1) % 2 != 0) {
                // Drawn once per pair, on the first item, across the whole parent width.
                mDivider.setBounds(parent.getLeft(), child.getBottom() - mBorderSize, parent.getRight(), child.getBottom());
                mDivider.draw(c);
            }
        }
        c.restore();

    }
}
