// Stand-in for the BottomBar library (com.roughike.bottombar, not served): a row of tabs read from
// the XML resource named by the layout's app:bb_tabXmlResource (<tab id="@+id/.." icon="@drawable/.."
// title="@string/.."/>); one tab is selected at a time and the listener hears its id.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentPosition = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int xmlRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "bb_tabXmlResource", 0);
        if (xmlRes != 0) {
            setItems(xmlRes);
        }
    }

    /** Builds the tabs from a tab XML resource. */
    public void setItems(int xmlRes) {
        removeAllViews();
        tabs.clear();
        try (XmlResourceParser parser = getContext().getResources().getXml(xmlRes)) {
            int event;
            while ((event = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (event != XmlResourceParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                BottomBarTab tab = new BottomBarTab(getContext());
                tab.setId(parser.getAttributeResourceValue(null, "id", View.generateViewId()));
                int icon = parser.getAttributeResourceValue(null, "icon", 0);
                if (icon != 0) {
                    tab.setIcon(getContext().getDrawable(icon));
                }
                int title = parser.getAttributeResourceValue(null, "title", 0);
                tab.setTitle(title != 0 ? getContext().getString(title) : parser.getAttributeValue(null, "title"));
                addTab(tab);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the bottom bar tabs", e);
        }
        if (!tabs.isEmpty()) {
            selectTabAtPosition(0);
        }
    }

    private void addTab(BottomBarTab tab) {
        tab.setIndexInContainer(tabs.size());
        final int position = tabs.size();
        tab.setOnClickListener(v -> selectTabAtPosition(position));
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public int getTabCount() {
        return tabs.size();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return tabs.get(position);
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    public int getCurrentTabPosition() {
        return currentPosition;
    }

    public int getCurrentTabId() {
        return currentPosition < 0 ? View.NO_ID : tabs.get(currentPosition).getId();
    }

    public void selectTabWithId(int tabId) {
        BottomBarTab tab = getTabWithId(tabId);
        if (tab != null) {
            selectTabAtPosition(tabs.indexOf(tab));
        }
    }

    public void selectTabAtPosition(int position) {
        // An out-of-range position is ignored here, whereas the library's BottomBar throws an
        // IndexOutOfBoundsException for a position it has no tab at.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        currentPosition = position;
        // The listener hears the id on every selection, including a tap on the tab already
        // selected; the library sends onTabSelected only when the tab changes and reports a repeat
        // tap to its reselect listener instead.
        if (listener != null) {
            listener.onTabSelected(tabs.get(position).getId());
        }
    }

    /** Sets the listener and tells it the tab selected now, as the library does. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && currentPosition >= 0) {
            listener.onTabSelected(tabs.get(currentPosition).getId());
        }
    }
}
