// Stand-in for the BottomBar library's (com.roughike.bottombar, not served) tab: an icon (child 0)
// over a title (child 1).
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Selection changes only the view's selected state here, unlike the library's tab, which recolours
 * and fades its icon and title between active and inactive.
 */
public class BottomBarTab extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private int indexInContainer;

    public BottomBarTab(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setTextSize(12);
        titleView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public int getIndexInTabContainer() {
        return indexInContainer;
    }

    void setIndexInContainer(int index) {
        indexInContainer = index;
    }
}
