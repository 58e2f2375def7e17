/*
 * Screen for choosing a delivery region. onCreate binds the views, creates the presenter, sets up
 * the full list and the popular-city grid around one shared ActionListener, and then binds the
 * presenter and asks it to load regions. The results arrive through the RegionView callbacks
 * showRegions, showPopularRegions and showDeliveryFromAnotherRegion. Search text is forwarded to
 * the presenter, and the popular grid is hidden while a query is entered. Picking a region from
 * either list checks it in both lists, posts a PickedRegionModel on EventBus, returns that model
 * as the activity result and finishes. onDestroy detaches the presenter.
 */
package ua.midanor.b2c.ui.profile.region;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.model.eventbus.PickedRegionModel;
import ua.midanor.b2c.ui.custom.SearchViewCustom;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.TextWatcherImpl;

public class RegionActivity extends AppCompatActivity implements RegionView {

    /**
     * Intent extra key under which the chosen PickedRegionModel is returned to the caller.
     */
    public static final String PICKED_REGION_ITEM_KEY = "picked_region_item_key";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerViewPopularCities)
    RecyclerView mRecyclerViewPopularCities;
    @BindView(R.id.container_popular_regions)
    LinearLayout mContainerPopularCities;
    @BindView(R.id.llEmpty)
    View llEmpty;
    /**
     * This id comes from ua.midanor.b2c.R, while the other bindings use ua.midanor.b2c.R.
     */
    @BindView(ua.midanor.b2c.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchViewCustom mSearchViewCustom;
    @BindView(R.id.anotherCities_textView)
    TextView mAnotherCitiesTextView;
    @BindView(R.id.deliveryAnotherRegion_checkBox)
    CheckBox mDeliveryAnotherRegionCheckBox;
    private RegionPresenter mRegionPresenter;
    private RegionAdapter mAdapter;
    private PopularRegionAdapter mPopularRegionAdapter;
    /**
     * Both adapters receive this one listener, so a choice from either list follows the same path.
     */
    private RegionAdapter.ActionListener mRegionsActionListener = item -> {
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "change_delivery_region", item.getCaption());
        Util.INSTANCE.hideSoftKeyboard(RegionActivity.this, RegionActivity.this.getCurrentFocus());
        // Both adapters are updated so the check mark matches in the full list and in the popular
        // grid.
        mAdapter.setCheckedId(item.getId());
        mPopularRegionAdapter.setCheckedId(item.getId());
        // The choice is saved through the presenter only when the screen was started without
        // extras. With extras, the caller learns of it only through the result and the event.
        if (getIntent().getExtras() == null) {
            mRegionPresenter.pickRegion(item.getId(), item.getCaption());
        }
        PickedRegionModel model = new PickedRegionModel(item.getId(), item.getCaption());
        EventBus.getDefault().post(model);
        Intent intent = new Intent();
        intent.putExtra(PICKED_REGION_ITEM_KEY, model);
        // RESULT_OK together with the model lets a caller that used startActivityForResult read
        // the choice under PICKED_REGION_ITEM_KEY.
        setResult(RESULT_OK, intent);
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_region);
        // Binding must come first, because everything below uses the bound view fields.
        ButterKnife.bind(this);

        mRegionPresenter = new RegionPresenter(new RegionInteractor(Shnagger.INSTANCE));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.delivery_regions);

        // The adapters are created here, before bindView and loadRegions, because the RegionView
        // callbacks use mAdapter and mPopularRegionAdapter.
        configureView();

        mRegionPresenter.bindView(this);
        mRegionPresenter.loadRegions();

        mSearchViewCustom.setTextChangeListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mRegionPresenter.getRegionByQuery(s.toString());
                // The popular grid is visible only while the query is empty. Typing "a" hides it,
                // and clearing the field shows it again.
                mContainerPopularCities.setVisibility(s.toString().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        mSearchViewCustom.setTextHint(getResources().getString(R.string.search_region));
        mSearchViewCustom.setOnClickListener(v -> AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Filter_delivery_regions", " activate_search"));

        // setChecked in showDeliveryFromAnotherRegion also fires this listener whenever the state
        // actually changes, sending the value back to the presenter and to analytics.
        mDeliveryAnotherRegionCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mRegionPresenter.setDeliveryFromAnotherRegion(isChecked);
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Filter_delivery_regions", "deliver_from_other_regions", isChecked ? "on" : "off");
        });

        AnalyticsWrapper.getAnalyticsWrapper().sendView("Search / Region");
    }

    private void configureView() {
        mAdapter = new RegionAdapter(mRegionsActionListener);
        mAdapter.setHasStableIds(true);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mPopularRegionAdapter = new PopularRegionAdapter(mRegionsActionListener);
        mPopularRegionAdapter.setHasStableIds(true);

        // Four spans put the four popular regions in a single row.
        mRecyclerViewPopularCities.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerViewPopularCities.setHasFixedSize(true);
        mRecyclerViewPopularCities.setAdapter(mPopularRegionAdapter);

        // The info button opens a dialog that explains delivery from other regions. Its only
        // button dismisses it.
        findViewById(R.id.allReqionsInfo_imageButton).setOnClickListener(v -> {

            new AlertDialog.Builder(this)
                    .setTitle(R.string.delivery_from_another_regions)
                    .setMessage(R.string.delivery_from_another_regions_info)
                    .setPositiveButton(R.string.good, (dialog, which) -> dialog.dismiss())
                    .create().show();
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it no longer holds this
        // view.
        mRegionPresenter.unbindView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow closes the screen without calling setResult, so the caller gets
                // Android's default RESULT_CANCELED.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRegions(ArrayList<RegionModel> regions, int checkedId) {
        // An empty list shows llEmpty and hides both the list and the other-cities label. A
        // non-empty list does the reverse.
        boolean isEmpty = regions.size() == 0;
        llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mAnotherCitiesTextView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        mAdapter.update(regions, checkedId);
        // The popular grid receives the same checked id, so both lists highlight the same region.
        mPopularRegionAdapter.setCheckedId(checkedId);
    }

    @Override
    public void showPopularRegions(ArrayList<RegionModel> regions) {
        // A null or empty list leaves the grid and its container unchanged.
        if (regions != null && regions.size() > 0) {
            mPopularRegionAdapter.setData(regions);
            mPopularRegionAdapter.notifyDataSetChanged();
            mContainerPopularCities.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeliveryFromAnotherRegion(boolean deliveryAnotherRegionApplied) {
        mDeliveryAnotherRegionCheckBox.setChecked(deliveryAnotherRegionApplied);
    }

    @Override
    public void noNetwork() {

    }

    @Override
    public void showError(@StringRes int resId) {

    }

    @Override
    public void showError(String text) {

    }
}
