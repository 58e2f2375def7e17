/*
 * Hosts a stack of category screens. It takes the starting category from intent extras or a
 * deep-link url, asks SubcategoriesPresenter to load it, and pushes each loaded level as a
 * fragment into R.id.flHost with its own back-stack entry. The presenter answers through
 * SubcategoriesView to add fragments, show empty, error or no-network states, refresh the top
 * fragment, update badges or open other screens. Back and Up remove one level and finish the
 * activity at the last one. A bound chat service feeds the presenter for message badges until
 * onDestroy.
 */
package ua.midanor.b2c.ui.categories.instance;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.IBesidaAidlInterface;
import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.CatalogInteractor;
import ua.midanor.b2c.ui.basket.BasketActivity;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.custom.NotifChatView;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.search.SearchActivity;
import ua.midanor.b2c.ui.search.results.InitialSearchData;
import ua.midanor.b2c.ui.search.results.SearchResultActivity;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;
import ua.midanor.b2c.util.ui.NoDataFragment;
import ua.midanor.b2c.util.ui.NoNetworkFragment;

public class SubcategoryActivity extends AppCompatActivity implements SubcategoriesView,
        SubcategoriesFragment.OnCategoryClickListener {

    @BindView(R.id.rootView)
    CoordinatorLayout rootView;
    @BindView(ua.midanor.b2c.R.id.toolbar)
    Toolbar toolbar;
    @BindView(ua.midanor.b2c.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.bottomNavigation)
    BottomBar mBottomBar;
    @BindView(R.id.notifChatView)
    NotifChatView mNotifChatView;

    private SubcategoriesPresenter mPresenter;
    private SubCategoryInitialData mCategoryInitialData;
    /**
     * This is the last category whose click the presenter accepted. It is the refresh target below
     * the root level and names analytics views in sendStatistic.
     */
    private CategoryModel mLastPickedCategory;

    private IBesidaAidlInterface mBesidaAidlInterface;
    /**
     * Set only when onCreate reaches bindService, so onDestroy unbinds only a connection it
     * actually requested.
     */
    private boolean mServiceBound;
    /**
     * Hands the chat binder to the presenter on connect and withdraws it on disconnect. mPresenter
     * already exists by then, since bindService is called after it is created.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBesidaAidlInterface = IBesidaAidlInterface.Stub.asInterface(service);
            mPresenter.connectToChatService(mBesidaAidlInterface);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPresenter.disconnectChatService();
            mBesidaAidlInterface = null;
        }
    };
    /**
     * Holds the last count from showBasketSize and is read each time the options menu is rebuilt.
     */
    int mBasketSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.main_tab_categories);
        Bundle bundle = getIntent().getExtras();

        // The presenter is created before the extras check, because onDestroy calls it
        // unconditionally even when nothing is loaded.
        mPresenter = new SubcategoriesPresenter(new CatalogInteractor(Shnagger.INSTANCE),
                new BasketInteractor(Shnagger.INSTANCE));

        // With neither extras nor a data url, the view is not bound to the presenter, nothing is
        // loaded, refresh and the bottom bar get no listeners, and no service is bound.
        if (bundle == null && TextUtils.isEmpty(getIntent().getDataString())) {
            Timber.i("Bundle is null");
        } else {
            if (bundle != null) {
                // Extras take priority over a data url. If the extras lack "init_data", the field
                // stays null unless a data url is given.
                mCategoryInitialData = bundle.getParcelable("init_data");
            }
            if (mCategoryInitialData == null && !TextUtils.isEmpty(getIntent().getDataString())) {
                // A deep link carries a url. Id and alias stay empty, so loadParentCategory
                // takes the url branch.
                mCategoryInitialData = new SubCategoryInitialData();
                mCategoryInitialData.setCategoryUrl(getIntent().getDataString());
            }

            // The view is bound before the first load so that results can come back to this
            // activity.
            mPresenter.bindView(this);
            loadParentCategory(false);

            // A visible progress bar means a load is already running, so the gesture is cancelled
            // instead of starting a second one.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                if (progressBar.getVisibility() == View.VISIBLE) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    // With one entry the parent category is on screen, so the parent is reloaded.
                    // Deeper in the stack, the last picked category is refreshed, and the parent
                    // is reloaded if nothing was picked yet.
                    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        loadParentCategory(true);
                    } else if (mLastPickedCategory != null) {
                        mPresenter.refresh(mLastPickedCategory);
                    } else {
                        loadParentCategory(true);
                    }

                }
            });
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.SUBCATEGORY_PAGE);

            // Tab 1 is the categories tab and only gets its filled icon. Any other tab opens
            // MainActivity with the tab id and closes this screen.
            mBottomBar.selectTabAtPosition(1);
            mBottomBar.setOnTabSelectListener(tabId -> {
                if(tabId == R.id.category_item) {
                    ((ImageView)mBottomBar.getTabAtPosition(1).getChildAt(0)).setImageResource(R.drawable.ic_category_purple_fill_24dp);
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("bottom_navigation_item_id_extra", tabId);
                    startActivity(intent);
                    finish();
                    // Runs after finish: no enter animation is used, and this screen fades out.
                    overridePendingTransition(0, android.R.anim.fade_out);
                }
            });

            bindService(new Intent(this, ChatNotificationService.class), mConnection, BIND_AUTO_CREATE);
            mServiceBound = true;
        }
    }

    /**
     * The id wins over the url. For example, id "12" leads to loadCategoriesById(12, refresh).
     * Integer.parseInt throws NumberFormatException for a non-numeric id. With no init data, or
     * with both id and url empty, nothing is requested.
     */
    private void loadParentCategory(boolean refresh) {
        if (mCategoryInitialData != null) {
            if (!mCategoryInitialData.getCategoryId().isEmpty()) {
                mPresenter.loadCategoriesById(Integer.parseInt(mCategoryInitialData.getCategoryId()), refresh);
            } else if (!mCategoryInitialData.getCategoryUrl().isEmpty()) {
                mPresenter.loadCategoriesByUrl(mCategoryInitialData.getCategoryUrl(), refresh);
            }
        }
    }

    /**
     * Draws mBasketSize as a badge on the basket menu item. Clicking the badge reports to the
     * presenter and sends an analytics event.
     */
    void updateBasketBadgeMain() {
        Util.INSTANCE.setBadgeCount(toolbar.getMenu().findItem(R.id.action_basket), mBasketSize, v -> {
            mPresenter.onBasketClick();
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "icon_click", "Category");
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared main menu is reused here with its city item removed.
        menu.removeItem(R.id.action_city);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Menu items exist only after inflating, so the badge is drawn here. showBasketSize brings
        // the code back here through invalidateOptionsMenu.
        updateBasketBadgeMain();
        return true;
    }

    @Override
    public void setProgressIndicator(boolean active) {
        if (active) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void addCategoryFragment(CategoryModel category, ArrayList<CategoryModel> categoryModels) {
        // A finished load may have come from a pull-to-refresh, so the spinner is stopped.
        mSwipeRefreshLayout.setRefreshing(false);
        Timber.i("Add new fragment. Title: " + category.getCaption());
        // Each loaded level becomes a new back-stack entry, so Back returns to its parent level.
        SubcategoriesFragment baseFragment = SubcategoriesFragment.newInstance(category, categoryModels);
        addFragment(baseFragment, true);
    }

    @Override
    public void showBasket() {
        Intent intentBasket = new Intent(this, BasketActivity.class);
        intentBasket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentBasket);
    }

    @Override
    public void showSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void closeActivityIfNoCategoryInstance() {
        // Zero entries means no category or placeholder fragment has been added yet.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }

    @Override
    public void showBasketSize(int size) {
        mBasketSize = size;
        // Rebuilds the menu so onCreateOptionsMenu redraws the badge (the count may come before the menu exists).
        invalidateOptionsMenu();
    }

    @Override
    public void showEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
        Timber.i("Show empty");
        // The placeholder is pushed like a category level, so Back removes it and returns to the
        // previous screen.
        addFragment(new NoDataFragment(), true);
    }

    @Override
    public void showRefreshed(CategoryModel category, ArrayList<CategoryModel> categories) {
        mSwipeRefreshLayout.setRefreshing(false);

        // The fragment in flHost must be a SubcategoriesFragment for the cast to succeed.
        // updateData then ignores data whose caption differs from the one shown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flHost);
        ((SubcategoriesFragment) fragment).updateData(category, categories);
    }

    @Override
    public void showNewMessages(boolean available) {
        // Tab 2 is the messages tab. Its icon depends on both unread state and selection: with
        // unread messages it shows the filled bubble when selected or the white notice icon when
        // not, and without them the plain filled or plain white icon.
        BottomBarTab messagesTab = mBottomBar.getTabAtPosition(2);
        if(available) {
            ((ImageView)messagesTab.getChildAt(0)).setImageResource(messagesTab.isSelected() ?
                    R.drawable.ic_chat_purple_fill_bubble_24dp : R.drawable.ic_chat_white_notif_24dp);
        } else {
            ((ImageView)messagesTab.getChildAt(0)).setImageResource(messagesTab.isSelected() ?
                    R.drawable.ic_chat_purple_fill_24dp : R.drawable.ic_chat_white_24dp);
        }
        mNotifChatView.showNewMessages(available, false);
    }

    @Override
    public void showGoods(InitialSearchData initialSearchData) {
        mSwipeRefreshLayout.setRefreshing(false);
        Intent intent = new Intent(this, SearchResultActivity.class);
        // Passes the categories tab id so the results screen can mark the same bottom tab as
        // active.
        intent.putExtra("active_bottom_navigation_item", R.id.category_item);
        intent.putExtra("data", initialSearchData);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void popBackStack() {
        Timber.i("popBackStack");
        // Popping the last entry would leave flHost empty, so with one entry or none the activity
        // finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware Back button goes through the same one-level rule as Up.
        popBackStack();
    }

    @Override
    public void addFragment(final Fragment fragment, final boolean withAnimation) {
        // Any exception here is logged and swallowed, so a failed transaction leaves the current
        // screen in place.
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (withAnimation) {
                ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            }
            // A newly created fragment has no tag yet, so the entry is added without a tag or
            // back-stack name.
            ft.replace(R.id.flHost, fragment, fragment.getTag());
            ft.addToBackStack(fragment.getTag());
            // Allowing state loss lets a load that finishes after onSaveInstanceState still push
            // its screen. The transaction is not kept if the state is later restored.
            ft.commitAllowingStateLoss();
            // The commit runs asynchronously, so the count read in sendStatistic does not yet
            // include this entry.
            sendStatistic();
        } catch (Exception ex) {
            Timber.e("addFragment() Exception: " + ex);
        }
    }

    @SuppressLint("DefaultLocale")
    public void sendStatistic() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            final int backStackCount = fragmentManager.getBackStackEntryCount();
            if (backStackCount > 0 && mLastPickedCategory != null) {
                AnalyticsWrapper.getAnalyticsWrapper().sendView(
                        String.format("SubCategory %d / (%s) %s", backStackCount, mLastPickedCategory.getId(), mLastPickedCategory.getCaption()));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                popBackStack();
                // Up behaves like Back, and the spinner is stopped in case a refresh was running.
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            }
            case R.id.action_search: {
                mPresenter.onSearchClick();
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "Click", "Category");
                break;
            }
        }
        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached from the chat service and from this view before the service
        // binding is released.
        mPresenter.disconnectChatService();
        mPresenter.unbindView();
        mBesidaAidlInterface = null;
        if (mServiceBound) {
            unbindService(mConnection);
        }
        super.onDestroy();
    }

    @Override
    public void noNetwork() {
        mSwipeRefreshLayout.setRefreshing(false);
        NetworkUtil.showNoNetworkSnackbar(rootView,null);
        // Besides the snackbar, a no-network placeholder is pushed as its own back-stack entry, so
        // Back removes it.
        addFragment(new NoNetworkFragment(), true);
    }

    @Override
    public void showError(@StringRes int errId) {
        mSwipeRefreshLayout.setRefreshing(false);
        Util.INSTANCE.showSnackBar(getString(errId), rootView);
    }

    @Override
    public void showError(String errMessage) {
        mSwipeRefreshLayout.setRefreshing(false);
        Util.INSTANCE.showSnackBar(errMessage, rootView);
    }

    @Override
    public void onCategoryClick(CategoryModel category) {
        // mLastPickedCategory changes only when the presenter reports that it handled the click,
        // so a rejected click keeps the previous refresh target.
        boolean successOpen = mPresenter.onCategoryClick(category);
        if (successOpen) {
            mLastPickedCategory = category;
        }
    }
}
