/*
 * Drives paged loading as a list scrolls, by comparing the item count with the count seen when the
 * last page was asked for. Once new items have arrived and the last visible item is within five of
 * the end, it raises the page number and calls onLoadMore, which subclasses supply. The reset
 * overloads re-arm the counters when the list is replaced.
 */
package ua.midanor.b2c.util.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal = 0;
    /**
     * Starts true, so no page is requested until the first batch of items lifts the count above
     * previousTotal.
     */
    private boolean loading = true;
    private int current_page = 0;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public void reset(int previousTotal, boolean loading) {
        this.previousTotal = previousTotal;
        this.loading = loading;
        this.current_page = 0;
    }

    public void reset(int previousTotal, int currentPage, boolean loading) {
        this.previousTotal = previousTotal;
        this.loading = loading;
        this.current_page = currentPage;
    }

    public int getPage() {
        return current_page;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // When not loading, the first scroll takes the current count as the baseline, so the next
        // load ends only when more items arrive.
        if (previousTotal == 0 && !loading) previousTotal = totalItemCount;

        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        int visibleThreshold = 5;

        // Example: 20 items, 6 child views, first visible at 10, so 20 - 6 = 14 <= 10 + 5 and page
        // 1 is requested. Loading then blocks further requests until the count grows past 20.
        if (totalItemCount != 0 && !loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {

            // End has been reached
            current_page++;
            onLoadMore(current_page);
            loading = true;
        }
    }

    public abstract void onLoadMore(int current_page);
}
