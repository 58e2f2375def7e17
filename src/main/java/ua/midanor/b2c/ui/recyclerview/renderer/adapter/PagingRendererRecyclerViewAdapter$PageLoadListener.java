/*
 * Scroll listener for paging. When PagingScrollListener asks for a page, it puts the adapter into
 * the LOADING state and passes the page number to the adapter's action handler.
 */
package ua.midanor.b2c.ui.recyclerview.renderer.adapter;

import unnamed.ActionHandler;
import unnamed.PagingScrollListener;

public final class PagingRendererRecyclerViewAdapter$PageLoadListener extends PagingScrollListener {
    public final PagingRendererRecyclerViewAdapter adapter;

    public PagingRendererRecyclerViewAdapter$PageLoadListener(PagingRendererRecyclerViewAdapter pagingRendererRecyclerViewAdapter, int i) {
        super(i);
        this.adapter = pagingRendererRecyclerViewAdapter;
    }

    @Override
    public void onLoadPage(int page) {
        // The state is set before the handler runs, and it is set even when no handler is
        // attached.
        this.adapter.setState(PagingRendererRecyclerViewAdapter.State.LOADING);
        ActionHandler handler = this.adapter.getActionHandler();
        if (handler != null) {
            handler.onPageLoad(page);
        }
    }
}
