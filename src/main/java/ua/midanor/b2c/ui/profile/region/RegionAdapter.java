/*
 * Single-column list of regions shown as radio buttons. The checked row is identified by region id
 * in mCheckedId. update replaces both the items and the checked id, while setCheckedId changes
 * only the id. A tap marks the tapped row checked, rebinds it and the previously checked row, and
 * then reports the region to the ActionListener and to analytics.
 */
package ua.midanor.b2c.ui.profile.region;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

/**
 * RecyclerView adapter for showing list of items
 */

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    /**
     * The list is final and is refilled in place by update, so the adapter keeps its own list
     * rather than the caller's.
     */
    private final ArrayList<RegionModel> mItems = new ArrayList<>();
    private int mCheckedId = -1;
    /**
     * Position of the row last bound or tapped as checked, or -1 before that happens. onClick uses
     * it to rebind the old row.
     */
    private int mCheckItemPosition = -1;
    private ActionListener mActionListener;

    public RegionAdapter(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false)
        );
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so the stable ids declared by RegionActivity hold only while
        // items keep their order.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RegionModel model = mItems.get(position);
        holder.radioButton.setText(model.getCaption());

        if (model.getId() == mCheckedId) {
            // Binding records the checked row's position as a side effect, so a later tap knows
            // which row to uncheck.
            mCheckItemPosition = position;
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Updates data in adapter
     *
     * @param items new data
     * @param checkedId id of the region which should be highlighted
     */
    public void update(ArrayList<RegionModel> items, int checkedId) {
        // The id is set before notifying, so the rebind that follows already uses it.
        mCheckedId = checkedId;
        mItems.clear();
        // Elements are copied into mItems, so later changes to the caller's list do not affect
        // this adapter.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setCheckedId(int checkedId) {
        if (mCheckedId != checkedId) {
            mCheckedId = checkedId;
            notifyDataSetChanged();
        }
    }

    /**
     * Only the items are removed. mCheckedId is kept, so a later update that passes the same id
     * checks the same region again.
     */
    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Single callback shared by RegionAdapter and PopularRegionAdapter, and implemented in
     * RegionActivity.
     */
    public interface ActionListener {
        void pick(RegionModel regionModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            RegionModel model = mItems.get(position);
            mCheckedId = model.getId();

            // The newly tapped row and the previously checked row are both rebound, so the radio
            // state moves from one to the other.
            notifyItemChanged(position);
            notifyItemChanged(mCheckItemPosition);
            // The tapped position becomes the previous position for the next tap.
            mCheckItemPosition = position;

            mActionListener.pick(model);

            // The fixed label is appended after a pipe. A caption "X" is sent as "X|kazakhstan".
            String label = "kazakhstan";
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Filter_delivery_regions",
                    "choose_other_city", model.getCaption() + "|" + label);
        }
    }
}
