/*
 * Drives the top chrome of a product-card screen from the scroll position of a NestedScrollView.
 * As content scrolls, the app bar drifts up in small steps, the status-bar strip and the toolbar
 * fade between transparent and the toolbar background drawable, and the toolbar slides away or
 * back with the scroll direction. onScrollChanged is the entry point: it compares the current
 * offset with a lazily computed top line and with the previous offset, then calls the fade and
 * show/hide helpers. Boolean flags record each piece's state, so a fade or slide starts only when
 * that state changes, and the two ValueAnimator fields let a new fade cancel a running one.
 */
package ua.midanor.b2c.util.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import com.google.android.material.appbar.AppBarLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.custom.StatusBarView;
import ua.midanor.b2c.util.ui.UiUtils;

public class NestedScrollProductCard implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Shared by the show and hide slides so both ease the same way.
     */
    private Interpolator mToolbarInterpolator = new FastOutSlowInInterpolator();
    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private StatusBarView mStatusBarView;
    private NestedScrollView mNestedScrollView;

    /**
     * Scroll offset at which the toolbar starts to colour and be pushed up; zero means it has not
     * been computed yet.
     */
    private int mTopLine;
    /**
     * Offset from the previous callback, compared with the current one to get scroll direction and
     * step size.
     */
    private int mPrevScrollY;
    private boolean mToolbarIsVisible = true;
    /**
     * The app bar moves up 4 px for every this many pixels scrolled.
     */
    private int mOverlapTop;
    /**
     * Starts true to match the zero alpha given to the status-bar background in the constructor.
     */
    private boolean mStatusBarTransparent = true;
    private int mStatusBarHeight;
    private boolean mToolbarTransparent = true;
    private int mElevationSize;
    private ValueAnimator mToolbarColorAnimator;
    private ValueAnimator mStatusBarColorAnimator;

    public NestedScrollProductCard(AppBarLayout appBarLayout, Toolbar toolbar, StatusBarView statusBarView,
                                   NestedScrollView nestedScrollContainer, Activity activity) {

        mAppBarLayout = appBarLayout;
        mToolbar = toolbar;
        mStatusBarView = statusBarView;
        mNestedScrollView = nestedScrollContainer;
        // Elevation given to the toolbar while it is opaque, on Lollipop and later.
        mElevationSize = UiUtils.dpToPx(activity, 4);

        mStatusBarHeight = (int) activity.getResources().getDimension(R.dimen.status_bar_margin);
        mStatusBarView.bringToFront();

        mOverlapTop = UiUtils.dpToPx(activity, 26);
        // Makes the status strip start invisible, which requires the view to already have a
        // background drawable.
        mStatusBarView.getBackground().setAlpha(0);
    }

    @Override
    public void onScrollChanged() {
        // Top line is computed once, after the views have been measured
        checkTopLine();
        int scrollY = mNestedScrollView.getScrollY();

        scrollOverlapAppBar(scrollY);

        // Past this offset the whole fade branch is skipped, so the toolbar then changes only
        // through showToolbar and hideToolbar.
        int statusBarLinePosY = mStatusBarHeight + mAppBarLayout.getTotalScrollRange();

        // Draw appBar transparent if scroll top of scrollView
        // otherwise draw it color
        if (scrollY <= statusBarLinePosY) {
            if (scrollY >= mTopLine) {
                // Draw statusBar and set color for it. Changes color below and transparent above
                fillColorStatusBar(0);
                fillColorToolbar(mToolbar, 50);
                if (scrollUp(scrollY)) {
                    mToolbar.setTranslationY(-(scrollY - mTopLine));
                }
            } else {
                // Above the top line the fades run in the opposite order (toolbar at once, status
                // strip after 50 ms), and any leftover toolbar offset is reset.
                fillTransparentStatusBar(50);
                fillTransparentToolbar(mToolbar, 0);
                if (mToolbar.getTranslationY() != 0) {
                    mToolbar.setTranslationY(0);
                }
            }
        }

        // Show toolbar if need
        if (needShowToolbar(scrollY)) {
            showToolbar();
        }

        // Hide toolbar and pushes it to up to top
        if (needHideToolbar(scrollY)) {
            hideToolbar();
        }

        // Must stay last, because scrollUp and both need* checks compare against the offset stored
        // by the previous call.
        mPrevScrollY = scrollY;
    }

    private boolean scrollUp(int scrollY) {
        return scrollY > mPrevScrollY;
    }

    private void scrollOverlapAppBar(int scrollY) {
        if (scrollY != 0) {
            // Integer division moves the bar in 4 px steps: with mOverlapTop at 52 px, scrollY 120
            // gives 120 / 52 = 2, so the translation is -8.
            mAppBarLayout.setTranslationY(-((scrollY / mOverlapTop) * 4));
        } else {
            mAppBarLayout.setTranslationY(0);
        }
    }

    private boolean needShowToolbar(int scrollY) {
        // Needs a drop of at least a fifth of the toolbar height while past the collapsible range;
        // with a 112 px toolbar the threshold is 22.4, so 500→470 shows it and 500→490 does not.
        return mPrevScrollY > scrollY && mPrevScrollY - scrollY >= mToolbar.getHeight() * 0.2
               && scrollY > mAppBarLayout.getTotalScrollRange();
    }

    private boolean needHideToolbar(int scrollY) {
        // Mirrors the show check but needs a strictly larger step than a fifth of the toolbar
        // height.
        return scrollY > mPrevScrollY && scrollY - mPrevScrollY > mToolbar.getHeight() * 0.2
               && scrollY > mAppBarLayout.getTotalScrollRange();
    }

    private void showToolbar() {
        // The visibility flag keeps the slide from restarting on every scroll event.
        if (!mToolbarIsVisible) {
            mToolbarIsVisible = true;
            mToolbar.animate()
                    .translationY(0)
                    .setInterpolator(mToolbarInterpolator)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // On start the toolbar becomes fully opaque at once, with white title
                            // and no fade, and the opaque flag is set so a later fillColorToolbar
                            // does not fade it again.
                            fillColorStatusBar(0);
                            mToolbar.setBackgroundResource(R.drawable.toolbar_background);
                            mToolbar.setTitleTextColor(Color.WHITE);
                            mToolbarTransparent = false;
                        }
                    }).start();
        }
    }

    private void hideToolbar() {
        if (mToolbarIsVisible) {
            mToolbarIsVisible = false;
            mToolbar.animate()
                    .translationY(-mTopLine)
                    .setInterpolator(mToolbarInterpolator)
                    .start();
        }
    }

    private void checkTopLine() {
        // Zero doubles as the "unset" marker, so a result of zero is recomputed on every call; the
        // value is total scroll range minus status-bar height, toolbar height and a 13 dp margin.
        if (mTopLine == 0) {
            mTopLine = mAppBarLayout.getTotalScrollRange() - mStatusBarHeight - mToolbar.getHeight()
                       - UiUtils.dpToPx(mToolbar.getContext(), 13);
        }
    }

    private void fillColorStatusBar(int delay) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The flag limits this to one fade per state change, and cancelling the stored
            // animator stops an opposite fade still running from overwriting the alpha.
            if (mStatusBarTransparent) {
                Drawable bg = mToolbar.getContext().getResources().getDrawable(R.drawable.toolbar_background);
                ValueAnimator colorAnimation = ValueAnimator.ofInt(0, 255);
                colorAnimation.setDuration(150);
                colorAnimation.setStartDelay(delay);
                // Each frame applies an alpha from 0 to 255, over 150 ms after the given delay,
                // and reassigns the drawable as the strip's background.
                colorAnimation.addUpdateListener(valueAnimator -> {
                    bg.setAlpha((Integer) valueAnimator.getAnimatedValue());
                    mStatusBarView.setBackground(bg);
                });
                if (mStatusBarColorAnimator != null) {
                    mStatusBarColorAnimator.cancel();
                }
                mStatusBarColorAnimator = colorAnimation;
                colorAnimation.start();
                mStatusBarTransparent = false;
            }
        }
    }

    private void fillTransparentStatusBar(int delay) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!mStatusBarTransparent) {
                Drawable bg = mToolbar.getContext().getResources().getDrawable(R.drawable.toolbar_background);
                ValueAnimator colorAnimation = ValueAnimator.ofInt(255, 0);
                colorAnimation.setDuration(150);
                colorAnimation.setStartDelay(delay);
                colorAnimation.addUpdateListener(valueAnimator -> {
                    bg.setAlpha((Integer) valueAnimator.getAnimatedValue());
                    mStatusBarView.setBackground(bg);
                });
                if (mStatusBarColorAnimator != null) {
                    mStatusBarColorAnimator.cancel();
                }
                mStatusBarColorAnimator = colorAnimation;
                colorAnimation.start();
                mStatusBarTransparent = true;
            }
        }
    }

    /**
     * Like fillColorStatusBar, but it also fades the white title text with the same alpha and, on
     * Lollipop and later, raises the toolbar by the stored elevation.
     */
    private void fillColorToolbar(final Toolbar toolbar, int delay) {
        if (mToolbarTransparent) {
            toolbar.clearAnimation();
            Drawable bg = toolbar.getContext().getResources().getDrawable(R.drawable.toolbar_background);
            ValueAnimator colorAnimation = ValueAnimator.ofInt(0, 255);
            colorAnimation.setDuration(150);
            colorAnimation.setStartDelay(delay);
            colorAnimation.addUpdateListener(valueAnimator -> {
                bg.setAlpha((Integer) valueAnimator.getAnimatedValue());
                toolbar.setBackground(bg);
                //for set fade in for title text
                int alphaWhiteColor = Color.argb((int) valueAnimator.getAnimatedValue(),
                        Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE));
                toolbar.setTitleTextColor(alphaWhiteColor);
            });
            if (mToolbarColorAnimator != null) {
                mToolbarColorAnimator.cancel();
            }
            mToolbarColorAnimator = colorAnimation;
            colorAnimation.start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toolbar.setElevation(mElevationSize);
            }
            mToolbarTransparent = false;
        }
    }

    /**
     * Reverse of fillColorToolbar: background and title alpha go from 255 to 0 and the elevation
     * drops to zero.
     */
    private void fillTransparentToolbar(final Toolbar toolbar, int delay) {
        // Draw toolbar transparent
        if (!mToolbarTransparent) {
            toolbar.clearAnimation();
            Drawable bg = toolbar.getContext().getResources().getDrawable(R.drawable.toolbar_background);
            ValueAnimator colorAnimation = ValueAnimator.ofInt(255, 0);
            colorAnimation.setDuration(150);
            colorAnimation.setStartDelay(delay);
            colorAnimation.addUpdateListener(valueAnimator -> {
                bg.setAlpha((Integer) valueAnimator.getAnimatedValue());
                toolbar.setBackground(bg);
                //for set fade out for title text
                int alphaWhiteColor = Color.argb((int) valueAnimator.getAnimatedValue(),
                        Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE));
                toolbar.setTitleTextColor(alphaWhiteColor);
            });
            if (mToolbarColorAnimator != null) {
                mToolbarColorAnimator.cancel();
            }
            mToolbarColorAnimator = colorAnimation;
            colorAnimation.start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toolbar.setElevation(0);
            }
            mToolbarTransparent = true;
        }
    }
}
