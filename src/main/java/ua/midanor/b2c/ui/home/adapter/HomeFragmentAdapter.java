/*
 * Builds the home screen by hand inside a LinearLayout instead of a RecyclerView. setData stores
 * the list of HomeItem and calls init, which clears the container and adds one view per item. The
 * first item becomes a banner ViewPager with a page indicator, advanced by a self-rescheduling
 * runnable on mPagerHandler. Every later item becomes a captioned horizontal row of tiles, and the
 * promo grid is inserted just before the row for the third item. Banner, tile and "all" clicks go
 * to the HomeFragment.ItemListener, and destroy stops the runnable chain.
 */
package ua.midanor.b2c.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.rd.PageIndicatorView;
import com.rd.animation.AnimationType;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct;
import ua.midanor.b2c.model.PromoBlockModel;
import ua.midanor.b2c.ui.custom.DividerItemAllOrientationDecoration;
import ua.midanor.b2c.ui.home.HomeFragment;
import ua.midanor.b2c.ui.home.HomeItem;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.slider.SlidingImageAdapter;
import ua.midanor.b2c.util.ui.HomeItemMapper;
import ua.midanor.b2c.util.ui.UiUtils;

public class HomeFragmentAdapter {

    private LayoutInflater inflater;
    /**
     * Holds the container's Context, not the Activity passed to the constructor; it is used for
     * inflation, resources and dp conversion.
     */
    private Context activity;

    /**
     * The sections in display order. Index 0 is the banner block, whose children are the banner
     * pages; every other index is a row whose children are its tiles. It is null until setData is
     * called.
     */
    private ArrayList<HomeItem> data;

    private LinearLayout insertPoint;
    private ProgressBar mProgressBar;
    /**
     * Created anew by init for item 0 and read by mPagerRunnable on each tick.
     */
    private ViewPager mBannerPager;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this adapter, so
     * the runnable runs on that thread.
     */
    private Handler mPagerHandler = new Handler();
    private HomeFragment.ItemListener itemListener;

    /**
     * Holds the view most recently inflated by showSpecialOffer; hideSpecialOffer acts on it.
     */
    private View mSpecialOfferView;

    // Auto-scrolls the banner pager through its pages
    private Runnable mPagerRunnable = new Runnable() {

        @Override
        public void run() {
            // The last page wraps back to 0, so the automatic cycle is 0, 1, ..., last, 0.
            int i = mBannerPager.getCurrentItem();
            if (i >= mBannerPager.getAdapter().getCount() - 1) {
                i = 0;
            } else {
                i++;
            }
            mBannerPager.setCurrentItem(i, true);
            // The runnable reposts itself every 4 s, so it keeps cycling until its callbacks are
            // removed; init delays the first tick to 5 s.
            mPagerHandler.postDelayed(mPagerRunnable, 4000);
        }
    };


    /**
     * The Context is taken from container rather than from the activity argument, so container
     * must not be null here.
     */
    public HomeFragmentAdapter(ProgressBar progressBar, LinearLayout container,
                               Activity activity,
                               @NonNull HomeFragment.ItemListener itemListener) {
        this.itemListener = itemListener;
        this.insertPoint = container;
        this.activity = insertPoint.getContext();
        this.inflater = LayoutInflater.from(activity);
        this.mProgressBar = progressBar;
    }

