/*
 * Hosts the home screen. onCreate builds a HomePresenter and registers for EventBus events;
 * onViewCreated creates the HomeFragmentAdapter over the insert-point layout, binds the presenter,
 * and asks it to build the layout and load special offers. The presenter answers through the
 * HomeView methods here, which fill the adapter or start category, search and special-offer
 * screens. Adapter clicks arrive through mItemListener, which forwards them to the presenter.
 * onDestroy undoes the registration, unbinds the presenter and destroys the adapter, and a
 * language-change event hands the new language to the presenter.
 */
package ua.midanor.b2c.ui.home;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import ua.midanor.b2c.BuildConfig;
import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.ChangeLangEvent;
import ua.midanor.b2c.ui.DebugMenuActivity;
import ua.midanor.b2c.ui.categories.instance.SubCategoryInitialData;
import ua.midanor.b2c.ui.categories.instance.SubcategoryActivity;
import ua.midanor.b2c.ui.home.adapter.HomeFragmentAdapter;
import ua.midanor.b2c.ui.product.ProtectionBuyersActivity;
import ua.midanor.b2c.ui.search.results.InitialSearchData;
import ua.midanor.b2c.ui.search.results.SearchResultActivity;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class HomeFragment extends Fragment implements HomeView {

    private HomePresenter mHomePresenter;

    private HomeFragmentAdapter mAdapter;

    @BindView(R.id.debugMenu_button)
    Button debugMenuButton;
    @BindView(R.id.rootViewHome)
    View rootView;

    @BindView(R.id.scrollview)
    NestedScrollView nestedScrollView;

    @BindView(R.id.llInsertPointHome)
    LinearLayout llInsertPoint;

    @BindView(R.id.llPrivacy)
    LinearLayout llPrivacy;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies come from Shnagger.INSTANCE; the presenter is created here, before any view
        // exists, and is only bound later in onViewCreated.
        mHomePresenter = new HomePresenter(Shnagger.INSTANCE.getNetworkState(), Shnagger.INSTANCE.getExecutorService(), new UserInteractor(Shnagger.INSTANCE));
        // Paired with unregister in onDestroy; changeLang events are received for as long as the
        // fragment stays registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Main");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        Timber.i("onCreateView");

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created before bindView and buildLayout so that showLayout has an adapter
        // to fill; without it showLayout would skip the data. Progress shows in the layout's
        // progressBar, and blocks go into llInsertPoint.
        mAdapter = new HomeFragmentAdapter((ProgressBar) view.findViewById(R.id.progressBar), llInsertPoint, getActivity(), mItemListener);

        mHomePresenter.bindView(this);

        mHomePresenter.buildLayout(Glide.with(getActivity()));

        // The privacy block and its title are hidden, so the click listener below only fires if
        // something makes llPrivacy visible again.
        llPrivacy.setVisibility(View.GONE);
        view.findViewById(R.id.privacyTitle_textView).setVisibility(View.GONE);
        llPrivacy.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), ProtectionBuyersActivity.class));
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("main_safe_shopping");
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Main", "safe_shopping", "view");
        });
        mHomePresenter.loadSpecialOffer();
    }

    /**
     * Shows build info on long press. Dev-flavor builds get a first line with the flavor and
     * version code, then every build shows the version name and BUILD_TIME, read by new Date as
     * epoch milliseconds and formatted as dd.MM.yyyy in the default locale. Returning true
     * consumes the long press.
     */
    @OnLongClick(R.id.debugMenu_button)
    boolean onLongClick() {
        int code = BuildConfig.VERSION_CODE;
        String versionName = BuildConfig.VERSION_NAME;
        Long date = BuildConfig.BUILD_TIME;
        String type = BuildConfig.FLAVOR;
        String s = "";
        if (type.equals("dev")) {
            s = "Type: " + type + ", versionCode: " + code + ", schema: 9\n";
        }
        s += "App version: " + versionName + ", releaseInstance date: " +
                new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(date));

        Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
        return true;
    }

    private void openDebugMenu(View view) {
        startActivity(new Intent(getActivity(), DebugMenuActivity.class));
    }

    @Override
    public void showLayout(ArrayList<HomeItem> blockList) {
        // Ignores the data when the adapter is not yet created or the fragment has no view, so a
        // late presenter callback does nothing; otherwise it fills the adapter and reveals the
        // scroll view.
        if (mAdapter != null && getView() != null) {
            mAdapter.setData( blockList);
            getView().findViewById(R.id.scrollview).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Created with the fragment, so it exists before onViewCreated hands it to the adapter. Each
     * click is forwarded to the presenter first; the first three callbacks then log analytics
     * events, while openCategorySpecialOffer only forwards the position.
     */
    private ItemListener mItemListener = new ItemListener() {
        @Override
        public void onAllButtonClick(HomeItem block) {
            mHomePresenter.onAllButtonClick(block);
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Main Screen", "Main category click", block.getCaption());
        }

        @Override
        public void onItemClick(HomeItem clickedItem) {
            mHomePresenter.onItemClick(clickedItem);
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Main Screen", "Subcategory click", clickedItem.getCaption());
        }

        @Override
        public void openFullSpecialOffer() {
            mHomePresenter.openFullSpecialOffer();
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("main_promo_listing");
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Main screen","promo", "listing");
        }

        @Override
        public void openCategorySpecialOffer(int position) {
            mHomePresenter.openSpecialOfferByPosition(position);
        }
    };

    @Override
    public void showCategories(HomeItem item) {
        // Opens SubcategoryActivity with the item's id as a string category id under the
        // "init_data" extra; e.g. id 15 becomes "15".
        Timber.i("Start activity. Title: " + item.getCaption() + ", id: " + item.getId());
        SubCategoryInitialData subCategoryInitialData = new SubCategoryInitialData();
        subCategoryInitialData.setCategoryId(String.valueOf(item.getId()));

        Intent intent = new Intent(getActivity(), SubcategoryActivity.class);
        intent.putExtra("init_data", subCategoryInitialData);
        startActivity(intent);
    }

    @Override
    public void showGoods(HomeItem item) {
        // Without a category URL it passes the item's query params, which already carry
        // category=id when id is non-zero, plus the caption and, for a non-zero id, the request
        // category id; e.g. id 42 gives "42" in both places. With a category URL, only the portal
        // URL is passed. FLAG_ACTIVITY_CLEAR_TOP clears the activities above any
        // SearchResultActivity already in the task.
        Timber.i("onSliderClick: " + item.getCaption() + ", id: " + item.getId());

        Intent intent = new Intent(getActivity(), SearchResultActivity.class);

        intent.putExtra("active_bottom_navigation_item", R.id.top_item);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);

        InitialSearchData initialSearchData = new InitialSearchData();
        if (!item.isCategoryUrl()) {
            initialSearchData.addQueryParams(item.getQueryParams());
            if (item.getId() != 0)
                initialSearchData.setRequestCategoryId(String.valueOf(item.getId()));
            initialSearchData.setCaption(item.getCaption());
        } else {
            initialSearchData.setPortalUrl(item.getCategoryUrl());
        }
        initialSearchData.setAnalyticsContext("main");
        intent.putExtra("data", initialSearchData);
        startActivity(intent);
    }

    @Override
    public void showError(@StringRes int msgId) {
    }

    @Override
    public void noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(rootView, null);
    }

    @Override
    public void showError(String errorMessage) {
    }

    @Override
    public void showSpecialOfferProducts(ArrayList<SpecialOfferProduct> productModels) {
        // Requires onViewCreated to have run, since mAdapter is created there.
        mAdapter.showSpecialOffer(productModels);
    }

    @Override
    public void hideSpecialOfferView() {
        mAdapter.hideSpecialOffer();
    }

    @Override
    public void openFullSpecialOffer(HashMap<String, String> specialOfferParams) {
        Router.startSearch(getActivity(), specialOfferParams, R.id.top_item);
    }

    @Override
    public void onDestroy() {
        // Unregisters before unbinding the presenter so no language event reaches it afterwards;
        // the adapter null check covers a view that was never created.
        EventBus.getDefault().unregister(this);
        mHomePresenter.unbindView();
        if (mAdapter != null) {
            mAdapter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Runs for each ChangeLangEvent posted on the default bus while the fragment is registered,
     * between onCreate and onDestroy.
     */
    @Subscribe
    public void changeLang(ChangeLangEvent event) {
        mHomePresenter.updateLang(event.getLanguage(), Glide.with(getActivity()));
    }

    /**
     * Click callbacks from HomeFragmentAdapter back to the fragment; openCategorySpecialOffer
     * carries a position that the presenter resolves through openSpecialOfferByPosition.
     */
    public interface ItemListener {

        void onAllButtonClick(HomeItem homeItem);

        void onItemClick(HomeItem homeItem);

        void openFullSpecialOffer();

        void openCategorySpecialOffer(int position);
    }
}
