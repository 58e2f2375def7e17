// Stand-in for the SmoothRefreshLayout library's (me.dkzwm.widget.srl, not served) header view
// contract: the layout tells its header each step of a refresh.
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView {
    int getType();

    int getStyle();

    int getCustomHeight();

    View getView();

    void onFingerUp(SmoothRefreshLayout frame, IIndicator indicator);

    void onReset(SmoothRefreshLayout frame);

    void onRefreshPrepare(SmoothRefreshLayout frame);

    void onRefreshBegin(SmoothRefreshLayout frame, IIndicator indicator);

    void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful);

    void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator);

    void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator);
}
