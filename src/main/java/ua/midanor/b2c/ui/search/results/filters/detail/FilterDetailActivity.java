/*
 * Shows the options of one filter for ticking and returns the chosen set to the calling screen.
 * onCreate reads the filter and the already checked QueryData set from the intent. It hands both,
 * with the insert-point container, to FilterDetailAdapter, which builds the option views. The
 * clear button resets the adapter. The accept button returns the adapter's current set under the
 * key "checked" with RESULT_OK. The home button closes the screen. Each action sends an analytics
 * event under the category chosen in onCreate.
 */
package ua.midanor.b2c.ui.search.results.filters.detail;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashSet;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.search.filter.Filter;
import ua.midanor.b2c.ui.search.results.filters.FiltersActivity;
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class FilterDetailActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and overwritten by each onCreate; later events use
     * whatever the last created instance chose.
     */
    public static String ANALYTIC_EVENT_CATEGORY_NAME = "Filtr_Supliers_Store";

    @BindView(ua.midanor.b2c.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.llInsertPoint)
    LinearLayout llInsertPoint;


    Filter filter;
    HashSet<QueryData> arrayListQueryData;
    FilterDetailAdapter filterDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        // The flag, false when absent, picks which of two category names every event from this
        // screen uses.
        boolean isDefault = getIntent().getBooleanExtra(FiltersActivity.Companion.getANALYTIC_EXTRA_FLAG(), false);

        if (isDefault)
            ANALYTIC_EVENT_CATEGORY_NAME = "Filtr_Inside_Supliers_Store";
        else
            ANALYTIC_EVENT_CATEGORY_NAME = "Filtr_Inside";

        filter = getIntent().getParcelableExtra("filter");

        // A missing "checked" extra becomes an empty set, so the adapter always receives a
        // non-null selection.
        arrayListQueryData = (HashSet<QueryData>) getIntent().getSerializableExtra("checked");
        if (arrayListQueryData == null)
            arrayListQueryData = new HashSet<>();

        Timber.i("Accept arrayListQueryData receive size: " + arrayListQueryData.size());

        // Without a filter extra the title stays blank, but the adapter is still built with the
        // null filter.
        if (filter != null) {
            String caption = filter.getCaption();
            getSupportActionBar().setTitle(caption);
        }

        filterDetailAdapter = new FilterDetailAdapter(this, llInsertPoint, filter, arrayListQueryData);

        AnalyticsWrapper.getAnalyticsWrapper().sendView("Listing / Filter more");
    }

    @OnClick(R.id.btnClear)
    void clearClicked() {
        Timber.i("Clear");
        filterDetailAdapter.clear();
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(ANALYTIC_EVENT_CATEGORY_NAME, "prepare", "");
    }

    @OnClick(R.id.btnAccept)
    void acceptClicked() {
        Timber.i("Accept");

        HashSet<QueryData> queryDataList = filterDetailAdapter.getSetFilters();

        if (queryDataList != null)
            Timber.e("Accept queryDataList Get Back Size: " + queryDataList.size());
        else
            Timber.i("acceptClicked queryDataList == null");

        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(ANALYTIC_EVENT_CATEGORY_NAME, "apply", "");

        Intent intent = new Intent();
        // Uses the same "checked" key as the incoming selection; the value is passed on even when
        // the adapter returned null.
        intent.putExtra("checked", queryDataList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(ANALYTIC_EVENT_CATEGORY_NAME, "back", "");
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
