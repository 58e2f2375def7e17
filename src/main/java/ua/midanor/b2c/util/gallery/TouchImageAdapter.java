/*
 * Supplies gallery pages. Each page is a new TouchImageView that Glide loads from the URL at that
 * index, sized to fill the pager. While the image is not zoomed, a vertical drag of at least a
 * quarter of the view's height calls SwipeCloseListener.onClose, which the owner uses to leave the
 * gallery.
 */
package ua.midanor.b2c.util.gallery;

import androidx.viewpager.widget.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.TouchImageView;

public class TouchImageAdapter extends PagerAdapter {

    private String[] mImageList;
    private SwipeCloseListener mSwipeCloseListener;

    public TouchImageAdapter(String[] imageList, SwipeCloseListener swipeCloseListener) {
        mImageList = imageList;
        mSwipeCloseListener = swipeCloseListener;
    }

    @Override
    public int getCount() {
        return mImageList.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        final TouchImageView img = new TouchImageView(container.getContext());

        // The same placeholder is shown while loading and if the load fails.
        Glide.with(container.getContext())
                .load(mImageList[position])
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .apply(RequestOptions.errorOf(R.drawable.placeholder))
                .into(img);

        img.setOnTouchListener(new View.OnTouchListener() {
            // Y of the last down event for this page, kept until the matching up event.
            private float downY = 0f;

            @Override
            public boolean onTouch(final View v, MotionEvent event) {

                if (!img.isZoomed()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downY = event.getY();
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        float upY = event.getY();
                        // The threshold scales with the page: a 1600 px tall view needs a drag of
                        // 400 px, in either direction.
                        int minDistance = v.getMeasuredHeight() / 4;

                        float distance = downY - upY;
                        if (Math.abs(distance) >= minDistance) {
                            mSwipeCloseListener.onClose();
                        }
                    }
                    // This fires once per touch sequence while not zoomed, on the up event.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "Photo", "tap");
                    }
                }
                // Returning false lets the TouchImageView still handle every event for its own pan
                // and zoom.
                return false;
            }
        });

        container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so an identity check is enough.
        return view == object;
    }

    public interface SwipeCloseListener {

        void onClose();
    }
}
