/*
 * Lets the user pick a Nova Poshta city, branch or parcel locker from a list and returns the
 * choice to the calling screen. The intent's "type" extra decides which list is requested and
 * which empty-state texts and search hint are shown. The loaded list is kept in full so the search
 * box can filter it locally on every edit. Tapping a row returns the item under the "item" extra
 * with RESULT_OK. The subscription and the progress dialog are both released in onDestroy.
 */
package ua.midanor.b2c.ui.checkout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.repository.BasketRepository;
import ua.midanor.b2c.ui.custom.SearchViewCustom;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class NovaPoshtaCityChooserActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.flHost)
    FrameLayout flHost;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvCheckoutEmptySearchTitle)
    TextView tvCheckoutEmptySearchTitle;
    @BindView(R.id.tvCheckoutEmptySearchDescription)
    TextView tvCheckoutEmptySearchDescription;
    @BindView(R.id.search_view)
    SearchViewCustom searchView;
    ProgressDialog mProgressDialog;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private NovaPoshtaAdapter mAdapter;
    /**
     * Holds the "chooseId" extra, used as the city id when branches or lockers are loaded; it
     * becomes null if the extra is absent.
     */
    private String mChooseId = "";
    /**
     * Full, unfiltered result of the last successful load; the search filter always reads from
     * this list and an empty query shows it again.
     */
    private ArrayList<NovaPoshtaItem> mNovaPoshtaItems = new ArrayList<>();

    /**
     * A single subscriber serves all three request types. A success both stores the list for later
     * filtering and displays it. An error only hides the spinner, so the list stays empty.
     */
    private SingleSubscriber mSingleSubscriber = new SingleSubscriber<ArrayList<NovaPoshtaItem>>() {
        @Override
        public void onSuccess(ArrayList<NovaPoshtaItem> novaPoshtaItems) {
            // With active set to false the message is not used; only the dialog is dismissed and
            // the content host is shown again.
            setProgressIndicator(false, getString(R.string.loading));
            mNovaPoshtaItems = novaPoshtaItems;
            showRegions(novaPoshtaItems);
        }

        @Override
        public void onError(Throwable error) {
            Timber.e("error: %s", error);
            setProgressIndicator(false, getString(R.string.loading));

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_novaposhta);
        ButterKnife.bind(this);

        BasketInteractor basketInteractor = new BasketInteractor(Shnagger.INSTANCE);

        // The dialog is created before any request is subscribed, so the success or error callback
        // that dismisses it always finds it in mProgressDialog.
        setProgressIndicator(true, getString(R.string.loading));

        // If there are no extras or the type matches none of the three constants, no request
        // starts and no callback dismisses the dialog.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mChooseId = bundle.getString("chooseId");
            String type = bundle.getString("type");
            if (type != null) {
                if (type.equals(CheckoutHelper.NOVA_POSHTA_CITY)) {
                    tvCheckoutEmptySearchTitle.setText(R.string.city_not_found);
                    tvCheckoutEmptySearchDescription.setText(R.string.try_enter_another_city);
                    mCompositeSubscription.add(basketInteractor.getNovaPoshtaCities()
                            .subscribe(mSingleSubscriber));

                    searchView.setTextHint(getString(R.string.search_by_city));
                } else if (type.equals(CheckoutHelper.NOVA_POSHTA_WAREHOUSES)) {
                    tvCheckoutEmptySearchTitle.setText(R.string.this_departament_not_found);
                    tvCheckoutEmptySearchDescription.setText(R.string.try_enter_another_departament);
                    mCompositeSubscription.add(basketInteractor
                            .getNovaPoshtaWarehousesByCityId(mChooseId, BasketRepository.NovaPoshtaType.WAREHOUSES)
                            .subscribe(mSingleSubscriber));

                    searchView.setTextHint(getString(R.string.search_by_departament));
                } else if (type.equals(CheckoutHelper.NOVA_POSHTA_WAREHOUSES_POCHTAMAT)) {
                    tvCheckoutEmptySearchTitle.setText(R.string.pochtomat_not_found);
                    tvCheckoutEmptySearchDescription.setText(R.string.try_enter_another_departament);
                    mCompositeSubscription.add(basketInteractor
                            .getNovaPoshtaWarehousesByCityId(mChooseId, BasketRepository.NovaPoshtaType.POCHTOMAT)
                            .subscribe(mSingleSubscriber));
                    searchView.setTextHint(getString(R.string.search_by_pochtomat));
                }
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A null item closes the screen without calling setResult, so the caller receives the
        // default cancelled result and no "item" extra.
        mAdapter = new NovaPoshtaAdapter(item -> {
            if (item != null) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("item", item);
                setResult(RESULT_OK, returnIntent);
            }
            finish();
        });
        mRecyclerView.setAdapter(mAdapter);

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        searchView.setTextChangeListener(searchTextWatcher);
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Check Out / NP City");
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit. An empty query restores the full list instead of filtering.
            String query = s.toString();
            if (!query.isEmpty()) {
                ArrayList<NovaPoshtaItem> filterItems = new ArrayList<>();
                try {
                    // The query is quoted as literal text and wrapped in ".*", so matches() acts
                    // as a case-insensitive substring test, Cyrillic names included. For example,
                    // "од" matches "Одеса". Characters such as "(" or "." are matched literally.
                    Pattern p = Pattern.compile(".*" + Pattern.quote(query) + ".*",
                            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    for (NovaPoshtaItem item : mNovaPoshtaItems) {
                        Matcher m = p.matcher(item.getName());
                        if (m.matches()) {
                            filterItems.add(item);
                        }
                    }
                } catch (NullPointerException | PatternSyntaxException e) {
                    e.printStackTrace();
                }
                showRegions(filterItems);
            } else {
                showRegions(mNovaPoshtaItems);
            }
        }
    };

    /**
     * A null or empty list hides the recycler view and shows the empty-state block instead. The
     * adapter is cleared before the update, so rows from an earlier query never stay on screen.
     */
    private void showRegions(ArrayList<NovaPoshtaItem> items) {
        boolean isEmpty = items == null || items.size() == 0;
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mAdapter.clear();
        mAdapter.update(items);
    }

    /**
     * Each call with active set to true builds a new non-cancelable spinner dialog and hides the
     * content host. A false call dismisses only the dialog held most recently, and a null message
     * becomes an empty one.
     */
    private void setProgressIndicator(final boolean active, String msg) {
        if (active) {
            flHost.setVisibility(View.GONE);
            mProgressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            mProgressDialog.setCancelable(false);
            if (msg != null) {
                mProgressDialog.setMessage(msg);
            } else {
                mProgressDialog.setMessage("");
            }
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        } else {
            flHost.setVisibility(View.VISIBLE);
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow is handled like the back key, and the call still falls through to the
        // superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops a late response from updating views of a destroyed activity.
        // Dismissing the dialog keeps it from outliving its window.
        mCompositeSubscription.unsubscribe();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
