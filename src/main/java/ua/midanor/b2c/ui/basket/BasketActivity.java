/*
 * Shows the shopping basket as a list of per-company product groups, with an empty state that can
 * switch to a horizontal strip of favorites and a badge counting favorites in the toolbar menu.
 * onCreate builds a BasketPresenter from three interactors, wires both adapters' listeners to it,
 * binds this activity as its view and starts the first load; the presenter then drives the screen
 * through the BasketView callbacks. Favorite changes made elsewhere arrive over the default
 * EventBus, which the activity joins in onCreate and leaves in onDestroy. Calling a seller goes
 * through a number-picker dialog and the CALL_PHONE runtime permission, with the chosen number
 * kept in a field across the permission request.
 */
package ua.midanor.b2c.ui.basket;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.event.AddToBasketEvent;
import ua.midanor.b2c.data.event.AddToFavoritesEvent;
import ua.midanor.b2c.data.event.RemoveFromFavoritesEvent;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor;
import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.model.view.BasketCompanyViewModel;
import ua.midanor.b2c.model.view.BasketProductItemViewModel;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.ui.checkout.CheckoutActivity;
import ua.midanor.b2c.ui.favorites.FavoritesActivity;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;
import ua.midanor.b2c.util.ui.UiUtils;

/**
 * showGoodBasket, showEmptyView and showErrorView each leave exactly one of the list, the empty
 * container and the error layout visible and hide the other two.
 */