    /**
     * removeAllViews discards the previous sections, so each setData call replaces the screen
     * rather than appending to it. data must be non-null.
     */
    private void init() {
        if (insertPoint != null) {
            insertPoint.removeAllViews();
            int padding = UiUtils.dpToPx(activity, 12);
            // Each banner page is a third of the screen height; for example, a 2400 px tall
            // display gives 800 px pages.
            int height = activity.getResources().getDisplayMetrics().heightPixels / 3;
            int t = data.size();
            for (int i = 0; i < t; i++) {
                final HomeItem homeItem = data.get(i);
                if (i == 0) {
                    FrameLayout bannerLayout = new FrameLayout(activity);
                    bannerLayout.setBackgroundResource(R.drawable.toolbar_background);
                    mBannerPager = new ViewPager(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
                    mBannerPager.setLayoutParams(params);
                    mBannerPager.setPageMargin(UiUtils.dpToPx(activity, 8));
                    ArrayList<HomeItem> children = homeItem.getChildren();
                    // The click position indexes into children, the same list the pages were
                    // mapped from, to find the HomeItem to report.
                    SlidingImageAdapter slidingImageAdapter = new SlidingImageAdapter(activity, HomeItemMapper.mapHomeItems(children));
                    slidingImageAdapter.setOnItemClick(pos -> {
                        HomeItem block = children.get(pos);
                        Timber.i("On banner click");
                        itemListener.onItemClick(block);

                    });
                    mBannerPager.setAdapter(slidingImageAdapter);
                    // Keeps up to three pages on each side of the current one alive, so nearby
                    // banners are not rebuilt while swiping.
                    mBannerPager.setOffscreenPageLimit(3);
                    mBannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Analytics counts pages from 1, so page index 0 is sent as "1".
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Main Screen", "swipe", String.valueOf(position + 1));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // A user drag stops the auto-scroll for good. Pending ticks are
                            // removed and the runnable reference is dropped, so cycling does not
                            // resume after the drag.
                            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                                mPagerHandler.removeCallbacks(mPagerRunnable);
                                mPagerRunnable = null;
                            }
                        }
                    });

                    FrameLayout fl = new FrameLayout(activity);
                    FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // The indicator box and the pager are children of the same FrameLayout, so
                    // this gravity places the box at the bottom centre, over the banner.
                    flParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    flParams.topMargin = padding;
                    flParams.bottomMargin = padding;
                    // Inner padding is a quarter of the 12 dp spacing, which is 3 dp on each side.
                    fl.setPadding(padding / 4, padding / 4, padding / 4, padding / 4);
                    fl.setBackgroundResource(R.drawable.bg_page_indicator);
                    fl.setLayoutParams(flParams);
                    PageIndicatorView pageIndicatorView = new PageIndicatorView(activity);
                    pageIndicatorView.setViewPager(mBannerPager);
                    pageIndicatorView.setRadius(3);
                    pageIndicatorView.setPadding(3);
                    pageIndicatorView.setAnimationType(AnimationType.WORM);
                    pageIndicatorView.setAnimationDuration(500);
                    pageIndicatorView.setSelectedColor(activity.getResources().getColor(R.color.colorAccent2));
                    pageIndicatorView.setUnselectedColor(activity.getResources().getColor(R.color.grey_light));
                    fl.addView(pageIndicatorView);

                    bannerLayout.addView(mBannerPager);
                    bannerLayout.addView(fl);
                    insertPoint.addView(bannerLayout);
                } else {
                    // The promo grid is added before the row for index 2, which places it between
                    // the first and second rows. With fewer than three items it is not added.
                    if (i == 2) {
                        showSpecialOffer();
                    }
                    // With a null parent, the root layout_ attributes from the XML are not applied
                    // to the row.
                    View view = getInflater().inflate(R.layout.horizontal_view, null, false);
                    TextView tvSubCategoryModelName = (TextView) view.findViewById(R.id.tvSubCategoryName);
                    Button btnAll = (Button) view.findViewById(R.id.btnAll);
                    LinearLayout llAll = (LinearLayout) view.findViewById(R.id.llAll);
                    LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
                    ArrayList<HomeItem> children = homeItem.getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        final HomeItem model = children.get(j);
                        View v = getInflater().inflate(R.layout.category_item_home, null);
                        ((TextView) v.findViewById(R.id.title)).setText(model.getCaption());
                        View linerView = v.findViewById(R.id.linear_view);
                        // Each tile captures its own final model, so a click reports the tile that
                        // was tapped.
                        linerView.setOnClickListener(clickedView -> itemListener.onItemClick(model));
                        ImageView thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
                        // The internal id is handed to Glide as an Integer model. RGB_565
                        // decoding, 50 % JPEG encoding and a 0.6 thumbnail keep memory and cache
                        // size low for the many tiles.
                        Glide.with(v.getContext()).load(Integer.valueOf(model.getInternalId()))
                                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                                .apply(RequestOptions.errorOf(R.drawable.placeholder))
                                .apply(RequestOptions.encodeQualityOf(50))
                                .apply(RequestOptions.encodeFormatOf(Bitmap.CompressFormat.JPEG))
                                .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                                .thumbnail(0.6f)
                                .into(thumbnail);
                        ll.addView(v);
                    }
                    tvSubCategoryModelName.setText(homeItem.getCaption());
                    // The button and its surrounding layout both open the whole section.
                    btnAll.setOnClickListener(clickedView -> itemListener.onAllButtonClick(homeItem));
                    llAll.setOnClickListener(clickedView -> itemListener.onAllButtonClick(homeItem));
                    insertPoint.addView(view);
                }
            }

            // Removing earlier posts before posting again leaves one auto-scroll chain even when
            // setData runs repeatedly.
            mPagerHandler.removeCallbacks(mPagerRunnable);
            mPagerHandler.postDelayed(mPagerRunnable, 5000);

            // The progress bar is hidden only after every section has been added.
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void showSpecialOffer(ArrayList<SpecialOfferProduct> products) {


    }

    /**
     * Builds a two-column grid of four fixed promo tiles and appends it at the container's current
     * end, so its place follows the order in which init calls it. A tile click passes its position
     * in this list to openCategorySpecialOffer; btnAll opens the full offer.
     */
    public void showSpecialOffer() {
        mSpecialOfferView = getInflater().inflate(R.layout.view_free_delivery_offer, null);
        RecyclerView specialOfferRecyclerView = (RecyclerView) mSpecialOfferView.findViewById(R.id.products_recyclerView);
        specialOfferRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        SpecialOfferCategoryAdapter specialOfferCategoryAdapter = new SpecialOfferCategoryAdapter(position -> {
            itemListener.openCategorySpecialOffer(position);
        });
        specialOfferRecyclerView.setAdapter(specialOfferCategoryAdapter);
        specialOfferRecyclerView.addItemDecoration(new DividerItemAllOrientationDecoration(activity));
        // With nested scrolling off, the grid moves with the outer page instead of scrolling on
        // its own.
        specialOfferRecyclerView.setNestedScrollingEnabled(false);
        ArrayList<PromoBlockModel> products = new ArrayList<>();

        products.add(new PromoBlockModel(R.drawable.promo_block_1, activity.getString(R.string.promo_block_1)));
        products.add(new PromoBlockModel(R.drawable.promo_block_2, activity.getString(R.string.promo_block_2)));
        products.add(new PromoBlockModel(R.drawable.promo_block_3, activity.getString(R.string.promo_block_3)));
        products.add(new PromoBlockModel(R.drawable.promo_block_4, "Комплектующие для мобильного телефона"));

        specialOfferCategoryAdapter.setData(products);
        mSpecialOfferView.findViewById(R.id.btnAll).setOnClickListener(view -> {
            itemListener.openFullSpecialOffer();
        });
        insertPoint.addView(mSpecialOfferView);
    }

    /**
     * The list is kept by reference, and all views are rebuilt at once.
     */
    public void setData(ArrayList<HomeItem> data) {
        this.data = data;
        init();
    }

    /**
     * Returns 0 before setData has been called.
     */
    public int getItemCount() {
        return (data != null ? data.size() : 0);
    }

    /**
     * If the field is null, an inflater is created from the stored context.
     */
    public LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }
        return inflater;
    }

    /**
     * Call this when the screen goes away. Otherwise the reposting runnable keeps moving the pager
     * every 4 s.
     */
    public void destroy() {
        mPagerHandler.removeCallbacks(mPagerRunnable);
    }

    /**
     * Valid only after showSpecialOffer has run; before that the field is null.
     */
    public void hideSpecialOffer() {
        mSpecialOfferView.setVisibility(View.GONE);
    }
}
