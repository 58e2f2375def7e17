// Stand-in for the BottomBar library's (com.roughike.bottombar, not served) tab selection callback.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