public class BasketActivity extends AppCompatActivity implements BasketView {
    @BindView(R.id.products_recyclerView)
    RecyclerView mProductsRecyclerView;
    @BindView(R.id.favorites_recyclerView)
    RecyclerView mFavoritesRecyclerView;
    @BindView(R.id.llEmpty)
    View mEmptyViewContainer;
    @BindView(R.id.textView2)
    TextView mEmptyBasketTextView;
    @BindView(R.id.llError)
    LinearLayout llError;
    @BindView(R.id.flHost)
    View flHost;
    @BindView(R.id.llRootView)
    LinearLayout llRootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.favorites_view)
    View mFavoritesView;
    @BindView(R.id.btnToCatalog)
    Button btnToCatalog;
    private BasketAdapter mBasketAdapter;
    private BasketFavoriteAdapter mFavoriteAdapter;
    private BasketPresenter mBasketPresenter;
    /**
     * Matched in onRequestPermissionsResult to tell the CALL_PHONE request apart from any other
     * request.
     */
    private final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Number drawn on the favorites menu badge; set by showCountFavorites, moved by one on each
     * favorite event and drawn in onPrepareOptionsMenu.
     */
    private int mCountFavorites = 0;

    /**
     * Number picked in the call dialog, kept so the call can still be placed after the permission
     * result arrives.
     */
    private String mCallPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // setSupportActionBar has to run first; before it, getSupportActionBar can return null and
        // these calls would fail.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.basket_title);
        // The up arrow becomes a close icon; its press is handled under android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this,
                R.drawable.ic_clear_white_24dp));

        // All three interactors are built on the same Shnagger.INSTANCE.
        mBasketPresenter = new BasketPresenter(
                new FavoriteProductsInteractor(Shnagger.INSTANCE),
                new BasketInteractor(Shnagger.INSTANCE),
                new ProductInteractor(Shnagger.INSTANCE));

        mProductsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // A zero change duration makes in-place item updates redraw at once instead of
        // cross-fading between old and new content.
        itemAnimator.setChangeDuration(0);
        mProductsRecyclerView.setItemAnimator(itemAnimator);


        mBasketAdapter = new BasketAdapter(new BasketAdapter.ActionListener() {

            @Override
            public void onRemove(int id, int basketId, int basketItemSize) {
                mBasketPresenter.onRemove(id, basketId);
                if (basketItemSize == 0) {
                    showEmptyView();
                }
            }

            @Override
            public void onProductClick(int productId) {
                mBasketPresenter.onProductClick(productId);
            }

            @Override
            public void onOrder(BasketCompanyViewModel model) {
                mBasketPresenter.onOrder(model);
            }

            @Override
            public void onChangeQuantity(int id, String quantity) {
                mBasketPresenter.onChangeQuantity(id, quantity);
            }

            @Override
            public void onFavoriteClick(int basketId, BasketProductItemViewModel basketItemModel, int basketItemSize) {
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("cart_add_to_wishlist");
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Wishlist", "shopping_cart_page", "add");
                mBasketPresenter.moveToFavorite(basketId, basketItemModel.getProductId(), basketItemModel.getCartItemId());
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(BasketActivity.this, "add_to_wishlist");
            }

            // Lets the adapter ask the presenter before it starts an action that needs the
            // network.
            @Override
            public boolean canExecuteNetworkAction() {
                return mBasketPresenter.canExecuteNetworkAction();
            }

            // The qualified call reaches the activity's own showEmptyView; an unqualified name
            // here would call this listener method itself.
            @Override
            public void showEmptyView() {
                BasketActivity.this.showEmptyView();
            }

            // Together with moveToFavoriteImmediate, lets the adapter abort or force a pending
            // move to favorites; the immediate form also runs from onBackPressed.
            @Override
            public void cancelMoveProductToFavorite() {
                mBasketPresenter.cancelMoveProductToFavorite();
            }

            @Override
            public void moveToFavoriteImmediate() {
                mBasketPresenter.moveProductToFavoriteImmediate();
            }
        });


        mProductsRecyclerView.setAdapter(mBasketAdapter);

        // Favorites scroll horizontally, unlike the vertical basket list.
        mFavoritesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mFavoriteAdapter = new BasketFavoriteAdapter(new BasketFavoriteAdapter.ActionListener() {
            @Override
            public void onItemClick(ProductViewModel productViewModel) {
                Router.openProductCard(BasketActivity.this, productViewModel.getId());
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("cart_wishlist_go_to_product");
                // The label joins category id and name, so category 5 and name Tea give
                // "([5])[Tea)".
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart",
                        "cart_wishlist_go_to_product",
                        "([" + productViewModel.getCategoryId() + "])[" + productViewModel.getName() + ")");
            }

            @Override
            public void onBuyClick(ProductViewModel productViewModel, int count) {
                // The count chosen in the favorites adapter goes to the presenter unchanged.
                mBasketPresenter.buyProduct(productViewModel.getId(), count);
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("cart_wishlist_add_to_cart");
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart",
                        "cart_wishlist_add_to_cart",
                        "([" + productViewModel.getCategoryId() + "])[" + productViewModel.getName() + ")");
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(BasketActivity.this, "add_to_cart");
            }

            @Override
            public void callSeller(CompanyModel company) {
                mBasketPresenter.callSeller(company);
            }
        });
        mFavoritesRecyclerView.setAdapter(mFavoriteAdapter);

        // The view is bound before load so that results load sends back through BasketView have a
        // view to reach; unbindView in onDestroy undoes this.
        mBasketPresenter.bindView(this);
        mBasketPresenter.load();
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.CART_PAGE);

        // Registering starts delivery to the @Subscribe handlers at the end of the class and must
        // be balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        UiUtils.removeFitsSystemWindow(llRootView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_basket, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The favorites icon is cast to LayerDrawable, so it must be one; the badge is redrawn
        // from mCountFavorites each time the menu is invalidated.
        LayerDrawable icon = (LayerDrawable) menu.findItem(R.id.favorites).getIcon();
        UiUtils.setBadgeCount(this, icon, mCountFavorites);
        return true;
    }

    @OnClick(R.id.btnToCatalog)
    public void onCatalogClick() {
        mBasketPresenter.onBackToCatalog();
    }

    @Override
    public void showGoodBasket(ArrayList<BasketCompanyViewModel> data) {
        mEmptyViewContainer.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        mProductsRecyclerView.setVisibility(View.VISIBLE);
        mBasketAdapter.setData(data);
    }

    @Override
    public void showEmptyView() {
        mProductsRecyclerView.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        mEmptyViewContainer.setVisibility(View.VISIBLE);
        // Fading to full opacity undoes hideEmptyView, which sets alpha to 0; without it the
        // container would be visible but transparent.
        mEmptyViewContainer.animate().setDuration(300).alpha(1f);
        showProgressIndicator(false);
        // Favorites are requested each time the basket turns empty, so the empty state can offer
        // them in place of the catalog button.
        mBasketPresenter.getFavorites();
    }

    @Override
    public void showProductCard(int productId) {
        Router.openProductCard(this, productId);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "go_to_store", "");
    }

    @Override
    public void showErrorView() {
        showProgressIndicator(false);
        mProductsRecyclerView.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        mEmptyViewContainer.setVisibility(View.GONE);

    }

    @Override
    public void hideEmptyView() {
        // Alpha is reset to 0 at once so the next showEmptyView can fade the container in again.
        mEmptyViewContainer.animate().setDuration(0).alpha(0f);
        mEmptyViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void showProgressIndicator(boolean active) {
        if (active) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void order(BasketCompanyModel basketCompanyModel, CompanyFullEntity companyFullEntity) {
        // The company's order button is restored before checkout opens; errorOrder does the same
        // when ordering fails.
        mBasketAdapter.showOrderButton(basketCompanyModel.getCompanyId());

        Intent intent = new Intent(this, CheckoutActivity.class);
        // Both models travel to CheckoutActivity as extras under the keys "basket" and "company",
        // which means their types must be Serializable or Parcelable.
        intent.putExtra("basket", basketCompanyModel);
        intent.putExtra("company", companyFullEntity);
        startActivity(intent);
    }

    @Override
    public void errorOrder(int companyId) {
        mBasketAdapter.showOrderButton(companyId);
        showError(R.string.error_fetch_data);
    }

    @Override
    public void showCountFavorites(Integer count) {
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which redraws
        // the badge with the new count.
        mCountFavorites = count;
        invalidateOptionsMenu();
    }

    @Override
    public void showProductMoveToFavorite() {
        Snackbar.make(llRootView, R.string.product_moved_to_favorite, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showFavorites(ArrayList<ProductViewModel> products) {
        mFavoriteAdapter.setData(products);
        mFavoritesView.setVisibility(View.VISIBLE);
        // Once favorites exist, the empty text changes and the catalog button hides;
        // removeFavorite reverses both when the strip becomes empty.
        mEmptyBasketTextView.setText(R.string.empty_basket_description_favor);
        btnToCatalog.setVisibility(View.GONE);
    }

    @Override
    public void showFavorite(ProductViewModel product) {
        mFavoriteAdapter.addProduct(product);
        // The strip is revealed only while the basket is empty and the strip is still hidden;
        // otherwise the product is just added to the adapter.
        if (mEmptyViewContainer.getVisibility() == View.VISIBLE && mFavoritesView.getVisibility() == View.GONE) {
            mFavoritesView.setVisibility(View.VISIBLE);
            mEmptyBasketTextView.setText(R.string.empty_basket_description_favor);
            btnToCatalog.setVisibility(View.GONE);
        }
    }

    @Override
    public void makeCall(String[] phones) {
        AlertDialog alertDialog = new AlertDialog.Builder(BasketActivity.this,
                R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.choose_number))
                .setItems(phones, (dialog, phNo) -> {
                    // phNo is the tapped item's index into phones; the trimmed number is stored so
                    // it survives a permission request.
                    mCallPhone = phones[phNo].trim();
                    if (ContextCompat.checkSelfPermission(BasketActivity.this, Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        call(mCallPhone);
                    } else {
                        requestPermission();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create();
        // The item list is taken after create() and before show(), so the one-pixel gray dividers
        // are in place when the dialog appears.
        ListView listView = alertDialog.getListView();
        listView.setDivider(new ColorDrawable(Color.GRAY));
        listView.setDividerHeight(1);
        alertDialog.show();
    }

    @Override
    public void removeProductAfterMoveToFavorites(int basketId) {
        mBasketAdapter.removeProduct(basketId);
    }

    private void call(String numberPhone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + numberPhone.trim()));
        // The permission is checked again because onRequestPermissionsResult also calls this
        // method; starting ACTION_CALL without CALL_PHONE throws a SecurityException.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    private void requestPermission() {
        // When a rationale is due, a toast explains the need and the permission is requested
        // again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            Toast.makeText(BasketActivity.this, R.string.permission_call_text, Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults means the request was interrupted; as with a denial, no call
            // is placed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call(mCallPhone);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "close", "");
                onBackPressed();
                return true;
            }
            case R.id.favorites: {
                Intent intent = new Intent(BasketActivity.this, FavoritesActivity.class);
                // The current basket size is passed to FavoritesActivity under "basket_size_key".
                intent.putExtra("basket_size_key", mBasketPresenter.getBasketSize());
                startActivity(intent);
                return true;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Any move to favorites still pending is forced through before leaving; the close button
        // also ends up here through onBackPressed.
        mBasketPresenter.moveProductToFavoriteImmediate();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops bus events from reaching the adapters and a presenter that is
        // about to lose its view.
        EventBus.getDefault().unregister(this);
        mBasketPresenter.unbindView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.i("onResume");

        // Hides the soft keyboard for whichever view holds focus when the screen returns.
        Util.INSTANCE.hideSoftKeyboard(this, getCurrentFocus());

        AnalyticsWrapper.getAnalyticsWrapper().sendView("Cart");
    }

    @Override
    public void noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(llRootView);
    }

    @Override
    public void showError(@StringRes int resId) {
        UiUtils.showSnackbar(llRootView, resId);
    }

    @Override
    public void showError(String text) {
        UiUtils.showSnackbar(llRootView, text);
    }

    /**
     * Runs on the main thread because it changes views. Removing the last favorite restores the
     * plain empty text and the catalog button, and the badge count drops by one in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeFavorite(RemoveFromFavoritesEvent event) {
        mFavoriteAdapter.remove(event.id);
        if (mFavoriteAdapter.getItemCount() == 0) {
            mFavoritesView.setVisibility(View.GONE);
            mEmptyBasketTextView.setText(R.string.empty_basket_description);
            btnToCatalog.setVisibility(View.VISIBLE);
        }
        mCountFavorites--;
        invalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFavorite(AddToFavoritesEvent event) {
        mBasketPresenter.getFavoriteById(event.id);
        mCountFavorites++;
        invalidateOptionsMenu();
    }

    /**
     * With no thread mode given, EventBus uses POSTING, so load runs on whatever thread posted the
     * event.
     */
    @Subscribe
    public void refreshBasket(AddToBasketEvent event) {
        mBasketPresenter.load();
    }
}
