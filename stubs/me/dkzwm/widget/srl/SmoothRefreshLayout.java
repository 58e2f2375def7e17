// Stand-in for the SmoothRefreshLayout library (me.dkzwm.widget.srl, not served): a layout that
// holds one scrolling content view and a header; pulling the content down past the header's height
// (or autoRefresh) starts a refresh, and refreshComplete ends it. Only the members the app calls.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class SmoothRefreshLayout extends FrameLayout {
    public static final byte SR_STATUS_INIT = 1;
    public static final byte SR_STATUS_PREPARE = 2;
    public static final byte SR_STATUS_REFRESHING = 3;
    public static final byte SR_STATUS_COMPLETE = 5;

    /** Called when a refresh starts (isRefresh true) or, unless disabled, a load-more. */
    public interface OnRefreshListener {
        void onRefreshBegin(boolean isRefresh);

        void onRefreshComplete(boolean isSuccessful);
    }

    private final Indicator indicator = new Indicator();
    private IRefreshView headerView;
    private OnRefreshListener refreshListener;
    /**
     * Only stored: unlike the library, this stub has no footer and never starts a load-more, so
     * listeners only get onRefreshBegin(true).
     */
    private boolean disableLoadMore;
    private byte status = SR_STATUS_INIT;
    private float downY = -1;
    private final int touchSlop;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IRefreshView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        if (header != null) {
            View view = header.getView();
            view.setVisibility(View.GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    public IRefreshView getHeaderView() {
        return headerView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    public boolean isDisabledLoadMore() {
        return disableLoadMore;
    }

    public boolean isRefreshing() {
        return status == SR_STATUS_REFRESHING;
    }

    /** Starts a refresh as if the user pulled; false when one is already running. */
    public boolean autoRefresh(boolean atOnce, boolean smoothScroll) {
        // atOnce and smoothScroll are ignored: the refresh begins at once with no scrolling,
        // whereas the library can animate the header into place.
        if (status == SR_STATUS_REFRESHING) {
            return false;
        }
        startRefresh();
        return true;
    }

    public boolean autoRefresh() {
        return autoRefresh(true, true);
    }

    /** Ends the running refresh after stayDuration milliseconds. */
    public void refreshComplete(long stayDuration) {
        postDelayed(this::finishRefresh, Math.max(0, stayDuration));
    }

    public void refreshComplete() {
        refreshComplete(0);
    }

    private void startRefresh() {
        status = SR_STATUS_REFRESHING;
        if (headerView != null) {
            headerView.getView().setVisibility(View.VISIBLE);
            headerView.getView().bringToFront();
            headerView.onRefreshPrepare(this);
            headerView.onRefreshBegin(this, indicator);
        }
        if (refreshListener != null) {
            refreshListener.onRefreshBegin(true);
        }
    }

    private void finishRefresh() {
        if (status != SR_STATUS_REFRESHING) {
            return;
        }
        status = SR_STATUS_COMPLETE;
        indicator.pos = 0;
        if (headerView != null) {
            headerView.onRefreshComplete(this, true);
            headerView.onReset(this);
            headerView.getView().setVisibility(View.GONE);
        }
        if (refreshListener != null) {
            refreshListener.onRefreshComplete(true);
        }
        status = SR_STATUS_INIT;
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (headerView == null || child != headerView.getView()) {
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (status == SR_STATUS_REFRESHING) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = contentCanScrollUp() ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && ev.getY() - downY > touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (downY < 0 || status == SR_STATUS_REFRESHING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only the header is shown and told the pull distance; the content itself stays
                // put, unlike the library, which moves it with the finger.
                indicator.pos = (int) Math.max(0, ev.getY() - downY);
                if (headerView != null) {
                    headerView.getView().setVisibility(View.VISIBLE);
                    headerView.onRefreshPositionChanged(this, SR_STATUS_PREPARE, indicator);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int needed = headerView != null && headerView.getView().getHeight() > 0
                        ? headerView.getView().getHeight() : touchSlop * 8;
                if (headerView != null) {
                    headerView.onFingerUp(this, indicator);
                }
                downY = -1;
                if (indicator.pos >= needed) {
                    startRefresh();
                } else {
                    indicator.pos = 0;
                    if (headerView != null) {
                        headerView.onReset(this);
                        headerView.getView().setVisibility(View.GONE);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private static final class Indicator implements IIndicator {
        int pos;

        @Override
        public int getCurrentPos() {
            return pos;
        }
    }
}
