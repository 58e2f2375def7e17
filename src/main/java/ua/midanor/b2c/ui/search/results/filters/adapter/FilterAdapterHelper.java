/*
 * Splits one list of filters into three display groups. The bottom group holds filters flagged as
 * static-bottom, the open top group holds popular filters topped up to a minimum, and the closed
 * top group holds whatever remains. The constructor works by removing items from the list it is
 * given, so the caller's list is changed and the closed group is that same list object. The build
 * calls must run as bottom, opened, closed; in another order a bottom filter could land in a top
 * group.
 */
package ua.midanor.b2c.ui.search.results.filters.adapter;

import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

import ua.midanor.b2c.data.model.network.search.filter.Filter;

public class FilterAdapterHelper {

    /**
     * Minimum size of the open group; every popular filter stays open even when there are more
     * than this.
     */
    final int TOTAL_OPEN = 5;
    ArrayList<Filter> filters;
    ArrayList<Filter> filterBottom;
    ArrayList<Filter> filterTopOpen;
    ArrayList<Filter> filterTopClosed;

    public FilterAdapterHelper(ArrayList<Filter> filters) {
        this.filters = filters;

        filterBottom = buildBottom();
        filterTopOpen = buildOpened();
        filterTopClosed = buildClosed();
    }

    ArrayList<Filter> buildClosed() {
        ArrayList<Filter> closed = filters;
        return closed;
    }

    ArrayList<Filter> buildOpened() {
        ArrayList<Filter> opened = new ArrayList<>();
        Iterator<Filter> i = filters.iterator();
        while (i.hasNext()) {
            Filter filter = i.next(); // must be called before you can call i.remove()
            if (filter.isPopular()) {
                opened.add(filter);
                i.remove();
            }
        }
        // Topping up takes filters in list order. With 2 popular filters and 10 others left, the
        // first 3 others join the open group and 7 stay closed.
        if (opened.size() < TOTAL_OPEN) {
            int need = TOTAL_OPEN - opened.size();
            if (filters.size() > 0) {
                int count = 0;
                Iterator<Filter> i2 = filters.iterator();
                while (i2.hasNext() && count != need) {
                    count++;
                    Filter filter = i2.next();
                    opened.add(filter);
                    i2.remove();
                }
            }
        }
        return opened;
    }

    ArrayList<Filter> buildBottom() {
        ArrayList<Filter> bottom = new ArrayList<>();
        Iterator<Filter> i = filters.iterator();
        while (i.hasNext()) {
            Filter filter = i.next(); // must be called before you can call i.remove()
            if (filter.isFilterStaticBottom()) {
                Timber.i("buildBottom: " + filter.getCaption());
                bottom.add(filter);
                i.remove();
            }
        }
        return bottom;
    }

    public ArrayList<Filter> getTopOpen() {
        return filterTopOpen;
    }

    public ArrayList<Filter> getTopClosed() {
        return filterTopClosed;
    }

    public ArrayList<Filter> getBottom() {
        return filterBottom;
    }
}
