/*
 * Connects the fragment's annotated view fields and its shop button to the inflated layout, and
 * releases them on unbind. The constructor looks up each required view by id, which fails if the
 * view is missing or of the wrong type, and assigns it to the matching field. It also attaches a
 * debouncing click listener that forwards to onShopClick. unbind nulls the target before clearing
 * the fields and the listener, so a second call throws.
 */
package ua.midanor.b2c.ui.favorites.product;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.termsofuse.TiuTermsOfUseFooter;

public class ProductFavoritesFragment_ViewBinding implements Unbinder {
    private ProductFavoritesFragment target;

    /**
     * Kept so unbind can detach the click listener from the button.
     */
    private View buttonFavoritesView;

    @UiThread
    public ProductFavoritesFragment_ViewBinding(final ProductFavoritesFragment target, View source) {
        this.target = target;

        target.mFavouritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_viewFavorites, "field 'mFavouritesRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.llEmptyFavorites, "field 'mEmptyView'");
        target.mErrorSyncView = Utils.findRequiredView(source, R.id.errorSync_view, "field 'mErrorSyncView'");
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", MaterialSmoothRefreshLayout.class);
        target.footerTiuTerms = Utils.findRequiredViewAsType(source, R.id.footer_tiu_terms, "field 'footerTiuTerms'", TiuTermsOfUseFooter.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonFavorites, "method 'onShopClick'");
        buttonFavoritesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onShopClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductFavoritesFragment target = this.target;
        // The target being null marks bindings already cleared, so unbind works once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFavouritesRecyclerView = null;
        target.mEmptyView = null;
        target.mErrorSyncView = null;
        target.mSwipeRefreshLayout = null;
        target.footerTiuTerms = null;

        buttonFavoritesView.setOnClickListener(null);
        buttonFavoritesView = null;
    }
}
