/*
 * Shows a seller's store page: a header with the name, rating and location, a search field, a sort
 * and filter bar, and an embedded SearchResultFragment limited to this company by a "company"
 * query parameter. It opens either with a full CompanyFullEntity parcel, which is handled at once,
 * or with only an id; in the id case the presenter loads the company and showCompanyDetails
 * creates the fragment later. As CompanyView it takes presenter callbacks for loading and stub
 * states, the basket badge and the favourite state. As the fragment's listener it mirrors the sort
 * and filter labels, icons and colours. The options menu is rebuilt through invalidateOptionsMenu
 * from mBasketSize and mInFavorite.
 */
package ua.midanor.b2c.ui.company;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.StringRes;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.event.ChangeBasketSizeEvent;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.CompanyInteractor;
import ua.midanor.b2c.ui.search.results.InitialSearchData;
import ua.midanor.b2c.ui.search.results.fragment.SearchResultFragment;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.RatingView;
import ua.midanor.b2c.util.ui.TextWatcherImpl;
import ua.midanor.b2c.util.ui.UiUtils;

public class CompanyActivity extends AppCompatActivity implements CompanyView,
        SearchResultFragment.SearchFragmentEventListener{

    /**
     * Intent extra keys; when both are present, the parcel key wins and the id is not read.
     */
    public static String COMPANY_CARD_INIT_DATA_KEY = "data";
    public static String COMPANY_CARD_ID_KEY = "company_id";
    @BindView(R.id.stubs_container)
    View                     mStubsContainer;
    @BindView(R.id.rootView)
    View                     mRootView;
    @BindView(ua.midanor.b2c.R.id.progressBar)
    ProgressBar              mProgressBar;
    @BindView(R.id.noConnection_view)
    View                     mNoConnectionView;
    @BindView(R.id.notAvailable_view)
    View                     mNotAvailableView;
    @BindView(R.id.llCompanyMain)
    LinearLayout             llCompanyMain;
    @BindView(R.id.toolbarMain)
    Toolbar                  mToolbar;
    @BindView(R.id.tvCompanyTitle)
    TextView                 tvCompanyTitle;
    @BindView(R.id.tvSortTypeSearch)
    TextView                 tvSortType;
    @BindView(R.id.ratingBar)
    RatingView ratingBar;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvScoreTotal)
    TextView tvScoreTotal;
    @BindView(R.id.tvCompanyLocation)
    TextView tvCompanyLocation;
    @BindView(R.id.mainCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.llSortSearch)
    LinearLayout llSort;
    @BindView(R.id.llFiltersSortSearch)
    LinearLayout llFilters;
    @BindView(R.id.etSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.imageViewSort)
    ImageView imageViewSort;
    @BindView(R.id.imageViewFilterSearch)
    ImageView imageViewFilterSearch;
    @BindView(R.id.filter_textView)
    TextView filterTextView;
    @BindView(R.id.sort_textView)
    TextView sortTextView;
    @BindView(R.id.llFilterSort)
    LinearLayout llFilterSort;

    /**
     * Drawn as the basket badge in onCreateOptionsMenu; showBasketSize, the event bus handler and
     * onIncreaseBasketCount change it.
     */
    private int mBasketSize;

    private CompanyPresenter mCompanyPresenter;

    private CompanyFullEntity mCompanyFullEntity;
    /**
     * -1 means no id was given; onCreate uses it to choose between handling a passed entity and
     * loading by id.
     */
    private int               mCompanyId = -1;
    private boolean       mInFavorite;

    /**
     * Assigned when this activity creates the fragment and again in onAttachFragment, which also
     * catches a fragment the fragment manager re-attaches.
     */
    private SearchResultFragment mSearchResultFragment;
    private InitialSearchData mInitialSearchData;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_company );
        ButterKnife.bind( this );

        // The parcel path stores the entity and builds the search parameters at once; the id path
        // only reads the id, with -1 as the default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(COMPANY_CARD_INIT_DATA_KEY)) {
                mCompanyFullEntity = getIntent().getExtras().getParcelable(COMPANY_CARD_INIT_DATA_KEY);
                initSearchData();
            } else {
                mCompanyId = getIntent().getExtras().getInt( COMPANY_CARD_ID_KEY, -1 );
            }
        }
        // Called after the views are bound, so the keyboard-hiding listeners reach the whole
        // layout.
        setupUI( mRootView );
        mCompanyPresenter = new CompanyPresenter(new CompanyInteractor( Shnagger.INSTANCE), new BasketInteractor(
                Shnagger.INSTANCE) );
        mCompanyPresenter.bindView( this );
        initView();
        // Example: started with only COMPANY_CARD_ID_KEY = 42 gives mCompanyId 42, so
        // loadCompany(42) runs and the fragment waits for showCompanyDetails. With no extras at
        // all, this branch runs with a null entity and null search data.
        if (mCompanyId == -1) {
            mSearchResultFragment = SearchResultFragment.newInstance();
            mSearchResultFragment.setInitialSearchData(mInitialSearchData);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, mSearchResultFragment)
                    .commit();
            mCompanyPresenter.handleCompany( mCompanyFullEntity );
        }
        else {
            mCompanyPresenter.loadCompany( mCompanyId );
        }
        if (mCompanyFullEntity != null) {
            AnalyticsWrapper.getAnalyticsWrapper().sendView("Suppliers Store / Page / (" + mCompanyFullEntity.getId() + ") " + mCompanyFullEntity.getName());
        }
        initSearchView();
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.SUPPLIERS_STORE_PAGE);
    }

    /**
     * Each call builds new search data with the company id as a string, e.g. id 42 gives
     * {"company": "42"}; it must run before the fragment is given this object.
     */
    private void initSearchData() {
        mInitialSearchData = new InitialSearchData();
        HashMap<String, String> initParams = new HashMap<>();
        initParams.put("company", String.valueOf(mCompanyFullEntity.getId()));
        mInitialSearchData.addQueryParams(initParams);
    }

    private void initSearchView() {
        // Returns false so the touch still reaches the EditText and focus and cursor work as
        // usual; a press also collapses the app bar through onSearchClick.
        etSearch.setOnTouchListener(( view, motionEvent ) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) onSearchClick();
            return false;
        });
        etSearch.setOnEditorActionListener(( v, actionId, event ) -> {
            boolean handled = false;
            // The search key only hides the keyboard; the results already follow each edit through
            // onTextChanged.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.INSTANCE.hideSoftKeyboard( this, mRootView );
                handled = true;
            }
            return handled;
        });
        etSearch.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Every edit goes to the fragment; while the fragment is still null, for example
                // before a company loaded by id arrives, edits are not passed on.
                if (mSearchResultFragment != null) mSearchResultFragment.onSearchTextChanges(s.toString());
                // The drawables and the touch listener change together: the clear-aware listener
                // reads compound drawable index 2, so it is installed only while the close icon is
                // set there.
                if (s.toString().isEmpty()) {
                    etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_gray, 0, 0, 0);
                    etSearch.setOnTouchListener((view, motionEvent) -> {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) onSearchClick();
                        return false;
                    });
                } else {
                    etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_gray, 0, R.drawable.ic_close_gray, 0);
                    etSearch.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) onSearchClick();
                        if(event.getAction() == MotionEvent.ACTION_UP) {
                            // A release within the icon's width of the view's right edge counts as
                            // a clear tap. Example: getRight 1080 and icon width 48 means a raw X
                            // of 1032 or more clears the text.
                            if (event.getRawX() >= (etSearch.getRight() - etSearch.getCompoundDrawables()[2].getBounds().width())) {
                                Timber.i( "Click" );
                                etSearch.setText("");
                                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "clear", "Supliers_Store");
                                // Consuming the release stops the tap from also moving the cursor;
                                // setText("") fires onTextChanged again, which puts back the plain
                                // icon and listener.
                                return true;
                            }
                        }
                        return false;
                    });
                }
            }
        });
    }

    private void initView() {
        setSupportActionBar( mToolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );
        // Taps on the rating row do nothing until a company entity is known.
        llCompanyMain.findViewById(R.id.llRating).setOnClickListener(v -> {
            if (mCompanyFullEntity == null) return;
            Router.openCompanyComments(this, mCompanyFullEntity.getCompany_opinions(), mCompanyFullEntity.getId(), mCompanyFullEntity.getName());
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Supliers_Store", "go_to_company_opinions", "");
        });
    }

    @Override
    public void showBasketSize( int size ) {
        this.mBasketSize = size;
        invalidateOptionsMenu();
    }

    /**
     * Event bus handler that sends basket size changes through the same badge path the presenter
     * uses.
     */
    @Subscribe
    public void onUpdateBadge( ChangeBasketSizeEvent event ) {
        showBasketSize( event.size );
    }

    @OnClick(R.id.llSortSearch)
    public void onSortClicked() {
        mSearchResultFragment.onSortClicked();
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Sort_Shop_Screen", "Open Sort", "");
    }

    @OnClick(R.id.llFiltersSortSearch)
    public void onFilterClicked() {
        mSearchResultFragment.onFilterClicked();
    }

    /**
     * The four stub-state methods (noNetwork, oldCompany, showProgress, hideProgress) each set all
     * four views, so no earlier state lingers; this one shows the no-connection layout with its
     * retry button.
     */
    @Override
    public void noNetwork() {
        Timber.i( "noNetwork" );
        mStubsContainer.setVisibility( View.VISIBLE );
        mProgressBar.setVisibility( View.GONE );
        mNotAvailableView.setVisibility( View.GONE );
        mNoConnectionView.setVisibility( View.VISIBLE );
    }

    @Override
    public void oldCompany() {
        mStubsContainer.setVisibility( View.VISIBLE );
        mProgressBar.setVisibility( View.GONE );
        mNotAvailableView.setVisibility( View.VISIBLE );
        mNoConnectionView.setVisibility( View.GONE );
    }

    @Override
    public void showInFavorite( boolean inFavorite ) {
        mInFavorite = inFavorite;
        invalidateOptionsMenu();
    }

    /**
     * Retries by id; when the page was opened with a full entity, mCompanyId is still -1.
     */
    @OnClick(R.id.retry_button)
    void retryButtonClick() {
        mCompanyPresenter.loadCompany( mCompanyId );
    }

    @OnClick(R.id.redirect_to_shopping_button)
    void toShoppingButtonClick() {
        onBackPressed();
    }

    @Override
    public void showError( @StringRes int resId ) {
        Util.INSTANCE.showSnackBar( getString( resId ), mRootView );
    }

    @Override
    public void showError( String text ) {
        Util.INSTANCE.showSnackBar( text, mRootView );
    }

    /**
     * Walks the view tree recursively. Each view that is not an EditText, containers included,
     * gets a listener that hides the keyboard and returns false so the touch still goes on. Text
     * fields are skipped so tapping one does not close the keyboard.
     */
    public void setupUI( View view ) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!( view instanceof EditText )) {
            view.setOnTouchListener(( v, event ) -> {
                Util.INSTANCE.hideSoftKeyboard( this, v );
                return false;
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < (( ViewGroup ) view).getChildCount(); i++) {
                View innerView = (( ViewGroup ) view).getChildAt( i );
                setupUI( innerView );
            }
        }
    }

    @Override
    public void showBasket() {
        Router.openBasket( this );
    }

    @Override
    public void showToast( String text ) {
        Snackbar.make( mRootView, text, Snackbar.LENGTH_LONG ).show();
    }

    @Override
    public void showCompanyName( String companyName ) {
        tvCompanyTitle.setText( companyName );
    }

    @Override
    public void showCompanyScore( String score, int rating, String commentsCount ) {
        ratingBar.setRating(rating);
        tvScore.setText(String.format("%s/5", score ));
        // The comment count arrives as a string and is parsed; non-numeric text throws
        // NumberFormatException. Example: score "4.6" and count "12" show "4.6/5" and the plural
        // form for 12.
        int commentsInt = Integer.parseInt(commentsCount);
        tvScoreTotal.setText(String.format("%s", getResources().getQuantityString( R.plurals.comments_plurals,
                commentsInt, commentsInt) ));
    }

    @Override
    public void hideCompanyScore() {
        llCompanyMain.findViewById(R.id.llRating).setVisibility(View.GONE);
    }

    @Override
    public void showCompanyLocation( String value ) {
        // A null or empty location hides the row instead of showing the label alone.
        if (value != null && !value.isEmpty()) {
            tvCompanyLocation.setText( String.format( "%s: %s", getString( R.string.location_title ), value ) );
        } else {
            tvCompanyLocation.setVisibility( View.GONE );
        }
    }

    @Override
    public void showProgress() {
        mStubsContainer.setVisibility( View.VISIBLE );
        mProgressBar.setVisibility( View.VISIBLE );
        mNotAvailableView.setVisibility( View.GONE );
        mNoConnectionView.setVisibility( View.GONE );
    }

    @Override
    public void hideProgress() {
        mStubsContainer.setVisibility( View.GONE );
        mProgressBar.setVisibility( View.GONE );
        mNotAvailableView.setVisibility( View.GONE );
        mNoConnectionView.setVisibility( View.GONE );
    }

    @Override
    public void showCompanyDetails( CompanyFullEntity company ) {
        // This is the path for companies loaded by id. It builds search data from the loaded
        // entity and creates the fragment only if none exists, so a fragment made in onCreate or
        // re-attached is not replaced.
        mCompanyFullEntity = company;
        initSearchData();
        if (mSearchResultFragment == null) {
            mSearchResultFragment = SearchResultFragment.newInstance();
            mSearchResultFragment.setInitialSearchData(mInitialSearchData);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, mSearchResultFragment)
                    .commit();
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Suppliers Store/Page/(" + mCompanyFullEntity.getId() + ") " + mCompanyFullEntity.getName());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Every attached SearchResultFragment is stored and has canShowFilter(false) applied,
        // including one restored by the fragment manager.
        if (fragment instanceof SearchResultFragment) {
            mSearchResultFragment = (SearchResultFragment) fragment;
            mSearchResultFragment.canShowFilter(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to the fragment so it gets results for activities it started through
        // this host.
        if(mSearchResultFragment != null) {
            mSearchResultFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onIncreaseBasketCount() {
        // A local increment for a quick badge update; the next showBasketSize call or basket event
        // replaces it.
        mBasketSize++;
        invalidateOptionsMenu();
    }

    @Override
    public void onTitleChanges(String num) {

    }

    @Override
    public void onSortTitleChange(String string) {
        tvSortType.setText(string);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Sort_Shop_Screen", "Sorting", string);
    }

    @Override
    public void onFilterIconChange(int iconId) {
        imageViewFilterSearch.setImageResource(iconId);
    }

    @Override
    public void onSortIconChange(int iconId) {
        imageViewSort.setImageResource(iconId);
    }

    @Override
    public void onFilterTextColorChange(int colorId) {
        filterTextView.setTextColor(ContextCompat.getColor(this, colorId));
    }

    @Override
    public void onSortTextColorChange(int colorId) {
        sortTextView.setTextColor(ContextCompat.getColor(this, colorId));
    }

    /**
     * Showing the bar also gives it a 2dp elevation; hiding it uses GONE, so it takes no space in
     * the layout.
     */
    @Override
    public void onAllowFilterSortShow(boolean allow) {
        if (llFilterSort != null) {
            if(allow) {
                llFilterSort.setVisibility(View.VISIBLE);
                ViewCompat.setElevation(llFilterSort, UiUtils.dpToPx(this, 2));
            } else {
                llFilterSort.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Simulates a strong upward fling (velocity 10000, marked consumed) on the app bar behaviour,
     * which collapses the header so the search field and results get the room. Nothing happens if
     * the layout has no behaviour.
     */
    public void onSearchClick() {
        Timber.e("onSearchClick");
        CoordinatorLayout.LayoutParams llp = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) llp.getBehavior();
        if (behavior != null) {
            behavior.onNestedFling(mCoordinatorLayout, mAppBar, null, 0, 10000, true);
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "Click", "Supliers_Store");
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        getMenuInflater().inflate( R.menu.menu_company, menu );
        // Badge taps go through the presenter instead of opening the basket directly.
        Util.INSTANCE.setBadgeCount( menu.findItem( R.id.action_basket ), mBasketSize, v -> {
            mCompanyPresenter.onBasketClick();
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "icon_click", "Supliers_Store");
        } );
        // The icon shows mInFavorite, which showInFavorite updates before invalidating the menu.
        if (mInFavorite) {
            menu.findItem( R.id.action_favorite ).setIcon( R.drawable.ic_favorite_on );
        } else {
            menu.findItem( R.id.action_favorite ).setIcon( R.drawable.ic_favorite_off );
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch (item.getItemId()) {
            case android.R.id.home:
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Back", "return_from_Supliers_Store", "return_to_Product_Card");
                onBackPressed();
                break;
            case R.id.action_favorite:
                // The current favourite state decides between remove and add; analytics are sent
                // only on add, with id -1 while the entity is not yet loaded.
                if (mInFavorite) {
                    mCompanyPresenter.removeFavorite();
                } else {
                    mCompanyPresenter.addToFavorite();
                    int id = mCompanyFullEntity != null ? mCompanyFullEntity.getId() : -1;
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Wishlist", "add_company", String.valueOf(id));
                    AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("wishlist_companies_add", "company_id", String.valueOf(id));
                }
                break;
        }
        return super.onOptionsItemSelected( item );
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCompanyPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        // Matches bindView in onCreate and runs before super.onDestroy.
        mCompanyPresenter.unbindView();
        super.onDestroy();
    }
}
