/*
 * Shows the signed-in user's favorite products in a two-column grid with pull-to-refresh, acting
 * as the view that ProductFavoritesPresenter drives through the ProductFavoritesView callbacks.
 * The presenter is built once in onCreate, then bound and asked to load in onCreateView; it
 * answers with show, update and error calls that switch between three panels (list, empty, sync
 * error). Card taps reach the presenter through the adapter's Actions callback, which also sends
 * analytics. EventBus events from elsewhere in the app keep the grid in step with favorites,
 * basket, logout and sign-in changes between onCreate and onDestroy. Calling a seller runs from
 * presenter numbers to a picker dialog, then through the CALL_PHONE permission request, to a dial
 * intent.
 */
package ua.midanor.b2c.ui.favorites.product;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.event.AddToBasketEvent;
import ua.midanor.b2c.data.event.AddToFavoritesEvent;
import ua.midanor.b2c.data.event.LogoutEvent;
import ua.midanor.b2c.data.event.RemoveFromBasketEvent;
import ua.midanor.b2c.data.event.RemoveFromFavoritesEvent;
import ua.midanor.b2c.data.event.SignInEvent;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.ui.basket.BasketActivity;
import ua.midanor.b2c.ui.custom.HeaderViewCircle;
import ua.midanor.b2c.ui.favorites.FavoritesActivity;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.termsofuse.TiuTermsOfUseFooter;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class ProductFavoritesFragment extends Fragment implements ProductFavoritesView {
    public static final String TAG = ProductFavoritesFragment.class.getSimpleName();
    @BindView(R.id.footer_tiu_terms)
    protected TiuTermsOfUseFooter footerTiuTerms;
    /**
     * Request code for CALL_PHONE; onRequestPermissionsResult matches it to resume the call the
     * user picked before the permission prompt.
     */
    private final int PERMISSION_REQUEST_CODE = 1;
    /**
     * The empty, error and list views are swapped so that normally only one of them is visible at
     * a time.
     */
    @BindView(R.id.llEmptyFavorites)
    protected View mEmptyView;
    @BindView(R.id.errorSync_view)
    protected View mErrorSyncView;
    @BindView(R.id.recycle_viewFavorites)
    protected RecyclerView mFavouritesRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    protected MaterialSmoothRefreshLayout mSwipeRefreshLayout;
    private ProductFavoritesAdapter mCardsAdapter;
    private ProductFavoritesPresenter mPresenter;
    /**
     * Number picked in the dialog, kept in a field because a permission grant arrives in a
     * separate callback that still needs it.
     */
    private String mChooseNum;
    /**
     * Receives per-card events from the adapter, forwards them to the presenter or to this
     * fragment, and sends analytics for basket and call actions.
     */
    private ProductFavoritesAdapter.Actions mActionsCallback = new ProductFavoritesAdapter.Actions() {
        @Override
        public void onRemoveFavoriteClick(ProductViewModel productEntity) {
            mPresenter.onRemoveFavoriteClick(productEntity);
        }

        @Override
        public void onBasketClick() {
            showBasket();
        }

        @Override
        public void onProductClick(ProductViewModel productEntity) {
            mPresenter.onProductClick(productEntity.getId());
        }

        @Override
        public void onAddBasketClick(ProductViewModel productEntity) {
            mPresenter.onAddBasketClick(productEntity);
            // Checked on the entity after the presenter call, so analytics and vibration happen
            // only for a product that was not yet in the basket.
            if (!productEntity.isInBasket()) {
                AnalyticsWrapper.getAnalyticsWrapper().sendFabricAddToBasketEvent(productEntity.getPrice(), productEntity.getPriceCurrency(), productEntity.getName(), productEntity.getSku());
                // The events sent depend on the host: MainActivity adds a shopping-cart event,
                // FavoritesActivity sends only the wishlist ones, and any other host gets neither
                // branch but still the final event and vibration.
                if (getActivity() instanceof MainActivity) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "start_button_click", "listing");
                    AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("wishlist_page_add_to_cart");

                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Wishlist", "wishlist_page_add_to_cart", "([" + productEntity.getCategoryId() + "])[" + productEntity.getName() + ")");
                    AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(getActivity(), "add_to_cart");
                } else if (getActivity() instanceof FavoritesActivity) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("wishlist_page_add_to_cart");

                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Wishlist", "wishlist_page_add_to_cart", "([" + productEntity.getCategoryId() + "])[" + productEntity.getName() + ")");
                    AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(getActivity(), "add_to_cart");
                }
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFB("fb_mobile_add_to_cart");
                Util.INSTANCE.vibrate(getActivity());
            }
        }

        @Override
        public void callSeller(final ProductViewModel productEntity) {
            mPresenter.callSeller(productEntity);
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(getActivity(), "call_button");
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Click_to_call", "call_phones", "Wishlist");
        }

        @Override
        public void showEmptyView() {
            ProductFavoritesFragment.this.showEmptyView();
        }

        @Override
        public boolean isConnected() {
            // Lets the adapter check connectivity against the shared network state before it acts.
            return Shnagger.INSTANCE.getNetworkState().isConnected();
        }

        @Override
        public void noNetwork() {
            ProductFavoritesFragment.this.noNetwork();
        }
    };

    public ProductFavoritesFragment() {}

    /**
     * Arguments are an empty Bundle; the fragment needs no parameters.
     */
    public static ProductFavoritesFragment newInstance() {
        ProductFavoritesFragment fragment = new ProductFavoritesFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so it outlives view recreation; it is bound to this
        // view only later, in onCreateView.
        mPresenter = new ProductFavoritesPresenter(new UserInteractor(Shnagger.INSTANCE),
                new BasketInteractor(Shnagger.INSTANCE),
                new FavoriteProductsInteractor(Shnagger.INSTANCE));
        // Paired with the unregister in onDestroy, so the subscriber methods below receive events
        // for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * In MainActivity the button switches to the category picker; in FavoritesActivity it closes
     * the screen; in any other host it does nothing.
     */
    @OnClick(R.id.buttonFavorites)
    public void onShopClick() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).pickCategories();
        } else if (getActivity() instanceof FavoritesActivity) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        // Two columns, scrolling vertically, not reversed.
        mFavouritesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));

        mCardsAdapter = new ProductFavoritesAdapter(mActionsCallback);
        mFavouritesRecyclerView.setAdapter(mCardsAdapter);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mFavouritesRecyclerView.setItemAnimator(itemAnimator);

        // Only pull-down refresh is used; pulling up to load more is turned off.
        mSwipeRefreshLayout.setDisableLoadMore(true);
        mSwipeRefreshLayout.materialStyle();
        mSwipeRefreshLayout.setHeaderView(new HeaderViewCircle(getActivity(), true));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // A pull-down reloads through loadProducts(false), unlike the no-argument load
                // issued when the view is created.
                if (isRefresh) {
                    mPresenter.loadProducts(false);
                }
            }
        });

        // Binding must come before loading so the presenter has a view to deliver results to.
        mPresenter.bindView(this);
        mPresenter.loadProducts();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Wishlist");
    }

    @Override
    public void showProductList(ArrayList<ProductViewModel> blockList) {
        hideErrorView();
        hideEmptyView();
        mSwipeRefreshLayout.refreshComplete(300);
        mCardsAdapter.setData(blockList);
        // After the data is replaced, the grid returns to the first card.
        mFavouritesRecyclerView.scrollToPosition(0);
    }

    @Override
    public void showProductCard(int id) {
        Router.openProductCard(getActivity(), id);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Wishlist", "go to item", "");
    }

    @Override
    public void showEmptyView() {
        mSwipeRefreshLayout.refreshComplete(300);
        // The grid is hidden instantly (zero duration) while the empty panel fades in over 500 ms;
        // the terms footer is hidden in this state.
        mFavouritesRecyclerView.animate().setDuration(0).alpha(0);
        mFavouritesRecyclerView.setVisibility(View.GONE);
        mErrorSyncView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.animate().setDuration(500).alpha(1);
        footerTiuTerms.setVisibility(View.GONE);
    }

    @Override
    public void showBasket() {
        Intent intent = new Intent(getActivity(), BasketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void hideEmptyView() {
        // The swap runs only when the empty panel is showing, so repeated calls do not restart the
        // fade; the footer is made visible in every case.
        if (mEmptyView.getVisibility() == View.VISIBLE) {
            mEmptyView.animate().setDuration(0).alpha(0);
            mEmptyView.setVisibility(View.GONE);
            mFavouritesRecyclerView.setVisibility(View.VISIBLE);
            mFavouritesRecyclerView.animate().setDuration(500).alpha(1);
        }
        footerTiuTerms.setVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        // Same swap as hideEmptyView, for the sync-error panel, and it leaves the footer alone.
        if (mErrorSyncView.getVisibility() == View.VISIBLE) {
            mErrorSyncView.animate().setDuration(0).alpha(0);
            mErrorSyncView.setVisibility(View.GONE);
            mFavouritesRecyclerView.setVisibility(View.VISIBLE);
            mFavouritesRecyclerView.animate().setDuration(500).alpha(1);
        }
    }

    @Override
    public void showToast(final String text) {
        // A null text shows nothing.
        if (text != null) {
            Snackbar.make(mFavouritesRecyclerView, text, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void makeCall(final String[] arrPhoneNumbers) {
        // With null numbers no dialog opens.
        if (arrPhoneNumbers != null) {
            showDialogWithNums(arrPhoneNumbers);
        }
    }

    @Override
    public void showToast(@StringRes int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    private void showDialogWithNums(String[] phones) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.choose_number))
                .setItems(phones, (dialogInterface, phoneIndex) -> {
                    mChooseNum = phones[phoneIndex].trim();
                    AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(getActivity(), "call_link");
                    if (checkPermission()) {
                        call(mChooseNum);
                    } else {
                        // If a rationale is due, a toast is shown before the request is made.
                        requestPermission();
                    }
                }).setNegativeButton(getString(R.string.cancel), (dialogInterface, which) -> dialogInterface.dismiss()).create();
        // The list view is styled after create() and before show(), with a gray divider one pixel
        // high.
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(Color.GRAY));
        listView.setDividerHeight(1);
        dialog.show();
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The rationale toast only precedes the request; the permission is asked for in both
        // cases.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
            Toast.makeText(getContext(), R.string.permission_call_text, Toast.LENGTH_LONG).show();
        }
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first result is checked because one permission is requested; on denial
                // nothing happens and the number stays stored.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call(mChooseNum);
                }
                break;
        }
    }

    private void call(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number.trim()));
        // ACTION_CALL needs CALL_PHONE, so the intent is started only when the permission is
        // currently granted; otherwise the call is silently skipped.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    public void updateProduct(ProductViewModel entity) {
        mCardsAdapter.updateProduct(entity);
    }

    /**
     * Appends a single card and makes sure the grid, not the empty or error panel, is showing.
     */
    @Override
    public void showProduct(ProductViewModel productModel) {
        hideEmptyView();
        hideErrorView();
        mFavouritesRecyclerView.setVisibility(View.VISIBLE);
        mCardsAdapter.addProduct(productModel);
    }

    @Override
    public void showErrorSync() {
        mSwipeRefreshLayout.refreshComplete(300);
        // The full error panel replaces the content only when there is nothing to show; for
        // example, 0 cards shows the panel, while 3 cards keep the grid and show a short snackbar.
        if ((mCardsAdapter.getItemCount()) == 0) {
            mEmptyView.setVisibility(View.GONE);
            mErrorSyncView.setVisibility(View.VISIBLE);
        } else {
            Snackbar.make(getView(), R.string.error_sync_favorites, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void errorRemoveFavorite(ProductViewModel productEntity) {
        mCardsAdapter.updateProduct(productEntity);
    }

    @Override
    public void showRefresh() {
        // Starts a refresh from code rather than from a pull gesture.
        mSwipeRefreshLayout.autoRefresh(true, true);
    }

    @Override
    public void moveToBasket(ProductViewModel productViewModel) {
        mCardsAdapter.updateProduct(productViewModel);
    }

    @Override
    public void removeProduct(int productId) {
        mCardsAdapter.removeProduct(productId);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached first, then the fragment stops receiving events.
        mPresenter.unbindView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void noNetwork() {
        mSwipeRefreshLayout.refreshComplete(300);
        NetworkUtil.showNoNetworkSnackbar(getView(), null);
    }

    // Error display methods{
    @Override
    public void showError(@StringRes int resId) {
        // Shows the sync-error state first; when cards exist, this longer snackbar replaces the
        // short one showErrorSync just showed.
        showErrorSync();
        Snackbar.make(getView(), resId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(String text) {
        showErrorSync();
        Snackbar.make(getView(), text, Snackbar.LENGTH_LONG).show();
    }
    // } Error display methods

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeFromFavorites(RemoveFromFavoritesEvent event) {
        // A product the presenter reports as being moved to the basket keeps its card, which is
        // then updated instead of removed.
        if (!mPresenter.checkProductMoveToBasket(event.id)) {
            mCardsAdapter.removeProduct(event.id);
        }
    }

    @Subscribe
    public void addToFavorites(AddToFavoritesEvent event) {
        // Only the id is sent; the presenter is asked for the full product.
        mPresenter.getProduct(event.id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearFavorites(LogoutEvent event) {
        // On logout every card is dropped and the empty panel is shown.
        mCardsAdapter.clear();
        showEmptyView();
    }

    @Subscribe
    public void addToBasket(AddToBasketEvent event) {
        // Marks the card with this id as in the basket.
        mCardsAdapter.addToBasketProduct(event.id);
    }

    @Subscribe
    public void removeFromBasket(RemoveFromBasketEvent event) {
        // Clears the basket mark on the card with this id.
        mCardsAdapter.removeFromBasketProduct(event.id);
    }

    /**
     * The refresh layout is null until views are bound, so a call before onCreateView does
     * nothing; a refresh already running is not restarted.
     */
    public void forceCallRefreshFavorites() {
        if (mSwipeRefreshLayout != null) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.autoRefresh(true, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signInEvent(SignInEvent event) {
        // After sign-in the favorites list is reloaded for the new user.
        forceCallRefreshFavorites();
    }
}
