/*
 * Feeds a ViewPager banner slider from a list of SlidingItem. instantiateItem builds a new
 * full-size ImageView for each page and returns that view as the page's key, and destroyItem
 * removes it again. A tap reports the page's position to whatever listener is set at that moment.
 */
package ua.midanor.b2c.util.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of a banner slider: one picture a page, from its URL or else its drawable resource; a tap
 * on a page reports its position.
 */
public class SlidingImageAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    private final List<SlidingItem> mItems;
    private OnItemClickListener mOnItemClick;

    /**
     * The list is stored as given, and getCount reads its size on each call, so later changes to
     * it reach the pager only after notifyDataSetChanged.
     */
    public SlidingImageAdapter(Context context, List<SlidingItem> items) {
        mContext = context;
        mItems = items;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        // CENTER_CROP fills the whole page and cuts off whatever overflows on the longer side.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SlidingItem item = mItems.get(position);
        // A non-empty URL wins and Glide loads it; otherwise a resource id of 0 means no picture,
        // and the page stays blank.
        if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
            Glide.with(mContext).load(item.getImageUrl()).into(imageView);
        } else if (item.getImageResId() != 0) {
            imageView.setImageResource(item.getImageResId());
        }
        imageView.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.onItemClick(position);
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
