/*
 * Shows the top-level catalog categories in a two-column grid and implements CategoriesView so
 * that CategoriesPresenter can drive it. onCreate builds the presenter with a CatalogInteractor
 * made from Shnagger's repository, network state and executor. onCreateView binds the views,
 * attaches the presenter and starts the first load. Swipe-to-refresh and the retry button reload
 * without the central progress bar. The presenter answers with showCategories, showEmptyView,
 * noNetwork or startCategoryActivity, and onDestroy unbinds it.
 */
package ua.midanor.b2c.ui.categories;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.CatalogInteractor;
import ua.midanor.b2c.ui.categories.instance.SubCategoryInitialData;
import ua.midanor.b2c.ui.categories.instance.SubcategoryActivity;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class CategoriesFragment extends Fragment implements CategoriesView {

    public final static String TAG = CategoriesFragment.class.getSimpleName();

    /**
     * Package-private rather than private because CategoriesFragment_ViewBinding assigns these
     * fields directly when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.recycle_viewCategories) RecyclerView recycleView;
    @BindView(R.id.progressBarCategories) ProgressBar progressBar;
    @BindView(R.id.llEmptyCategories) View llEmpty;
    @BindView(R.id.llNoDataCategories) NestedScrollView llNoData;
    @BindView(R.id.tvText) TextView tvText;
    @BindView(R.id.tvTextDescr) TextView tvTextDescr;
    @BindView(R.id.refresh_button) Button refreshButton;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;

    private CategoriesPresenter mCategoriesPresenter;
    /**
     * Both are replaced on every showCategories call. The span lookup reads them at layout time.
     */
    private CategoriesAdapter mCategoriesAdapter;
    private GridLayoutManager mRecycleLayoutManager;


    public static CategoriesFragment newInstance() {
        CategoriesFragment fragment = new CategoriesFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is made in onCreate rather than onCreateView, so one instance serves this
        // fragment until onDestroy.
        CatalogInteractor catalogInteractor =
                new CatalogInteractor(Shnagger.INSTANCE.getCatalogRepository(),
                        Shnagger.INSTANCE.getNetworkState(), Shnagger.INSTANCE.getExecutorService());
        mCategoriesPresenter = new CategoriesPresenter(catalogInteractor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        ButterKnife.bind(this, view);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Passing true tells the presenter to skip the central progress bar, because the swipe
        // spinner is already showing.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mCategoriesPresenter.loadBaseCategory(true));

        recycleView.setNestedScrollingEnabled(false);

        // The view must be bound before loading, because the presenter calls getView()
        // synchronously, for example hideEmptyView and showProgress.
        mCategoriesPresenter.bindView(this);
        mCategoriesPresenter.loadBaseCategory();
        // Taps are ignored while a refresh is running, so repeated taps don't start parallel
        // loads. Otherwise the tap turns on the swipe spinner and reloads in swipe mode.
        refreshButton.setOnClickListener(view1 -> {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
                mCategoriesPresenter.loadBaseCategory(true);
            }
        });

        return view;
    }


    @Override
    public void onDestroy() {
        mCategoriesPresenter.unbindView();
        super.onDestroy();
    }

    @Override
    public void showCategories(ArrayList<CategoryModel> categoryEntities) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A tap goes to the presenter first, which checks connectivity. The analytics event is
        // then labelled "Main category click" when hosted by MainActivity and "Subcategory click"
        // otherwise. It is skipped when the fragment is detached.
        mCategoriesAdapter = new CategoriesAdapter(categoryEntities, category -> {
            mCategoriesPresenter.onCategoryClick(category);
            AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper();
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                String eventAction;
                if (fragmentActivity instanceof MainActivity)
                    eventAction = "Main category click";
                else
                    eventAction = "Subcategory click";
                analyticsWrapper.sendEvent("Main Screen", eventAction, category.getCaption());
            }
        });
        recycleView.setAdapter(mCategoriesAdapter);
        mRecycleLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(mRecycleLayoutManager);

        // The footer spans the whole row
        mRecycleLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With two spans, a footer returns 2 and fills the row, while each category
                // returns 1 and takes half.
                return mCategoriesAdapter.isFooter(position) ? mRecycleLayoutManager.getSpanCount() : 1;
            }

        });
    }

    @Override
    public void showError(@StringRes int resource) {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void startCategoryActivity(CategoryModel category) {
        Timber.i("Start activity. Title: " + category.getCaption() + ", id: " + category.getId());
        Intent intent = new Intent(getActivity(), SubcategoryActivity.class);
        // The category id travels as the Serializable or Parcelable extra "init_data" that
        // SubcategoryActivity receives.
        SubCategoryInitialData init_data = new SubCategoryInitialData();
        init_data.setCategoryId(category.getId());
        intent.putExtra("init_data", init_data);

        // Started through the host activity, so the result with request code 274 reaches the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, 274);
    }


    /**
     * Used both for a failed load and for an empty category list, always with the load-error
     * texts. Bound views are null-checked before they are shown.
     */
    @Override
    public void showEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        tvText.setText(R.string.error_load_categories);
        tvTextDescr.setText(R.string.check_connection_and_press_retry_button);

        if (refreshButton != null)
            refreshButton.setVisibility(View.VISIBLE);
        if (llEmpty != null)
            llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showEmptyView, this changes neither the texts nor the retry button. It only reveals
     * the no-data panel.
     */
    @Override
    public void showNoDataView() {
        mSwipeRefreshLayout.setRefreshing(false);
        if (llNoData != null)
            llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        // Both panels are hidden, because the presenter calls this before every load.
        if (llEmpty != null)
            llEmpty.setVisibility(View.GONE);
        if (llNoData != null)
            llNoData.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(boolean isActive) {
        // The swipe spinner is always stopped first, so any progress change also ends a running
        // swipe animation.
        mSwipeRefreshLayout.setRefreshing(false);
        if (isActive) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning from a subcategory screen counts as another view.
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Category");
    }

    @Override
    public void noNetwork() {
        mSwipeRefreshLayout.setRefreshing(false);
        NetworkUtil.showNoNetworkSnackbar(getView(), null);
        // A null adapter means showCategories never ran. The empty panel appears only when nothing
        // is listed, so already loaded categories stay visible and just the snackbar shows.
        if ((mCategoriesAdapter == null) || (mCategoriesAdapter.getItemCount() == 0)) showEmptyView();
    }
}
