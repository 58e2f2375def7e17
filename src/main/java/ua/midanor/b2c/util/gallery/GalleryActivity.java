/*
 * Full-screen product image gallery. It reads image URLs, a starting index and a product name from
 * the launching intent and shows the images in a pager with a "current/total" counter. It reports
 * page views, swipes and exits to analytics. Pages come from TouchImageAdapter, whose
 * swipe-to-close callback closes the activity through onBackPressed, as the toolbar back arrow
 * does.
 */
package ua.midanor.b2c.util.gallery;

import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.ExtendedViewPager;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Intent extra keys: a String array of image URLs, the index to open at, and a name used in
     * the analytics screen name.
     */
    public static final String IMAGE_LIST = "imageList";
    public static final String POSITION = "position";
    public static final String PRODUCT_NAME = "product_name";

    @BindView(R.id.toolbar_actionbar)
    protected Toolbar mToolbar;

    @BindView(R.id.tvGalleryPaginator)
    protected TextView mPositionTextView;

    /**
     * Last selected page, used to tell swipe direction; after setup it holds a one-based value.
     */
    private int mLastPage;
    private ExtendedViewPager mExtendedViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();

        // Without extras, only the layout is shown and no analytics are sent.
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window w = getWindow();
                // Translucent system bars let the images draw behind the status and navigation
                // bars.
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }

            if (mToolbar != null) {
                mToolbar.setTitle("");
                mToolbar.setNavigationIcon(R.drawable.ic_back);
                mToolbar.setNavigationOnClickListener(v -> onBackPressed());
            }

            final String[] imageUrls = bundle.getStringArray(IMAGE_LIST);
            mLastPage = bundle.getInt(POSITION);

            // With an empty list the pager gets no adapter and the counter stays unset, but the
            // view events below are still sent.
            if (imageUrls.length > 0) {
                mExtendedViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);

                TouchImageAdapter adapter = new TouchImageAdapter(imageUrls, () -> {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "Big_photo", "close_by_swipe");
                    onBackPressed();
                });

                mExtendedViewPager.setAdapter(adapter);
                // Set before the listener is added, so the initial jump is not reported as a
                // swipe.
                mExtendedViewPager.setCurrentItem(mLastPage);

                mExtendedViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Timber.i("position: " + position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Equal values fall to the else branch and count as a right swipe.
                        if (mLastPage > position) {
                            mLastPage = position;
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "Big_photo", "swipe_left");
                        } else {
                            mLastPage = position;
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "Big_photo", "swipe_right");
                        }

                        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "Photo", "swipe_side");
                        mPositionTextView.setText((position + 1) + "/" + imageUrls.length);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) { }
                });
                // Pre-increment shows a one-based counter and leaves mLastPage at start + 1. The
                // check in onPageSelected still works: starting at 2 gives "3/N", then selecting 1
                // logs swipe_left (3 > 1), while selecting 3 logs swipe_right (3 > 3 is false).
                mPositionTextView.setText(++mLastPage + "/" + imageUrls.length);
            }

            AnalyticsWrapper.getAnalyticsWrapper()
                    .sendView("Product Page / Images / " + getIntent().getStringExtra(PRODUCT_NAME));
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PRODUCT_IMAGES_PAGE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Logs the exit as an "escape" event before going back.
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "Big_photo", "escape");
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

}
