// Stand-in for the SmoothRefreshLayout library's (me.dkzwm.widget.srl, not served) listener
// adapter: empty callbacks to override as needed.
package me.dkzwm.widget.srl;

public abstract class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {
    @Override
    public void onRefreshBegin(boolean isRefresh) {
    }

    @Override
    public void onRefreshComplete(boolean isSuccessful) {
    }
}
