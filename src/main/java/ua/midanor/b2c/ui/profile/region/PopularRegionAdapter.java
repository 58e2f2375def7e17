/*
 * Grid adapter for the popular cities. Each row gets its image by looking up the model's caption
 * string resource in mapCityDrawables, and gets its title by resolving that same resource. The row
 * whose region id equals mCheckedId is shown checked. A tap passes the model to the shared
 * ActionListener and records an analytics event. setData stores the list without notifying, so the
 * caller must refresh the adapter afterwards, as RegionActivity.showPopularRegions does.
 */
package ua.midanor.b2c.ui.profile.region;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class PopularRegionAdapter extends RecyclerView.Adapter<PopularRegionAdapter.ViewHolder> {
    private List<RegionModel> data = new ArrayList<>();
    /**
     * -1 means no row is checked until setCheckedId supplies a region id.
     */
    private int mCheckedId = -1;
    private RegionAdapter.ActionListener mActionListener;
    /**
     * Maps a caption string resource to a city drawable. setEntity requires every model's caption
     * resource to be one of these four keys.
     */
    private HashMap<Integer, Integer> mapCityDrawables = new HashMap<>();

    public PopularRegionAdapter(RegionAdapter.ActionListener actionListener) {
        mActionListener = actionListener;
        mapCityDrawables.put(R.string.popular_city_1, R.drawable.popular_city_1);
        mapCityDrawables.put(R.string.popular_city_2, R.drawable.popular_city_2);
        mapCityDrawables.put(R.string.popular_city_3, R.drawable.popular_city_3);
        mapCityDrawables.put(R.string.popular_city_4, R.drawable.popular_city_4);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so the ids stay stable only while the list is not reordered.
        return position;
    }

    public void setData(List<RegionModel> data) {
        this.data = data;
    }

    /**
     * A repeated id is ignored, which avoids a full rebind when nothing changed.
     */
    public void setCheckedId(int checkedId) {
        if (mCheckedId != checkedId) {
            mCheckedId = checkedId;
            notifyDataSetChanged();
        }
    }

    @Override
    public PopularRegionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_popular_region, parent, false);
        return new PopularRegionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PopularRegionAdapter.ViewHolder holder, int position) {
        RegionModel regionModel = data.get(position);
        holder.setEntity(regionModel);
        // The checked state is compared by region id rather than by position, so it follows the
        // region wherever it appears in the list.
        holder.setChecked(mCheckedId == regionModel.getId());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.radioButton)
        ImageRadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        public void setEntity(RegionModel regionModel) {
            int pictureDrawableResId = mapCityDrawables.get(regionModel.getCaptionResId());
            radioButton.setImage(radioButton.getContext().getResources().getDrawable(pictureDrawableResId));

            // The resolved text is written back into the model, so onClick later passes a real
            // caption to the listener and to analytics.
            regionModel.setCaption(itemView.getContext().getResources().getString(regionModel.getCaptionResId()));
            radioButton.setTextTitle(regionModel.getCaption());
        }

        public void setChecked(boolean checked) {
            radioButton.setChecked(checked);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned when the holder no longer maps to an adapter item, for
            // example during removal, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            RegionModel model = data.get(position);

            // In RegionActivity this listener checks the region in both lists, returns it as the
            // result and closes the screen.
            mActionListener.pick(model);
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Filter_delivery_regions",
                    "choose_popular_city", model.getCaption());
        }
    }
}
