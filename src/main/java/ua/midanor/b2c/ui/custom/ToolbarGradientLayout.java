/*
 * Vertical LinearLayout that puts a status-bar spacer above its own children and uses two XML
 * flags to pick a toolbar background and an optional elevation. The constructor reads the flags,
 * and init inserts the spacer at index 0. On KitKat, onLayout later shrinks that same child to
 * zero when an ancestor that fits system windows already pads for the status bar. getToolbar finds
 * and caches the toolbar that these checks start from.
 */
package ua.midanor.b2c.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.ui.UiUtils;

public class ToolbarGradientLayout extends LinearLayout {
    private Toolbar mToolbar;
    private boolean mTransparentStatusBar;
    private boolean mFakeShadow;

    public ToolbarGradientLayout(Context context) {
        this(context, null);
    }

    public ToolbarGradientLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarGradientLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ToolbarGradientLayout, 0, 0);

        // Attributes are read by index, so index 0 (transparent status bar) and index 1 (fake
        // shadow) depend on the attribute order in the styleable; both default to false.
        boolean transparentStatusBar = a.getBoolean(0, false);
        mFakeShadow = a.getBoolean(1, false);

        a.recycle();
        init(transparentStatusBar);
    }

    private void init(boolean transparentStatusBar) {
        mTransparentStatusBar = transparentStatusBar;
        setOrientation(LinearLayout.VERTICAL);
        // Stub view that reserves space for the status bar
        View statusBarStub = new View(getContext());
        // Height starts at the status_bar_margin dimension and drops to 0 only on KitKat, either
        // for one named device maker with a transparent bar or when the toolbar's parent fits
        // system windows, so the inset is not reserved twice.
        int height = (int) getResources().getDimension(R.dimen.status_bar_margin);
        View decorView = null;
        if (getToolbar() != null) {
            decorView = (View) getToolbar().getParent();
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && ((Build.MANUFACTURER.equalsIgnoreCase("lenovo") && transparentStatusBar) ||
                (decorView != null && decorView.getFitsSystemWindows()))) {
            height = 0;
        }
        statusBarStub.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        if (!transparentStatusBar) {
            setBackgroundResource(R.drawable.toolbar_background);
        }
        if (mFakeShadow) {
            // Elevation is 4 dp converted to pixels.
            ViewCompat.setElevation(this, UiUtils.dpToPx(getContext(), 4));
        }
        // Must stay at index 0, because onLayout fetches the spacer with getChildAt(0).
        addView(statusBarStub, 0);
    }

    /**
     * Does nothing unless fake shadow was enabled in XML; the argument is in dp, like the default
     * of 4.
     */
    public void setFakeElevation(int elevation) {
        if (mFakeShadow) {
            ViewCompat.setElevation(this, UiUtils.dpToPx(getContext(), elevation));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only when the bounds changed. It looks two levels above the toolbar and, with a
        // transparent bar, at any ancestor that fits system windows.
        if (changed) {
            View decorView = null;
            if (getToolbar() != null) {
                decorView = (View) getToolbar().getParent().getParent();
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && ((parentHaveFitsSystemWindow(decorView) && mTransparentStatusBar) ||
                    (decorView != null && decorView.getFitsSystemWindows()))) {
                View statusBarStub = getChildAt(0);
                ((MarginLayoutParams) statusBarStub.getLayoutParams()).height = 0;
                statusBarStub.requestLayout();
            }
        }
    }

    /**
     * Starts at the view itself if it is a ViewGroup, else at its parent, and walks up; returns
     * true at the first ancestor fitting system windows, false at a null or non-View parent.
     */
    private boolean parentHaveFitsSystemWindow(View view) {
        boolean haveFitsSystemWindow = false;
        if (view != null) {
            ViewGroup parent;
            if (view instanceof ViewGroup) parent = (ViewGroup) view;
            else {
                parent = (ViewGroup) view.getParent();
                if (parent == null) return false;
            }
            haveFitsSystemWindow = parent.getFitsSystemWindows() ? true : (parent.getParent() instanceof View && parentHaveFitsSystemWindow((View) parent.getParent()));
        }
        return haveFitsSystemWindow;
    }

    @Nullable
    public Toolbar getToolbar() {
        // A null result is not cached, so later calls scan again.
        if (mToolbar != null) {
            return mToolbar;
        } else {
            // The loop never breaks, so the last matching child wins; an AppBarLayout counts only
            // when its first child is a Toolbar.
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (v instanceof Toolbar) mToolbar = (Toolbar) v;
                else if (v instanceof AppBarLayout) {
                    if (((ViewGroup) v).getChildAt(0) instanceof Toolbar)
                        mToolbar = (Toolbar) ((ViewGroup) v).getChildAt(0);
                }
            }
            return mToolbar;
        }
    }
}
